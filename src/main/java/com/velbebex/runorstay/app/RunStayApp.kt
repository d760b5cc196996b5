/*
 * Application subclass that, once onCreate runs, publishes itself and one SharedPreferences file
 * through companion fields. It also builds shared date formatters, a cache object and a Remote
 * Config instance, and hands out Retrofit services for the main backend and for the Giphy
 * endpoint. Most remaining members are get/save/remove groups that store primitives under fixed
 * keys, or Gson JSON of model objects, in that one preferences file, with every write committed
 * through apply(). The backend services attach the stored bearer token to each request, and the
 * api variant also broadcasts a local "session" intent on any 401 response. Because instance and
 * sharedPreferences are lateinit, every member here depends on onCreate having run first.
 */
package com.velbebex.runorstay.app

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.velbebex.runorstay.R
import com.velbebex.runorstay.model.BasicinfoResponse
import com.velbebex.runorstay.model.DataCurrentLocation
import com.velbebex.runorstay.model.LocationBean
import com.velbebex.runorstay.model.LoginResponse
import com.velbebex.runorstay.model.MyProfileResponse
import com.velbebex.runorstay.model.RegisterResponse
import com.velbebex.runorstay.model.errorparams.FilterParam
import com.velbebex.runorstay.server.AppApi
import com.velbebex.runorstay.ui.InApp.MembershipActivity
import com.velbebex.runorstay.utlis.CacheStorage
import com.velbebex.runorstay.utlis.LogX

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RunStayApp : Application() {


    /**
     * All three are assigned in dateFormatter() during onCreate, so reading them any earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var dayFormatter: SimpleDateFormat
    lateinit var dateFormatter: SimpleDateFormat
    lateinit var serverFormatter: SimpleDateFormat
    private lateinit var storage: CacheStorage
    /**
     * This initializer runs during construction, before the client declaration further down. That
     * works because client is a computed getter with no backing field, so each call builds and
     * returns a new OkHttpClient.
     */
    private val giphyRetrofit: Retrofit =
        Retrofit.Builder().baseUrl(AppApi.GIPHY_URL).client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    override fun onCreate() {
        super.onCreate()
        // Assigned first so that the companion accessors, and updateMembership (which resolves
        // strings through instance), work from here on.
        instance = this
        // Mode 0 is Context.MODE_PRIVATE. The handle is stored in the companion so that static
        // callers share this same file.
        sharedPreferences = getSharedPreferences("preference_name", 0)
        storage = CacheStorage(applicationContext)
        dateFormatter()
        remoteConfig()
    }

    companion object {
        lateinit var instance: RunStayApp
        /**
         * getAppInstance, appInstance and getInstance all return the same object; they differ only
         * in the name a Java caller sees.
         */
        fun getAppInstance(): RunStayApp {
            return instance
        }
        /**
         * The property's JVM getter is renamed because the default name, getAppInstance, would
         * clash with the function just above it.
         */
        val appInstance: RunStayApp @JvmName("appInstance") get() = instance
        /**
         * Renamed for the JVM because the lateinit instance property already generates a
         * getInstance accessor.
         */
        @JvmName("instanceForKotlin") fun getInstance(): RunStayApp = instance
        /**
         * Shows a cancelable, untitled dialog on a transparent background. Its description is the
         * string resource res, and its button opens MembershipActivity. The context must be able
         * to host a dialog window, which in practice means an Activity.
         */
        fun updateMembership(context: Context, res: Int) {
            val dialog = Dialog(context!!, R.style.DialogTheme)
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.setCancelable(true)
            dialog!!.setContentView(R.layout.upgrade_memebership_dailog_layout)
            val memberShipText = dialog!!.findViewById<View>(R.id.upgrade_membership_button) as Button
            val descriptionText = dialog!!.findViewById<TextView>(R.id.des)
            // The string is looked up through the application instance, not through the passed
            // context.
            descriptionText.text = instance.getString(res)
            memberShipText.setOnClickListener {
                context.startActivity(
                    Intent(
                        context,
                        MembershipActivity::class.java
                    )
                )
                // The dialog is dismissed only after the start request has been issued, so a tap
                // both navigates and closes it.
                dialog!!.dismiss()
            }
            dialog!!.show()
        }


        /**
         * Set in onCreate. Every preference method below reads or writes this one file.
         */
        lateinit var sharedPreferences: SharedPreferences
    }


    /**
     * Same pattern as appInstance: renaming the getter to deviceInfo avoids a JVM clash with the
     * getDeviceInfo function that it calls.
     */
    val deviceInfo: String @JvmName("deviceInfo") get() = getDeviceInfo()
    /**
     * OS release, brand and model come from android.os.Build at call time, while the app and API
     * version segments are fixed text.
     */
    fun getDeviceInfo(): String {
        //OS=6.0.1 | Brand=Motorola | Model=Motorola X Style | AppVersion=v2.5(17) | APIVersion=v1
        return ("OS="
                + Build.VERSION.RELEASE
                + " | Brand="
                + Build.BRAND
                + " | Model="
                + Build.MODEL
                + " | AppVersion=v2.5(17) | APIVersion=v1")
    }

    private fun dateFormatter() {
        // "h:mm a" gives a 12-hour clock with an English AM/PM marker, so 14:05 formats as "2:05
        // PM".
        dayFormatter = SimpleDateFormat("h:mm a", Locale.ENGLISH)
        dateFormatter = SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH)
        // The quoted 'Z' is matched as a literal character, not as an offset, so the formatter's
        // time zone is set to UTC explicitly.
        serverFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
        // Without this line the literal Z would be parsed in the device's default zone, which
        // shifts every server timestamp by the local offset.
        serverFormatter.timeZone = TimeZone.getTimeZone("UTC")
    }

    @Synchronized
    fun cacheInstance(): CacheStorage {
        // Returns the CacheStorage created once in onCreate. Every call gets that same object.
        return storage
    }


    /**
     * Loads imageUrl into imageView, showing placeHolderImage while loading, and hides
     * progressView when the load finishes, whether it succeeds or fails.
     */
    fun loadImage(context: Context, imageUrl: String, placeHolderImage: Int, imageView: ImageView, progressView: ProgressBar) {
        Glide.with(context!!)
                .load(imageUrl)
                .apply(RequestOptions().placeholder(placeHolderImage))
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?,
                                              target: Target<Drawable>?,
                                              isFirstResource: Boolean): Boolean {
                        progressView.visibility = View.GONE
                        // Returning false lets Glide carry on with its own handling, so on success
                        // the drawable is still set on imageView. These listeners only hide the
                        // spinner.
                        return false
                    }

                    override fun onResourceReady(resource: Drawable?, model: Any?,
                                                 target: Target<Drawable>?, dataSource: DataSource?,
                                                 isFirstResource: Boolean): Boolean {
                        progressView.visibility = View.GONE
                        return false
                    }
                })
                .into(imageView)
    }

    @get:Synchronized
    val api: AppApi get() {
        val client: OkHttpClient.Builder = OkHttpClient.Builder()
        val interceptor = HttpLoggingInterceptor()
        client.addInterceptor { chain ->
            val original = chain.request()
            val request = original.newBuilder()
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Cache-Control", "no-cache")
            // The token reads as "" when it was never saved or was removed, and in that case no
            // Authorization header is added. For example, a saved "abc" produces "Bearer abc".
            if (!getAuthToken()?.isEmpty()!!) {
                LogX.E("AuthToken -> [present]")
                request.addHeader("Authorization", "Bearer " + getAuthToken()!!)
            }
            val extension = chain.proceed(request.build())
            extension
        }
        // Reading the body with string() consumes it, so a fresh ResponseBody is built from the
        // same text and media type. Retrofit can then still parse the response.
        client.interceptors().add(Interceptor { chain ->
            val originalResponse = chain.proceed(chain.request())
            val responseBodyString = originalResponse.body!!.string()
            val responseMediaType = originalResponse.body!!.contentType()
            // Any 401 sends a local broadcast with action "session" and extra data_type="yes". The
            // response is still returned unchanged to the caller.
            if (originalResponse.code == 401) {
                val intent = Intent("session")
                intent.putExtra("data_type", "yes")
                LocalBroadcastManager.getInstance(this@RunStayApp).sendBroadcast(intent)
            }
            originalResponse.newBuilder()
                    .body(ResponseBody.create(responseMediaType, responseBodyString))
                    .build()
        })


        // add logging as last interceptor
        client.addInterceptor(interceptor)
        val okHttpClient = client.build()
        val retrofit = Retrofit.Builder().baseUrl(AppConstants.BASE_URL).client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(Gson())).build()
        return retrofit.create(AppApi::class.java)
    }

    val infoApi: AppApi @JvmName("infoApi") get() = getInfoApi()
    fun getInfoApi(): AppApi {
        val client: OkHttpClient.Builder = OkHttpClient.Builder()
        val interceptor = HttpLoggingInterceptor()
        client.addInterceptor { chain ->
            val original = chain.request()
            val request = original.newBuilder()
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Cache-Control", "no-cache")

            if (!getAuthToken()?.isEmpty()!!) {
                LogX.E("AuthToken -> [present]")
                request.addHeader("Authorization", "Bearer " + getAuthToken()!!)
            }
            val extension = chain.proceed(request.build())
            extension
        }
        client.interceptors().add(Interceptor { chain ->
            val originalResponse = chain.proceed(chain.request())
            val responseBodyString = originalResponse.body!!.string()
            val responseMediaType = originalResponse.body!!.contentType()
            originalResponse.newBuilder()
                    .body(ResponseBody.create(responseMediaType, responseBodyString))
                    .build()
        })

        client.addInterceptor(interceptor)
        val okHttpClient = client.build()
        val retrofit = Retrofit.Builder().baseUrl(AppConstants.BASE_URL).client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(Gson())).build()
        return retrofit.create(AppApi::class.java)
    }


    /**
     * Removes the login data, auth token, filter and blog dialog flag
     */
    fun clearPref() {
        // Every key here must match its writer exactly, including the leading space in "
        // user_login_data". Other stored data, such as user_data and the basic info, is kept.
        sharedPreferences.edit().remove(" user_login_data").apply()
        sharedPreferences.edit().remove("device_token").apply()
        sharedPreferences.edit().remove("filter_user").apply()
        sharedPreferences.edit().remove(AppConstants.IS_SHOW_BLOG_DIALOG).apply()
    }

    fun clearAllPref() {
        // Wipes every key in the file, including login flags, membership and the shop timestamp.
        sharedPreferences.edit().clear().apply()
    }

    val authToken: String? @JvmName("authToken") get() = getAuthToken()
    fun getAuthToken(): String? {
        // Defaults to "", not null, when nothing is stored. The api interceptors rely on this to
        // skip the header.
        return sharedPreferences.getString("device_token", "")
    }

    fun saveAuthToken(token: String?) {

        // Passing null to putString removes the key, so a later getAuthToken returns "".
        sharedPreferences.edit().putString("device_token", token).apply()
    }


    val isFirstTimeVideoCall : Boolean
    get()= sharedPreferences.getBoolean(AppConstants.IS_FIRST_TIME_VIDEO_CALL, true)

    fun firstTimeVideoCall(isFirstTime: Boolean) {
        sharedPreferences.edit().putBoolean(AppConstants.IS_FIRST_TIME_VIDEO_CALL, isFirstTime).apply()
    }



    fun setReferral(id: String){
        sharedPreferences.edit().putString("refferral_code", id).apply()
    }

    val referral: String? @JvmName("referral") get() = getReferral()
    fun getReferral():String? {
        // Returns null when no referral has ever been set.
        return sharedPreferences.getString("refferral_code", null)
    }

    fun removeAuthToken() {
        // The following clear() removes every key, token included, so afterwards the file is empty
        // and getAuthToken returns "".
        saveAuthToken("")
        sharedPreferences.edit().clear().apply()

    }

    fun saveUserData(credentials: RegisterResponse?) {
        val gson = Gson()
        val json = gson.toJson(credentials)
        sharedPreferences.edit().putString("user_data", json).apply()


    }

    /**
     * With no stored JSON, Gson.fromJson receives null and returns null.
     */
    fun getUserData(): RegisterResponse? {
        val json = sharedPreferences.getString("user_data", null)
        val gson = Gson()

        return gson.fromJson(json, RegisterResponse::class.java)


    }


    fun saveFilteredData(data: FilterParam) {
        val gson = Gson()
        val json = gson.toJson(data)
        sharedPreferences.edit().putString("filter_user", json).apply()
    }

    val filteredData: FilterParam? @JvmName("filteredData") get() = getFilteredData()
    /**
     * Returns null both when the key is absent (read as "") and when it holds an empty string.
     * Otherwise it deserializes the stored JSON.
     */
    fun getFilteredData(): FilterParam? {
        val json = sharedPreferences?.getString("filter_user", "")
        if (json.isNullOrEmpty()) {
            return null
        } else {
            val gson = Gson()
            return gson.fromJson(json, FilterParam::class.java)
        }
    }

    fun removeFilteredData() {
        // Uses the same "filter_user" key that clearPref also removes.
        sharedPreferences?.edit()?.remove("filter_user")?.apply()
    }


    fun saveCurrentLatLong(data: DataCurrentLocation) {
        val gson = Gson()
        val json = gson.toJson(data)
        sharedPreferences.edit().putString("current_lat_long", json).apply()
    }

    val currentLatLong: DataCurrentLocation? @JvmName("currentLatLong") get() = getCurrentLatLong()
    /**
     * Returns null when no location has been saved, so callers must handle that before using
     * coordinates.
     */
    fun getCurrentLatLong(): DataCurrentLocation? {
        val json = sharedPreferences?.getString("current_lat_long",null)
        if (json.isNullOrEmpty()) {
            return null
        } else {
            val gson = Gson()
            return gson.fromJson(json, DataCurrentLocation::class.java)
        }
    }




    fun showToast(message: String) {
        // Uses the application context, so a toast can be shown from anywhere once onCreate has
        // run.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    fun saveUserLoginData(userData: LoginResponse?) {

        val gson = Gson()
        val json = gson.toJson(userData)
        // This key, including its leading space, is shared with getUserLoginData, clearPref and
        // removeUserLoginData.
        sharedPreferences.edit().putString(" user_login_data", json).apply()
    }


    /**
     * The setter goes through saveUserLoginData, so assigning null stores Gson's JSON for null. A
     * later read then yields null.
     */
    var userLoginData: LoginResponse?
        @JvmName("userLoginData") get() = getUserLoginData()
        set(value) = saveUserLoginData(value)
    fun getUserLoginData(): LoginResponse? {
        val json = sharedPreferences.getString(" user_login_data", null)
        val gson = Gson()

        return gson.fromJson(json, LoginResponse::class.java)
    }

    fun saveBasicInfo(basicInfo: BasicinfoResponse) {
        val gson = Gson()
        val json = gson.toJson(basicInfo)
        sharedPreferences.edit().putString(" user_basic_info", json).apply()

    }

    /**
     * Its key is not touched by clearPref, so this data survives that call and is removed only by
     * a full clear.
     */
    fun getBasicInfo(): BasicinfoResponse? {
        val json = sharedPreferences.getString(" user_basic_info", null)
        val gson = Gson()

        return gson.fromJson(json, BasicinfoResponse::class.java)
    }


    fun saveGoogleSigninData(googleSignData: LoginResponse?) {

        val gson = Gson()
        val json = gson.toJson(googleSignData)
        // The key contains spaces, and removeGoogleSigninData must use the identical string.
        sharedPreferences.edit().putString("google sign in data", json).apply()
    }


    val googleSigninData: LoginResponse? @JvmName("googleSigninData") get() = getGoogleSigninData()
    fun getGoogleSigninData(): LoginResponse? {
        val json = sharedPreferences.getString("google sign in data", null)
        val gson = Gson()

        return gson.fromJson(json, LoginResponse::class.java)
    }


    fun removeGoogleSigninData() {
        sharedPreferences?.edit()?.remove("google sign in data")?.apply()
    }

    fun setUser(id: Int) {
        // The id is stored before subscribing, so user reads the new value even if the
        // subscription task has not finished.
        sharedPreferences.edit().putInt("user id", id).apply()
        // Pushes to the signed-in member go to this topic; logout leaves it (SettingActivity).
        FirebaseMessaging.getInstance().subscribeToTopic("fire_$id")
    }

    /**
     * user_2, getUser_2 and user all return the same stored id. The JvmName renames avoid clashes
     * between the property getters and getUser_2.
     */
    val user_2: Int @JvmName("user_2") get() = user
    fun getUser_2(): Int = user
    val user: Int @JvmName("user") get() {
        // Returns 0 when no user id has been stored.
        return sharedPreferences.getInt("user id", 0)
    }

    fun setTopicId(id: Int) {
        sharedPreferences.edit().putInt("topic user id", id).apply()
    }

    fun getTopicId(): Int {
        // Returns 0 when no topic id has been stored.
        return (sharedPreferences?.getInt("topic user id", 0)!!)
    }

    fun removeTopicId() {
        sharedPreferences?.edit()?.remove("topic user id")?.apply()
    }

    fun saveLocation(location: LocationBean) {
        sharedPreferences?.edit()?.putString("location_bean", Gson().toJson(location))?.apply()
    }

    val location: LocationBean? @JvmName("location") get() = getLocation()
    fun getLocation(): LocationBean? {
        val json = sharedPreferences.getString("location_bean", null)
        // Any deserialization error is caught and turned into null, so corrupt JSON reads the same
        // as no saved location.
        return try {
            Gson().fromJson(json, LocationBean::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    }

    fun removeUserLoginData() {
        sharedPreferences?.edit()?.remove(" user_login_data")?.apply()
    }
    /**
     * Builds a new client on every read. Only the giphyRetrofit initializer uses it, with
     * 20-second connect and read timeouts and a 60-second write timeout.
     */
    private val client: OkHttpClient
        get() {
            val client: OkHttpClient.Builder = OkHttpClient.Builder()
            val interceptor = HttpLoggingInterceptor()
            client.addInterceptor { chain ->
                val request = chain.request().newBuilder()

                chain.proceed(request.build())
            }
            client.interceptors().add(Interceptor { chain ->
                val response = chain.proceed(chain.request().newBuilder().build())
                val statusCode = response.code
                response
            })
            client.addInterceptor(interceptor)
            client.connectTimeout(20, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS)
            return client.build()
        }

    fun <S> createGiphyservice(serviceClass: Class<S>?): S {
        // Creates a service from the single giphyRetrofit built at construction, unlike api, which
        // rebuilds its client on every access.
        return giphyRetrofit.create(serviceClass)
    }

    private var mFirebaseRemoteConfig: FirebaseRemoteConfig? = null
    /**
     * Returns null until remoteConfig() has run during onCreate.
     */
    @Synchronized
    fun remoteInstance(): FirebaseRemoteConfig? {
        return mFirebaseRemoteConfig
    }

    private fun remoteConfig() { // Construct RemoteConfig instance
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        // Set default values
        val defaults = R.xml.remote_config_defaults
        // setDefaultsAsync, setConfigSettingsAsync and fetchAndActivate below all start tasks that
        // are not awaited. Until the fetch activates, reads return the XML defaults or the last
        // activated values.
        mFirebaseRemoteConfig?.setDefaultsAsync(defaults)

        // Set minimum fetch interval
        val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(AppApi.REMOTE_CONFIG_FETCH_INTERVAL_SECONDS)
                .build()
        mFirebaseRemoteConfig?.setConfigSettingsAsync(configSettings)

        // Fetch and activate the config
        mFirebaseRemoteConfig?.fetchAndActivate()
    }

    fun saveUserEditResponses(saveProfileResponse: MyProfileResponse) {
        val gson = Gson()
        val json = gson.toJson(saveProfileResponse)
        sharedPreferences.edit().putString("Save Profile Responses", json).apply()

    }

    var saveUserEditResponses: MyProfileResponse?
        @JvmName("saveUserEditResponses") get() = getSaveUserEditResponses()
        set(value) = saveUserEditResponses(value!!)
    fun getSaveUserEditResponses(): MyProfileResponse? {
        val json = sharedPreferences.getString("Save Profile Responses", null)
        val gson = Gson()

        return gson.fromJson(json, MyProfileResponse::class.java)


    }

    /**
     * Defaults to false until a membership state has been stored.
     */
    var isMember :Boolean
    get() =sharedPreferences.getBoolean(AppConstants.IS_MEMBER, false)
    set(value) {
        sharedPreferences.edit().putBoolean(AppConstants.IS_MEMBER, value) .apply()
    }

    var showBlogDialog: Boolean
        /**
         * showBlogDialog is an alias whose accessors read and write through isShowBlogDialog,
         * which defaults to false.
         */
        @JvmName("showBlogDialog") get() = isShowBlogDialog
        @JvmName("showBlogDialog") set(value) { isShowBlogDialog = value }
    var isShowBlogDialog : Boolean
        get() = sharedPreferences.getBoolean(AppConstants.IS_SHOW_BLOG_DIALOG, false)
        set(value) {
            sharedPreferences.edit().putBoolean(AppConstants.IS_SHOW_BLOG_DIALOG, value) .apply()
        }


    var isLogin : Boolean
        get() = sharedPreferences.getBoolean(AppConstants.IS_LOGIN, false)
        /**
         * The setter is renamed saveLogin because its default JVM name, setLogin, would clash with
         * the setLogin function below.
         */
        @JvmName("saveLogin") set(value) {
            sharedPreferences.edit().putBoolean(AppConstants.IS_LOGIN, value) .apply()
        }

    fun setLogin(login: Boolean) {
        isLogin = login
    }

    fun showShop(): Boolean {
        // Defaults to true, so the shop counts as shown until setShowShop(false) is stored.
        return sharedPreferences.getBoolean(AppConstants.SHOW_SHOP, true)
    }

    fun setShowShop(show: Boolean) {
        sharedPreferences.edit().putBoolean(AppConstants.SHOW_SHOP, show) .apply()
    }


    /**
     * Stores the time in milliseconds at which the shop dialog was last displayed.
     */
    fun saveLastShopShownDisplayTime(timeInMillis:Long) {
        sharedPreferences.edit().putLong(AppConstants.SHOP_OPEN_TIME,timeInMillis).apply()
    }

    /**
     * Returns the time in milliseconds at which the shop dialog was last displayed.
     */
    fun getLastShopShownDisplayTime(): Long {
        // Returns 0 when no display time has been saved.
        return sharedPreferences.getLong(AppConstants.SHOP_OPEN_TIME , 0L)
    }

    fun setRequestingLocationUpdates(requestingLocationUpdates: Boolean)
    = sharedPreferences.edit().putBoolean("requesting_location_updates", requestingLocationUpdates).apply()

}
