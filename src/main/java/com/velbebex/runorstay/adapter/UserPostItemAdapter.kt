/*
 * Binds a feed of posts into HomeItemLayoutBinding rows, showing the author, post time, media
 * picked by post type, like state and counts, the description with hashtags, and a horizontal row
 * of likers. Taps are passed to the host's OnItemClickListner. The one tap handled here comes from
 * the nested liker row and opens UserLikeActivity. addItems replaces the data, addMoreItem appends
 * to it, and notifyLike changes one post's like state in place and rebinds that row. Binding
 * force-unwraps context, so it must be non-null whenever rows are bound.
 */
package com.velbebex.runorstay.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned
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
import com.velbebex.runorstay.model.HomePageResponse
import com.velbebex.runorstay.ui.userLike.UserLikeActivity
import com.velbebex.runorstay.utlis.DateUtils
import com.velbebex.runorstay.utlis.OverlapRecyclerViewDecoration

/**
 * Implements LikeDisLikeAdapter.OnItemClickListner by passing itself into each nested liker
 * adapter, so taps in any row's liker list arrive at onItemClick.
 */
class UserPostItemAdapter(var context: Context?, var onItemClickListner: OnItemClickListner) : RecyclerView.Adapter<UserPostItemAdapter.MyViewHolder>(), LikeDisLikeAdapter.OnItemClickListner {
    /**
     * Reassigned on every bind, so it only refers to the adapter of the row bound most recently.
     */
    private var likeDislikeAdapter : LikeDisLikeAdapter ? = null

    /**
     * After addItems this is the caller's own list object, so changes made here or by the caller
     * are seen by both.
     */
    var list : ArrayList<HomePageResponse.Result> = ArrayList()

