/*
 * Stand-in for the Sinch calling SDK (no registry serves it): told of an incoming call.
 */
package com.sinch.android.rtc.calling;

public interface CallClientListener {
    void onIncomingCall(CallClient callClient, Call incomingCall);
}
