/*
 * Fills home-item rows from a list of friend post results: avatar, name, relative post time, a
 * media preview picked by post type, like state, counts, description with hashtags, and a
 * horizontal strip of likers. addItems swaps in the whole list and redraws every row, and
 * getItemCount reports zero until a list is set, so binding only runs once data exists. Each bind
 * builds a fresh liker adapter for the row's inner RecyclerView, registers this adapter as its
 * click listener, and keeps the newest one in a field. Tapping a row passes the post id to the
 * OnItemClick listener.
 */
package com.velbebex.runorstay.ui.feature

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velbebex.runorstay.R
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.databinding.HomeItemLayoutBinding
import com.velbebex.runorstay.model.FriendPostDetailResponse
import com.velbebex.runorstay.ui.friendProfile.adapter.LikeDislikeFriendProfilePostAdpater
import com.velbebex.runorstay.utlis.DateUtils
import com.velbebex.runorstay.utlis.OverlapRecyclerViewDecoration

class FeaturePostAdapter(val context: Context, val listener: OnItemClick) : RecyclerView.Adapter<FeaturePostAdapter.ViewHolder>(),LikeDislikeFriendProfilePostAdpater.OnItemClickListner {
    /**
     * Stays null until addItems is called, and getItemCount treats null as an empty list.
     */
    var list: ArrayList<FriendPostDetailResponse.Result>? = null
    /**
     * Only ever holds the liker adapter made by the most recent bind, whichever row that was.
     */
    private var likeDislikeAdapater: LikeDislikeFriendProfilePostAdpater? = null

    /**
     * Callback that receives the id of the tapped post.
     */
    interface OnItemClick{
        fun onItemClick(id:Int)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val homeItemLayoutBinding: HomeItemLayoutBinding = HomeItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(homeItemLayoutBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data: FriendPostDetailResponse.Result = list!!.get(position)
        // The user object must be non-null or the !! throws, and the user icon shows while the
        // avatar loads.
        RunStayApp.getAppInstance().loadImage(context,data.user!!.image.toString(), R.drawable.ic_user_image, holder.binding.userImage, holder.binding.progressBar)
        val postTime = DateUtils.covertTimeToText(data.createAt)
        holder.binding.userName.text = data.user!!.name
        holder.binding.userPostTime.text = postTime
        // Rows are recycled, so the play icon and preview are reset before the type switch, and a
        // null or unknown type keeps the placeholder with no icon.
        holder.binding.videoPlayIcon.visibility = View.GONE
        holder.binding.userPostImage.setImageResource(R.drawable.placeholder)
        if (data.type != null) {
            when (data.type) {
                "I" -> {
                    holder.binding.videoPlayIcon.visibility = View.GONE
                    RunStayApp.getAppInstance().loadImage(context,data.image.toString(), R.drawable.placeholder, holder.binding.userPostImage, holder.binding.progressBar)
                }
                "V" -> {
                    // Video posts load data.video into the same image view through the loader and
                    // show the play icon on top.
                    RunStayApp.getAppInstance().loadImage(context,data.video.toString(), R.drawable.placeholder, holder.binding.userPostImage, holder.binding.progressBar)
                    holder.binding.videoPlayIcon.visibility = View.VISIBLE
                }
                "D" -> {
                    holder.binding.videoPlayIcon.visibility = View.GONE
                    RunStayApp.getAppInstance().loadImage(context,data.dateAssuranceCard.toString(), R.drawable.placeholder, holder.binding.userPostImage, holder.binding.progressBar)
                }
            }
        }
        // isLike must be non-null, or binding this row throws.
        holder.binding.postLike.isChecked = data.isLike!!
        // A commentCount of 3 gives "3" followed by a space and the comment string.
        holder.binding.commentCount.text = data.commentCount.toString() + " " + context.getString(R.string.comment)
        holder.binding.likeCount.text = " ${data.likeCount} ${context.getString(R.string.likes)}"
        // Hashtags are appended after the description, with a space when there is a description.
        val builder = StringBuilder(data.description ?: "")
        if(data.hastag!=null){
            if (data.hastag!!.isNotEmpty()) {
                holder.binding.postDetail.visibility=View.VISIBLE
                // Hashtag titles are joined by single spaces, so titles "#a" and "#b" become "#a
                // #b".
                val result = data.hastag?.map{it.title}?.joinToString(" ")
                if (builder.isNotEmpty()) builder.append(" ")
                builder.append("$result")
            }else{
                holder.binding.postDetail.visibility=View.GONE
            }
        }else{
            holder.binding.postDetail.visibility=View.GONE
        }
        // Hashtags appended after the description are drawn in the text colour
        val spanString = SpannableString(builder.toString())
        val myColor = ForegroundColorSpan(ContextCompat.getColor(context,R.color.text_color))
        // The span starts at the description's length, so only the appended hashtags are coloured.
        // For example, "Run" plus "#a #b" gives "Run #a #b" with the span covering 3..9. A
        // missing description counts as empty.
        spanString.setSpan(myColor, (data.description ?: "").length, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.binding.postDetail.text = spanString
        // Final visibility depends only on the combined text, so a description with no hashtags is
        // still shown even though the hashtag branch hid the view.
        if(holder.binding.postDetail.text.isNullOrEmpty()){
            holder.binding.postDetail.visibility=View.GONE
        }else{
            holder.binding.postDetail.visibility=View.VISIBLE
            holder.binding.postDetail.text = spanString
        }
        likeImage(holder,data)
        holder.binding.root.setOnClickListener {
            // The id is read when the row is tapped, not at bind time, and must be non-null then.
            val id = data.id!!
            listener.onItemClick(id)
        }
    }
    private fun likeImage(holder: ViewHolder,data:FriendPostDetailResponse.Result) {
        val horizontalLayoutManager: LinearLayoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false)
        // Recycled rows keep their decorations, so the overlap decoration is added only when none
        // exists, which stops overlaps stacking on each rebind.
        if (holder.binding.likeDislikeRecyclerView.itemDecorationCount == 0)
            holder.binding.likeDislikeRecyclerView.addItemDecoration (OverlapRecyclerViewDecoration(mindex =10,maxdex = 50))
        holder.binding.likeDislikeRecyclerView.layoutManager = horizontalLayoutManager
        // A new liker adapter is made on every bind, with this adapter as its listener.
        likeDislikeAdapater = LikeDislikeFriendProfilePostAdpater(context,this)
        holder.binding.likeDislikeRecyclerView.adapter = likeDislikeAdapater
        likeDislikeAdapater!!.addItems(data.liker,data)
    }
    override fun getItemCount(): Int {
        return if (list != null)list!!.size else 0
    }
    class ViewHolder(val binding: HomeItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Stores the given list itself as the backing list and redraws all rows, with no per-item
     * change notices.
     */
    fun addItems(userPostItem: java.util.ArrayList<FriendPostDetailResponse.Result>) {
        list =userPostItem
        notifyDataSetChanged()
    }

    override fun whoLikePost(userData: FriendPostDetailResponse.Result) {
    }
}
