/*
 * Stand-in for Firebase Authentication (no registry serves it): the result of a sign-in. The app
 * reads the signed-in user from FirebaseAuth.getCurrentUser() instead, so this carries nothing.
 */
package com.google.firebase.auth;

public final class AuthResult {
    AuthResult() {
    }
}
