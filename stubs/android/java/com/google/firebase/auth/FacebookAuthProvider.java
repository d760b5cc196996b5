/*
 * Stand-in for Firebase Authentication (no registry serves it): turns a Facebook access token into
 * a credential that carries it.
 */
package com.google.firebase.auth;

public final class FacebookAuthProvider {
    private FacebookAuthProvider() {
    }

    public static AuthCredential getCredential(String accessToken) {
        if (accessToken == null || accessToken.isEmpty()) {
            throw new IllegalArgumentException("Must specify a non-empty accessToken.");
        }
        return new AuthCredential(accessToken);
    }
}
