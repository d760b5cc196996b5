/*
 * Shows who liked one friend post, using a FriendPostDetailResponse.Result passed as the "data"
 * extra. onCreate shows the post owner's image and name, then builds the description with its tags
 * in a coloured span. init then fills a vertical list of likers through
 * FriendProfileWhoLikeAdapter. The back arrow is the only click handled.
 */
package com.velbebex.runorstay.ui.friendProfile

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velbebex.runorstay.R
import com.velbebex.runorstay.databinding.ActivityProfileLikeBinding
import com.velbebex.runorstay.model.FriendPostDetailResponse
import com.velbebex.runorstay.ui.friendProfile.adapter.FriendProfileWhoLikeAdapter

class FriendProfileLikeActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Set in onCreate before any other use; every later read asserts it non-null.
     */
    var binding: ActivityProfileLikeBinding? = null
    var userLikeAdapter: FriendProfileWhoLikeAdapter? = null
    var userData: FriendPostDetailResponse.Result? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileLikeBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // A missing extra gives null, and the assertion on the next line then throws, so callers
        // must supply it.
        userData = intent.getParcelableExtra("data")
        Log.e("Who LIke Data", userData!!.toString())
        binding!!.arrowBack.setOnClickListener(this)
        // user is optional, so without one Glide gets a null model and the name view is set to
        // null.
        Glide.with(this).load(userData!!.user?.image ?: null)
            .apply(RequestOptions().placeholder(R.drawable.placeholder)).into(binding!!.userImage)
        binding!!.userName.text = userData!!.user?.name
        Log.e("PostDetail", binding!!.userName.text.toString())

        // Tags follow the description after a space (when it is non-empty) and are joined by
        // single spaces. For example, "Run" with tags "a" and "b" gives "Run a b".
        val contentcurrentStringBuilder = StringBuilder(userData!!.description.toString())
        // A null or empty tag list leaves the text as the description alone; a null description
        // becomes the text "null" through toString.
        if (userData!!.hastag != null && userData!!.hastag!!.size > 0) {
            if (contentcurrentStringBuilder.isNotEmpty()) contentcurrentStringBuilder.append(" ")
            contentcurrentStringBuilder.append(userData!!.hastag?.joinToString(" ") { hastag -> hastag.title })
        }
        val span: Spannable = SpannableString(contentcurrentStringBuilder.toString())
        // Only the tag part is coloured, from the description's length to the end of the text.
        // "Run a b" colours indices 3 to 7. With no tags the range is empty.
        span.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(this, R.color.text_color)
            ), userData!!.description.toString().length, contentcurrentStringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding!!.likePostDetail.text = span
        init(userData?.liker)

    }

    /**
     * Creates a new adapter on each call; the liker list is asserted non-null, so a post whose
     * liker is null throws here.
     */
    private fun init(likeImage: ArrayList<FriendPostDetailResponse.Result.Liker>?) {
        userLikeAdapter = FriendProfileWhoLikeAdapter(this)
        binding!!.otherUserLikeRecyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding!!.otherUserLikeRecyclerView.adapter = userLikeAdapter
        userLikeAdapter!!.addItem(likeImage!!)
    }

    /**
     * Any view id other than the back arrow is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.arrow_back -> {
                onBackPressed()
            }
        }
    }
}
