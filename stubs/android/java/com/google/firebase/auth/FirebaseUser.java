/*
 * Stand-in for Firebase Authentication (no registry serves it): the signed-in user. With no
 * Firebase server to mint a Firebase ID token, the user's ID token is the token of the credential
 * it signed in with (for Google, the Google ID token itself), which the app's server reads.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseUser {
    private final AuthCredential credential;

    FirebaseUser(AuthCredential credential) {
        this.credential = credential;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult(credential.token()));
    }
}
