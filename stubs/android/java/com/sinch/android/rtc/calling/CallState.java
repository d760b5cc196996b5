/*
 * Stand-in for the Sinch calling SDK (no registry serves it): the states a call goes through.
 */
package com.sinch.android.rtc.calling;

public enum CallState {
    INITIATING,
    PROGRESSING,
    ESTABLISHED,
    ENDED
}
