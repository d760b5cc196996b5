/*
 * Stand-in for Firebase Remote Config (no registry serves it): fetch settings. The stand-in never
 * fetches from a server, so the minimum fetch interval has nothing to limit and is not kept.
 */
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    public static final class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long duration) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
