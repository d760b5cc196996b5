package com.velbebex.runorstay.chat.fragment

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.velbebex.runorstay.R
import com.velbebex.runorstay.chat.Extra
import com.velbebex.runorstay.chat.NetworkState
import com.velbebex.runorstay.chat.activity.ChatNewActivity
import com.velbebex.runorstay.chat.socket.ConversationBean
import com.velbebex.runorstay.databinding.ItemFragmentChatBinding
import com.velbebex.runorstay.databinding.ItemNetworkBinding

/**
 * Conversation list plus one optional footer row that shows a spinner while loading or a retry
 * button after an error.
 */
class ConversationAdapter(private val context: Context) :
    ListAdapter<ConversationBean, RecyclerView.ViewHolder>(ConversationBean.DIFF_CALLBACK) {
    private var networkState: NetworkState? = null
    private val verifiedIcon: Drawable?
    var sending: String

    init {
        // Row ids come from the conversation's user id (see getItemId), so each user should appear
        // in only one row.
        setHasStableIds(true)
        this.sending = context.getString(R.string.sending)
        verifiedIcon = ContextCompat.getDrawable(context, R.drawable.ic_verified_badge)
        val size = Extra.convertDpToPixel(14f, context).toInt()
        // Bounds are set here because a drawable placed with setCompoundDrawables is drawn at its
        // bounds. At 14dp this gives a square 14dp wide in pixels.
        verifiedIcon!!.setBounds(0, 0, size, size)
    }

    inner class ViewHolder(var binding: ItemFragmentChatBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindView(verifiedIcon: Drawable?, item: ConversationBean) {
            val userBean = item.user
            Glide.with(binding.root.context)
                .load(item.user.image)
                .apply(RequestOptions().circleCrop())
                .thumbnail(Glide.with(binding.root.context).load(item.user.image).circleCrop())
                .placeholder(R.drawable.ic_user_image)
                .error(R.drawable.ic_user_image)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.simpleDraweeView)
                
            binding.title.text = userBean.name
            // INVISIBLE rather than GONE keeps the badge's space, so the row layout does not shift
            // when the count drops to 0.
            binding.countMsg.visibility = if (item.unread == 0) View.INVISIBLE else View.VISIBLE
            binding.timeTxt.text = Extra.serverToDisplay(item.timestamp)
            binding.countMsg.text = item.unread.toString()
            if (item.unread == 0) {
                // Read conversations get the dimmer subtitle color, and unread ones get white.
                binding.subtitle.setTextColor(
                    ContextCompat.getColor(context, R.color.edit_text_view_color)
                )
            } else {
                binding.subtitle.setTextColor(
                    ContextCompat.getColor(context, R.color.white)
                )
            }
            if (item.message != null) {
                // A message without a server id is still being sent
                if (item.message!!.id == null) {
                    binding.subtitle.text = sending
                } else if (item.message!!.m_type == 2) {
                    // m_type 2, 3 and 4 show a fixed label with an icon. Any other type shows the
                    // message text and clears the icon.
                    binding.subtitle.text = "Image"
                    binding.subtitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_conversation_image, 0, 0, 0)
                } else if (item.message!!.m_type == 3) {
                    binding.subtitle.text = "Sticker"
                    binding.subtitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_conversation_sticker, 0, 0, 0)
                } else if (item.message!!.m_type == 4) {
                    binding.subtitle.text = "GIF"
                    binding.subtitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_conversation_gif, 0, 0, 0)
                } else {
                    binding.subtitle.text = item.message!!.message
                    binding.subtitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
        }
    }

    class NetworkViewHolder(var binding: ItemNetworkBinding) : RecyclerView.ViewHolder(
        binding
            .root
    ) {
        fun bindView(networkState: NetworkState?) {
            // A state that is neither LOADING nor ERROR leaves both views as they were last bound.
            if (networkState != null && networkState.state == NetworkState.State.LOADING) {
                binding.progressBar.visibility = View.VISIBLE
                binding.retryBtn.visibility = View.INVISIBLE
            } else if (networkState != null && networkState.state == NetworkState.State.ERROR) {
                binding.progressBar.visibility = View.INVISIBLE
                binding.retryBtn.visibility = View.VISIBLE
            }
            // Tapping retry runs the retryable that the repository attached to the error state.
            binding.retryBtn.setOnClickListener { networkState!!.retryable.retry() }
        }
    }

    override fun getItemId(position: Int): Long {
        val conversationBean = getItem(position)
        // A user id is a Long, so it is used as the stable id without conversion.
        return conversationBean.user.id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_PROGRESS) {
            val binding = ItemNetworkBinding.inflate(layoutInflater, parent, false)
            NetworkViewHolder(binding)
        } else {
            val binding = ItemFragmentChatBinding.inflate(layoutInflater, parent, false)
            ViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val item = getItem(position)
            holder.bindView(verifiedIcon, item)
            holder.itemView.setOnClickListener {
                context.startActivity(
                    ChatNewActivity.getIntent(
                        context,
                        item.user.id.toInt(),
                        item.user.name,
                        false
                    )
                )
            }
        } else {
            // The footer spans every column of the staggered grid. This cast requires a
            // StaggeredGridLayoutManager.
            val params = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            params.isFullSpan = true
            val networkViewHolder = holder as NetworkViewHolder
            networkViewHolder.bindView(networkState)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The footer takes the last position only while hasExtraRow() is true.
        return if (hasExtraRow() && position == itemCount - 1) {
            TYPE_PROGRESS
        } else {
            TYPE_ITEM
        }
    }

    // The footer row for loading/retry is shown while the state is not DONE
    private fun hasExtraRow(): Boolean {
        return if (networkState != null) {
            if (networkState!!.state === NetworkState.State.DONE) {
                false
            } else {
                true
            }
        } else {
            false
        }
    }

    /**
     * Tells the RecyclerView whether the footer appeared, disappeared or changed. The footer check
     * is taken before and after the state is swapped, so both values are needed.
     */
    fun setNetworkState(newNetworkState: NetworkState) {
        val previousState = networkState
        val hadExtraRow = hasExtraRow()
        networkState = newNetworkState
        val hasExtraRow = hasExtraRow()
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                // The footer was the last row, at index itemCount.
                notifyItemRemoved(itemCount)
            } else {
                notifyItemInserted(itemCount)
            }
        } else if (hasExtraRow && previousState !== newNetworkState) {
            notifyItemChanged(itemCount - 1)
        }
    }

    companion object {
        private const val TYPE_PROGRESS = 0
        private const val TYPE_ITEM = 1
    }
}
