/*
 * Binds search-result posts into rows showing the author, the time, an image or video preview, the
 * like state, the counts and a horizontal strip of likers. The host supplies the list through
 * setUserSearchList and receives taps through OnItemClickListner. The adapter itself only opens
 * UserLikeActivity, when the liker strip reports a click. After the host handles a like,
 * notifyLike edits the list in place and rebinds that row, which rebuilds its liker strip.
 */
package com.velbebex.runorstay.ui.search.adapter

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velbebex.runorstay.R
import com.velbebex.runorstay.adapter.LikeDisLikeAdapter
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.databinding.LayoutRvSearchPostBinding
import com.velbebex.runorstay.model.DoubleClickListener
import com.velbebex.runorstay.model.HomePageResponse
import com.velbebex.runorstay.ui.userLike.UserLikeActivity
import com.velbebex.runorstay.utlis.DateUtils
import com.velbebex.runorstay.utlis.OverlapRecyclerViewDecoration

class PostSearchAdapter(
    val context: Context,
    var onItemClickListner: OnItemClickListner
) :
    RecyclerView.Adapter<PostSearchAdapter.PostHolder>(), LikeDisLikeAdapter.OnItemClickListner {
    /**
     * This is the same list object the caller passed to setUserSearchList, so edits made by
     * notifyLike are visible to the caller too; null means no rows.
     */
    var postList: ArrayList<HomePageResponse.Result>? = null
    private var likeDislikeAdapter: LikeDisLikeAdapter? = null

    class PostHolder(val binding: LayoutRvSearchPostBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostHolder {
        val binding = LayoutRvSearchPostBinding.inflate(LayoutInflater.from(context))
        return PostHolder(binding)
    }

    override fun onBindViewHolder(holder: PostHolder, position: Int) {
        // getItemCount returns 0 while postList is null, so binding only runs with a list; a null
        // post or user still makes the !! below throw.
        val data = postList?.get(position)
        RunStayApp.appInstance.loadImage(
            context,
            data!!.user!!.image.toString(),
            R.drawable.ic_user_image,
            holder.binding.userImage,
            holder.binding.progressBar
        )
        val postTime = DateUtils.covertTimeToText(data.createAt)
        // Admin posts show a fixed name instead of the poster's name.
        if (data!!.is_admin_post == true) {
            holder.binding.userName.text = "Run Or Stay"
        } else {
            holder.binding.userName.text = data?.user!!.name
        }
        holder.binding.userPostTime.text = postTime
        if (data.type == "V") {
            RunStayApp.appInstance.loadImage(
                context,
                data.video.toString(),
                R.drawable.placeholder,
                holder.binding.userPostImage,
                holder.binding.progressBar
            )
            holder.binding.videoPlayIcon.visibility = View.VISIBLE
            holder.binding.videoPlayIcon.setOnClickListener {
                onItemClickListner.videoPlayItem(data!!.video)
            }
        } else if (data.type == "I") {
            holder.binding.videoPlayIcon.visibility = View.GONE
            RunStayApp.appInstance.loadImage(
                context, data.image.toString(), R.drawable.placeholder, holder.binding.userPostImage,
                holder.binding.progressBar
            )
        }
        holder.binding.postLike.isChecked = data?.isLike!!
        holder.binding.postLike.setOnClickListener {
            // adapterPosition is read at click time, so it still matches the row if items shifted
            // after this bind.
            onItemClickListner.onLikeClick(data!!, holder.adapterPosition)
        }
        holder.binding.imgMenu.setOnClickListener {
            onItemClickListner.onShare(data, holder)
        }
        holder.binding.userPostImage.setOnClickListener(object : DoubleClickListener() {
            override fun onDoubleClick(v: View?) {
                // Double tap only reports when the post is not yet liked, so it can like but never
                // unlike.
                if (!data!!.isLike!!) {
                    onItemClickListner.doubleTapClick(data, holder, holder.adapterPosition)
                }
            }
        })
        holder.binding.commentCount.text = "${data?.commentCount} ${context.getString(R.string.comment)}"
        holder.binding.likeCount.text = " ${data?.likeCount} ${context.getString(
            R.string.likes
        )}"
        // The divider is hidden only under the final row; with 5 posts, position 4 hides it and
        // positions 0 to 3 show it.
        if (position == postList?.size!! - 1)
            holder.binding.viewLine.visibility = View.GONE
        else
            holder.binding.viewLine.visibility = View.VISIBLE
        val spanTxt = StringBuilder(
            "${data?.description ?: ""}"
        )
        spanTxt.toString().let {
            SpannableString(it)
        }.apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.text_color
                    )
                ), (data?.description ?: "").length, spanTxt.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holder.binding.postDetail.text = this
        }
        holder.binding.userComment.setOnClickListener {
        }
        holder.binding.commentCount.setOnClickListener {
        }
        /**Profile Pics and likes img list */
        likeImage(holder, data)
    }


    /**
     * Rebuilds this row's liker strip with a new horizontal layout and a new LikeDisLikeAdapter
     * fed with the post's likers and the post; this adapter receives the strip's clicks.
     */
    private fun likeImage(
        holder: PostHolder,
        data: HomePageResponse.Result
    ) {
        holder.binding.likeDislikeRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        likeDislikeAdapter = LikeDisLikeAdapter(
            context,
            this
        )
        // Rows are recycled, so the overlap decoration is added only on the first bind of each
        // RecyclerView; adding it on every bind would stack the 5 and -40 offsets again each time.
        if (holder.binding.likeDislikeRecyclerView.itemDecorationCount == 0)
        holder.binding.likeDislikeRecyclerView.addItemDecoration(
            OverlapRecyclerViewDecoration(
                5,
                -40
            )
        )
        holder.binding.likeDislikeRecyclerView.adapter = likeDislikeAdapter
        likeDislikeAdapter?.addItems(data.liker, data)
    }

    override fun getItemCount(): Int {
        return if (postList != null) postList?.size!! else 0
    }

    /**
     * Stores the given reference without copying and redraws all rows; passing null empties the
     * list.
     */
    fun setUserSearchList(list: ArrayList<HomePageResponse.Result>?) {
        postList = list
        notifyDataSetChanged()
    }

    interface OnItemClickListner {
        fun videoPlayItem(video: String?)
        fun onLikeClick(item: HomePageResponse.Result, position: Int)
        fun onShare(data: HomePageResponse.Result, binding: PostHolder)
        fun doubleTapClick(data: HomePageResponse.Result, binding: PostHolder, position: Int)
        fun onCommentClick(data: HomePageResponse.Result)
        fun onCommentCountClick(data: HomePageResponse.Result)
    }

    /**
     * Called back by the liker strip; the received result goes into the intent as the "data" extra
     * for UserLikeActivity.
     */
    override fun onItemClick(userData: HomePageResponse.Result) {
        val intent = Intent(context, UserLikeActivity::class.java);intent.putExtra("data",userData)
        context.startActivity(intent)
    }

    /**
     * Applies a like change to the post at position: sets isLike, moves likeCount by one and, when
     * liking, puts a liker built from the logged-in user's data at the front. For example,
     * likeCount 3 with islike true becomes 4. postList, islike and likeCount must be non-null, or
     * !! throws.
     */
    fun notifyLike(position: Int, islike:Boolean?){
        postList!!.forEachIndexed { index, result ->
            if(index == position){
                result.isLike = islike
                var likers = result.liker

                val likerObjetc = HomePageResponse.Result.Liker()
                likerObjetc.user = HomePageResponse.Result.Liker.User()
                likerObjetc.user!!.image = RunStayApp.appInstance.getUserLoginData()?.image
                likerObjetc.user!!.email = RunStayApp.appInstance.getUserLoginData()?.email
                likerObjetc.user!!.id = RunStayApp.appInstance.getUserLoginData()?.id
                likerObjetc.user!!.name = "${ RunStayApp.appInstance.getUserLoginData()?.fName} ${ RunStayApp.appInstance.getUserLoginData()?.lName}"

                if(islike!!){
                    result.likeCount = result.likeCount!! + 1
                    if(likers == null) likers = arrayListOf()
                    likers.add(0,likerObjetc)
                    result.liker = likers
                }else{
                    result.likeCount = result.likeCount!! - 1
                    if(likers != null ){
                        likers.remove(likerObjetc)
                        result.liker = likers
                    }
                }
                // Rebinding just this row redraws the heart, the counts and, through likeImage,
                // the liker strip; return ends the scan once the index is found.
                notifyItemChanged(position)
                return
            }
        }
    }
}
