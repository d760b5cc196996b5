/*
 * Lists blocked users in a paged RecyclerView and lets them be unblocked. onCreate gets a
 * BlockedViewModel and builds the adapter, then observes the view model's streams. The paged list
 * and the per-item network state go to the adapter. The initial-load state switches the
 * ViewAnimator panel. A change to a blocked entry triggers a reload, and unblock results become
 * toasts. Swipe-to-refresh and unBlocked both act only through the view model, and their results
 * return through these observers.
 */
package com.velbebex.runorstay.ui.blockUser

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velbebex.runorstay.R
import com.velbebex.runorstay.chat.NetworkState
import com.velbebex.runorstay.databinding.ActivityBlockUserBinding
import com.velbebex.runorstay.model.BlockUserResponse
import com.velbebex.runorstay.ui.blockUser.blockUserAdapter.BlockedListAdapter

class BlockUserActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var binding: ActivityBlockUserBinding
    private lateinit var linearLayoutManager: LinearLayoutManager

    private var mViewModel: BlockedViewModel? = null

    companion object {
        var DIFF_CALLBACK: DiffUtil.ItemCallback<BlockUserResponse.Result> = object: DiffUtil.ItemCallback<BlockUserResponse.Result>() {
            // Items are identified by their id
            override fun areItemsTheSame(oldConcert: BlockUserResponse.Result, newConcert: BlockUserResponse.Result): Boolean {
                return oldConcert.id == newConcert.id
            }

            // Contents are also compared by id only
            override fun areContentsTheSame(oldConcert: BlockUserResponse.Result, newConcert: BlockUserResponse.Result): Boolean {
                // As a result, a reloaded entry with the same id but changed fields keeps its old
                // row contents.
                return oldConcert.id == newConcert.id
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = ActivityBlockUserBinding.inflate(layoutInflater)

        setContentView(this.binding.root)

        this.mViewModel = ViewModelProvider(this).get(BlockedViewModel::class.java)
        // The adapter is built with the application context rather than the activity.
        val feedAdapter = BlockedListAdapter(applicationContext)
        initAdapter()



        // Every observer uses a safe call, so a null LiveData in the view model means no observer
        // is attached and that part of the screen never updates.
        this.mViewModel!!.articleLiveData?.observe(this,
            Observer<PagedList<BlockUserResponse.Result>> { items -> feedAdapter.submitList(items) })

        this.mViewModel!!.networkState?.observe(this,
            Observer<NetworkState> { state -> feedAdapter.setNetworkState(state) })

        this.mViewModel!!.initialState?.observe(this,
            Observer{ state ->
                binding.swiperefresh.setRefreshing(false)
                // The panel indexes used below are 0 for loading, 1 for the list, 2 for the empty
                // or error message, and 3 for no internet. Each emission first stops the swipe
                // spinner.
                if (state.state === NetworkState.State.LOADING) {
                    binding.viewAnimator.setDisplayedChild(0)
                    return@Observer
                } else if (state.state === NetworkState.State.ERROR) {
                    binding.viewAnimator.setDisplayedChild(2)
                    binding.noDataLayout.message.setText(getString(R.string.no_data_list_blokced))
                    return@Observer
                } else if (state.state === NetworkState.State.INTERNET_ERROR) {
                    binding.viewAnimator.setDisplayedChild(3)
                    return@Observer
                } else {
                    // For any other state, the choice between the list and the empty message
                    // depends on how many items the adapter holds at that moment.
                    if (feedAdapter.itemCount == 0) {
                        binding.viewAnimator.setDisplayedChild(2)
                        binding.noDataLayout.message.setText(getString(R.string.no_data_list_blokced))
                        return@Observer
                    } else {
                        binding.viewAnimator.setDisplayedChild(1)
                    }
                }
                // The CACHE_DONE toast only appears when the list is non-empty, because the empty
                // case returned earlier.
                if (state.state === NetworkState.State.CACHE_DONE) {
                    Toast.makeText(this@BlockUserActivity, state.message, Toast.LENGTH_SHORT).show()
                }
            })


        // Reload the list whenever a blocked entry changes
        this.mViewModel!!.blockedData?.observe(this,
            Observer<BlockUserResponse.Result> { (first, second, third, fourth, fifth) ->
                mViewModel!!.refresh()
            })

        // LOADING shows nothing, DONE shows the success text, and every other state shows its own
        // message.
        this.mViewModel!!.blockedState?.observe(this,
            Observer{ state ->
                if (state.state === NetworkState.State.LOADING) {

                } else if (state.state === NetworkState.State.DONE) {
                    Toast.makeText(this@BlockUserActivity,getString(R.string.unblocked_successfully) , Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this@BlockUserActivity, state.message, Toast.LENGTH_SHORT).show()
                }
            })



        //adapter
        binding.blockUserRecyclerView.setAdapter(feedAdapter)
        binding.swiperefresh.setOnRefreshListener {
            // The spinner started here is stopped by the next initialState emission.
            mViewModel!!.refresh()
        }

        binding.arrowBack.setOnClickListener(this)
    }

    private fun initAdapter() {
        linearLayoutManager = LinearLayoutManager(this@BlockUserActivity, RecyclerView.VERTICAL,false)
        binding.blockUserRecyclerView.layoutManager = linearLayoutManager
    }

    override fun onClick(v: View?) {
        val id: Int? =  v?.id
        // Only the back arrow is handled; clicks on any other view do nothing.
        if (id == R.id.arrow_back) {
            onBackPressed()
        }
    }

    fun unBlocked(v: View?,blockedId:BlockUserResponse.Result) {
       // The outcome arrives through blockedState as a toast and through blockedData, whose
       // observer reloads the list.
       mViewModel!!.unBlocked(blockedId)
    }
}
