/*
 * Stand-in for the Sinch calling SDK (no registry serves it): builds a SinchClient for one user. The
 * application key and environment host name a Sinch service that is not reached here, so they are
 * not kept; the user id is required but, with no service to register with, not kept either.
 */
package com.sinch.android.rtc;

import android.content.Context;

public final class SinchClientBuilder {
    private Context context;
    private String userId;

    SinchClientBuilder() {
    }

    public SinchClientBuilder context(Context context) {
        this.context = context;
        return this;
    }

    public SinchClientBuilder userId(String userId) {
        this.userId = userId;
        return this;
    }

    public SinchClientBuilder applicationKey(String applicationKey) {
        return this;
    }

    public SinchClientBuilder environmentHost(String environmentHost) {
        return this;
    }

    public SinchClient build() {
        if (context == null || userId == null || userId.isEmpty()) {
            throw new IllegalArgumentException("A SinchClient needs a context and a user id");
        }
        return new LocalSinchClient(context);
    }
}
