/*
 * Shows ChatList entries from chatListData as RecyclerView rows with avatar, name, last message,
 * time and notification text, and tapping a row hands its entry to the OnItemClickListner. Data
 * arrives only through addItem or direct changes to chatListData.
 */
package com.velbebex.runorstay.ui.fragment.chat.chatAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velbebex.runorstay.R
import com.velbebex.runorstay.databinding.UserChatListItemBinding
import com.velbebex.runorstay.model.ChatList

class ChatListAdapter(var context: Context,var onItemClickListner: OnItemClickListner) : RecyclerView.Adapter<ChatListAdapter.MyViewHolder>() {
    /**
     * Read by position on each bind, so direct edits only show after a notify call.
     */
    var chatListData = ArrayList<ChatList>()

    class MyViewHolder(var binding: UserChatListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(UserChatListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val list = chatListData[position]
        Glide.with(context).load(list.userImage).apply(RequestOptions().placeholder(R.drawable.placeholder)).into(holder.binding.userImage)
        holder.binding.userName.text = list.userName
        holder.binding.userMessage.text = list.chat
        holder.binding.messageTime.text = list.time
        holder.binding.chatNotification.text = list.notification
        // The divider is hidden only on the last row, e.g. position 2 of 3 entries; the else
        // branch restores it because recycled holders keep their old visibility.
        if (position == chatListData.size - 1) {
            holder.binding.viewLine.visibility = View.GONE
        } else {
            holder.binding.viewLine.visibility = View.VISIBLE
        }
        holder.binding.userChatLayout.setOnClickListener(View.OnClickListener {
            onItemClickListner.onItemClick(list)
        })
    }

    override fun getItemCount(): Int {
        return chatListData.size
    }

    interface OnItemClickListner {
        fun onItemClick(data:ChatList)
    }

    /**
     * Appends rather than replaces, so repeating a call duplicates rows; notifyDataSetChanged then
     * rebinds every row.
     */
    fun addItem(chatList:ArrayList<ChatList>) {
        chatListData.addAll(chatList)
        notifyDataSetChanged()
    }
}
