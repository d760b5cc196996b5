/*
 * Shows a post's comments in a RecyclerView, one CommentLayoutBinding row per comment, with the
 * commenter's image, name, comment text and a relative time from DateUtils. Callers pass the whole
 * list to add, which swaps in that list and redraws every row. A report tap goes to onReportClick,
 * and a tap on the name opens FriendProfileActivity for that commenter.
 */
package com.velbebex.runorstay.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velbebex.runorstay.R
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.databinding.CommentLayoutBinding
import com.velbebex.runorstay.model.PostCommentResponse
import com.velbebex.runorstay.ui.friendProfile.FriendProfileActivity
import com.velbebex.runorstay.utlis.DateUtils
import java.io.Serializable

class UserCommentAdapter(var context: Context) :
    RecyclerView.Adapter<UserCommentAdapter.MyViewHolder>() {
    /**
     * onBindViewHolder and getItemCount both read this list, and add swaps in the caller's list in
     * its place instead of copying the items into it.
     */
    var commentlist=ArrayList<PostCommentResponse.Result>()
    /**
     * Defaults to a no-op, so tapping report does nothing until the host assigns a handler.
     */
    var onReportClick: (PostCommentResponse.Result) -> Unit = {}
    class MyViewHolder(var binding: CommentLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            CommentLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val commentList = commentlist[position]
        // user is force-unwrapped here and again for the name, so a comment with a null user
        // throws while its row is bound.
        Glide.with(context)
            .load(commentList.user!!.image)
            .apply(RequestOptions().placeholder(R.drawable.placeholder)).into(holder.binding.otherUserPostImage)
        holder.binding.otherUserName.text = commentList.user!!.name
        holder.binding.userComment.text = commentList.comment

        val dateTime = DateUtils.covertTimeToText(commentList.createAt)
        holder.binding.otherUserCommentTime.text = dateTime
        // Users cannot report their own comments
        holder.binding.imgReport.visibility = if (commentList.user?.user ==
            RunStayApp.appInstance.user_2) View.GONE else View.VISIBLE
        holder.binding.imgReport.setOnClickListener {
            onReportClick(commentList)
        }
        holder.binding.otherUserName.setOnClickListener {
            // The profile screen gets the commenter's user value under the key "user id", and a
            // null user puts a null extra.
            context.startActivity(Intent(context, FriendProfileActivity::class.java)
                .putExtra("user id",commentList.user?.user as Serializable?))
        }
    }

    override fun getItemCount(): Int {
        return commentlist.size
    }

    /**
     * The adapter keeps the passed list itself, so the caller and the adapter share one list.
     */
    fun add(userComment: ArrayList<PostCommentResponse.Result>) {
        commentlist = userComment
        notifyDataSetChanged()
    }

    /**
     * Returns the live backing list, not a copy.
     */
    fun getList(): ArrayList<PostCommentResponse.Result> {return commentlist
    }


}
