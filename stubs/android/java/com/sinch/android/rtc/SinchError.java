/*
 * Stand-in for the Sinch calling SDK (no registry serves it): what went wrong.
 */
package com.sinch.android.rtc;

public interface SinchError {
    String getMessage();
}
