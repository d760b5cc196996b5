/*
 * Pages the blocked-user list from the API for the Paging library, keyed by the server's next-page
 * string. loadInitial fetches the first page, and the next value in each response becomes the key
 * that loadAfter uses for the following page. Each successful page is also written to the app's
 * cache. When the first request fails outright, the cached copy is served instead, labelled with
 * how long ago it was stored. Progress is reported through two LiveData fields, initialLoading for
 * the first page and networkState for later pages, and each error state carries a Retryable that
 * reruns the same load with the same callback.
 */
package com.velbebex.runorstay.ui.blockUser

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.chat.NetworkState
import com.velbebex.runorstay.chat.Retryable
import com.velbebex.runorstay.chat.success.ServiceCallback
import com.velbebex.runorstay.model.BlockUserResponse
import java.util.Date
import org.ocpsoft.prettytime.PrettyTime
import retrofit2.Call
import retrofit2.Response

class BlockedImageLikerDataSource : PageKeyedDataSource<String, BlockUserResponse.Result>() {
    /**
     * Loading, success or error state of the pages after the first, kept separate from
     * initialLoading so the two can be observed apart.
     */
    val networkState = MutableLiveData<NetworkState>()
    val initialLoading = MutableLiveData<NetworkState>()

    companion object {
        private const val TAG = "BlockedImageLikerDataSource"
    }

    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, BlockUserResponse.Result>
    ) {
        initialLoading.postValue(NetworkState.NetworkLoadingInstance())

        RunStayApp.getInstance().api.blockedInitial()
            .enqueue(object : ServiceCallback<BlockUserResponse>() {


                override fun atResponse(call: Call<BlockUserResponse>, response: Response<BlockUserResponse>?) {
                    // Any code other than 200, including other 2xx codes, is treated as a
                    // retryable error.
                    if(response!=null && response.code()==200){
                        // A null previous key means nothing is loaded before this page, and a null
                        // next from the server ends paging, so loadAfter is not called.
                        callback.onResult(response.body()!!.results!!,null,response.body()!!.next)
                        initialLoading.postValue(NetworkState.NetworkSuccessInstance())
                        val storage=RunStayApp.getInstance().cacheInstance()
                        // Stores the first page so that atFailure can fall back to it when the
                        // request cannot be made.
                        storage!!.initialBlocked(response.body())
                    }else{
                        initialLoading.postValue(NetworkState.NetworkErrorInstance(NetworkState.State.ERROR,
                            Retryable { loadInitial(params,callback) }, "Error"))
                    }
                }

                override fun atFailure(call: Call<BlockUserResponse>, t: Throwable?) {
                    val storage=RunStayApp.getInstance().cacheInstance()
                    val blocked=storage!!.blocked
                    // This branch handles a failed call rather than an error response: with
                    // nothing cached it reports an internet error, and otherwise it serves the
                    // cached page.
                    if(blocked.`object`==null){
                        initialLoading.postValue(NetworkState.NetworkErrorInstance(
                            NetworkState.State.INTERNET_ERROR, Retryable {
                                loadInitial(
                                    params,
                                    callback
                                )
                            },
                            t?.message
                        ))
                    }else{
                        val blockedResponse=blocked.`object`as BlockUserResponse
                        // The next key is null here, so no further pages are requested while
                        // cached data is shown.
                        callback.onResult(blockedResponse.results!!,null,null)
                        // The cache key is read as epoch milliseconds and formatted as relative
                        // text such as "5 minutes ago".
                        val ct=PrettyTime().format(Date((blocked.key as Number).toLong()))
                        initialLoading.postValue(NetworkState.NetworkCacheSuccessInstance(ct))
                    }
                }
            })

    }

    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<String, BlockUserResponse.Result>
    ) {
        Log.e(TAG, "Loading Rang ${params.key} Count ${params.requestedLoadSize}")
        networkState.postValue(NetworkState.NetworkLoadingInstance())
        val call = RunStayApp.getInstance().api.blocked(params.key)
        call!!.enqueue(object : ServiceCallback<BlockUserResponse>() {

            override fun atResponse(
                call: Call<BlockUserResponse>,
                response: Response<BlockUserResponse>?
            ) {
                if (response != null && response.code() == 200) {
                    val response = response.body()!!
                    // The body's next value becomes the key for the following loadAfter, and a
                    // null value ends paging.
                    callback.onResult(response.results!!, response.next)
                    networkState.postValue(NetworkState.NetworkSuccessInstance())
                    val storage = RunStayApp.getInstance().cacheInstance()
                    // Appends this page to the cached copy that began with initialBlocked.
                    storage!!.addMoreBlocked(response)
                } else {
                    networkState.postValue(NetworkState.NetworkErrorInstance(
                        NetworkState.State.ERROR,
                        Retryable { loadAfter(params, callback) }, "Error"
                    ))
                }
            }

            override fun atFailure(call: Call<BlockUserResponse>, t: Throwable?) {
                networkState.postValue(NetworkState.NetworkErrorInstance(NetworkState.State.INTERNET_ERROR,
                    Retryable {
                    loadAfter(
                        params,
                        callback
                    )
                },
                     t?.message
                ))
            }
        })
    }

    /**
     * Left empty because the first page passes a null previous key, so the library never asks for
     * earlier pages.
     */
    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<String, BlockUserResponse.Result>
    ) {

    }
}
