/*
 * Stand-in for the Sinch calling SDK (no registry serves it): the entry point that starts building a
 * SinchClient. The stand-in client runs locally, with no Sinch service behind it.
 */
package com.sinch.android.rtc;

public final class Sinch {
    private Sinch() {
    }

    public static SinchClientBuilder getSinchClientBuilder() {
        return new SinchClientBuilder();
    }
}
