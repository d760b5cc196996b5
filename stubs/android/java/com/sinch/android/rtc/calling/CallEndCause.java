/*
 * Stand-in for the Sinch calling SDK (no registry serves it): why a call ended: HUNG_UP after it was
 * established, CANCELED when the caller hung up first, DENIED when the callee declined, FAILURE
 * when the client was terminated under it.
 */
package com.sinch.android.rtc.calling;

public enum CallEndCause {
    HUNG_UP,
    CANCELED,
    DENIED,
    FAILURE
}
