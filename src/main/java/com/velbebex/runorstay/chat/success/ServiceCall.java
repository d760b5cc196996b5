/*
 * Adapts Retrofit's Callback into two abstract hooks, atResponse and atFailure, which subclasses
 * implement. onResponse sends 401 and 500 replies to atFailure as a Throwable and passes every
 * other status, successful or not, to atResponse. onFailure rewrites common network exceptions
 * into localized messages taken from the Context before calling atFailure.
 */
package com.velbebex.runorstay.chat.success;

import android.content.Context;

import com.google.gson.Gson;
import com.velbebex.runorstay.R;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Custom Callback Implementation
 *
 * @param <T>
 */
public abstract class ServiceCall<T> implements Callback<T> {
    private final Context activity;

    /**
     * The context supplies string resources in onFailure, so it must be non-null by the time a
     * network failure arrives.
     */
    protected ServiceCall(Context activity) {
        this.activity = activity;
    }

    /**
     * @param call     call
     * @param response response
     */
    protected abstract void atResponse(Call<T> call, Response<T> response);

    /**
     * @param call  call
     * @param error error
     */
    protected abstract void atFailure(Call<T> call, Throwable error);

    /**
     * @param call     call
     * @param response response
     */
    @Override
    public void onResponse(Call<T> call, Response<T> response) {

        if (response.code() == APIError.Unauthorized) {//401
            // An IOException while reading the body is only printed, so atFailure below still
            // runs.
            try {
                ErrorModel.UnauthorizedError error = new Gson().fromJson(response.errorBody().string(), ErrorModel.UnauthorizedError.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // For a 401 whose message is Unauthorized, atFailure receives a Throwable reading
            // "HTTP 401 Unauthorized".
            atFailure(call, new Throwable("HTTP " + response.code() + " " + response.message()));
        } else if (response.code() == APIError.Server_Error) {//500
            // server errors are passed on as failures
            atFailure(call, new Throwable("HTTP " + response.code() + " " + response.message()));
        } else
            atResponse(call, response);
    }

    /**
     * @param call  call
     * @param error Throwable
     */
    @Override
    public void onFailure(Call<T> call, Throwable error) {
        // ConnectException is a SocketException, so it is tested first to get the internet message
        // rather than the time-out one. SocketTimeoutException is not a SocketException and needs
        // its own branch. Any other error passes through unchanged, and the original is kept as
        // the cause whenever it gets wrapped.
        if (error instanceof ConnectException || error instanceof UnknownHostException) {
            error = new Throwable(activity.getString(R.string.internet_error), error);
        } else if (error instanceof SocketException) {
            error = new Throwable(activity.getString(R.string.time_out_error), error);
        } else if (error instanceof SocketTimeoutException) {
            error = new Throwable(activity.getString(R.string.time_out_error), error);
        }
        atFailure(call, error);
    }
}
