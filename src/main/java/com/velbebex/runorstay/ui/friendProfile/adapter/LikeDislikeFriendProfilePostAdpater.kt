/*
 * Draws a short strip of overlapping avatars for the people who liked a friend's post. addItems
 * must run first, since it fills both the liker list and userData and then refreshes. Only the
 * first three likers are bound, and each one after the first is shifted left so it overlaps the
 * avatar before it. Tapping any avatar hands the whole post result, not the tapped liker, to the
 * listener's whoLikePost.
 */
package com.velbebex.runorstay.ui.friendProfile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velbebex.runorstay.R
import com.velbebex.runorstay.databinding.LikeDislikeItemLayoutBinding
import com.velbebex.runorstay.model.FriendPostDetailResponse

class LikeDislikeFriendProfilePostAdpater(
    var context: Context,
    var onItemClickListner: OnItemClickListner
) :
    RecyclerView.Adapter<LikeDislikeFriendProfilePostAdpater.MyViewHolder>() {
    var list = arrayListOf<FriendPostDetailResponse.Result.Liker>()
    /**
     * Starts as an empty Result, so a tap before addItems passes that default object.
     */
    var userData = FriendPostDetailResponse.Result()

    class MyViewHolder(var binding: LikeDislikeItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListner {
        fun whoLikePost(userData: FriendPostDetailResponse.Result)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = LikeDislikeItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = list.get(position)
        Glide.with(context).load(data.user?.image).apply(
            RequestOptions()
                .placeholder(R.drawable.ic_user_image)
        ).into(holder.binding.likeUser)

        // Avatars after the first overlap the previous one
        if (position != 0) {
            // Position 0 resets the padding to zero because holders are recycled, and a holder
            // that earlier bound position 1 would otherwise keep the -40 offset.
            holder.binding.likeUser.setPadding(-40, 0, 0, 0)
        } else {
            holder.binding.likeUser.setPadding(0, 0, 0, 0)
        }

        // Every avatar sends the same userData, so the listener cannot tell which liker was
        // tapped.
        holder.binding.likeUser.setOnClickListener { onItemClickListner.whoLikePost(userData) }
    }

    // At most three likers are shown
    override fun getItemCount(): Int {
        // With 5 likers this returns 3, so likers at indexes 3 and 4 stay in the list but are
        // never bound.
        if (list.size <= 3) {
            return list.size
        } else {
            return 3
        }
    }

    fun addItems(
        userPostItem: ArrayList<FriendPostDetailResponse.Result.Liker>?,
        data: FriendPostDetailResponse.Result?
    ) {
        // If userPostItem is null this throws before anything changes. If only data is null, the
        // list has already grown but userData stays the same and no refresh happens.
        list.addAll(userPostItem!!)
        userData = data!!
        notifyDataSetChanged()
    }
}
