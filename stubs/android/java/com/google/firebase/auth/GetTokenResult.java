/*
 * Stand-in for Firebase Authentication (no registry serves it): the ID token of a signed-in user.
 */
package com.google.firebase.auth;

public final class GetTokenResult {
    private final String token;

    GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
