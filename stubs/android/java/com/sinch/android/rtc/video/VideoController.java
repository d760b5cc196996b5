/*
 * Stand-in for the Sinch calling SDK (no registry serves it): the local and remote video views. There is
 * no camera or video stream here, so they are plain views that show nothing.
 */
package com.sinch.android.rtc.video;

import android.view.View;

public interface VideoController {
    void setResizeBehaviour(VideoScalingType scalingType);

    void setLocalVideoResizeBehaviour(VideoScalingType scalingType);

    View getLocalView();

    View getRemoteView();

    void toggleCaptureDevicePosition();

    void setLocalVideoZOrder(boolean onTop);
}
