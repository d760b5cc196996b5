/*
 * Stand-in for the Sinch calling SDK (no registry serves it): tells a Sinch push payload (one with a
 * "sinch" entry) from other push messages.
 */
package com.sinch.android.rtc;

import java.util.Map;

public final class SinchHelpers {
    private SinchHelpers() {
    }

    public static boolean isSinchPushPayload(Map<String, String> payload) {
        return payload != null && payload.containsKey("sinch");
    }
}
