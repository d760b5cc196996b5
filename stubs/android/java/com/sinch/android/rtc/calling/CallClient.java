/*
 * Stand-in for the Sinch calling SDK (no registry serves it): places calls and looks them up by id.
 */
package com.sinch.android.rtc.calling;

public interface CallClient {
    void setRespectNativeCalls(boolean respectNativeCalls);

    void addCallClientListener(CallClientListener listener);

    /** Null when no call has this id. */
    Call getCall(String callId);

    /** Throws IllegalStateException unless the client is started. */
    Call callUserVideo(String userId);
}
