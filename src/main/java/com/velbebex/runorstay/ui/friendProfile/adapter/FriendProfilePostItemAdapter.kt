/*
 * Binds a friend's profile posts to feed rows. Each row shows the author, a relative time, media
 * chosen by post type, a like toggle, counts, the description with tinted hashtags, and a nested
 * horizontal strip of likers. addItem replaces the list wholesale. User actions go out through
 * OnItemClickListner, with the post read from postList at the holder's current position. After the
 * host handles a like, notifyLike updates the stored post's like flag, count and liker list, then
 * rebinds that row. Taps in the liker strip come back through whoLikePost.
 */
package com.velbebex.runorstay.ui.friendProfile.adapter

import android.content.Context
import android.content.Intent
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
import com.velbebex.runorstay.databinding.HomeItemLayoutBinding
import com.velbebex.runorstay.model.DoubleClickListener
import com.velbebex.runorstay.model.FriendPostDetailResponse
import com.velbebex.runorstay.ui.friendProfile.FriendProfileLikeActivity
import com.velbebex.runorstay.utlis.DateUtils
import com.velbebex.runorstay.utlis.OverlapRecyclerViewDecoration

class FriendProfilePostItemAdapter(var context:Context, var onItemClickListner: OnItemClickListner):
    RecyclerView.Adapter<FriendProfilePostItemAdapter.MyViewHolder>(),
    LikeDislikeFriendProfilePostAdpater.OnItemClickListner {
    /**
     * Post of the most recent bind, read again by likeImage; each bind overwrites it, so the click
     * lambdas look the post up in postList instead.
     */
    private var data: FriendPostDetailResponse.Result? = null
    /**
     * Replaced on every bind, so it points only at the strip adapter of the last bound row.
     */
    var userLikeAdapter: LikeDislikeFriendProfilePostAdpater? = null
    var postList:ArrayList<FriendPostDetailResponse.Result> = ArrayList()
    /**
     * Callbacks to the host; the adapter itself changes no like state except through notifyLike.
     */
    interface OnItemClickListner{
        fun doubleTapClick(holder: FriendPostDetailResponse.Result, holder1: MyViewHolder, adapterPosition: Int)
        fun onShare(data: FriendPostDetailResponse.Result,holder: FriendProfilePostItemAdapter.MyViewHolder)
        fun onLikeClick(data: FriendPostDetailResponse.Result, adapterPosition: Int)
        fun onCommentClick(data: FriendPostDetailResponse.Result)
        fun onCommentCountClick(data: FriendPostDetailResponse.Result)
        fun videoPlayItem(video:String?)
    }
    class MyViewHolder internal constructor(var binding: HomeItemLayoutBinding):
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView =
            HomeItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Uses the holder's current adapter position rather than the position argument to index
        // postList.
        data = postList[holder.adapterPosition]
        RunStayApp.appInstance.loadImage(
            context,
            "${data!!.user!!.image}",R.drawable.ic_user_image,holder.binding.userImage,holder.binding.progressBar)
        val timeFormat = DateUtils.covertTimeToText(data!!.createAt)
        holder.binding.userName.text = data!!.user!!.name
        holder.binding.userPostTime.text = timeFormat
        // Post type codes pick the media: "V" shows the play icon, while "I" and "D" hide it. Any
        // other code leaves the media and icon as this recycled row last had them.
        if (data!!.type == "V") {
            // For video posts the video URL itself is passed to loadImage as the picture source.
            RunStayApp.appInstance.loadImage(
                context,
                "${data!!.video}",R.drawable.placeholder,holder.binding.userPostImage,holder.binding.progressBar)
            holder.binding.videoPlayIcon.visibility = View.VISIBLE
            // Looks the post up again at click time, so a row that has moved since binding still
            // reports its current video.
            holder.binding.videoPlayIcon.setOnClickListener {
                onItemClickListner.videoPlayItem(postList[holder.adapterPosition].video)
            }
        } else if (data!!.type == "I") {
            holder.binding.videoPlayIcon.visibility = View.GONE
            RunStayApp.appInstance.loadImage(
                context,
                "${data!!.image}",R.drawable.placeholder,holder.binding.userPostImage,holder.binding.progressBar)
        }
        else if (data!!.type == "D") {
            holder.binding.videoPlayIcon.visibility = View.GONE
            RunStayApp.appInstance.loadImage(
                context,
                "${data!!.dateAssuranceCard}",R.drawable.placeholder,holder.binding.userPostImage,holder.binding.progressBar)
        }
        // isLike must be non-null here or the !! throws during binding.
        holder.binding.postLike.isChecked = data!!.isLike!!
        // Only reports the click; the count and liker list change when the host later calls
        // notifyLike.
        holder.binding.postLike.setOnClickListener {
            onItemClickListner.onLikeClick(postList[holder.adapterPosition],holder.adapterPosition)
        }
        // A double tap on the media reports only for posts not yet liked, so it can like but never
        // unlike.
        holder.binding.userPostImage.setOnClickListener(object: DoubleClickListener() {
            override fun onDoubleClick(v: View?) {
                val post = postList[holder.adapterPosition]
                if (!post.isLike!!){
                    onItemClickListner.doubleTapClick(post, holder,holder.adapterPosition)
                }
            }
        })
        // Shows each count followed by a localized label; the like text starts with a space.
        holder.binding.commentCount.text = "${data!!.commentCount} ${context.getString(R.string.comment)}"
        holder.binding.likeCount.text = " ${data!!.likeCount} ${context.getString(R.string.likes)}"
        val stringBuilder = StringBuilder("${data!!.description}")
        // The hashtag titles are joined by spaces and appended after the description, with a
        // space before them when the description is non-empty.
        if (data!!.hastag != null && data!!.hastag?.size!! > 0) {
            holder.binding.postDetail.visibility = View.VISIBLE
            if (stringBuilder.isNotEmpty()) stringBuilder.append(" ")
            stringBuilder.append(data!!.hastag?.map { it.title }?.joinToString(" "))
        } else {
            holder.binding.postDetail.visibility = View.GONE
        }
        Log.e("Data Tagsss", "${data!!.hastag}")
        // Colour the hashtags appended after the description
        val wordtoSpan:Spannable = SpannableString(stringBuilder)
        val tagColor = ContextCompat.getColor(context, R.color.text_color)
        // The colour runs from the end of the description to the end of the builder, so only the
        // appended hashtags are tinted. For example, "Run" plus hashtags "#a #b" gives a span of
        // 3..9. With no hashtags, start equals end and nothing is coloured.
        wordtoSpan.setSpan(
            ForegroundColorSpan(tagColor),
            "${data!!.description}".length,
            stringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        holder.binding.postDetail.text = wordtoSpan
        // Visibility is decided from the final text, so a post with a description but no hashtags
        // is shown again even though the hashtag branch hid it.
        val description = holder.binding.postDetail.text
        if (description == null || description.length == 0) {
            holder.binding.postDetail.visibility = View.GONE
        } else {
            holder.binding.postDetail.visibility = View.VISIBLE
            holder.binding.postDetail.text = wordtoSpan
        }
        holder.binding.userComment.setOnClickListener {
            onItemClickListner.onCommentClick(postList[holder.adapterPosition])
            Log.e("Data Tagsss", "${data!!.id}   ${position}")
        }
        // The count text and the comment button report through separate callbacks, so the host can
        // treat them differently.
        holder.binding.commentCount.setOnClickListener {
            onItemClickListner.onCommentCountClick(postList[holder.adapterPosition])
        }
        likeImage(holder,data!!)
    }
    /**
     * Builds a new strip adapter on every bind and fills it from the data field, which
     * onBindViewHolder has just set to this row's post.
     */
    private fun likeImage(holder: MyViewHolder,data: FriendPostDetailResponse.Result) {
        userLikeAdapter = LikeDislikeFriendProfilePostAdpater(context, this@FriendProfilePostItemAdapter)
        // Holders are recycled, so adding the overlap decoration only when none exists stops
        // offsets from stacking on each rebind.
        if (holder.binding.likeDislikeRecyclerView.itemDecorationCount == 0) {
            holder.binding.likeDislikeRecyclerView.addItemDecoration(OverlapRecyclerViewDecoration(10, 50))
        }
        holder.binding.likeDislikeRecyclerView.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL, false)
        holder.binding.likeDislikeRecyclerView.adapter = userLikeAdapter
        userLikeAdapter!!.addItems(this.data?.liker,this.data)
    }
    override fun getItemCount(): Int {
        return postList.size
    }
    /**
     * Keeps the given list itself rather than a copy, and a null argument throws. Every row is
     * then rebound.
     */
    fun addItem(userPostItem: ArrayList<FriendPostDetailResponse.Result>?) {
        postList = userPostItem!!
        notifyDataSetChanged()
    }

    /**
     * Called by the nested liker adapter; it opens FriendProfileLikeActivity from this adapter's
     * context, with the post under the "data" extra.
     */
    override fun whoLikePost(userData: FriendPostDetailResponse.Result) {
        val intent = Intent(context,FriendProfileLikeActivity::class.java)
        intent.putExtra("data",userData)
        context.startActivity(intent)
    }
    /**
     * Scans for the index equal to adapterPosition, so an out-of-range position changes nothing. A
     * null islike throws once a match is found.
     */
    fun notifyLike(adapterPosition: Int, islike: Boolean?) {
        postList.forEachIndexed { index, result ->
            if (index== adapterPosition){
                result.isLike = islike
                var list = result.liker
                // Builds a liker entry from the logged-in user's data, joining first and last name
                // with a space.
                val data = FriendPostDetailResponse.Result.Liker()
                val user = FriendPostDetailResponse.Result.Liker.User()
                user.image = RunStayApp.appInstance.userLoginData?.image
                user.email = RunStayApp.appInstance.userLoginData?.email
                user.id = RunStayApp.appInstance.userLoginData?.id
                user.name = "${RunStayApp.appInstance.userLoginData?.fName} ${RunStayApp.appInstance.userLoginData?.lName}"
                data.user = user
                // Liking adds one to the count and puts the new entry first, creating the liker
                // list if it was null. For example, a count of 4 becomes 5.
                if(islike!!){
                    result.likeCount = result.likeCount!!+1
                    if(list==null){
                        list= ArrayList()
                    }
                    list.add(0,data)
                    result.liker=list
                }else{
                    result.likeCount = result.likeCount!!-1
                    if (list != null) {
                        list.remove(data)
                        result.liker=list
                    }
                }
                // Rebinds only this row so the toggle, count text and liker strip refresh; the
                // return ends the scan.
                notifyItemChanged(adapterPosition)
                return
            }
        }
    }
}
