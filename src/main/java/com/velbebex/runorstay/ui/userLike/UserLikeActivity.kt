/*
 * Shows the users who liked a post. The post arrives as the "data" parcelable extra and supplies
 * the header: the poster's name (a fixed name for admin posts), image, and description followed by
 * hashtags. Its id is then used to request the likers asynchronously, and a non-empty result fills
 * a vertical RecyclerView. The viewAnimator shows child 1 when a non-empty result arrives and
 * child 2 when the count is zero, the call fails or it throws. The activity is its own listener
 * for the back arrow and for swipe-to-refresh, which repeats the request for the same postId.
 */
package com.velbebex.runorstay.ui.userLike

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velbebex.runorstay.R
import com.velbebex.runorstay.adapter.UserLikeAdapter
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.databinding.ActivityUserLikeBinding
import com.velbebex.runorstay.error.ErrorHandler
import com.velbebex.runorstay.model.HomePageResponse
import com.velbebex.runorstay.model.WhoLikePostResponse
import com.velbebex.runorstay.server.ServerCall

class UserLikeActivity : AppCompatActivity(), View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Copied from the post's id in onCreate, and reused unchanged by every refresh.
     */
    var postId: Int? = null
    lateinit var binding: ActivityUserLikeBinding
    var userData: HomePageResponse.Result? = null
    var userName: String? = null
    var userImage: String? = null
    var imageDescription: String? = null
    var tag: ArrayList<HomePageResponse.Result.Hastag>? = null
    var userLikeAdapter: UserLikeAdapter? = null
    var whoLikeData: WhoLikePostResponse? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserLikeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        userData = intent.getParcelableExtra("data")
        // Admin posts show a fixed display name instead of the author's name.
        userName = if (userData?.is_admin_post == true) {
            "Run Or Stay"
        } else {
            userData?.user?.name
        }
        userImage = userData?.user?.image
        imageDescription = userData?.description
        tag = userData?.hastag
        postId = userData?.id
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        // The request is started before the header views are filled, and it asserts that the extra
        // supplied an id.
        whoLikeApi(postId!!)
        binding.arrowBack.setOnClickListener(this)
        Glide.with(this).load(userImage)
            .apply(RequestOptions().placeholder(R.drawable.placeholder))
            .into(binding.userImage)
        binding.userName.text = userName
        Log.e("Description", "$imageDescription$tag")
        // The description decides whether the detail text is shown at all, so hashtags are not
        // displayed when the description is null.
        if (userData?.description != null) {
            binding.likePostDetail.visibility = View.VISIBLE
            val stringBuilder = java.lang.StringBuilder(imageDescription.toString())
            if (tag != null) {
                if (tag!!.size > 0) {
                    // A separating space is added only after a non-empty description. With an
                    // empty description and one title "#a", the text is "#a" and the coloured span
                    // covers 0..2.
                    if (stringBuilder.isNotEmpty()) stringBuilder.append(" ")
                    stringBuilder.append(tag?.map { it.title }?.joinToString(" "))
                }
            }
            // Hashtags appended after the description are drawn in the accent colour
            val spannable: Spannable = SpannableString(stringBuilder.toString())
            // The span runs from the end of the description to the end of the text, so only the
            // appended hashtags take the colour. For example, "Hi" plus titles "#a" and "#b" gives
            // "Hi #a #b" with the span over 2..8. The description cannot be null here because it
            // was checked above.
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this,
                        R.color.text_color
                    )
                ), imageDescription!!.length, stringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.likePostDetail.text = spannable
        } else {
            // Without a description, the detail line takes no space in the layout.
            binding.likePostDetail.visibility = View.GONE

        }

    }

    /**
     * The callbacks run when the response arrives and switch the animator child or fill the list.
     * Each call, including those from onRefresh, is independent of earlier ones.
     */
    private fun whoLikeApi(postId: Int) {
        RunStayApp.appInstance.api.getLikePost(postId)
            .enqueue(object : ServerCall<WhoLikePostResponse?>("") {

                override fun onSuccessResponse(dataBean: WhoLikePostResponse?) {
                    // A null body leaves the animator on whatever child it was showing.
                    if (dataBean != null) {
                        // Child 1 is shown first and is replaced by child 2 when the count is
                        // zero.
                        binding.viewAnimator.displayedChild = 1
                        if (dataBean.count == 0) {
                            binding.viewAnimator.displayedChild = 2
                        } else {
                            whoLikeData = dataBean
                            // Null entries are dropped before the list is handed on. init asserts
                            // the list it receives is non-null.
                            init(whoLikeData!!.results?.filterNotNull()?.let { ArrayList(it) })
                        }
                    }
                }

                override fun onFailedResponse(errorBean: Any?) {
                    // A failed response shows the same child as an empty result.
                    binding.viewAnimator.displayedChild = 2
                }

                override fun onException(throwable: Throwable?) {
                    binding.viewAnimator.displayedChild = 2
                    // ErrorHandler maps the throwable to a string resource id, which is resolved
                    // here for the toast.
                    RunStayApp.appInstance
                        .showToast(getString(ErrorHandler.handleError(throwable)))
                }
            })
    }

    /**
     * Each call creates a new adapter and layout manager, so a refresh replaces the previous list
     * instead of adding to it.
     */
    private fun init(whoLikeData: ArrayList<WhoLikePostResponse.Result>?) {
        userLikeAdapter = UserLikeAdapter(this)
        binding.otherUserLikeRecyclerView.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.otherUserLikeRecyclerView.adapter = userLikeAdapter
        userLikeAdapter!!.addItem(whoLikeData!!)
    }

    override fun onClick(v: View?) {
        val id = v?.id
        // Only the back arrow is handled. Clicks from any other view are ignored.
        when (id) {
            R.id.arrow_back -> {
                onBackPressed()
            }
        }
    }

    override fun onRefresh() {
        // The spinner is cleared right away rather than when the response arrives, and the request
        // repeats for the same post.
        binding.swipeRefreshLayout.isRefreshing = false
        whoLikeApi(postId!!)
    }
}
