/*
 * Stand-in for the Sinch calling SDK (no registry serves it): places calls and looks them up by id.
 */
package com.sinch.android.rtc.calling;

import java.util.Map;

public interface CallClient {
    void setRespectNativeCalls(boolean respectNativeCalls);

    void addCallClientListener(CallClientListener listener);

    /** Null when no call has this id. */
    Call getCall(String callId);

    /**
     * Calls the user with these headers, which the call carries to both ends (getHeaders). Throws
     * IllegalStateException unless the client is started.
     */
    Call callUserVideo(String userId, Map<String, String> headers);
}
