/*
 * Holds the app-wide keys, request codes, endpoints and product ids as companion-object values,
 * and routes a freshly loaded profile to the screen it still needs. Endpoint values read a JVM
 * system property first and fall back to a built-in address, so they can be overridden before the
 * companion is first touched. checkInfo runs two field checks in order, basic details then the
 * fuller profile, and the first one that fails picks the next activity. isValidateAllData repeats
 * both checks in one pass for callers that only need a yes or no.
 */
package com.velbebex.runorstay.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import com.velbebex.runorstay.model.MyProfileResponse
import com.velbebex.runorstay.ui.basicInformation.BasicInformationActivity
import com.velbebex.runorstay.ui.completeProfile.CompleteProfileActivity
import com.velbebex.runorstay.ui.home.HomeActivity

class AppConstants {

    companion object {

        val LOOKING_FOR = "looking_for"

        val IS_MEMBER = "is_member_of_app"

        val IS_SHOW_BLOG_DIALOG = "IS_SHOW_BLOG_DIALOG"
        val IS_LOGIN = "is_login"
        const val REFERRAL_CODE = "refferral_code"


        val SHOW_SHOP = "show_shop"
        val SHOP_OPEN_TIME = "shop_open_time"

        const val VIDEO_URI = "video uri"
        const val IS_FROM_DRAWER = "IS_FROM_DRAWER"
        const val LIST_ID ="list id"


        const val USE_FAKE_SERVER = false

        const val WEB_URL = "https://app-site.example/"
        /**
         * System.getProperty returns its second argument when the named property is unset, so the
         * built-in socket address is used unless the property is set at startup. The value is
         * fixed once the companion initialises.
         */
        @JvmField val WEB_SOCKET = System.getProperty("runorstay.web_socket", "ws://api.app-site.example/ws/")
        @JvmField val SHARE_URL = System.getProperty("runorstay.share_url", "http://203.0.113.7/api/coin/")

        const val PRIVACY_POLICY = "https://app-site.example/privacy-policy"
        const val TERMS_CONDITION = "https://app-site.example/terms-and-conditions"
        @JvmField val BLOGS_API = System.getProperty("runorstay.blogs_api", "https://blog-site.example/wp_get_data.php")

        /**
         * An explicit runorstay.base_url property wins; otherwise isLocal picks the host, and
         * since isLocal is the constant false the remote address is chosen.
         */
        val BASE_URL = System.getProperty("runorstay.base_url") ?: if (isLocal) "http://192.168.100.17:8004/" else "https://api.app-site.example/"

        /**
         * Reports the private flag; BASE_URL ignores it when the runorstay.base_url property is
         * set.
         */
        fun isLocal(): Boolean = isLocal


        private const val isLocal = false

        val IS_FIRST_TIME_VIDEO_CALL = "is_first_time_video_call"

        const val PREMIUM_SKU = "com.monthly.new"
        const val BASIC_SKU = "com.free"

        const val URL_VERSION = "v1"
        const val PROFILE_DATA = "profile_data"

        const val DATING_TIP_TITLE = "dating title"


        const val TOPIC_USER_ID = "topic user id"
        const val USER_IMAGE_PATH = "user image path"
        const val USER_PROFILE_NAME = "user profile name"
        const val USER_PROFILE_IMAGE = "user profile image"
        const val USER_NAME = "user name"
        const val USER_GENDER = "user gender"
        const val USER_BASIC_INFO = " user_basic_info"
        const val USER_LOGIN_DATA = " user_login_data"

        val FRIEND_ID = "friend_profile_data"

        const val ABOUTME = "about me"
        const val ADDRESS = "address"
        const val CITY = "city"
        const val STATE = "state"

        const val LATITUDE = "latitude"
        const val LONGITUDE = "longitude"

        const val CURRENT_LAT_LONG = "current_lat_long"
        const val LOCATION_REQUEST_CODE = 1

        const val REQUEST_IMAGE_CAPTURE = 1
        const val REQUEST_VIDEO_CAPTURE = 1
        const val CAMERA_PERMISSION_CODE = 100
        const val STORAGE_PERMISSION_CODE = 101
        const val RC_SIGN_IN = 1

        const val CONSTANT_CREDENTIALS = "user_data"
        const val DEVICE_TOKEN = "device_token"
        const val PREFERENCE_NAME = "preference_name"
        const val DATA_TYPE = "data_type"
        const val DAILOG_KEY = "dialog key"
        const val LOCATION_BEAN = "location_bean"

        const val INTENT_KEY = "1"
        const val TOTAL_REQUEST = "1"

        const val BLOG_ITEM = "BLOG_ITEM"
        const val INIT = "init"
        const val Blog_Date_Formate = "yyyy-MM-dd HH:mm:ss"
        const val Blog_Date_Have_Formate = "dd MMM, yyyy"

        const val USER_ID = "user id"
        const val SESSION_BROADCAST = "session"

        const val IMAGE_TAG = "image tag"
        const val POST_ID = "post_id"
        const val IMAGE_DESCRIPTION = "image description"
        const val POST_IMAGE_ID = "post image id"
        const val BLOG_LINK = "https://blog-site.example/"
        const val SAVE_PROFILE_RESPONSE = "Save Profile Responses"
        const val SIZE_OF_ARRAY = " Size of Array"

        const val BEAN = "data"

        const val GOOGLE_SIGN_IN_DATA = "google sign in data"
        const val FILTER_USER = "filter_user"
        const val PREFIX_LINK = "https://app-links.example"
        const val NOT_PERFECT_LIST = "not perfect list"


        /**
         * Sends the user to the first unfinished setup step: missing basic details go to
         * BasicInformationActivity, a complete basic set with gaps elsewhere goes to
         * CompleteProfileActivity, and anything else goes to HomeActivity. context must be an
         * Activity and dataBean non-null, or the cast or the !! throws. For example, a profile
         * with location, birthDate, gender and howDidYouHearAboutUs set but an empty aboutMe fails
         * only isValidate and lands on CompleteProfileActivity.
         */
        fun checkInfo(context: Context, dataBean: MyProfileResponse?) {
            if (!isValidateBasicInfo(dataBean!!)) {
                (context as Activity).startActivity(
                    Intent(context, BasicInformationActivity::class.java)
                        .putExtra(DATA_TYPE, 1)
                        .putExtra(USER_LOGIN_DATA, dataBean)
                )
                // finishAffinity closes this activity and those below it in the same task, so Back
                // cannot return to the screen that did the routing.
                context.finishAffinity()
                return
            } else if (!isValidate(dataBean)) {
                (context as Activity).startActivity(
                    Intent(context, CompleteProfileActivity::class.java)
                        .putExtra(DATA_TYPE, 1)
                        .putExtra(USER_LOGIN_DATA, dataBean)
                )

                context.finishAffinity()
            } else {

                (context as Activity).startActivity(Intent(context, HomeActivity::class.java))
                // Logs the referral held on the application instance when the user reaches home;
                // it is output only and does not affect routing.
                Log.e("LOGIN_SCREEN", "onCreate: " + RunStayApp.getAppInstance().referral)

                context.finishAffinity()
            }

        }

        /**
         * Only null fails here, so an empty value in any of these four fields still passes;
         * isValidate is the stricter one that also rejects empty values.
         */
        private fun isValidateBasicInfo(dataBean: MyProfileResponse): Boolean {

            if (dataBean.location == null) {
                return false
            }
            if (dataBean.birthDate == null) {
                return false
            }
            if (dataBean.gender == null) {
                return false
            }
            if (dataBean.howDidYouHearAboutUs == null) {
                return false
            }

            return true
        }

        /**
         * Assumes nothing about the basic fields, so a profile can pass it while location is still
         * null; that is why checkInfo runs the basic check first.
         */
        fun isValidate(dataBean: MyProfileResponse): Boolean {

            if (dataBean.aboutMe.isNullOrEmpty()) {
                return false
            }
            if (dataBean.image.isNullOrEmpty()) {
                return false
            }
            if (dataBean.lookingFor.isNullOrEmpty()) {
                return false
            }
            if (dataBean.notSoPerfect.isNullOrEmpty()) {
                return false
            }
            if (dataBean.username.isNullOrEmpty()) {
                return false
            }

            return true
        }

        /**
         * Returns true only when both the basic null checks and the isValidate emptiness checks
         * pass, in the same order, stopping at the first missing field; it opens no screen.
         */
        fun isValidateAllData(dataBean: MyProfileResponse): Boolean {

            if (dataBean.location == null) {
                return false
            }
            if (dataBean.birthDate == null) {
                return false
            }
            if (dataBean.gender == null) {
                return false
            }
            if (dataBean.howDidYouHearAboutUs == null) {
                return false
            }
            if (dataBean.aboutMe.isNullOrEmpty()) {
                return false
            }
            if (dataBean.image.isNullOrEmpty()) {
                return false
            }
            if (dataBean.lookingFor.isNullOrEmpty()) {
                return false
            }
            if (dataBean.notSoPerfect.isNullOrEmpty()) {
                return false
            }
            if (dataBean.username.isNullOrEmpty()) {
                return false
            }
            return true

        }


    }


}
