/*
 * Stand-in for the Sinch calling SDK (no registry serves it): where a listener hands in the signed token
 * (JWT) that registers the user when the client asks for credentials.
 */
package com.sinch.android.rtc;

public interface ClientRegistration {
    void register(String jwt);
}
