/*
 * Loads one chat's conversation and messages, showing the Room cache first and then replacing it
 * with the server's answer. chatInitial reads the cached conversation and then asks the server;
 * either path leads into chatMessages, which posts cached messages and then refreshes them through
 * updateAll. Each request pairs a data LiveData with a NetworkState LiveData, and every error
 * state carries a Retryable that repeats the same call with the same arguments. Paging and
 * deletion report through their own status fields, so they don't disturb the observers of the
 * initial load. DAO calls run synchronously on the calling thread.
 */
package com.velbebex.runorstay.chat.activity.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.chat.Extra
import com.velbebex.runorstay.chat.NetworkState
import com.velbebex.runorstay.chat.Retryable
import com.velbebex.runorstay.chat.socket.ConversationBean
import com.velbebex.runorstay.chat.socket.MessageBean
import com.velbebex.runorstay.chat.success.ErrorModel
import com.velbebex.runorstay.chat.success.ServiceCallback
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

/**
 * Built only through getInstance; holds one LiveData per result or state, which ChatViewModel
 * exposes to the screen.
 */
class ChatRepository private constructor(application: Application) {
    /**
     * The newest messages of a conversation, always re-read from the Room cache by getMessages,
     * even after a network refresh.
     */
    val chatMessageInitialMessage = MutableLiveData<List<MessageBean>>()
    val chatMessageInitialStatus = MutableLiveData<NetworkState>()
    /**
     * Holds only the latest older page fetched by the two-argument chatMessages, not the whole
     * history.
     */
    val chatMessageMessage = MutableLiveData<List<MessageBean>>()
    val chatMessageStatus = MutableLiveData<NetworkState>()
    val chatConversationStatus = MutableLiveData<NetworkState>()
    val chatConversationBean = MutableLiveData<ConversationBean>()
    /**
     * Status of deleting a whole conversation on the server, not of a single message.
     */
    val deleteMessageStatus = MutableLiveData<NetworkState>()

    /**
     * Both DAOs come from the same database, since getDatabase hands out one shared instance.
     */
    private val mWordDao: MessageDao = ChatRoomDatabase.getDatabase(application).wordDao()
    private val conversationDao: ConversationDao =
        ChatRoomDatabase.getDatabase(application).conversationDao()

