/*
 * Stand-in for Firebase Authentication (no registry serves it): turns a Google sign-in result into
 * a credential. As in the real library, at least one of the two tokens is required.
 */
package com.google.firebase.auth;

public final class GoogleAuthProvider {
    private GoogleAuthProvider() {
    }

    /** The credential carries the id token, or the access token when there is no id token. */
    public static AuthCredential getCredential(String idToken, String accessToken) {
        if (isEmpty(idToken) && isEmpty(accessToken)) {
            throw new IllegalArgumentException("Must specify an idToken or an accessToken.");
        }
        return new AuthCredential(isEmpty(idToken) ? accessToken : idToken);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
