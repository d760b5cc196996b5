/*
 * Shows the users who liked a friend's post as a list of rows, each with the liker's image loaded
 * by Glide and the liker's name. Rows come from likeList, which addItem appends to before
 * refreshing the whole list. Tapping a name opens FriendProfileActivity and passes that liker's
 * user id under the "user id" extra.
 */
package com.velbebex.runorstay.ui.friendProfile.adapter

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velbebex.runorstay.R
import com.velbebex.runorstay.databinding.LikeLayoutBinding
import com.velbebex.runorstay.model.FriendPostDetailResponse
import com.velbebex.runorstay.ui.friendProfile.FriendProfileActivity

class FriendProfileWhoLikeAdapter(var context: Context) :
    RecyclerView.Adapter<FriendProfileWhoLikeAdapter.MyViewHolder>() {

    /**
     * addItem only appends to this list, so passing the same likers twice shows each of them
     * twice.
     */
    var likeList = arrayListOf<FriendPostDetailResponse.Result.Liker>()

    class MyViewHolder(var binding: LikeLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            LikeLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = likeList.get(position)

        Glide.with(context).load(data.user?.image).apply(RequestOptions().placeholder(R.drawable.placeholder)).into(holder.binding.otherUserPostImage)
        holder.binding.otherUserName.text = data.user?.name

        // The listener captures this position's data, so a recycled row opens the profile of the
        // liker it was last bound to.
        holder.binding.otherUserName.setOnClickListener {
            Log.e("on click", "onBindViewHolder: ")
            context.startActivity(
                Intent(
                    context,
                    FriendProfileActivity::class.java
                ).putExtra("user id", data.user?.id)
            )
        }

    }

    override fun getItemCount() = likeList.size

    /**
     * notifyDataSetChanged rebinds every row, because the appended range is never reported on its
     * own.
     */
    fun addItem(userLike: ArrayList<FriendPostDetailResponse.Result.Liker>) {
        likeList.addAll(userLike)
        notifyDataSetChanged()
    }
}
