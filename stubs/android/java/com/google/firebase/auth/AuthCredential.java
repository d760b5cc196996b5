/*
 * Stand-in for Firebase Authentication (no registry serves it): a sign-in credential, holding the
 * token its provider (GoogleAuthProvider or FacebookAuthProvider) issued.
 */
package com.google.firebase.auth;

public final class AuthCredential {
    private final String token;

    AuthCredential(String token) {
        this.token = token;
    }

    String token() {
        return token;
    }
}
