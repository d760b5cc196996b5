/*
 * Stand-in for the Sinch calling SDK (no registry serves it): how video fills its view.
 */
package com.sinch.android.rtc.video;

public enum VideoScalingType {
    ASPECT_FILL
}
