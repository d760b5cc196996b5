/*
 * Shows one post from the "data" intent extra, with its author, description and coloured hashtags,
 * and a paged list of comments that members can add to. onCreate builds the header and sets up the
 * list before attaching the scroll pager. It then fetches the first page with getWhoComment, and
 * later pages come from getMoreData following nextUrl. The scroll listener and the network
 * callbacks share isLoading, isLastPage and nextUrl, and these decide whether another page is
 * requested. Sending a comment or pulling to refresh reloads the first page, and going back
 * returns the latest comment count to the caller.
 */
package com.velbebex.runorstay.ui.comment

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velbebex.runorstay.R
import com.velbebex.runorstay.adapter.UserCommentAdapter
import com.velbebex.runorstay.app.BaseActivity
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.databinding.ActivityCommentBinding
import com.velbebex.runorstay.error.ErrorHandler
import com.velbebex.runorstay.model.CommentParam
import com.velbebex.runorstay.model.CommentPostResponse
import com.velbebex.runorstay.model.HomePageResponse
import com.velbebex.runorstay.model.PaginationListener
import com.velbebex.runorstay.model.PostCommentResponse
import com.velbebex.runorstay.server.ServerCall
import com.velbebex.runorstay.ui.report.ReportFragment
import com.velbebex.runorstay.ui.report.ReportType
import com.velbebex.runorstay.utlis.Utility
import java.io.Serializable

class CommentActivity : BaseActivity(), View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener {
    lateinit var binding: ActivityCommentBinding

    var linearLayoutManager: LinearLayoutManager? = null
    var userCommentAdapter: UserCommentAdapter? = null
    /**
     * Set true when a next-page request starts. setAdapter clears it, and so does getMoreData when
     * nothing more comes or its call fails. While it is true the scroll listener requests nothing.
     */
    var isLoading: Boolean = false
    /**
     * Becomes true once a response has no next link. getWhoComment sets it false again when a
     * fresh first page has one.
     */
    var isLastPage: Boolean = false
    /**
     * Link to the next page as the server gave it. It is only overwritten when a response has a
     * non-empty next value.
     */
    var nextUrl: String = ""
    var commentData: HomePageResponse.Result? = null
    var id: Int? = null
    var imageDescription: String? = null
    var tag: ArrayList<HomePageResponse.Result.Hastag>? = null
    /**
     * Total from the latest successful first-page response. It stays null until one succeeds.
     */
    var commentCount: Int? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only members see the comment input.
        if (RunStayApp.getAppInstance().isMember) {
            binding.commentLayout.visibility = View.VISIBLE
        } else binding.commentLayout.visibility = View.GONE

        intent.getIntExtra("1", 0)
        commentData = intent.getParcelableExtra("data")

        if (commentData != null) {
            Glide.with(this).load(commentData?.user?.image)
                .apply(RequestOptions().placeholder(R.drawable.placeholder)).into(binding.userImage)
            binding.userName.text = commentData?.user?.name
            imageDescription = commentData?.description
            tag = commentData?.hastag
            id = commentData?.id
            // Passing true hands the first page to the adapter on its own, instead of joining it
            // to the comments already listed.
            getWhoComment(id, true)

        }
        // The text is the description, one space, then the hashtag titles joined by spaces. For
        // description "Nice run" and tags "#a" and "#b" the text is "Nice run #a #b", 14 chars, so
        // the span below covers indexes 8 to 14: the space and both tags. With no description the
        // span starts at 0.
        val builder = StringBuilder(imageDescription.orEmpty())
        if (tag != null && tag!!.size > 0) {
            if (builder.isNotEmpty()) builder.append(" ")
            builder.append(tag?.map { it.title }
                ?.joinToString(separator = " "))
        }

