/*
 * Stand-in for the Sinch calling SDK (no registry serves it): ends a client at once, as when it failed.
 */
package com.sinch.android.rtc;

public final class Internals {
    private Internals() {
    }

    public static void terminateForcefully(SinchClient client) {
        if (client != null) {
            client.terminateGracefully();
        }
    }
}
