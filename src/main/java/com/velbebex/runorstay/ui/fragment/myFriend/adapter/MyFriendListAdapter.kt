/*
 * Lists FriendListResonse.Result entries in a RecyclerView with avatar, name, optional username
 * and a divider between rows. Each row forwards three taps to OnItemClickListner: unfriend (with
 * the backing list and the row's current position), chat and profile. addItem appends to the
 * backing list and setItem swaps it out, and both refresh all rows.
 */
package com.velbebex.runorstay.ui.fragment.myFriend.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velbebex.runorstay.R
import com.velbebex.runorstay.databinding.MyFriendListItemBinding
import com.velbebex.runorstay.model.FriendListResonse

class MyFriendListAdapter(var context: Context, var onItemClickListner: OnItemClickListner) : RecyclerView.Adapter<MyFriendListAdapter.MyViewHolder>() {
    var myFriendList = ArrayList<FriendListResonse.Result>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(MyFriendListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val result = myFriendList[position]
        Glide.with(context).load(result.image).apply(RequestOptions.placeholderOf(R.drawable.placeholder)).into(holder.binding.otherUserImage)
        holder.binding.otherUserName.text = result.name
        // A null username shows blank text; setting it explicitly also clears text left over from
        // a recycled row.
        if (result.username == null) {
            holder.binding.idUserName.text = ""
        } else holder.binding.idUserName.text = result.username

        holder.binding.unfriendButton.setOnClickListener(View.OnClickListener {
            // Sends the holder's current position, not the bind-time one, so it stays right after
            // earlier rows move. It is -1 (NO_POSITION) while the row is being removed, and such a
            // tap is ignored.
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@OnClickListener
            onItemClickListner.onItemClick(result,myFriendList,holder.adapterPosition)
        })

        holder.binding.chatIcon.setOnClickListener {
            onItemClickListner.onChatItemClick(result)
        }

        // The divider is hidden only on the last row, e.g. position 3 of 4 entries; the else
        // branch restores it on recycled rows.
        if (position == myFriendList.size - 1) {
            holder.binding.viewLine.visibility = View.GONE
        } else {
            holder.binding.viewLine.visibility = View.VISIBLE
        }
        if (myFriendList.size != 0) {
            holder.binding.friendProfileLayout.setOnClickListener(View.OnClickListener {
                onItemClickListner.friendProfile(result)
            })
        }
    }

    override fun getItemCount(): Int {
        return myFriendList.size
    }

    interface OnItemClickListner {
        /**
         * Receives the adapter's own list object, so a listener that removes from it changes the
         * rows directly and must then notify the adapter.
         */
        fun onItemClick(data:FriendListResonse.Result,myFriendList : ArrayList<FriendListResonse.Result>,adapterPosition: Int)
        fun friendProfile(data: FriendListResonse.Result)
        fun onChatItemClick(data: FriendListResonse.Result)
    }

    class MyViewHolder(var binding: MyFriendListItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun addItem(myFriendListDetail : ArrayList<FriendListResonse.Result>?) {
        /**
         * Throws NullPointerException on a null argument; the rows are appended, not replaced.
         */
        myFriendList.addAll(myFriendListDetail!!)
        notifyDataSetChanged()
    }

    fun setItem(myFriendListDetail: ArrayList<FriendListResonse.Result>?) {
        // Keeps the caller's list itself rather than a copy, so later changes by the caller show
        // at the next rebind; a null argument throws.
        myFriendList=myFriendListDetail!!
        notifyDataSetChanged()
    }

}
