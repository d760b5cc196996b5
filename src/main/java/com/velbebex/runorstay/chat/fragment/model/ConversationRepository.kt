/*
 * Keeps one shared store of conversations: a list read from the DAO for the UI to observe, plus
 * LiveData for network status and the next-page URL. server_call fetches the first page and passes
 * its results to updateAll, while service_call fetches a given page URL and passes its results to
 * insertAll; both hand the write to the database write executor instead of setting the list
 * directly. Each call posts loading, then success or an error holding a Retryable that repeats the
 * same request. initialNetworkState reports only the first-page call and networkState only the
 * paged calls.
 */
package com.velbebex.runorstay.chat.fragment.model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.chat.NetworkState
import com.velbebex.runorstay.chat.Retryable
import com.velbebex.runorstay.chat.activity.model.ChatRoomDatabase
import com.velbebex.runorstay.chat.activity.model.ConversationDao
import com.velbebex.runorstay.chat.socket.ConversationBean
import com.velbebex.runorstay.chat.success.ConversationResponse
import com.velbebex.runorstay.chat.success.ServiceCallback
import retrofit2.Call
import retrofit2.Response

class ConversationRepository {
    private val dao: ConversationDao

    /**
     * Read once in init, so getConversation returns the same LiveData object on every call.
     */
    private var conversation: LiveData<List<ConversationBean>>? = null
    val networkState = MutableLiveData<NetworkState>()
    val initialNetworkState = MutableLiveData<NetworkState>()
    val nextPageURL = MutableLiveData<String>()

    init {
        val db = ChatRoomDatabase.getDatabase(RunStayApp.getInstance())
        // The !! throws during construction if getDatabase returns null.
        dao = db!!.conversationDao()
        conversation = dao.getAllConversations()
    }
    fun getConversation(): LiveData<List<ConversationBean>>? {
        return conversation
    }

    fun insertAll(word: List<ConversationBean>?) {
        // word!! is evaluated inside the executor task, so a null list fails on the executor
        // thread, not in the caller.
        ChatRoomDatabase.databaseWriteExecutor.execute { dao.insertAll(word!!) }
    }

    fun updateAll(word: List<ConversationBean>?) {
        ChatRoomDatabase.databaseWriteExecutor.execute { dao.updateAll(word!!) }
    }

    fun server_call() {
        // postValue can be called from any thread, unlike setting the value directly.
        initialNetworkState.postValue(NetworkState.NetworkLoadingInstance())
        RunStayApp.getAppInstance().api.conversationInitial()
                .enqueue(object : ServiceCallback<ConversationResponse?>() {
                    override fun atResponse(call: Call<ConversationResponse?>, response: Response<ConversationResponse?>?) {
                        // Only exactly 200 counts as success; any other code, including other 2xx
                        // codes, takes the error branch.
                        if (response != null && response.code() == 200) {
                            updateAll(response.body()?.results)
                            nextPageURL.postValue(response.body()!!.next)
                            initialNetworkState.postValue(NetworkState.NetworkSuccessInstance())
                        } else {
                            // Retrying reruns the whole first-page call, which posts loading again
                            // before the new result.
                            val retryable = Retryable {
                                server_call()
                            }
                            initialNetworkState.postValue(NetworkState.NetworkErrorInstance(NetworkState.State.ERROR, retryable, "Error"))
                        }
                    }

                    override fun atFailure(call: Call<ConversationResponse?>, t: Throwable?) {
                        Log.e("internet", "atFailure: ",t)
                        val retryable = Retryable {
                            server_call()
                        }
                        // A transport failure is reported as INTERNET_ERROR with the throwable's
                        // message, unlike the paged call's failure, which reports ERROR.
                        initialNetworkState.postValue(NetworkState.NetworkErrorInstance(NetworkState.State.INTERNET_ERROR, retryable, t?.message))
                    }
                })
    }

    fun service_call(url: String) {
        networkState.postValue(NetworkState.NetworkLoadingInstance())
        RunStayApp.getAppInstance().api.conversation(url)
                .enqueue(object : ServiceCallback<ConversationResponse?>() {
                    override fun atResponse(call: Call<ConversationResponse?>, response: Response<ConversationResponse?>?) {
                        if (response != null && response.code() == 200) {
                            // A 200 response with no body throws here at body()!! before any state
                            // is posted.
                            insertAll(response.body()!!.results)
                            nextPageURL.postValue(response.body()!!.next)
                            networkState.postValue(NetworkState.NetworkSuccessInstance())
                        } else {
                            val retryable = Retryable {
                                service_call(url)
                            }
                            networkState.postValue(NetworkState.NetworkErrorInstance(NetworkState.State.ERROR, retryable, "Error"))
                        }
                    }

                    override fun atFailure(call: Call<ConversationResponse?>, t: Throwable?) {
                        val retryable = Retryable {
                            service_call(url)
                        }
                        networkState.postValue(NetworkState.NetworkErrorInstance(NetworkState.State.ERROR, retryable, "Error"))
                    }
                })
    }

    companion object {
        /**
         * Created on first access to instance and reused afterwards, so every caller shares the
         * same LiveData objects.
         */
        private var INSTANCE: ConversationRepository? = null
        @JvmStatic
        val instance: ConversationRepository
            get() {
                if (INSTANCE == null) {
                    INSTANCE = ConversationRepository()
                }
                return INSTANCE!!
            }
    }
}
