package com.velbebex.runorstay.chat;

import android.content.Intent;

/**
 * this interface use to show an ad before activity start
 */
public interface AppAdsListner {
    /**
     * The caller hands over a fully built intent, and the implementation decides when to launch
     * it.
     */
    void startActivityWithAds(Intent intent);
}
