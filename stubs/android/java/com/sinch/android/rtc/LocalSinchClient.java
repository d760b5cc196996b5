/*
 * Stand-in for the Sinch calling SDK (no registry serves it): the SinchClient, run locally with no
 * Sinch service. start() asks the listeners for credentials; the first non-empty token registered
 * starts the client (onUserRegistered, then onClientStarted), an empty one fails it
 * (onClientFailed). Terminating ends the client's calls. Listeners are called on the main looper.
 */
package com.sinch.android.rtc;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.sinch.android.rtc.calling.CallClient;
import com.sinch.android.rtc.video.VideoController;
import com.sinch.android.rtc.video.VideoScalingType;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

final class LocalSinchClient implements SinchClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;
    private final List<SinchClientListener> listeners = new CopyOnWriteArrayList<>();
    private final LocalCallClient callClient;
    private final LocalVideoController videoController = new LocalVideoController();
    private volatile boolean starting;
    private volatile boolean started;
    private volatile boolean terminated;

    LocalSinchClient(Context context) {
        this.context = context;
        this.callClient = new LocalCallClient(this, main);
    }

    @Override
    public CallClient getCallClient() {
        return callClient;
    }

    /**
     * The flag is ignored in this stub, so no managed push is set up; the real SDK turns on Sinch
     * managed push when it is true.
     */
    @Override
    public void setSupportManagedPush(boolean supportManagedPush) {
    }

    @Override
    public void addSinchClientListener(SinchClientListener listener) {
        listeners.add(listener);
    }

    @Override
    public void setPushNotificationDisplayName(String displayName) {
    }

    @Override
    public boolean isStarted() {
        return started;
    }

    @Override
    public void checkManifest() {
        if (context.checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            throw new MissingPermissionException(Manifest.permission.RECORD_AUDIO);
        }
    }

    @Override
    public void start() {
        if (terminated) {
            throw new IllegalStateException("SinchClient has been terminated");
        }
        if (started || starting) {
            return;
        }
        starting = true;
        ClientRegistration registration = new ClientRegistration() {
            private boolean used;

            @Override
            public void register(String jwt) {
                if (used || terminated) {
                    return;
                }
                used = true;
                main.post(() -> registered(jwt));
            }
        };
        main.post(() -> {
            for (SinchClientListener listener : listeners) {
                listener.onCredentialsRequired(registration);
            }
        });
    }

    private void registered(String jwt) {
        starting = false;
        if (terminated) {
            return;
        }
        // Any non-empty token starts the client here without being checked; the real SDK sends the
        // token to the Sinch service, which can reject it.
        if (jwt == null || jwt.isEmpty()) {
            SinchError error = () -> "No credentials: the registered token is empty";
            for (SinchClientListener listener : listeners) {
                listener.onUserRegistrationFailed(error);
            }
            for (SinchClientListener listener : listeners) {
                listener.onClientFailed(this, error);
            }
            return;
        }
        started = true;
        for (SinchClientListener listener : listeners) {
            listener.onUserRegistered();
        }
        for (SinchClientListener listener : listeners) {
            listener.onClientStarted(this);
        }
    }

    @Override
    public void terminateGracefully() {
        terminated = true;
        started = false;
        starting = false;
        callClient.endAll();
    }

    @Override
    public VideoController getVideoController() {
        return videoController;
    }

    @Override
    public AudioController getAudioController() {
        return () -> ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).setSpeakerphoneOn(true);
    }

    @Override
    public NotificationResult relayRemotePushNotificationPayload(Map<String, String> payload) {
        return callClient.relay(payload);
    }

    /** Plain views, made on first use: there is no camera or video stream to render here. */
    private final class LocalVideoController implements VideoController {
        private View localView;
        private View remoteView;

        /**
         * The scaling type is ignored in this stub; the real SDK applies it to the video view.
         */
        @Override
        public void setResizeBehaviour(VideoScalingType scalingType) {
        }

        @Override
        public void setLocalVideoResizeBehaviour(VideoScalingType scalingType) {
        }

        @Override
        public View getLocalView() {
            if (localView == null) {
                localView = new View(context);
            }
            return localView;
        }

        @Override
        public View getRemoteView() {
            if (remoteView == null) {
                remoteView = new View(context);
            }
            return remoteView;
        }

        /**
         * Does nothing in this stub, while the real SDK switches between the front and back
         * cameras.
         */
        @Override
        public void toggleCaptureDevicePosition() {
        }

        @Override
        public void setLocalVideoZOrder(boolean onTop) {
        }
    }
}
