/*
 * Shows who liked a post as RecyclerView rows with a profile image and a name. A tap on the name
 * opens FriendProfileActivity for that user. Data arrives through addItem, which appends to
 * likeList and redraws every row.
 */
package com.velbebex.runorstay.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velbebex.runorstay.R
import com.velbebex.runorstay.databinding.LikeLayoutBinding
import com.velbebex.runorstay.model.WhoLikePostResponse
import com.velbebex.runorstay.ui.friendProfile.FriendProfileActivity
import java.io.Serializable

class UserLikeAdapter(var context: Context) : RecyclerView.Adapter<UserLikeAdapter.MyViewHolder>() {
    var likeList = ArrayList<WhoLikePostResponse.Result>()

    class MyViewHolder(var binding: LikeLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = LikeLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val followResult = likeList[position]
        Glide.with(context).load(followResult.image)
            .apply(RequestOptions().placeholder(R.drawable.placeholder)).into(holder.binding.otherUserPostImage)
        holder.binding.otherUserName.text = followResult.name

        // Passes the liker's user value under the same "user id" key that UserCommentAdapter uses.
        holder.binding.otherUserName.setOnClickListener {
            context.startActivity(Intent(context,FriendProfileActivity::class.java).putExtra("user id",followResult.user as Serializable?))
        }
    }

    override fun getItemCount(): Int {
        return likeList.size
    }

    /**
     * Appends rather than replaces, unlike UserCommentAdapter.add, so passing the same results
     * twice lists each liker twice. An empty list still triggers a full redraw.
     */
    fun addItem(userLike: ArrayList<WhoLikePostResponse.Result>) {
        likeList.addAll(userLike)
       notifyDataSetChanged()

    }
}
