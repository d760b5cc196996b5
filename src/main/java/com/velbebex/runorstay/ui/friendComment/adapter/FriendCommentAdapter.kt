/*
 * Binds post comments to RecyclerView rows: each row shows the commenter's image through Glide
 * with a placeholder, the commenter's name, the comment text and the text
 * DateUtils.covertTimeToText makes from createAt. The whole list is swapped by add, which redraws
 * every row.
 */
package com.velbebex.runorstay.ui.friendComment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velbebex.runorstay.R
import com.velbebex.runorstay.databinding.CommentLayoutBinding
import com.velbebex.runorstay.model.PostCommentResponse
import com.velbebex.runorstay.utlis.DateUtils

class FriendCommentAdapter(context: Context) :
    RecyclerView.Adapter<FriendCommentAdapter.MyViewHolder>() {
    var commentlist = ArrayList<PostCommentResponse.Result>();
    var context: Context = context

    class MyViewHolder(var binding: CommentLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            CommentLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FriendCommentAdapter.MyViewHolder, position: Int) {
        val comment = commentlist[position]
        // user is asserted non-null here and on the next line, so a comment without a user throws
        // during binding.
        Glide.with(context).load(comment.user!!.image).apply(RequestOptions().placeholder(R.drawable.placeholder)).into(holder.binding.otherUserPostImage)
         holder.binding.otherUserName.text=comment.user!!.name
        holder.binding.userComment.text=comment.comment
        val covertTimeToText = DateUtils.covertTimeToText(comment.createAt)
        holder.binding.otherUserCommentTime.text = covertTimeToText

    }

    override fun getItemCount(): Int {
        return commentlist.size
    }

    /**
     * Keeps the caller's list itself rather than appending to it, so later edits to that list
     * appear on the next redraw.
     */
    fun add(userComment: ArrayList<PostCommentResponse.Result>) {
        this.commentlist = userComment
        notifyDataSetChanged()
    }

    /**
     * Returns the live list the adapter reads, not a copy.
     */
    fun getList(): ArrayList<PostCommentResponse.Result> {
        return commentlist
    }

}
