/*
 * Stand-in for the Sinch calling SDK (no registry serves it): what a relayed push payload held. It is
 * valid when its "sinch" entry names a call (see LocalCallClient).
 */
package com.sinch.android.rtc;

import com.sinch.android.rtc.calling.CallNotificationResult;

public interface NotificationResult {
    boolean isValid();

    /** Null when the result is not valid. */
    CallNotificationResult getCallResult();
}
