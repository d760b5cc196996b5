/*
 * Exposes the shared repository's LiveData to the UI and forwards load requests to it. Because the
 * repository is a single shared instance, every ConversationViewModel observes the same objects.
 */
package com.velbebex.runorstay.chat.fragment.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.velbebex.runorstay.chat.NetworkState
import com.velbebex.runorstay.chat.socket.ConversationBean

class ConversationViewModel : ViewModel() {
    private var feedDataFactory: ConversationRepository? = null

    var networkState: LiveData<NetworkState>? = null
    var initialState: LiveData<NetworkState>? = null
    var nextPageURL: LiveData<String>? = null

    var conversation: LiveData<List<ConversationBean>>? = null

    init {
        init()
    }

    private fun init() {
        feedDataFactory = ConversationRepository.instance
        networkState = feedDataFactory!!.networkState
        initialState = feedDataFactory!!.initialNetworkState
        conversation = feedDataFactory!!.getConversation()
        nextPageURL = feedDataFactory!!.nextPageURL
    }

    fun refresh() {
        feedDataFactory!!.server_call()
    }

    /**
     * A null URL loads the first page, which resets the list through updateAll; any other URL
     * loads that page, whose results go to insertAll.
     */
    fun serviceCall(url: String?) {
        if (url == null) {
            feedDataFactory!!.server_call()
        } else {
            feedDataFactory!!.service_call(url)
        }
    }

}
