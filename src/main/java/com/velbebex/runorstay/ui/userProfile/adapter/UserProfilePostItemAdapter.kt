/*
 * Shows a user's profile posts as rows with avatar, post image, text, time and name, each with a
 * horizontal nested like/dislike list. Posts arrive through addItem, which appends to
 * postItemList. onBindViewHolder stores the bound post in the shared data field, fills the row,
 * then calls likeImage to attach a fresh nested adapter. Because data is overwritten on every
 * bind, it holds only the most recently bound post, not necessarily a visible one.
 */
package com.velbebex.runorstay.ui.userProfile.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velbebex.runorstay.R
import com.velbebex.runorstay.adapter.LikeDisLikeAdapter
import com.velbebex.runorstay.databinding.HomeItemLayoutBinding
import com.velbebex.runorstay.model.HomePageResponse
import com.velbebex.runorstay.model.UserProfilePostItem
import com.velbebex.runorstay.ui.userProfile.UserProfileLikeActivity
import com.velbebex.runorstay.utlis.OverlapRecyclerViewDecoration

/**
 * Lists profile posts. Each row's nested like/dislike list gets its own listener, which opens the
 * likes of that row's post.
 */
class UserProfilePostItemAdapter(var context: Context) : RecyclerView.Adapter<UserProfilePostItemAdapter.MyViewHolder>(),
    LikeDisLikeAdapter.OnItemClickListner{

    /**
     * Reassigned on every bind, so after binding it refers only to the last row's nested adapter.
     */
    var likeDislikeAdapter: LikeDisLikeAdapter ?= null
    private var data : UserProfilePostItem ?= null
    /**
     * Only grows through addItem; nothing here removes or replaces entries.
     */
    var postItemList : ArrayList<UserProfilePostItem> = ArrayList()

    class MyViewHolder(var binding:HomeItemLayoutBinding): RecyclerView.ViewHolder(binding.root){
    }
    override fun getItemCount(): Int {
        return postItemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserProfilePostItemAdapter.MyViewHolder {
        val binding = HomeItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
           return MyViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: UserProfilePostItemAdapter.MyViewHolder, position: Int) {
         // Shared across all rows: each bind replaces it, and likeImage reads it right after,
         // before any other bind can run.
         data = postItemList[position]
        Glide.with(context).load(data!!.userImage).apply(RequestOptions.placeholderOf(R.drawable.placeholder)).into(holder.binding.userImage)
        Glide.with(context).load(data!!.postImage).apply(RequestOptions.placeholderOf(R.drawable.placeholder)).into(holder.binding.userPostImage)
        holder.binding.postDetail.text = data!!.postDetail
        holder.binding.userPostTime.text = data!!.postTime
        holder.binding.userName.text = data!!.userName
        val size: Int = postItemList.size
        // Built from the text just set, so the span wraps the post detail. A text shorter than 92
        // characters is shown unstyled.
        val spannable = SpannableString(holder.binding.postDetail.text)
        // Highlight characters 70..92 only when the text is long enough
        if (spannable.length >= 92) {
            spannable.setSpan(
                ForegroundColorSpan( ContextCompat.getColor(context, R.color.text_color_2)),
                70,
                92,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        holder.binding.postDetail.text = spannable
        likeImage(holder)
    }

    private fun likeImage(holder: MyViewHolder) {
        // Copies the post into a local so the listener keeps this row's post even after data is
        // replaced by later binds.
        val post = data
        // A new nested adapter is created on every bind, including when a recycled holder is
        // reused.
        likeDislikeAdapter = LikeDisLikeAdapter(context, object : LikeDisLikeAdapter.OnItemClickListner {
            override fun onItemClick(userData: HomePageResponse.Result) {
                context.startActivity(
                    Intent(context, UserProfileLikeActivity::class.java).putExtra("data", post)
                )
            }
        })
        holder.binding.likeDislikeRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Holders are recycled and rebound, so without this check each rebind would stack another
        // decoration on the same list.
        if (holder.binding.likeDislikeRecyclerView.itemDecorationCount == 0) {
            holder.binding.likeDislikeRecyclerView.addItemDecoration(OverlapRecyclerViewDecoration(5, -40))
        }
        holder.binding.likeDislikeRecyclerView.adapter = likeDislikeAdapter
    }

    /**
     * Not used by the rows, whose like lists have their own listener. userData is ignored; the
     * "data" extra carries the post from the most recent bind.
     */
    override fun onItemClick(userData: HomePageResponse.Result) {
        context.startActivity(
            Intent(context, UserProfileLikeActivity::class.java).putExtra("data", data)
        )
    }

    /**
     * Appends without removing duplicates. Even an empty list triggers a full rebind of every row.
     */
    fun addItem(userProfilePostItem: ArrayList<UserProfilePostItem>) {
        postItemList.addAll(userProfilePostItem)
        notifyDataSetChanged()
    }
}
