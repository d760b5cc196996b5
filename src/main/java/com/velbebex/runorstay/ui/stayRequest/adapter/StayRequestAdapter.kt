/*
 * Shows pending friend requests as a list, each row with the sender's photo, name and
 * mutual-friend count, plus accept and delete buttons. The rows are backed by requestList, which
 * belongs to this adapter and grows through addItem. Accept and delete taps pass the row's data,
 * that same list and the row's current position to the OnItemClickListner supplied by the owning
 * screen. Tapping anywhere else on a row opens that sender's profile.
 */
package com.velbebex.runorstay.ui.stayRequest.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velbebex.runorstay.R
import com.velbebex.runorstay.databinding.StayRequestItemLayoutBinding
import com.velbebex.runorstay.model.FriendRequestListResponse
import com.velbebex.runorstay.ui.friendProfile.FriendProfileActivity
import androidx.recyclerview.widget.RecyclerView

class StayRequestAdapter(
        var context: Context,
        var onItemClickListner: OnItemClickListner
) : RecyclerView.Adapter<StayRequestAdapter.MyViewHolder>() {
    /**
     * The same list instance is handed to the listener on every accept or delete tap, so it is
     * shared with the owning screen.
     */
    var requestList: ArrayList<FriendRequestListResponse.Result> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = StayRequestItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = requestList[position]

        // profile is force-unwrapped here and below, so a request without a profile throws. The
        // placeholder drawable is shown while the image loads.
        Glide.with(context).load(data.profile!!.image).apply(RequestOptions.placeholderOf(R.drawable.placeholder)).into(holder.binding.userImage)

        holder.binding.userName.text = data.profile!!.name

        // Builds the count, a space, then the localized common_friends text, e.g. a mutualFriend
        // of 3 gives "3 " followed by that string.
        holder.binding.commanFriend.text = "${data.mutualFriend} ${context.getString(R.string.common_friends)}"


        holder.binding.acceptRequest.setOnClickListener {
            // The position is read at click time rather than bind time, so it follows later list
            // changes. It can be RecyclerView.NO_POSITION (-1) while the row is being removed, and
            // such a tap is ignored.
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            onItemClickListner.onAcceptRequest(data, requestList, holder.adapterPosition)

        }

        holder.binding.deleteRequest.setOnClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            onItemClickListner.onDeleteRequest(data, requestList, holder.adapterPosition)

        }
        // Passes the sender's user value under the extra key "user id", which the profile screen
        // must read with the same key.
        holder.binding.root.setOnClickListener {
            context.startActivity(Intent(context, FriendProfileActivity::class.java)
                    .putExtra("user id", data.profile!!.user))
        }

        // Only the last row hides its divider line
        holder.binding.viewLine.visibility = if (position == requestList.size - 1) View.GONE else View.VISIBLE

    }

    override fun getItemCount(): Int = requestList.size

    class MyViewHolder(var binding: StayRequestItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Appends to the existing rows rather than replacing them, and a null argument throws. The
     * full refresh rebinds every row, which also recomputes which row is last and hides its
     * divider.
     */
    fun addItem(friendRequest: java.util.ArrayList<FriendRequestListResponse.Result>?) {
        requestList.addAll(friendRequest!!)
        notifyDataSetChanged()
    }

    interface OnItemClickListner {
        fun onAcceptRequest(data: FriendRequestListResponse.Result, requestList: ArrayList<FriendRequestListResponse.Result>, adapterPosition: Int)
        fun onDeleteRequest(data: FriendRequestListResponse.Result, requestList: ArrayList<FriendRequestListResponse.Result>, adapterPosition: Int)
    }

}