    class MyViewHolder(var binding: HomeItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Positions passed to these callbacks are holder.adapterPosition read at tap time, not the
     * position the row was bound with.
     */
    interface OnItemClickListner{
        fun videoPlayItem(video: String?)

        fun onLikeClick(item : HomePageResponse.Result, position: Int)

        fun doubleTapClick(holder: HomePageResponse.Result, viewHolder: MyViewHolder, adapterPosition: Int)

        fun onCommentCountClick(data: HomePageResponse.Result)

        fun onCommentClick(data: HomePageResponse.Result)

        fun onShare(data: HomePageResponse.Result, holder: MyViewHolder)

        fun onUserNameAndCircleImageClick(data: HomePageResponse.Result)
    }


    /**
     * Gives every child except the one at adapter position 0 a top offset of -20 px, so each row
     * is drawn over the bottom of the row before it.
     */
    class OverlappingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position != 0) {
                // Calculate the desired overlap amount (adjust as needed)
                val overlap = -20 // negative value creates overlap
                outRect.top = overlap // adjust top for vertical overlap
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(HomeItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Each post must have a non-null user; the image and name below both force-unwrap it.
        val data = list[position]
        // user data
        RunStayApp.appInstance.loadImage(context!!, data.user!!.image.toString(), R.drawable.ic_user_image, holder.binding.userImage, holder.binding.progressBar)
        val postTime = DateUtils.covertTimeToText(data.createAt)
        holder.binding.userPostTime.text = postTime
        // A null or false flag falls through to the author's own name.
        if (data.is_admin_post == true) {
            holder.binding.userName.text = "Run Or Stay"
        } else {
            holder.binding.userName.text = data.user!!.name
        }
        // Only the type codes "I", "V" and "D" are handled; any other value leaves the image and
        // play icon from whatever this recycled holder showed before.
        when(data.type){
            "I" -> {
                holder.binding.videoPlayIcon.visibility = View.GONE
                RunStayApp.appInstance.loadImage(context!!, data.image.toString(), R.drawable.placeholder, holder.binding.userPostImage, holder.binding.progressBar)
            }

            "V" -> {
                RunStayApp.appInstance.loadImage(context!!, data.thumbnail.toString(), R.drawable.placeholder, holder.binding.userPostImage, holder.binding.progressBar)
                holder.binding.videoPlayIcon.visibility = View.VISIBLE
                // The lambda captures this bind's data, so rebinding the holder replaces the
                // listener and the video it plays.
                holder.binding.videoPlayIcon.setOnClickListener {
                    onItemClickListner.videoPlayItem(data.video)
                }
            }

            "D" -> {
                holder.binding.videoPlayIcon.visibility = View.GONE
                RunStayApp.appInstance.loadImage(context!!, data.dateAssuranceCard.toString(), R.drawable.placeholder, holder.binding.userPostImage, holder.binding.progressBar)
            }
        }

        // The checked state is set before the listener is attached, and isLike must be non-null.
        holder.binding.postLike.isChecked = data.isLike!!
        holder.binding.postLike.setOnClickListener {
            onItemClickListner.onLikeClick(data, holder.adapterPosition)
        }

        holder.binding.userPostImage.setOnClickListener(object : DoubleClickListener(){
            override fun onDoubleClick(v: View?) {
                // A double tap only ever likes; a post that is already liked ignores it, so
                // unliking needs the like button.
                if (!data.isLike!!){
                    onItemClickListner.doubleTapClick(data, holder, holder.adapterPosition)
                }
            }
        })


        // Appending a nullable count writes "null" when the count is missing; otherwise, for
        // example, 3 gives "3 " followed by the comment string.
        holder.binding.commentCount.text = buildString {
            append(data.commentCount)
            append(" ")
            append(context!!.getString(R.string.comment))
        }
        // Unlike the comment text, this one begins with a space.
        holder.binding.likeCount.text = buildString {
            append(" ")
            append(data.likeCount)
            append(" ")
            append(context!!.getString(R.string.likes))
        }

        val fullText = StringBuilder(data.description ?: "")
        if (data.hastag !=null ){
            // Visibility set in this block is decided again below from the combined text, which
            // also hides the view when only the description is empty.
            if (data.hastag != null && data.hastag!!.size > 0) {
                holder.binding.postDetail.visibility = View.VISIBLE
                // Titles are joined with single spaces, and a tag with a null title adds the word
                // "null".
                var dd = data.hastag?.map { it.title }
                if (fullText.isNotEmpty()) fullText.append(" ")
                fullText.append(dd?.joinToString(" "))
            } else {
                holder.binding.postDetail.visibility = View.GONE
            }
        }else{
            holder.binding.postDetail.visibility = View.GONE
        }

        Log.e("Data Tagsss",data.hastag.toString())
        // Description followed by the hashtags; the hashtag part gets its own color
        val restOfText = fullText.toString()
        val styledText = SpannableString(restOfText)
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.text_color))
        if(!data.description.isNullOrEmpty()){
            // The span runs from the end of the description to the end of the text, so only the
            // appended hashtags take the color. The tags follow the description after a space:
            // "Hi" plus tags "a" and "b" gives "Hi a b", colored from 2 to 6. An empty description
            // gets no span.
            styledText.setSpan(colorSpan, data.description!!.length, fullText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        holder.binding.postDetail.text = styledText
        // The view is hidden only when both the description and the tag text are empty.
        if (holder.binding.postDetail.text.isNullOrEmpty()){
            holder.binding.postDetail.visibility = View.GONE
        }else{
            holder.binding.postDetail.visibility = View.VISIBLE
            holder.binding.postDetail.text = styledText

        }

        holder.binding.userComment.setOnClickListener {
            onItemClickListner.onCommentClick(data)
            Log.e("Data Tagsss",data.hastag.toString())
        }

        holder.binding.commentCount.setOnClickListener {
            onItemClickListner.onCommentCountClick(data)
        }


        holder.binding.userNameAndCircleImageLayout.setOnClickListener {
            onItemClickListner.onUserNameAndCircleImageClick(data)
        }
        // Rebuilt on every bind so the nested row always matches this post's current liker list,
        // including after notifyLike.
        likeImage(holder,data)

    }

    /**
     * Builds a new horizontal layout manager and LikeDisLikeAdapter each time it is called, and
     * passes the post along so a tap in the liker row can return it.
     */
    private fun likeImage(holder: MyViewHolder, data: HomePageResponse.Result) {
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val spacing = 5 // px
        val overlapAmount = -40 // Adjust this value to change overlap
        // Holders are recycled, so without this count check every bind would stack another
        // decoration and add to the overlap again.
        if (holder.binding.likeDislikeRecyclerView.itemDecorationCount == 0) {
            holder.binding.likeDislikeRecyclerView.addItemDecoration(OverlapRecyclerViewDecoration(spacing, overlapAmount))
        }
        holder.binding.likeDislikeRecyclerView.layoutManager = layoutManager
        likeDislikeAdapter = LikeDisLikeAdapter(context!!,this)
        holder.binding.likeDislikeRecyclerView.adapter = likeDislikeAdapter
        likeDislikeAdapter?.addItems(data.liker,data)
    }
    override fun getItemCount(): Int {
        return list.size
    }

    fun addItems(userPostItem: ArrayList<HomePageResponse.Result>?) {
        // A null argument throws here.
        list = userPostItem!!
        notifyDataSetChanged()
    }

    fun addMoreItem(userPostItem: ArrayList<HomePageResponse.Result>) {
        list.addAll(userPostItem)
        // The range starts at the old size: 10 existing posts plus 5 new ones give a size of 15, a
        // start of 10 and a count of 5.
        notifyItemRangeInserted(list.size - userPostItem.size, userPostItem.size)
    }

    /**
     * Opens the likers screen for the post whose liker row was tapped, passing the post under the
     * extra key "data".
     */
    override fun onItemClick(userData: HomePageResponse.Result) {
        val intent = Intent(context!!,UserLikeActivity::class.java)
        intent.putExtra("data", userData)
        context!!.startActivity(intent)
    }

    /**
     * Walks the list counting up to position, so an out-of-range position changes nothing. Only
     * the matching post is updated, then that row is rebound.
     */
    fun notifyLike(position: Int, islike: Boolean?){
        var currentPosition=0
        for (data in list){
            if(currentPosition==position){
                data.isLike=islike
                val likerList: java.util.ArrayList<HomePageResponse.Result.Liker>?=data.liker
                val liker= HomePageResponse.Result.Liker()
                // The liker is built from the signed-in user's app state; a missing first or last
                // name shows up as "null" in the combined name.
                val user=HomePageResponse.Result.Liker.User()
                user.image=RunStayApp.appInstance.saveUserEditResponses?.image
                user.email= RunStayApp.appInstance.userLoginData?.email
                user.id= RunStayApp.appInstance.userLoginData?.id
                user.name=RunStayApp.appInstance.userLoginData?.fName+" "+RunStayApp.appInstance.userLoginData?.lName
                liker.user=user
                if(islike!!){
                    Log.e("LIKE_COUNT","like--->${data.likeCount}")
                    // likeCount must be non-null here and in the unlike branch.
                    data.likeCount=data.likeCount!!+1
                    val lister =likerList ?: ArrayList<HomePageResponse.Result.Liker>()
                    // The new liker goes in at index 0 so the current user is shown first in the
                    // nested row after the rebind.
                    lister.add(0,liker)
                    data.liker=lister
                }else{
                    Log.e("LIKE_COUNT","unlike--->${data.likeCount}")
                    if(itemCount!=0){
                        data.likeCount=data.likeCount!!-1
                        if (likerList != null) {
                            likerList.remove(liker)
                            data.liker=likerList
                        }
                    }
                }
                // Rebinding runs onBindViewHolder again, which refreshes the like button, the
                // count text and the nested liker list from the updated data.
                notifyItemChanged(position)
                break
            }
            currentPosition += 1
        }
    }

}
