/*
 * Paging DataSource factory for blocked users. Each create() builds a new
 * BlockedImageLikerDataSource, keeps it, and posts it to mutableLiveData. refresh() invalidates
 * the kept source, so paging then calls create() for a fresh one.
 */
package com.velbebex.runorstay.ui.blockUser

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.velbebex.runorstay.model.BlockUserResponse

class BlockedDataFactory private constructor() : DataSource.Factory<String, BlockUserResponse.Result>() {
    val mutableLiveData: MutableLiveData<BlockedImageLikerDataSource> =
        MutableLiveData()
    private var feedDataSource: BlockedImageLikerDataSource? = null


    override fun create(): DataSource<String, BlockUserResponse.Result> {
        feedDataSource =
            BlockedImageLikerDataSource()
        mutableLiveData.postValue(feedDataSource)
        return feedDataSource!!
    }

   fun refresh(){
        // create() must have run first; otherwise feedDataSource is null and this throws.
        feedDataSource!!.invalidate()
    }

    companion object{
        private var INSTANCE: BlockedDataFactory? = null


        // Creates a new factory on every access
        @JvmStatic
        val instance: BlockedDataFactory
            get() {

                INSTANCE = BlockedDataFactory()

                return INSTANCE!!
            }
    }

}
