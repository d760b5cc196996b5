/*
 * Displays chat messages in a RecyclerView, with each row showing the message text and the
 * sender's image, which Glide loads over a placeholder. Rows are bound by position from
 * userMessageList, and getItemCount reports that list's size. Both append methods add to the end
 * of the list. additem refreshes every row, while additems notifies only the new last row.
 */
package com.velbebex.runorstay.ui.userChatting.messageAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velbebex.runorstay.R
import com.velbebex.runorstay.databinding.SendMessagingLayoutItemBinding
import com.velbebex.runorstay.model.SendMessage

/**
 * The context given here is the one Glide uses to load every row's image.
 */
class MessageAdapter(var context: Context) :
    RecyclerView.Adapter<MessageAdapter.MyViewHolder>() {

    var userMessageList: ArrayList<SendMessage> = arrayListOf()

    class MyViewHolder(var binding: SendMessagingLayoutItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            SendMessagingLayoutItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The position indexes straight into the list, so any change made to the list without a
        // notify call can put the adapter out of step with it.
        val message = userMessageList[position]
        holder.binding.sendMessage.text = message.message
        Glide.with(context).load(message.userImage)
            .apply(RequestOptions.placeholderOf(R.drawable.placeholder))
            .into(holder.binding.userImage)
    }

    override fun getItemCount(): Int {
        return userMessageList.size
    }

    /**
     * Wraps the two strings in one new SendMessage and rebinds every row rather than just the
     * appended one.
     */
    fun additem(sendMessage: String, userImage: String) {
        userMessageList.addAll(listOf(SendMessage(sendMessage, userImage)))
        notifyDataSetChanged()
    }

    /**
     * Stores a new SendMessage built from the argument's fields, not the argument object itself.
     */
    fun additems(trim: SendMessage) {
        userMessageList.add(SendMessage(trim.message, trim.userImage))
        // The new item's index is size minus one. For example, a list of 3 grows to 4 and position
        // 3 is notified.
        notifyItemInserted(userMessageList.size - 1)
    }
}
