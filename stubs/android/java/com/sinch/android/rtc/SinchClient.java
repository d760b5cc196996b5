/*
 * Stand-in for the Sinch calling SDK (no registry serves it): a user's calling client. start() asks its
 * listeners for credentials (onCredentialsRequired) and, once a token is registered, reports
 * onUserRegistered and onClientStarted; calls are placed and received through getCallClient().
 * See LocalSinchClient for what the stand-in does.
 */
package com.sinch.android.rtc;

import com.sinch.android.rtc.calling.CallClient;
import com.sinch.android.rtc.video.VideoController;

import java.util.Map;

public interface SinchClient {
    CallClient getCallClient();

    void setSupportManagedPush(boolean supportManagedPush);

    void addSinchClientListener(SinchClientListener listener);

    void setPushNotificationDisplayName(String displayName);

    boolean isStarted();

    /** Throws MissingPermissionException when RECORD_AUDIO is not granted. */
    void checkManifest();

    /** Throws IllegalStateException once the client has been terminated. */
    void start();

    void terminateGracefully();

    VideoController getVideoController();

    AudioController getAudioController();

    /** Reads an incoming call from a push payload (see SinchHelpers.isSinchPushPayload). */
    NotificationResult relayRemotePushNotificationPayload(Map<String, String> payload);
}
