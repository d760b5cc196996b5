/*
 * Holds the blocked-users screen state: a paged list built from BlockedDataFactory, the load
 * states of the current data source, and the block status and data from BlockedRepository.
 * Everything is wired once in init, which runs at construction, so the nullable fields are set
 * before any caller reads them. Paging fetch work runs on a five-thread pool, and onCleared shuts
 * that pool down when the ViewModel is discarded.
 */
package com.velbebex.runorstay.ui.blockUser

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.velbebex.runorstay.chat.AppController
import com.velbebex.runorstay.chat.NetworkState
import com.velbebex.runorstay.model.BlockUserResponse
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class BlockedViewModel() : ViewModel() {

    private var feedDataFactory: BlockedDataFactory?=null
    var networkState: LiveData<NetworkState>?=null
    var initialState: LiveData<NetworkState>?=null
    var articleLiveData: LiveData<PagedList<BlockUserResponse.Result>> ?=null
    var blockedState: LiveData<NetworkState>?=null
    private var blockedRepository: BlockedRepository?=null
    var blockedData: LiveData<BlockUserResponse.Result> ?=null
    private var pagingExecutor: ExecutorService? = null

    init {
        init()
    }

    private fun init() {
        val executor = Executors.newFixedThreadPool(5)
        pagingExecutor = executor

        blockedRepository = BlockedRepository.getInstance()

        feedDataFactory = BlockedDataFactory.instance

        // switchMap follows whichever data source the factory's LiveData currently holds, so
        // observers move to the new source's states when one is published.
        networkState = feedDataFactory!!.mutableLiveData.switchMap { dataSource ->
            dataSource.networkState
        }

        initialState = feedDataFactory!!.mutableLiveData.switchMap { dataSource ->
            dataSource.initialLoading
        }

        // With placeholders off, the list holds only loaded items, and both the first load and
        // each later page request PAGE_SIZE items.
        val pagedListConfig = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(AppController.PAGE_SIZE)
            .setPageSize(AppController.PAGE_SIZE).build()

        articleLiveData = LivePagedListBuilder(
            feedDataFactory!!, pagedListConfig
        )
            .setFetchExecutor(executor)
            .build()

        blockedState = blockedRepository!!.getBlockedStatus()

        // Each emission of the blocked status re-subscribes to the repository's blocked data.
        blockedData=blockedState!!.switchMap {
            blockedRepository!!.getBlockedData()
        }
    }

      fun refresh() {
        feedDataFactory!!.refresh()
    }

    fun unBlocked(item: BlockUserResponse.Result) {
        blockedRepository!!.unblock(item)
    }

    override fun onCleared() {
        pagingExecutor?.shutdown()
        super.onCleared()
    }

}
