/*
 * Shows a friend's post with its author, description and hashtags, and loads, pages through,
 * refreshes and posts comments for that post. onCreate reads the post from the intent extra
 * "data", starts the first comment fetch with the post id, and wires up the list, the scroll-based
 * paging and the click and refresh listeners. The first page comes from getComment and later pages
 * from getMoreComment through the stored next URL, and both feed setAdapter. The isLoading and
 * isLastPage flags are shared between these response callbacks and the PaginationListener, which
 * reads them through its overrides. A successful post or a pull-to-refresh fetches the first page
 * again.
 */
package com.velbebex.runorstay.ui.friendComment

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velbebex.runorstay.R
import com.velbebex.runorstay.app.BaseActivity
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.databinding.ActivityFriendCommentBinding
import com.velbebex.runorstay.error.ErrorHandler
import com.velbebex.runorstay.model.CommentParam
import com.velbebex.runorstay.model.CommentPostResponse
import com.velbebex.runorstay.model.FriendPostDetailResponse
import com.velbebex.runorstay.model.PaginationListener
import com.velbebex.runorstay.model.PostCommentResponse
import com.velbebex.runorstay.server.ServerCall
import com.velbebex.runorstay.ui.friendComment.adapter.FriendCommentAdapter
import com.velbebex.runorstay.utlis.Utility
import java.io.Serializable

