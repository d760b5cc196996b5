/*
 * Stand-in for the Sinch calling SDK (no registry serves it): told how a client's start goes.
 */
package com.sinch.android.rtc;

public interface SinchClientListener {
    void onClientFailed(SinchClient client, SinchError error);

    void onClientStarted(SinchClient client);

    void onLogMessage(int level, String area, String message);

    void onCredentialsRequired(ClientRegistration clientRegistration);

    void onUserRegistered();

    void onUserRegistrationFailed(SinchError error);

    void onPushTokenRegistered();

    void onPushTokenRegistrationFailed(SinchError error);
}
