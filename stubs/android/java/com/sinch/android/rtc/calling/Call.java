/*
 * Stand-in for the Sinch calling SDK (no registry serves it): one call. Its state goes INITIATING,
 * PROGRESSING, then ESTABLISHED when answered, and ENDED when hung up.
 */
package com.sinch.android.rtc.calling;

import java.util.Map;

public interface Call {
    String getCallId();

    CallState getState();

    CallDetails getDetails();

    /** The headers the caller sent with the call. */
    Map<String, String> getHeaders();

    void addCallListener(CallListener listener);

    void removeCallListener(CallListener listener);

    void answer();

    void hangup();
}
