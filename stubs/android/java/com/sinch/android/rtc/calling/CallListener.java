/*
 * Stand-in for the Sinch calling SDK (no registry serves it): told as a call's state changes.
 */
package com.sinch.android.rtc.calling;

public interface CallListener {
    void onCallProgressing(Call call);

    void onCallEstablished(Call call);

    void onCallEnded(Call call);
}
