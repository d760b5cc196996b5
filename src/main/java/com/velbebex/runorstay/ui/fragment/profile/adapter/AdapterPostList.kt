/*
 * A RecyclerView adapter that shows a list of posts, one row per post, with author, relative time,
 * media chosen by post type, like state and counts, description plus coloured hashtags, and a
 * nested horizontal list of likers. Taps on a row are passed to the OnItemClickListner given to
 * the constructor. The adapter also acts as the nested liker adapter's listener and opens
 * FriendProfileLikeActivity from it. addItem sets the list that rows bind from, and notifyLike
 * changes one post in place and rebinds its row.
 */
package com.velbebex.runorstay.ui.fragment.profile.adapter

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velbebex.runorstay.R
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.databinding.LayoutPostItemBinding
import com.velbebex.runorstay.model.DoubleClickListener
import com.velbebex.runorstay.model.FriendPostDetailResponse
import com.velbebex.runorstay.ui.friendProfile.FriendProfileLikeActivity
import com.velbebex.runorstay.ui.friendProfile.adapter.LikeDislikeFriendProfilePostAdpater
import com.velbebex.runorstay.utlis.DateUtils
import com.velbebex.runorstay.utlis.OverlapRecyclerViewDecoration

class AdapterPostList(var context: Context, var onItemClickListner: OnItemClickListner) :
    RecyclerView.Adapter<AdapterPostList.MyViewHolder>(), LikeDislikeFriendProfilePostAdpater.OnItemClickListner {

    /**
     * Replaced on every bind, so it only refers to the nested adapter of the row bound most
     * recently.
     */
    var userLikeAdapter: LikeDislikeFriendProfilePostAdpater? = null
    /**
     * Overwritten at each bind; likeImage reads this field rather than its own parameter, so it
     * must be set before likeImage runs.
     */
    private var data: FriendPostDetailResponse.Result? = null
    /**
     * addItem swaps in the caller's list itself rather than a copy, and onDeletePost hands this
     * same list back to the listener.
     */
    var postList = ArrayList<FriendPostDetailResponse.Result>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutPostItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        data = postList[holder.adapterPosition]
        // Captured per row so that click lambdas keep this row's post; the shared data field
        // changes with later binds.
        val post = data!!

        RunStayApp.appInstance.loadImage(
            context,
            data!!.user!!.image.toString(),
            R.drawable.ic_user_image,
            holder.binding.userImage,
            holder.binding.progressBar
        )

        val value: String? = DateUtils.covertTimeToText(data!!.createAt)
        holder.binding.userName.text = data!!.user!!.name
        holder.binding.userPostTime.text = value

        // "V" loads the video field into the image view and shows the play icon, "I" loads image
        // and "D" loads dateAssuranceCard. Any other type leaves the media view and play icon as
        // the reused holder last had them.
        if (data!!.type == "V") {
            RunStayApp.appInstance.loadImage(
                context,
                data!!.video.toString(),
                R.drawable.placeholder,
                holder.binding.userPostImage,
                holder.binding.progressBar
            )
            holder.binding.videoPlayIcon.visibility = View.VISIBLE

            // Set only in the "V" branch; a reused holder keeps an older listener, but the icon is
            // hidden for the other handled types.
            holder.binding.videoPlayIcon.setOnClickListener {
                onItemClickListner.videoPlayItem(post.video)
            }
        } else if (data!!.type == "I") {
            holder.binding.videoPlayIcon.visibility = View.GONE
            RunStayApp.appInstance.loadImage(
                context,
                data!!.image.toString(),
                R.drawable.placeholder,
                holder.binding.userPostImage,
                holder.binding.progressBar
            )

        } else if (data!!.type == "D") {
            holder.binding.videoPlayIcon.visibility = View.GONE
            RunStayApp.appInstance.loadImage(
                context,
                data!!.dateAssuranceCard.toString(),
                R.drawable.placeholder,
                holder.binding.userPostImage,
                holder.binding.progressBar
            )
        }
        // isLike must be non-null here or the bind throws.
        holder.binding.postLike.isChecked = data!!.isLike!!

        holder.binding.postLike.setOnClickListener {
            onItemClickListner.onLikeClick(post, holder.adapterPosition)
        }

        holder.binding.userPostImage.setOnClickListener(object : DoubleClickListener() {
            override fun onDoubleClick(v: View?) {
                // Reads isLike at tap time, so once notifyLike has changed this same object, a
                // second double tap on a liked post does nothing.
                if (!post.isLike!!) onItemClickListner.doubleTapClick(post, holder, holder.adapterPosition)
            }
        })

        holder.binding.commentCount.text = "${data!!.commentCount} ${context.getString(R.string.comment)}"
        holder.binding.likeCount.text = " ${data!!.likeCount} ${context.getString(R.string.likes)}"


        // A null description becomes the text "null", since toString on a nullable gives that.
        val mySpannableString = StringBuilder(data!!.description.toString())

        // Hashtag titles are joined with spaces and added after the description. The visibility
        // chosen here is overridden below once the full text is known.
        if (data!!.hastag != null && data!!.hastag?.size!! > 0) {
            holder.binding.postDetail.visibility = View.VISIBLE
            if (mySpannableString.isNotEmpty()) mySpannableString.append(" ")
            mySpannableString.append(data!!.hastag?.map { it.title }?.joinToString(" "))
        } else {
            holder.binding.postDetail.visibility = View.GONE
        }


        Log.e("Data Tagsss", data!!.hastag.toString())
        val fontColor = ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_color))

        // Colour only the appended hashtags, not the description
        val hashChars = SpannableString(mySpannableString.toString())
        // The span starts right after the description, so it also covers the separating space.
        // For example, "Run" plus "#a #b" gives "Run #a #b", coloured from 3 to 9.
        hashChars.setSpan(fontColor, data!!.description.toString().length, mySpannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.binding.postDetail.text = hashChars
        // Final visibility depends only on the combined text, so a post with a description but no
        // hashtags still shows it.
        if (holder.binding.postDetail.text.isNullOrEmpty()) {
            holder.binding.postDetail.visibility = View.GONE
        } else {
            holder.binding.postDetail.visibility = View.VISIBLE
            holder.binding.postDetail.text = hashChars
        }

        holder.binding.userComment.setOnClickListener {
            // Unlike the other listeners, this reads the list at click time using the holder's
            // current position.
            onItemClickListner.onCommentClick(postList[holder.adapterPosition])
            Log.e("Data Tagsss", "${post.id}   $position")
        }

        holder.binding.commentCount.setOnClickListener {
            onItemClickListner.onCommentCountClick(post)
        }

        holder.binding.imgDelete.setOnClickListener {
            // Passes the position from bind time, not the holder's current adapterPosition.
            onItemClickListner.onDeletePost(post, postList, position)
        }
        likeImage(holder, data!!)

    }

    /**
     * Builds a fresh liker adapter for this row and fills it from the post just bound.
     */
    private fun likeImage(holder: MyViewHolder, data: FriendPostDetailResponse.Result) {
        userLikeAdapter = LikeDislikeFriendProfilePostAdpater(context, this)
        // Holders are reused, so the overlap decoration is added only once per RecyclerView;
        // otherwise each bind would stack another one.
        if (holder.binding.likeDislikeRecyclerView.itemDecorationCount == 0) holder.binding.likeDislikeRecyclerView.addItemDecoration(
            OverlapRecyclerViewDecoration(
                10,
                50
            )
        )
        holder.binding.likeDislikeRecyclerView.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.HORIZONTAL, false
        )
        holder.binding.likeDislikeRecyclerView.adapter = userLikeAdapter
        // At this point the field data is the same post as the parameter, because onBindViewHolder
        // has just set it.
        userLikeAdapter!!.addItems(this@AdapterPostList.data?.liker, this@AdapterPostList.data)

    }

    override fun getItemCount(): Int {
        return postList.size
    }

    class MyViewHolder(var binding: LayoutPostItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListner {
        fun onDeletePost(data: FriendPostDetailResponse.Result, postList: ArrayList<FriendPostDetailResponse.Result>, adapterPosition: Int)
        fun onCommentClick(data: FriendPostDetailResponse.Result)

        fun onCommentCountClick(data: FriendPostDetailResponse.Result)
        fun onLikeClick(data: FriendPostDetailResponse.Result, adapterPosition: Int)
        fun videoPlayItem(video: String?)
        fun onShare(data: FriendPostDetailResponse.Result, holder: MyViewHolder)
        fun doubleTapClick(data: FriendPostDetailResponse.Result, holder: MyViewHolder, adapterPosition: Int)
    }


    fun addItem(userPostItem: ArrayList<FriendPostDetailResponse.Result>?) {

        // Throws on a null list; the whole list is replaced and every row is rebound.
        postList = userPostItem!!
        notifyDataSetChanged()
    }

    /**
     * Called back by the nested liker adapter; the post must be Parcelable, or the cast throws.
     */
    override fun whoLikePost(userData: FriendPostDetailResponse.Result) {
        val intent = Intent(context, FriendProfileLikeActivity::class.java)
        intent.putExtra("data", userData as Parcelable)
        context.startActivity(intent)
    }

    /**
     * Finds the post at adapterPosition, updates isLike, likeCount and liker from the current app
     * user, and then rebinds only that row. For example, liking a post with likeCount 4 sets it to
     * 5 and puts the user first in liker.
     */
    fun notifyLike(adapterPosition: Int, islike: Boolean?) {
        postList.forEachIndexed { index, result ->
            if (index == adapterPosition) {
                result.isLike = islike

                val arraylist=result.liker

                val liker = FriendPostDetailResponse.Result.Liker()
                val user = FriendPostDetailResponse.Result.Liker.User()

                user.image = RunStayApp.appInstance.saveUserEditResponses?.image
                user.email = RunStayApp.appInstance.userLoginData?.email
                user.id = RunStayApp.appInstance.userLoginData?.id

                // If login data is null, the template gives the text "null null".
                user.name = RunStayApp.appInstance.userLoginData?.fName + " " + RunStayApp.appInstance.userLoginData?.lName

                liker.user = user
                // islike must be non-null. A null liker list is replaced by a new list holding
                // only this user.
                if (islike!!) {
                    result.likeCount = result.likeCount!! + 1

                    if (arraylist==null){
                        result.liker=ArrayList()
                        result.liker!!.add(liker)
                    }
                  else{
                      arraylist.add(0,liker)
                  }
                } else {
                    // The count is lowered only when it is non-null and above zero, so it never
                    // goes below zero; liker is changed only in that case.
                    if (result.likeCount!=null&&result.likeCount!=0) {
                        result.likeCount = result.likeCount!! - 1

                        if (arraylist!=null) {
                            arraylist.remove(liker)
                        }
                    }
                }
                // Rebinds the row so the heart, count text and liker strip show the changed post.
                notifyItemChanged(adapterPosition)
            }
        }}
}
