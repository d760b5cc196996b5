/*
 * Exposes ChatRepository's LiveData to the chat screen and forwards load, paging and delete
 * requests to it. Each data stream is a switchMap over its status stream, so data reaches
 * observers only after a status has been posted; since the lambda returns the same LiveData each
 * time, later statuses leave that source in place.
 */
package com.velbebex.runorstay.chat.activity.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.velbebex.runorstay.chat.NetworkState
import com.velbebex.runorstay.chat.socket.ConversationBean
import com.velbebex.runorstay.chat.socket.MessageBean

class ChatViewModel (application: Application)  : AndroidViewModel(application) {
    private var newsRepository: ChatRepository? = null
    var messageInitialStatus: LiveData<NetworkState>
    var messageInitial: LiveData<List<MessageBean>>
    var messageStatus: LiveData<NetworkState>
    var message: LiveData<List<MessageBean>>
    val chatConversationStatus: LiveData<NetworkState>
    val chatConversationBean: LiveData<ConversationBean>
    var deleteConversationStatus: LiveData<NetworkState>

    init {
        // getInstance creates a fresh repository, so this ViewModel's streams are its own.
        newsRepository = ChatRepository.getInstance(application)
        messageInitialStatus = newsRepository!!.chatMessageInitialStatus
        messageInitial =
            Transformations.switchMap(messageInitialStatus) { networkInitialStatus -> newsRepository?.chatMessageInitialMessage }
        messageStatus = newsRepository!!.chatMessageStatus
        message =
            Transformations.switchMap(messageStatus) { networkInitialStatus -> newsRepository?.chatMessageMessage }
        chatConversationStatus = newsRepository!!.chatConversationStatus
        // Keyed on chatConversationStatus, so a new conversation without messages appears too.
        chatConversationBean =
            Transformations.switchMap(chatConversationStatus) { networkInitialStatus -> newsRepository?.chatConversationBean }
        deleteConversationStatus = newsRepository!!.deleteMessageStatus
    }

    fun chatInitial(conversation: Long?) {
        // A null id throws here, before the repository is reached.
        newsRepository?.chatInitial(conversation!!)
    }

    fun chatMessages(conversation: Long?, nextPageID: Long?) {
        newsRepository?.chatMessages(conversation, nextPageID)
    }

    fun delete(conversation: Long?) {
        newsRepository?.delete(conversation)
    }

}
