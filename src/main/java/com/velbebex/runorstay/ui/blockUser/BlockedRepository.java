/*
 * Unblocks a user through the app's API and reports the outcome through two LiveData streams, one
 * carrying the unblocked entry and one carrying loading, success or error states. unblock posts a
 * loading state, then its callback either posts the entry and a success state, or posts an error
 * state. Each error state carries a Retryable that reruns unblock with the same entry. Callers
 * must observe the getters of the same instance they call unblock on, because each instance owns
 * its own LiveData.
 */
package com.velbebex.runorstay.ui.blockUser;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.velbebex.runorstay.R;
import com.velbebex.runorstay.app.RunStayApp;
import com.velbebex.runorstay.chat.NetworkState;
import com.velbebex.runorstay.chat.Retryable;
import com.velbebex.runorstay.chat.success.ErrorModel;
import com.velbebex.runorstay.chat.success.ServiceCallback;
import com.velbebex.runorstay.model.BlockUserResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class BlockedRepository  {

    /**
     * Holds the most recently built repository; getInstance overwrites it on every call.
     */
    private static BlockedRepository userRepository;
    /**
     * Receives the exact entry passed to unblock, and only after the server confirms, so observers
     * can drop that entry from their list.
     */
    private final MutableLiveData<BlockUserResponse.Result> blockedData = new MutableLiveData<>();
    private final MutableLiveData<NetworkState> blockedStatus = new MutableLiveData<>();

    private BlockedRepository() {

    }

    /**
     * Each call builds a new repository with fresh, empty LiveData, so observers attached to an
     * earlier instance see nothing from this one.
     */
    public static BlockedRepository getInstance() {
        return userRepository = new BlockedRepository();
    }

    public MutableLiveData<BlockUserResponse.Result> getBlockedData() {
        return blockedData;
    }

    public MutableLiveData<NetworkState> getBlockedStatus() {
        return blockedStatus;
    }

    public void unblock(final BlockUserResponse.Result resultsBean  ) {
        // postValue is used so the method may be called from any thread; the loading state is
        // posted before the request is queued.
        blockedStatus.postValue(NetworkState.NetworkLoadingInstance());
        RunStayApp.instance.getApi().unblock(resultsBean.getId()).enqueue(new ServiceCallback<ResponseBody>() {
            @Override
            protected void atResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only a 204 reply counts as success; every other code, including other 2xx codes,
                // takes the error path.
                if (response.code()==204){
                    blockedData.postValue(resultsBean);
                    blockedStatus.postValue(NetworkState.NetworkSuccessInstance());
                }else {
                    // Retrying reruns the whole unblock with the same entry, so a fresh loading
                    // state is posted before the request is sent again.
                    Retryable retryable=new Retryable() {
                        @Override
                        public void retry() {
                            unblock(resultsBean);
                        }
                    };
                    try {
                        ErrorModel.BlockedError  error = new Gson().fromJson(response.errorBody().string(), ErrorModel.BlockedError.class);
                        // A 400 body carries its message as the first entry of the block list, and
                        // other codes use detail. If reading or parsing the body throws, an error
                        // state with the generic error message is posted.
                        if (response.code()==400){
                            blockedStatus.postValue(NetworkState.NetworkErrorInstance(NetworkState.State.ERROR,retryable,(String) error.getBlock().get(0)));
                        }else {
                            blockedStatus.postValue(NetworkState.NetworkErrorInstance(NetworkState.State.ERROR,retryable,error.getDetail()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        blockedStatus.postValue(NetworkState.NetworkErrorInstance(NetworkState.State.ERROR,retryable,RunStayApp.instance.getString(R.string.something_wrong)));
                    }
                }

            }

            @Override
            protected void atFailure(Call<ResponseBody> call, Throwable t) {
                Retryable retryable=new Retryable() {
                    @Override
                    public void retry() {
                        unblock(resultsBean);
                    }
                };
                // INTERNET_ERROR marks a call that got no HTTP response at all, as opposed to the
                // ERROR states the server reports.
                blockedStatus.postValue(NetworkState.NetworkErrorInstance(NetworkState.State.INTERNET_ERROR,retryable,t.getMessage()));
            }

        });

    }

}
