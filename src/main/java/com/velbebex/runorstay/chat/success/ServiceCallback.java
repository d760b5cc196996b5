package com.velbebex.runorstay.chat.success;

import com.google.gson.Gson;
import com.velbebex.runorstay.R;
import com.velbebex.runorstay.app.RunStayApp;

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
public abstract class ServiceCallback<T> implements Callback<T> {


    /***
     * @param call call
     * @param response response
     */
    protected abstract void atResponse(Call<T> call, Response<T> response);

    /**
     * @param call call
     * @param error error
     */
    protected abstract void atFailure(Call<T> call, Throwable error);

    /***
     * @param call call
     * @param response response
     */
    @Override
    public void onResponse(Call<T> call, Response<T> response) {

        // 401 is reported to atFailure, and all other codes, including 500,
        // successful or not, go to atResponse.
        if (response.code() == APIError.Unauthorized) {//401
            try {
                // Reading errorBody() consumes it, and the parsed error is not handed on to any
                // subclass.
                ErrorModel.UnauthorizedError error = new Gson().fromJson(response.errorBody().string(), ErrorModel.UnauthorizedError.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
            atFailure(call, new Throwable(response.message()));

        } else if (response.code() == APIError.Server_Error) {//500
            // server errors are passed on like other unsuccessful codes
            atResponse(call, response);
        } else
            atResponse(call, response);
    }

    /**
     * @param call call
     * @param error Throwable
     */
    @Override
    public void onFailure(Call<T> call, Throwable error) {
        // Must precede the SocketException check, because ConnectException extends
        // SocketException.
        if (error instanceof ConnectException || error instanceof UnknownHostException) {
            // Strings come from the application instance, so this class needs no Context. It does
            // need RunStayApp.instance to be set before any call completes.
            error = new Throwable(RunStayApp.instance.getString(R.string.internet_error), error);
        } else if (error instanceof SocketException) {
            error = new Throwable(RunStayApp.instance.getString(R.string.time_out_error), error);
        } else if (error instanceof SocketTimeoutException) {
            error = new Throwable(RunStayApp.instance.getString(R.string.time_out_error), error);
        }
        // Non-network exceptions pass through unwrapped.
        atFailure(call, error);
    }
}