    /**
     * Shows the chat with a user: the cached conversation is posted at once if present, then the
     * server copy replaces it; failures land in chatConversationStatus.
     */
    fun chatInitial(user_id: Long) {
        // Read before any request so a cached chat appears at once; the callback below also
        // captures this value to decide who starts the message load.
        val conversationBean = getConversation(user_id)
        chatConversationStatus.postValue(NetworkState.NetworkLoadingInstance())
        if (conversationBean != null) {

            conversationDao.readCount(conversationBean.id)
            chatConversationBean.postValue(conversationBean)
            chatConversationStatus.postValue(NetworkState.NetworkCacheSuccessInstance(""))
            // With a cached conversation, messages load right away from its id; without one, they
            // wait for the server response below.
            chatMessages(conversationBean.id)

        }


        // The server is asked even on a cache hit, so the cached row is refreshed every time.
        RunStayApp.Companion.appInstance.api.conversationWithUser(user_id)
            .enqueue(object : ServiceCallback<ConversationBean>() {
                override fun atResponse(
                    call: Call<ConversationBean>,
                    response: Response<ConversationBean>
                ) {
                    if (response.code() == 200) {
                        // Only on a cache miss, so messages are not requested twice; the id comes
                        // from the conversation field of the returned message, and a null message
                        // starts no message load.
                        if (conversationBean == null && response.body()!!.message != null)
                            chatMessages(response.body()!!.message!!.conversation)
                        // Replaces the cached row and posts the fresh conversation with a
                        // cache-success state.
                        updateConversation(response.body()!!)
                    } else {
                        // If the error body is missing or is not a ChatInitialError, the exception
                        // is printed and an error state with an empty message is posted.
                        try {
                            val gson = Gson()
                            val error = gson.fromJson(
                                response.errorBody()!!.string(),
                                ErrorModel.ChatInitialError::class.java
                            )
                            // Retrying reruns the whole chatInitial, including the cache read.
                            val retryable = Retryable { chatInitial(user_id) }


                            chatConversationStatus.postValue(
                                NetworkState.NetworkErrorInstance(
                                    NetworkState.State.ERROR,
                                    retryable,
                                    error.detail
                                )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            chatConversationStatus.postValue(
                                NetworkState.NetworkErrorInstance(
                                    NetworkState.State.ERROR,
                                    Retryable { chatInitial(user_id) },
                                    ""
                                )
                            )
                        }
                    }
                }

                override fun atFailure(call: Call<ConversationBean>, t: Throwable) {
                    // Transport failures use INTERNET_ERROR and the throwable's message, which may
                    // be null.
                    val retryable = Retryable { chatInitial(user_id) }


                    chatConversationStatus.postValue(
                        NetworkState.NetworkErrorInstance(
                            NetworkState.State.INTERNET_ERROR,
                            retryable,
                            t.message
                        )
                    )
                }

            })


    }

    /**
     * Delete then insert swaps the stored row with this id for the server copy before it is
     * posted.
     */
    internal fun updateConversation(conversation: ConversationBean) {


        conversationDao.delete(conversation.id)
        conversationDao.insert(conversation)
        chatConversationBean.postValue(conversation)
        chatConversationStatus.postValue(NetworkState.NetworkCacheSuccessInstance(""))


    }

    /**
     * Returns the first matching row, or null when the DAO gives null or an empty list.
     */
    private fun getConversation(user_id: Long): ConversationBean? {
        val data: List<ConversationBean>? = conversationDao.getConversation(user_id)
        if (data.isNullOrEmpty())
            return null
        return data[0]

    }

    /**
     * Loads a conversation's newest messages: cached ones are posted first, then the server list
     * replaces them. Example: with 30 cached and 20 returned, observers first see 30, then exactly
     * those 20 after updateAll.
     */
    fun chatMessages(conversation: Long?) {

        getMessages(conversation)
        // Posted after the cache-success state from getMessages, so the status ends in loading
        // until the request finishes; LiveData delivers only the last of several values posted
        // before the main thread runs.
        chatMessageInitialStatus.postValue(NetworkState.NetworkLoadingInstance())
        RunStayApp.Companion.appInstance.api.chatMessage(conversation)
            .enqueue(object : ServiceCallback<List<MessageBean>>() {
                override fun atResponse(
                    call: Call<List<MessageBean>>,
                    response: Response<List<MessageBean>>
                ) {
                    if (response.code() == 200) {
                        // Each server message goes through Extra.serverToChatMessageBean before
                        // anything is stored.
                        for (messageBean in response.body()!!)
                            Extra.serverToChatMessageBean(messageBean)
                        // Replacing rather than merging drops cached messages the server no longer
                        // returns.
                        updateAll(response.body()!!, conversation)
                    } else {
                        try {
                            val gson = Gson()
                            val error = gson.fromJson(
                                response.errorBody()!!.string(),
                                ErrorModel.ChatInitialError::class.java
                            )
                            val retryable = Retryable {
                                chatMessages(conversation)
                            }
                            chatMessageInitialStatus.postValue(
                                NetworkState.NetworkErrorInstance(
                                    NetworkState.State.ERROR,
                                    retryable,
                                    error.detail
                                )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            chatMessageInitialStatus.postValue(
                                NetworkState.NetworkErrorInstance(
                                    NetworkState.State.ERROR,
                                    Retryable { chatMessages(conversation) },
                                    ""
                                )
                            )
                        }
                    }
                }

                override fun atFailure(call: Call<List<MessageBean>>, t: Throwable) {
                    val retryable = Retryable {
                        chatMessages(conversation)
                    }

                    chatMessageInitialStatus.postValue(
                        NetworkState.NetworkErrorInstance(
                            NetworkState.State.INTERNET_ERROR,
                            retryable,
                            t.message
                        )
                    )
                }

            })
    }

    /**
     * Fetches an older page after nextPageID; unlike the one-argument version it shows no cache
     * first and adds the page to the cache without clearing it.
     */
    fun chatMessages(conversation: Long?, nextPageID: Long?) {


        chatMessageStatus.postValue(NetworkState.NetworkLoadingInstance())
        RunStayApp.Companion.appInstance.api.chatMessage(conversation, nextPageID)
            .enqueue(object : ServiceCallback<List<MessageBean>>() {
                override fun atResponse(
                    call: Call<List<MessageBean>>,
                    response: Response<List<MessageBean>>
                ) {
                    if (response.code() == 200) {
                        for (messageBean in response.body()!!)
                            Extra.serverToChatMessageBean(messageBean)
                        mWordDao.insertAll(response.body()!!)
                        // Only this page is posted, so joining it to the list already shown is
                        // left to the observer.
                        chatMessageMessage.postValue(response.body())
                        chatMessageStatus.postValue(NetworkState.NetworkSuccessInstance())
                    } else {
                        try {
                            val gson = Gson()
                            val error = gson.fromJson(
                                response.errorBody()!!.string(),
                                ErrorModel.ChatInitialError::class.java
                            )
                            val retryable = Retryable {
                                chatMessages(conversation, nextPageID)
                            }
                            chatMessageStatus.postValue(
                                NetworkState.NetworkErrorInstance(
                                    NetworkState.State.ERROR,
                                    retryable,
                                    error.detail
                                )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            chatMessageStatus.postValue(
                                NetworkState.NetworkErrorInstance(
                                    NetworkState.State.ERROR,
                                    Retryable { chatMessages(conversation, nextPageID) },
                                    ""
                                )
                            )
                        }
                    }
                }

                override fun atFailure(call: Call<List<MessageBean>>, t: Throwable) {
                    val retryable = Retryable {
                        chatMessages(conversation, nextPageID)
                    }

                    chatMessageStatus.postValue(
                        NetworkState.NetworkErrorInstance(
                            NetworkState.State.INTERNET_ERROR,
                            retryable,
                            t.message
                        )
                    )
                }

            })
    }

   /**
    * Reads the cache synchronously on the calling thread and posts it with a cache-success state,
    * even when the list is empty.
    */
   fun getMessages(conversation: Long?) {
       val message=mWordDao.getMessages(conversation);
      chatMessageInitialMessage.postValue(message)
      chatMessageInitialStatus.postValue(NetworkState.NetworkCacheSuccessInstance(""))
    }

    /**
     * Deletes every stored message of the conversation, inserts the given list, then re-reads so
     * chatMessageInitialMessage shows what the cache now holds.
     */
    fun updateAll(word: List<MessageBean>, conversation: Long?) {
            mWordDao.deleteAll(conversation)
            mWordDao.insertAll(word)
        getMessages(conversation)
    }


    /**
     * Deletes a conversation on the server; only a 204 status counts as success and removes the
     * local conversation row.
     */
    fun delete(conversation: Long?) {


        deleteMessageStatus.postValue(NetworkState.NetworkLoadingInstance())
        RunStayApp.Companion.appInstance.api.deleteConversationWithId(conversation)
            .enqueue(object : ServiceCallback<ResponseBody>() {
                override fun atResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    if (response.code() == 204) {
                        conversationDao.delete(conversation)
                        deleteMessageStatus.postValue(NetworkState.NetworkSuccessInstance())
                    } else {
                        // Any other status is an ERROR with an empty message; the error body is
                        // not read here.
                        val retryable = Retryable {
                            delete(conversation)
                        }

                        deleteMessageStatus.postValue(
                            NetworkState.NetworkErrorInstance(
                                NetworkState.State.ERROR,
                                retryable,
                                ""
                            )
                        )
                    }

                }

                override fun atFailure(call: Call<ResponseBody>, t: Throwable) {


                    val retryable = Retryable {
                        delete(conversation)
                    }

                    deleteMessageStatus.postValue(
                        NetworkState.NetworkErrorInstance(
                            NetworkState.State.INTERNET_ERROR,
                            retryable,
                            t.message
                        )
                    )
                }

            })

    }


    companion object {
        private var userRepository: ChatRepository? = null
        fun getInstance(application: Application): ChatRepository {

            // Each call builds a new repository and overwrites the stored one, so callers don't
            // share LiveData; the database behind them is shared through
            // ChatRoomDatabase.getDatabase.
            userRepository = ChatRepository(application)
            return userRepository!!
        }
    }
}
