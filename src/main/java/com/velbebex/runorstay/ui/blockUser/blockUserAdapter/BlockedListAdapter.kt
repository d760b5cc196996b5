/*
 * Feeds a paged list of blocked users into a RecyclerView and, while loading is not finished,
 * appends one footer row that shows a progress bar or a retry button. Whether the footer exists
 * depends only on networkState, through hasExtraRow. getItemCount, getItemViewType, getItemId and
 * setNetworkState all consult it, so the row count and the view types stay in step. Callers push
 * loading changes through setNetworkState, which decides whether to insert, remove or refresh the
 * footer. Each user row loads its picture with Glide and passes taps on its button to the hosting
 * BlockUserActivity.
 */
package com.velbebex.runorstay.ui.blockUser.blockUserAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.velbebex.runorstay.R
import com.velbebex.runorstay.chat.NetworkState
import com.velbebex.runorstay.databinding.BlockUserItemLayoutBinding
import com.velbebex.runorstay.databinding.ItemNetworkBinding
import com.velbebex.runorstay.model.BlockUserResponse
import com.velbebex.runorstay.ui.blockUser.BlockUserActivity

/**
 * The diff callback comes from BlockUserActivity's companion and is force-unwrapped, so it must be
 * non-null before any adapter is built.
 */
class BlockedListAdapter(private val context: Context) :
    PagedListAdapter<BlockUserResponse.Result, RecyclerView.ViewHolder>(BlockUserActivity.DIFF_CALLBACK!!) {
    /**
     * Null or DONE means no footer row; any other state adds exactly one footer after the paged
     * items.
     */
    private var networkState : NetworkState? = null
    companion object {
        private const val TYPE_PROGRESS = 0
        private const val TYPE_ITEM = 1
    }

    init {
        // Stable ids let RecyclerView keep row identity across updates, and RecyclerView requires
        // this flag to be set before the adapter has observers, which is why it is set in init.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // The footer has no item behind it, so it reports NO_ID; a user whose id is null gets 0.
        if (hasExtraRow() && position == itemCount - 1) return RecyclerView.NO_ID
        val item = getItem(position)!!
        return item.id?.toLong() ?:0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        if (viewType == TYPE_PROGRESS) {
            val binding = ItemNetworkBinding.inflate(layoutInflater,parent,false)
            return NetworkViewHolder(binding)
        } else {
            val binding = BlockUserItemLayoutBinding.inflate(layoutInflater, parent, false)
            return ViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.bindView(getItem(position))
        } else {
            (holder as NetworkViewHolder).bindView(networkState)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Example: 10 users plus a LOADING state give itemCount 11, so position 10 is the footer
        // and positions 0 to 9 are users.
        return if (hasExtraRow() && position == itemCount - 1) {
            TYPE_PROGRESS
        } else {
            TYPE_ITEM
        }
    }

    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasExtraRow()) 1 else 0
    }

    private fun hasExtraRow(): Boolean {
        return networkState != null && networkState!!.state != NetworkState.State.DONE
    }

    fun setNetworkState(newNetworkState: NetworkState) {
        // The old state and footer flag are captured before the assignment so they can be compared
        // with the new ones afterwards.
        val previousState = networkState
        val previousExtraRow = hasExtraRow()
        networkState = newNetworkState
        val newExtraRow = hasExtraRow()
        if (previousExtraRow != newExtraRow) {
            if (previousExtraRow) {
                // After the assignment itemCount no longer counts the footer, so it equals the
                // footer's former index; with 10 users this removes position 10.
                notifyItemRemoved(itemCount)
            } else {
                // itemCount now includes the footer, so the footer's index is itemCount - 1.
                notifyItemInserted(itemCount - 1)
            }
        } else if (newExtraRow && previousState !== newNetworkState) {
            // The footer stays but the state object differs by identity, for example LOADING to
            // ERROR, so only that row is rebound.
            notifyItemChanged(itemCount - 1)
        }
    }

    class ViewHolder(var binding: BlockUserItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindView(item: BlockUserResponse.Result?) {
            val glide = Glide.with(binding.root)
            glide.load(item!!.image)
                .apply(
                    RequestOptions()
                        .fitCenter()
                        .centerCrop()

                )
                .transition(
                    DrawableTransitionOptions.withCrossFade()
                )
                .error(R.drawable.ic_user_image)
                .into(binding.userImage)
            binding.userName.text = item.name
            // The row's context must be a BlockUserActivity or the cast throws; the tapped view
            // and the user are handed to unBlocked.
            binding.btnUnFriend.setOnClickListener {
                (it.context as BlockUserActivity).unBlocked(it,item)
            }
        }
    }



    class NetworkViewHolder(var binding: ItemNetworkBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindView(networkState: NetworkState?) {
            // LOADING shows the spinner and both error states show the retry button instead;
            // INVISIBLE keeps the hidden view's space so the footer keeps its height. Any other
            // state leaves the visibilities set by the previous binding.
            if (networkState != null && networkState.state == NetworkState.State.LOADING) {
                binding.progressBar.visibility = View.VISIBLE
                binding.retryBtn.visibility = View.INVISIBLE
            } else if (networkState != null && networkState.state == NetworkState.State.ERROR) {
                binding.progressBar.visibility = View.INVISIBLE
                binding.retryBtn.visibility = View.VISIBLE
            } else if (networkState != null && networkState.state == NetworkState.State.INTERNET_ERROR) {
                binding.progressBar.visibility = View.INVISIBLE
                binding.retryBtn.visibility = View.VISIBLE
            }
            // Retry calls back into the retryable carried by the state bound most recently.
            binding.retryBtn.setOnClickListener { networkState!!.retryable.retry() }
        }
    }

}
