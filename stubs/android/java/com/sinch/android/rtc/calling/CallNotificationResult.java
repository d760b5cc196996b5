/*
 * Stand-in for the Sinch calling SDK (no registry serves it): the call a relayed push payload announced.
 */
package com.sinch.android.rtc.calling;

import java.util.Map;

public interface CallNotificationResult {
    /** The caller's headers (the payload's "public_headers"). */
    Map<String, String> getHeaders();

    /** True when the push came too late to ring (see LocalCallClient). */
    boolean isTimedOut();
}
