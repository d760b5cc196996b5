/*
 * Stand-in for the Sinch calling SDK (no registry serves it): facts about a call.
 */
package com.sinch.android.rtc.calling;

public interface CallDetails {
    boolean isVideoOffered();

    /** Seconds since the call was established; 0 before that. */
    int getDuration();

    /** Null until the call has ended. */
    CallEndCause getEndCause();
}
