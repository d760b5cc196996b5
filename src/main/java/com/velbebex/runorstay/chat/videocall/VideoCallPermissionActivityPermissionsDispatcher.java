/*
 * Routes the camera and microphone permission request for VideoCallPermissionActivity. If both
 * permissions are already held, it calls CameraAudio directly. Otherwise it either passes a
 * request object to the rationale callback or asks the system. The result callback uses the
 * request code to choose among the granted, never-ask-again and denied handlers.
 */
package com.velbebex.runorstay.chat.videocall;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class VideoCallPermissionActivityPermissionsDispatcher {
  /**
   * The same code is sent with each request and checked in onRequestPermissionsResult; any other
   * code falls to the default branch and is ignored.
   */
  private static final int REQUEST_CAMERAAUDIO = 0;

  private static final String[] PERMISSION_CAMERAAUDIO = new String[] {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

  private VideoCallPermissionActivityPermissionsDispatcher() {
  }

  static void CameraAudioWithPermissionCheck(@NonNull VideoCallPermissionActivity target) {
    // This passes only when every entry in PERMISSION_CAMERAAUDIO is granted, so holding just one
    // of the two still triggers a request.
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CAMERAAUDIO)) {
      target.CameraAudio();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CAMERAAUDIO)) {
        target.showRationaleForCameraAudio(new VideoCallPermissionActivityCameraAudioPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_CAMERAAUDIO, REQUEST_CAMERAAUDIO);
      }
    }
  }

  static void onRequestPermissionsResult(@NonNull VideoCallPermissionActivity target, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CAMERAAUDIO:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.CameraAudio();
      } else {
        // After a denial, a false rationale flag is taken to mean the user chose never to be asked
        // again.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CAMERAAUDIO)) {
          target.onCameraAudioNeverAskAgain();
        } else {
          target.onCameraAudioDenied();
        }
      }
      break;
      default:
      break;
    }
  }

  private static final class VideoCallPermissionActivityCameraAudioPermissionRequest implements PermissionRequest {
    /**
     * A weak reference means a pending request does not keep the activity alive. proceed and
     * cancel do nothing once the activity has been collected.
     */
    private final WeakReference<VideoCallPermissionActivity> weakTarget;

    private VideoCallPermissionActivityCameraAudioPermissionRequest(VideoCallPermissionActivity target) {
      this.weakTarget = new WeakReference<VideoCallPermissionActivity>(target);
    }

    @Override
    public void proceed() {
      VideoCallPermissionActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_CAMERAAUDIO, REQUEST_CAMERAAUDIO);
    }

    @Override
    public void cancel() {
      VideoCallPermissionActivity target = weakTarget.get();
      if (target == null) return;
      target.onCameraAudioDenied();
    }
  }
}