        val spannableString = SpannableString(builder.toString())

        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_color))

        // Hashtags appended after the description get the accent colour
        spannableString.setSpan(
            colorSpan,
            imageDescription?.length ?: 0,
            builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.postDetail.text = spannableString
        // Must run before loadPagination, which dereferences linearLayoutManager with !!.
        initUserComment()
        loadPagination()
        binding.arrowBack.setOnClickListener(this)
        binding.send.setOnClickListener(this)
        binding.swipeRefreshLayout.setOnRefreshListener(this)

    }

    override fun onBackPressed() {
        var intent = Intent()
        // The key has a leading space, and the caller reading the result must use exactly this
        // string. The value is the post's comment count as the server last gave it.
        intent.putExtra(" Size of Array", (commentCount ?: commentData?.commentCount) as Serializable?)
        setResult(RESULT_OK, intent)
        super.onBackPressed()
        finish()
    }

    private fun loadPagination() {
        binding.otherUserCommentRecyclerView.addOnScrollListener(object : PaginationListener(
            linearLayoutManager!!, 20
        ) {
            // Marks loading before the request so later scroll events don't send duplicate
            // requests. Passing false makes setAdapter join this page to the current list.
            override fun loadMoreItems() {
                this@CommentActivity.isLoading = true
                getMoreData(false)

            }

            override fun isLastPage(): Boolean {
                return this@CommentActivity.isLastPage
            }

            override fun isLoading(): Boolean {
                return this@CommentActivity.isLoading
            }
        })
    }

    /**
     * Fetches the page at nextUrl. A missing next link ends paging. An empty page clears the
     * loading flag here, because setAdapter is not reached.
     */
    private fun getMoreData(isSwipe: Boolean) {
        RunStayApp.getAppInstance().api.getMoreComment(nextUrl)
            .enqueue(object : ServerCall<PostCommentResponse>("") {
                override fun onSuccessResponse(dataBean: PostCommentResponse?) {
                    hideProgress()

                    if (dataBean != null) {
                        if (dataBean.next != null && dataBean.next!!.isNotEmpty()) {
                            nextUrl = dataBean.next!!
                            Log.e("Next url", nextUrl)
                        } else {
                            isLastPage = true
                            isLoading = false
                        }
                        if (!dataBean.results.isNullOrEmpty()) {
                            setAdapter(dataBean.results!!, isSwipe)

                        } else isLoading = false
                    }
                }

                override fun onFailedResponse(errorBean: Any?) {
                    hideProgress()
                    // Clearing isLoading lets a later scroll request the same nextUrl again.
                    isLoading = false

                }

                override fun onException(throwable: Throwable?) {
                    hideProgress()
                    isLoading = false
                    RunStayApp.getAppInstance()
                        .showToast(getString(ErrorHandler.handleError(throwable)))
                }
            })
    }

    /**
     * Loads the first page of comments for the post and switches the view animator. It shows child
     * 1 when there are comments, and child 2 when the count is 0 or the call fails.
     */
    private fun getWhoComment(id: Int?, isSwipe: Boolean) {
        RunStayApp.getAppInstance().api.getComment(id!!)
            .enqueue(object : ServerCall<PostCommentResponse>("") {
                override fun onSuccessResponse(dataBean: PostCommentResponse?) {
                    if (dataBean != null) {
                        commentCount = dataBean.count
                        binding.viewAnimator.displayedChild = 1
                        if (dataBean?.count == 0) {

                            binding.viewAnimator.displayedChild = 2

                        } else {
                            if (dataBean.next != null && dataBean.next!!.isNotEmpty()) {
                                nextUrl = dataBean.next!!
                                // Reset so paging resumes when a refresh or a new comment brings
                                // back a further page.
                                isLastPage = false
                                Log.e("Next url", nextUrl)

                            } else
                                isLastPage = true
                            // With a non-zero count but no results, the adapter keeps whatever it
                            // already shows.
                            if (dataBean.results != null && dataBean.results!!.size > 0) {
                                setAdapter(dataBean.results!!, isSwipe)
                            }
                            Log.e("Home Data", "" + dataBean)
                        }
                    }
                }

                override fun onFailedResponse(errorBean: Any?) {
                    binding.viewAnimator.displayedChild = 2
                }

                override fun onException(throwable: Throwable?) {
                    binding.viewAnimator.displayedChild = 2
                    RunStayApp.getAppInstance()
                        .showToast(getString(ErrorHandler.handleError(throwable)))
                }
            })
    }

    /**
     * With isSwipe true only the fresh page is passed to the adapter. Otherwise the list from
     * getList() is extended with the new results and that combined list is passed back, so earlier
     * comments stay ahead of the new ones.
     */
    private fun setAdapter(results: ArrayList<PostCommentResponse.Result>, isSwipe: Boolean) {
        isLoading = false
        if (isSwipe) {
            isLoading = false
            userCommentAdapter?.add(results)
        } else {
            val list = userCommentAdapter?.getList()
            Log.e("size", "setAdapter: "+list?.size )
            list?.addAll(results)
            userCommentAdapter?.add(list!!)
        }
    }

    private fun initUserComment() {
        linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        userCommentAdapter = UserCommentAdapter(this)
        binding.otherUserCommentRecyclerView.layoutManager = linearLayoutManager
        binding.otherUserCommentRecyclerView.adapter = userCommentAdapter

        // A report click opens a report sheet for that comment. A comment with no id is ignored.
        userCommentAdapter?.onReportClick = {
            it.id?.let {
                val fragment = ReportFragment()
                fragment.newInstanceForChat(
                    commentId = it,
                    reportType = ReportType.Comment
                )
                fragment.show(supportFragmentManager, fragment.tag)
            }

        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.arrow_back -> onBackPressed()

            R.id.send -> {
                if (binding.typeComment.text.isNullOrEmpty()) Utility.toast(
                    this,
                    getString(R.string.please_write_comment)
                )
                else {
                    showProgress()
                    val comment = binding.typeComment.text.toString()
                    // id comes from the post extra and must be set by now, or !! throws.
                    sendComment(comment, id!!)
                    // The input is cleared right after sending, without waiting for the server.
                    binding.typeComment.text = null
                }
            }
        }
    }

    /**
     * Posts the text for the given post id. On success it reloads the first page so the new
     * comment and count show.
     */
    private fun sendComment(comment: String, id: Int) {
        val commentparam = CommentParam(comment)
        RunStayApp.getAppInstance().api.getCommentPost(id, commentparam)
            .enqueue(object : ServerCall<CommentPostResponse>(commentparam.toString()) {
                override fun onSuccessResponse(dataBean: CommentPostResponse?) {
                    if (dataBean != null) {
                        hideProgress()
                        Log.e("Cooment Data", dataBean.toString())
                        getWhoComment(this@CommentActivity.id, true)

                    }
                }

                override fun onFailedResponse(errorBean: Any?) {
                    hideProgress()
                }

                override fun onException(throwable: Throwable?) {
                    hideProgress()
                    RunStayApp.getAppInstance()
                        .showToast(getString(ErrorHandler.handleError(throwable)))
                }
            })
    }

    override fun onRefresh() {
        // The spinner stops at once, and the list is then replaced by a fresh first page.
        binding.swipeRefreshLayout.isRefreshing = false

        getWhoComment(id, true)

    }
}