class FriendCommentActivity : BaseActivity(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
     lateinit var binding: ActivityFriendCommentBinding
    var userCommentAdapter: FriendCommentAdapter? = null
    var linearLayoutManager: LinearLayoutManager? = null
    var commentData:FriendPostDetailResponse.Result?=null
    var imageDescription:String?=null
    var tag:ArrayList<FriendPostDetailResponse.Result.Hastag>?=null
    /**
     * Post id taken from the intent extra; getWhoComment and sendComment unwrap it with !!, so it
     * must be non-null before either runs.
     */
    var id:Int?=null
    /**
     * Set by loadMoreItems and cleared by setAdapter or by a failed, exceptional or empty paging
     * response.
     */
    var isLoading = false
    var isLastPage = false
    /**
     * Holds the latest non-empty next URL from a response; it stays empty until a first page
     * reports a next page.
     */
    var nextUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFriendCommentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With no "data" extra, commentData is null and the safe calls below leave the name, image
        // and text empty.
        commentData=intent.getParcelableExtra("data")
        Glide.with(this).load(commentData?.user?.image)
            .apply(RequestOptions().placeholder(R.drawable.placeholder)).into(binding.userImage)
        binding.userName.text=commentData?.user?.name
        imageDescription=commentData?.description
        tag=commentData?.hastag
        id=commentData?.id
        getWhoComment(id, true)
        Log.e("Data Comment",tag.toString())
         // The hashtags follow the description after a space (when there is a description), and
         // are joined to each other by single spaces. For example, "Run" with tags "#a" and "#b"
         // becomes "Run #a #b".
         var sb=StringBuilder(imageDescription.orEmpty())
        if (tag!=null){
            if (tag!!.size>0){
                if (sb.isNotEmpty()) sb.append(" ")
                sb.append(tag!!.map { it.title }.joinToString(" "))
            }
        }
        // The span below runs from the end of the description to the end of the text. In the
        // example above that is indices 3 to 9, covering " #a #b".
        val sString = SpannableString(sb.toString())

        // Hashtags following the description are coloured differently
        sString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_color)),
            imageDescription?.length ?: 0,
            sb.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.postDetail.text = sString
        initUserComment()
        // Must follow initUserComment, because it unwraps linearLayoutManager with !!.
        loadPagination()
        binding.arrowBack.setOnClickListener(this)
        binding.send.setOnClickListener(this)
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    override fun onBackPressed() {
        val intent= Intent()
        // The caller receives the adapter's comment count under this exact key, leading space
        // included, or null when there is no adapter.
        intent.putExtra(" Size of Array",userCommentAdapter?.commentlist?.size as Serializable?)
        setResult(RESULT_OK,intent)
        super.onBackPressed()
        finish()

    }

    private fun loadPagination() {
        binding.otherUserCommentRecyclerView.addOnScrollListener(object : PaginationListener(linearLayoutManager!!, 20) {
                override fun loadMoreItems() {
                    // Setting the flag before the request makes isLoading() report true until a
                    // response clears it.
                    this@FriendCommentActivity.isLoading = true
                    getMoreData(false)
                }

                override fun isLastPage(): Boolean {
                    return this@FriendCommentActivity.isLastPage
                }

                override fun isLoading(): Boolean {
                    return this@FriendCommentActivity.isLoading
                }

            })


    }
    /**
     * Always called with isSwipe false here, so each new page is appended to the list the adapter
     * already holds.
     */
    private fun getMoreData(isSwipe: Boolean) {
        RunStayApp.appInstance.api.getMoreComment(nextUrl).enqueue(object :
            ServerCall<PostCommentResponse>("") {
            override fun onSuccessResponse(dataBean: PostCommentResponse?) {
                hideProgress()
                if (dataBean != null) {
                    // A null or empty next ends paging until getWhoComment finds a next URL again
                    // and sets isLastPage back to false.
                    if (dataBean.next == null || dataBean.next!!.isEmpty()) {
                        isLastPage = true
                        isLoading = false
                    } else {
                        nextUrl = dataBean.next!!
                        Log.e("Next url", nextUrl)
                    }
                    // An empty page never reaches setAdapter, so the loading flag is cleared here
                    // instead.
                    if (dataBean.results != null && !dataBean.results!!.isEmpty()) {
                        setAdapter(dataBean.results!!, isSwipe)
                    } else isLoading = false
                }
            }

            override fun onFailedResponse(errorBean: Any?) {
                hideProgress()
                isLoading = false
            }

            override fun onException(throwable: Throwable?) {
                hideProgress()
                isLoading = false
                RunStayApp.appInstance
                    .showToast(getString(ErrorHandler.handleError(throwable!!)))
            }
        })
    }
    /**
     * Fetches the first page of comments. Every caller passes isSwipe true, so the page goes to
     * the adapter on its own instead of being appended.
     */
    private fun getWhoComment(id: Int?, isSwipe: Boolean) {
        RunStayApp.appInstance.api.getComment(id!!)
            .enqueue(object : ServerCall<PostCommentResponse>("") {
                override fun onSuccessResponse(data: PostCommentResponse?) {
                    if (data != null) {
                        // Any non-null response switches to child 1, and a count of zero then
                        // switches again to child 2, which is also shown on failure.
                        binding.viewAnimator.displayedChild = 1
                        if (data.count == 0) {
                            binding.viewAnimator.displayedChild = 2
                        } else {
                            if (data.next==null||data.next!!.isEmpty()) {
                                isLastPage=true
                            }
                            else {
                                // Reset here so that paging resumes after a refresh or a post.
                                isLastPage=false
                                nextUrl=data.next!!
                                Log.e("Next url", nextUrl)
                            }
                            // When count is nonzero but results is null or empty, the adapter
                            // keeps what it already shows.
                            if (data.results != null) {
                                if (data.results!!.size > 0) {
                                    setAdapter(data.results!!, isSwipe)
                                }
                            }
                            Log.e("Home Data", "" + data)
                        }
                    }
                }

                override fun onFailedResponse(errorBean: Any?) {
                    binding.viewAnimator.displayedChild = 2
                }

                override fun onException(throwable: Throwable?) {
                    binding.viewAnimator.displayedChild = 2
                    RunStayApp.appInstance
                        .showToast(getString(ErrorHandler.handleError(throwable!!)))
                }
            })
    }

    private fun setAdapter(data: ArrayList<PostCommentResponse.Result>, isSwipe: Boolean) {
        // Every delivered page ends the pending load, whichever branch runs.
        isLoading=false
        if (isSwipe) {
            isLoading = false
            userCommentAdapter?.add(data)
        } else {
            // The new page is added to the adapter's own list and the whole list is passed back.
            // For example, 20 held comments plus 20 new ones hand add a list of 40.
            val homeList: ArrayList<PostCommentResponse.Result>? =
                userCommentAdapter?.getList()
            Log.e("size", "setAdapter: " + homeList?.size)
            homeList?.addAll(data)
            userCommentAdapter?.add(homeList!!)
        }

    }

    /**
     * Creates the layout manager that loadPagination depends on and the adapter that setAdapter
     * fills.
     */
    private fun initUserComment() {
      linearLayoutManager=  LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
       userCommentAdapter= FriendCommentAdapter(this)
        binding . otherUserCommentRecyclerView.layoutManager=linearLayoutManager
        binding.otherUserCommentRecyclerView.adapter=userCommentAdapter
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.arrow_back->{
                onBackPressed()
            }
            R.id.send->{
                // Empty input only shows a toast and sends nothing.
                if (binding.typeComment.text!=null && binding.typeComment.text!!.isNotEmpty()){
                    showProgress()
                    sendComment(binding.typeComment.text.toString(),id!!)
                    // The field is cleared as soon as the request is queued, before any reply
                    // arrives.
                    binding.typeComment.text=null
                }else{
                    Utility.toast(this@FriendCommentActivity, getString(R.string.please_write_comment))
                }


            }
        }

    }

    /**
     * Posts the text for the given post id. On success it reloads the first page, so the new
     * comment appears through getWhoComment. Every outcome hides the progress shown by onClick.
     */
    private fun sendComment(comment: String, id: Int) {
        val request = CommentParam(comment)
        RunStayApp.appInstance.api.getCommentPost(id,request)
            .enqueue(object : ServerCall<CommentPostResponse>(request.toString()) {
                override fun onSuccessResponse(dataBean: CommentPostResponse?) {
                    hideProgress()
                    Log.e("Cooment Data",dataBean.toString())
                    getWhoComment(this@FriendCommentActivity.id, true)
                }

                override fun onFailedResponse(errorBean: Any?) {
                    hideProgress()
                }

                override fun onException(throwable: Throwable?) {
                    hideProgress()
                    RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable!!)))
                }
            })
    }

    override fun onRefresh() {
        // The spinner is hidden at once rather than when the reload finishes.
        binding.swipeRefreshLayout.isRefreshing=false
        getWhoComment(id, true)
    }
}
