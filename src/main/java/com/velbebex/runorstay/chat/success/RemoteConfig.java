/*
 * Names the keys looked up in the app's remote configuration, and each constant's value is
 * identical to its own name. ParamsModel, for instance, passes GIPHY_API to
 * remoteInstance().getString to obtain the Giphy key.
 */
package com.velbebex.runorstay.chat.success;

/**
 * Global Key's Values
 */
public class RemoteConfig {
    public static final String API = "API";
    public static final String BASE_URL = "BASE_URL";
    public static final String GIPHY_API = "GIPHY_API";
    public static final String REVIEW_HOURS = "REVIEW_HOURS";
    public static final String VERIFY_ACCOUNT_HOURS = "VERIFY_ACCOUNT_HOURS";
    public static final String IN_VERIFY_ACCOUNT = "IN_VERIFY_ACCOUNT";
    public static final String SINCH_APP_KEY = "SINCH_APP_KEY";
    public static final String SINCH_APP_SECRET = "SINCH_APP_SECRET";
    public static final String FIRST_STICKER_URL = "FIRST_STICKER_URL";
    public static final String IN_APP_REVIEW = "IN_APP_REVIEW";
    public static final String STICKER = "STICKER";
    public static final String POPULAR = "POPULAR";
    public static final String STICKER_VERSION = "STICKER_VERSION";
    public static final String BANNER_ADS = "BANNER_ADS";
    public static final String INTERSTITIAL_ADS = "INTERSTITIAL_ADS";
    public static final String REWARD_ADS = "REWARD_ADS";
    public static final String INTERSTITIAL_ADS_CAPPING_SECOND = "INTERSTITIAL_ADS_CAPPING_SECOND";
    public static final String IS_BANNER_ADS = "IS_BANNER_ADS";
    public static final String IS_INTERSTITIAL_ADS = "IS_INTERSTITIAL_ADS";
}
