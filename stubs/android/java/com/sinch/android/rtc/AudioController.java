/*
 * Stand-in for the Sinch calling SDK (no registry serves it): call audio routing.
 */
package com.sinch.android.rtc;

public interface AudioController {
    /** Routes call audio to the loudspeaker. */
    void enableSpeaker();
}
