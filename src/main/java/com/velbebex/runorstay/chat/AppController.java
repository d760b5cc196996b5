/*
 * Application subclass that builds process-wide state at startup and shares it through a static
 * instance: default SharedPreferences, a CacheStorage, three date formatters and Firebase Remote
 * Config. Most methods are small readers and writers of preference keys. The timed checks (review
 * prompt, verify-account hint, interstitial capping) each combine a stored timestamp with a Remote
 * Config value, so they can only be used after onCreate has finished.
 */
package com.velbebex.runorstay.chat;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.Settings;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.velbebex.runorstay.R;
import com.velbebex.runorstay.chat.success.InitResponse;
import com.velbebex.runorstay.utlis.CacheStorage;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class AppController extends Application {
    
    public static String FILE_PROVIDER = "com.velbebex.runorstay.fileprovider";
    public static String GIPHY_URL ="https://api.giphy.com/v1/";
    public static int PAGE_SIZE = 20;
    public static int GIPHY_SEARCH_PAGE_SIZE = 45;
    /**
     * Used as the minimum Remote Config fetch interval: 900 seconds is 15 minutes, and fetches
     * requested inside that window are served from the cached values.
     */
    public static long REMOTE_CONFIG_FETCH_INTERVAL_SECONDS = 900;
    /**
     * The JVM system property runorstay.web_socket overrides this value when it is set; otherwise
     * the built-in default string is used.
     */
    public static String WEB_SOCKET = System.getProperty("runorstay.web_socket", "wss://203.0.113.7/ws/");
    static String OSM_URL = "https://nominatim.openstreetmap.org/";
    
    /* <------------- Group of global variable -------------> */
    private static AppController mInstance;
    /**
     * Created in dateFormatter() during onCreate, so these are null before that. All three
     * patterns use Locale.ENGLISH, so month and AM/PM text do not follow the device language.
     */
    public SimpleDateFormat dayFormatter;
    public SimpleDateFormat dateFormatter;
    public SimpleDateFormat serverFormatter;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    private int user;
    private static SharedPreferences sharedPreferences;
    private CacheStorage storage;
    
    
    /**
     * Returns null until onCreate has run in this process.
     */
    public static synchronized AppController getInstance() {
        return mInstance;
    }
    
    /**
     * The order matters. sharedPreferences must be assigned before saveAndroidId reads it.
     * remoteConfig runs last, and the timed checks below call remoteInstance(), so they need this
     * method to have returned.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        storage = new CacheStorage(getApplicationContext());
        saveAndroidId();
        dateFormatter();
        remoteConfig();
    }
    
    private void remoteConfig(){
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Until a fetch has been activated, getLong and getBoolean return the values from this XML
        // resource. Keys that are missing from it read as 0 or false.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(REMOTE_CONFIG_FETCH_INTERVAL_SECONDS)
                .build();
    
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        // The returned task is not awaited, so code that reads values soon after startup may still
        // see the defaults.
        mFirebaseRemoteConfig.fetchAndActivate();
    }
    
    public synchronized SharedPreferences sharedPre(){
        return sharedPreferences;
    }
    
    public synchronized CacheStorage cacheInstance(){
        return storage;
    }
    
    /**
     * The ID is written only while nothing is stored yet, so the value saved on the first launch
     * is kept on later launches.
     */
    public synchronized void saveAndroidId(){
        // "firewoo" is the default returned by getAndroidId() when nothing is stored yet
        if (getAndroidId().equals("firewoo"))
        sharedPreferences.edit().putString("android_id", Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID)).apply();
    }
    
    public synchronized String getAndroidId(){
        return sharedPreferences.getString("android_id", "firewoo");
    }
    
    /**
     * Any exception during the write is printed and swallowed, so the caller gets no sign that it
     * failed.
     */
    public void saveToken(String token){
        try {
            sharedPreferences.edit().putString("api_token", token).apply();
        }catch (Exception ex){ex.printStackTrace();}
    }
    
    public synchronized FirebaseRemoteConfig remoteInstance(){
        return mFirebaseRemoteConfig;
    }
    
    /**
     * Returns null when nothing is stored, because Gson gives null for an empty string. Also
     * returns null when the stored JSON fails to parse.
     */
    public synchronized InitResponse getInitResponse(){
        try{
            Gson gson = new Gson();
            String stored = sharedPreferences.getString("init_response", "");
            return gson.fromJson(stored, InitResponse.class);
        }catch (Exception e){
            return null;
        }
    }
    
    /**
     * Returns 0 when no filter time has been saved.
     */
    public synchronized long getFilterAt(){
        return sharedPreferences.getLong("FilterModel_at", 0);
    }
    
    /**
     * The first call stores the current time and returns false. Later calls return true once
     * REVIEW_HOURS have passed since that stored time and IN_APP_REVIEW is on. For example, with
     * REVIEW_HOURS at 48 the window ends 172,800,000 ms after the stored time. Only appRateOpened
     * moves the stored time.
     */
    public synchronized boolean isAppRate(){
        long app_opened_ms = sharedPreferences.getLong("app_rating", 0);
        if (app_opened_ms == 0){
            appRateOpened();
            return false;
        }
        long time_limit =  app_opened_ms + TimeUnit.HOURS.toMillis(getInstance().remoteInstance().getLong("REVIEW_HOURS"));
        if (time_limit <  System.currentTimeMillis() && getInstance().remoteInstance().getBoolean("IN_APP_REVIEW")){
            return true;
        }else {
            return false;
        }
    }
    /**
     * Restarts the review waiting window from the current time.
     */
    public synchronized void appRateOpened(){
        sharedPreferences.edit().putLong("app_rating", System.currentTimeMillis()).apply();
        
    }
    
    /**
     * Each first-time flag reads true until its matching method stores false. The pairs are
     * isFirstTimeHint/firstTimeHintDone, isFirstTimeMode/firstTimeModeDone,
     * isFirstTimeUndo/firstTimeModeUndo and isFirstTimeVideoCall/firstTimeModeVideoCall.
     */
    public boolean isFirstTimeHint(){
        return sharedPreferences.getBoolean("is_first_time", true);
    }
    
    public void firstTimeHintDone(){
        sharedPreferences.edit().putBoolean("is_first_time", false).apply();
    }
    
    public boolean isFirstTimeMode(){
        return sharedPreferences.getBoolean("is_first_time_mode", true);
    }
    
    public void firstTimeModeDone(){
        sharedPreferences.edit().putBoolean("is_first_time_mode", false).apply();
    }
    
    public boolean isFirstTimeUndo(){
        return sharedPreferences.getBoolean("is_first_time_undo", true);
    }
    
    public void firstTimeModeUndo(){
        sharedPreferences.edit().putBoolean("is_first_time_undo", false).apply();
    }
    
    public boolean isFirstTimeVideoCall(){
        return sharedPreferences.getBoolean("is_first_time_video_call", true);
    }
    
    public void firstTimeModeVideoCall(){
        sharedPreferences.edit().putBoolean("is_first_time_video_call", false).apply();
    }
    
    /**
     * Works like isAppRate, but with its own timestamp key and the VERIFY_ACCOUNT_HOURS and
     * IN_VERIFY_ACCOUNT config values.
     */
    public synchronized boolean isAppVerifyAccountHint(){
        long app_opened_ms = sharedPreferences.getLong("app_verify_account_hint", 0);
        if (app_opened_ms == 0){
            appVerifyAccountHintOpened();
            return false;
        }
        long time_limit =  app_opened_ms + TimeUnit.HOURS.toMillis(getInstance().remoteInstance().getLong("VERIFY_ACCOUNT_HOURS"));
        if (time_limit <  System.currentTimeMillis() && getInstance().remoteInstance().getBoolean("IN_VERIFY_ACCOUNT")){
            return true;
        }else {
            return false;
        }
    }
    
    public synchronized void appVerifyAccountHintOpened(){
        sharedPreferences.edit().putLong("app_verify_account_hint", System.currentTimeMillis()).apply();
        
    }
    
    /**
     * The first call stores the current time and returns false. After that it returns true once
     * INTERSTITIAL_ADS_CAPPING_SECOND seconds have passed since the last interstitialAdsOpened;
     * with 60, the result flips 60,000 ms later. Unlike the other timed checks, there is no remote
     * on/off flag.
     */
    public synchronized boolean isInterstitialAdsCapping(){
        long app_opened_ms = sharedPreferences.getLong("app_ads_frequency_capping", 0);
        if (app_opened_ms == 0){
            interstitialAdsOpened();
            return false;
        }
        long time_limit =  app_opened_ms + TimeUnit.SECONDS.toMillis(getInstance().remoteInstance().getLong("INTERSTITIAL_ADS_CAPPING_SECOND"));
        return time_limit < System.currentTimeMillis();
    }
    
    /**
     * Restarts the capping window from the current time.
     */
    public synchronized void interstitialAdsOpened(){
        sharedPreferences.edit().putLong("app_ads_frequency_capping", System.currentTimeMillis()).apply();
    }
    
    
    
    
    
    /**
     * dayFormatter gives the hour, minutes and AM/PM. dateFormatter gives the abbreviated month, a
     * two-digit day and the year. The 'Z' in serverFormatter is a quoted literal, not a zone, so
     * callers must set the time zone themselves before parsing.
     */
    private void dateFormatter(){
        dayFormatter = new SimpleDateFormat(
                "h:mm a", Locale.ENGLISH);
    
        dateFormatter = new SimpleDateFormat(
                "MMM dd yyyy", Locale.ENGLISH);
        serverFormatter = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
    
    }
}
