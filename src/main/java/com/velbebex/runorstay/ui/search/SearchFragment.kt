/*
 * Shows one kind of search result in a single list, chosen by an int argument from 0 to 3: users,
 * posts, tags or a general search. setTag runs the first query for a term and switches a view
 * animator between child 0 while waiting, child 1 for results and child 2 for no results or a
 * failure. When the list is scrolled, the pagination listener calls loadMoreDara, which follows
 * the next-page link saved for the current type and appends the rows. The shared isLoading and
 * isLastPage flags are read by the listener and set by both methods. Post rows report comment,
 * like and video taps back through the adapter's click listener, and the comment screen is opened
 * through a result launcher.
 */
package com.velbebex.runorstay.ui.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.databinding.FragmentSearchBinding
import com.velbebex.runorstay.error.ErrorHandler
import com.velbebex.runorstay.model.HomePageResponse
import com.velbebex.runorstay.model.LikeBean
import com.velbebex.runorstay.model.NotSoPerfectResponse
import com.velbebex.runorstay.model.PaginationListener
import com.velbebex.runorstay.model.PostSearchResponse
import com.velbebex.runorstay.model.TagSearchResponse
import com.velbebex.runorstay.model.UserSearchResponse
import com.velbebex.runorstay.model.errorparams.LikeErrorResponse
import com.velbebex.runorstay.server.ServerCall
import com.velbebex.runorstay.ui.comment.CommentActivity
import com.velbebex.runorstay.ui.search.adapter.NotSoPerfectSearchAdapter
import com.velbebex.runorstay.ui.search.adapter.PostSearchAdapter
import com.velbebex.runorstay.ui.search.adapter.SearchAdapter
import com.velbebex.runorstay.ui.search.adapter.TagSearchAdapter
import com.velbebex.runorstay.ui.videoView.VideoPlayActivity

/**
 * PostSearchAdapter receives this fragment as its listener, so taps on post rows come back to the
 * overrides at the end of the class.
 */
class SearchFragment : Fragment(), PostSearchAdapter.OnItemClickListner {
    // Kept in the arguments, so a fragment that the system makes anew keeps its search type.
    val position: Int get() = requireArguments().getInt("position")

    /**
     * Set in onCreateView, so no method may touch it before the view is inflated, or the lateinit
     * access throws.
     */
    lateinit var binding: FragmentSearchBinding
    /**
     * One adapter for each search type, all created in initRecyclerview; only the one matching
     * position is ever attached, and only after a successful first response.
     */
    var adapter: SearchAdapter? = null
    var postAdapter : PostSearchAdapter? = null
    var tagAdapter : TagSearchAdapter? = null
    var notAdapter : NotSoPerfectSearchAdapter? = null

    /**
     * Next-page links, one per type, copied from the next field of each response; loadMoreDara
     * reads the one for the current position with !!, so it must be set before the first
     * load-more.
     */
    var userNextPage :String ?= null
    var postNextpage :String ?= null
    var tagNextPage :String ?= null
    var notSoPerNextPage :String ?= null
    /**
     * Stays null until the comment screen returns RESULT_OK, then holds the integer found in its
     * extras.
     */
    private var commentSize: Int?=null

    /**
     * One pair of flags is enough because a fragment only ever shows one search type; isLoading is
     * set in loadMoreItems and cleared by every callback of loadMoreDara, and isLastPage is set by
     * setTag and loadMoreDara.
     */
    var isLoading = false
    var isLastPage = false

    companion object {
        /**
         * The position goes into the arguments bundle, which the position getter reads with
         * requireArguments, so a fragment built without this method throws on its first read of
         * position.
         */
        fun newInstance(position: Int): SearchFragment {
            return SearchFragment().apply { arguments = Bundle().apply { putInt("position", position) } }
        }
    }

    /*
    This is for return result of comment activity
    */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // data and extras may be null, in which case commentSize becomes null; when the key is
            // missing, Bundle.getInt gives 0.
            val data = result.data
            val extras = data?.extras
            // The key must match the one the comment screen writes, character for character,
            // including the leading space.
            commentSize = extras?.getInt(" Size of Array")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the fragment manager adds the returned root to the container.
        binding = FragmentSearchBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initRecyclerview must come first, because loadPagination casts the layout manager set
        // there to LinearLayoutManager. setTag("") then loads the list for an empty term.
        initRecyclerview()
        setTag("")
        loadPagination()

        // A pull runs the empty-term query again and asks the host to clear its search box. The
        // cast needs the host to be a SearchActivity. The spinner is stopped at once, not when the
        // response arrives.
        binding.swipeRefresh?.setOnRefreshListener {
            setTag("")
            (activity as SearchActivity).clearSearch()
            binding.swipeRefresh.isRefreshing = false
        }
    }

    private fun initRecyclerview() {
        // A vertical LinearLayoutManager is needed by the cast in loadPagination.
        binding.rvSearch?.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // The adapters are only built here. The RecyclerView has no adapter until setTag attaches
        // one on a successful response.
        adapter = SearchAdapter(context = requireContext())
        postAdapter = PostSearchAdapter(context = requireContext(),this)
        tagAdapter = TagSearchAdapter(context = requireContext())
        notAdapter = NotSoPerfectSearchAdapter(context = requireContext())
    }

    private fun loadPagination() {
        val layoutManager = binding.rvSearch!!.layoutManager
        // The anonymous listener exposes the fragment's own flags through isLastPage() and
        // isLoading(), so setTag and loadMoreDara control paging by changing those fields.
        binding.rvSearch.addOnScrollListener(object : PaginationListener(layoutManager as LinearLayoutManager, 20) {
            override fun loadMoreItems() {
                // Set before the request starts, so isLoading() reports true until a loadMoreDara
                // callback clears it.
                this@SearchFragment.isLoading = true
                /*Add loading progress bar*/
                binding.moreProgress.progress.visibility = View.VISIBLE
                loadMoreDara()
            }

            override fun isLastPage(): Boolean {
                return this@SearchFragment.isLastPage
            }

            override fun isLoading(): Boolean {
                return this@SearchFragment.isLoading
            }
        })
    }

    /**
     * Runs a new search for data. position picks the endpoint, the response type, the next-page
     * field and the adapter. For example, position 2 calls getTagSearch, stores next in
     * tagNextPage and attaches tagAdapter. The four branches differ only in those choices.
     */
    fun setTag(data: String) {

        when(position){
            // user Search
            0 ->{
                binding.viewAnimater?.displayedChild = 0
                RunStayApp.appInstance.api.getUserSearch(data).enqueue(object :
                    ServerCall<UserSearchResponse>(""){
                    override fun onSuccessResponse(dataBean: UserSearchResponse?) {
                        // A response counts as results only with count above zero. A null body, a
                        // zero count, a failed response or an exception all end on child 2.
                        if (dataBean != null && dataBean.count!! > 0) {
                            // A null or empty next marks the last page. Otherwise the link is
                            // saved for loadMoreDara and isLastPage is cleared, because an earlier
                            // query may have set it.
                            if (dataBean.next.isNullOrEmpty()) isLastPage = true else { isLastPage = false; userNextPage = dataBean.next }
                            binding.viewAnimater?.displayedChild = 1
                            adapter?.setUserSearchList(dataBean.results )
                            // The list is filled before the adapter is attached, and the adapter
                            // is attached again on every new search.
                            binding.rvSearch?.adapter = adapter
                        }else  binding.viewAnimater?.displayedChild = 2
                    }
                    override fun onFailedResponse(errorBean: Any?) {
                       binding.viewAnimater?.displayedChild = 2
                    }

                    override fun onException(throwable: Throwable?) {
                        binding.viewAnimater?.displayedChild = 2
                    }
                })
            }

            /* Post Search*/
            1 ->{
                binding.viewAnimater?.displayedChild = 0
                RunStayApp.appInstance.api.getPostSearch(data).enqueue(object :
                    ServerCall<PostSearchResponse>(""){
                    override fun onSuccessResponse(dataBean: PostSearchResponse?) {
                        if (dataBean != null && dataBean.count!! > 0) {
                            if (dataBean.next.isNullOrEmpty()) isLastPage = true else { isLastPage = false; postNextpage = dataBean.next }
                            binding.viewAnimater?.displayedChild = 1
                            postAdapter?.setUserSearchList(dataBean.results)
                            binding.rvSearch?.adapter = postAdapter
                        }else  binding.viewAnimater?.displayedChild = 2
                    }
                    override fun onFailedResponse(errorBean: Any?) {
                        binding.viewAnimater?.displayedChild = 2
                    }

                    override fun onException(throwable: Throwable?) {
                        binding.viewAnimater?.displayedChild = 2
                    }
                })
            }

            /* Tag Search*/
            2 ->{
                binding.viewAnimater?.displayedChild = 0
                RunStayApp.appInstance.api.getTagSearch(data).enqueue(object :
                    ServerCall<TagSearchResponse>(""){
                    override fun onSuccessResponse(dataBean: TagSearchResponse?) {
                        if (dataBean != null && dataBean.count!! > 0) {
                            if (dataBean.next.isNullOrEmpty()) isLastPage = true else { isLastPage = false; tagNextPage = dataBean.next }
                            binding.viewAnimater?.displayedChild = 1
                            tagAdapter?.setUserSearchList(dataBean.results)
                            binding.rvSearch?.adapter = tagAdapter
                        }else  binding.viewAnimater?.displayedChild = 2
                    }
                    override fun onFailedResponse(errorBean: Any?) {
                        binding.viewAnimater?.displayedChild = 2
                    }

                    override fun onException(throwable: Throwable?) {
                        binding.viewAnimater?.displayedChild = 2
                    }
                })
            }

            /* common Search*/
            3 ->{
                binding.viewAnimater?.displayedChild = 0
                RunStayApp.appInstance.api.getNotPerfectSearch(data).enqueue(object : ServerCall<NotSoPerfectResponse>(""){
                    override fun onSuccessResponse(dataBean: NotSoPerfectResponse?) {
                        if (dataBean != null && dataBean.count!! > 0) {
                            if (dataBean.next.isNullOrEmpty()) isLastPage = true else { isLastPage = false; notSoPerNextPage = dataBean.next }
                            binding.viewAnimater?.displayedChild = 1
                            notAdapter?.setUserSearchList(dataBean.results)
                            binding.rvSearch?.adapter = notAdapter
                        }else  binding.viewAnimater?.displayedChild = 2
                    }
                    override fun onFailedResponse(errorBean: Any?) {
                        binding.viewAnimater?.displayedChild = 2
                    }

                    override fun onException(throwable: Throwable?) {
                        binding.viewAnimater?.displayedChild = 2
                    }
                })
            }
        }
    }

    /**
     * Fetches the page at the saved link for the current type and appends it to the rows already
     * shown. Every callback, success or not, clears isLoading and hides the bottom progress bar,
     * so a failed page can be requested again on the next scroll.
     */
    fun loadMoreDara(){
        when(position){
            0 ->{
                RunStayApp.appInstance.api.getMoreUserSearch(userNextPage!!).enqueue(object:
                    ServerCall<UserSearchResponse>(""){
                    override fun onSuccessResponse(dataBean: UserSearchResponse?) {
                        isLoading = false
                        binding.moreProgress.progress.visibility = View.GONE
                        if (dataBean != null && dataBean.count!! > 0) {
                            // Unlike setTag, a page with a next link leaves isLastPage as it is;
                            // only an empty next changes it.
                            if (dataBean.next.isNullOrEmpty()) isLastPage = true else userNextPage = dataBean.next
                            if (dataBean.results != null) adapter?.let { dataBean.results?.let { it1 -> it.addUserSerachList(it1) } }
                        }
                    }
                    override fun onFailedResponse(errorBean: Any?) {
                        isLoading = false
                        binding.moreProgress.progress.visibility = View.GONE
                    }
                    override fun onException(throwable: Throwable?) {
                        isLoading = false
                        binding.moreProgress.progress.visibility = View.GONE
                    }
                })
            }
            1 ->{
                RunStayApp.appInstance.api.getMorePostSearch(postNextpage!!).enqueue(object : ServerCall<PostSearchResponse>(""){
                    override fun onSuccessResponse(dataBean: PostSearchResponse?) {
                        isLoading = false
                        binding.moreProgress.progress.visibility = View.GONE
                        if (dataBean != null && dataBean.count!! > 0) {
                            if (dataBean.next.isNullOrEmpty()) isLastPage = true else postNextpage = dataBean.next
                            if (dataBean.results != null) {
                                // Post pages are added straight to the adapter's postList and the
                                // whole list is refreshed, while the other types use the adapter's
                                // own add methods.
                                postAdapter?.postList?.addAll(dataBean.results!!)
                                postAdapter?.notifyDataSetChanged()
                            }
                        }else  binding.viewAnimater?.displayedChild = 1
                    }
                    override fun onFailedResponse(errorBean: Any?) {
                        isLoading = false
                        binding.moreProgress.progress.visibility = View.GONE
                    }
                    override fun onException(throwable: Throwable?) {
                        isLoading = false
                        binding.moreProgress.progress.visibility = View.GONE
                    }
                })
            }
            2 ->{
                // For tag and post pages, a zero count or null body switches the animator to child
                // 1. User and general pages leave the view unchanged in that case.
                RunStayApp.appInstance.api.getMoreTagSearch(tagNextPage!!).enqueue(object : ServerCall<TagSearchResponse>(""){
                    override fun onSuccessResponse(dataBean: TagSearchResponse?) {
                        isLoading = false
                        binding.moreProgress.progress.visibility = View.GONE
                        if (dataBean != null && dataBean.count!! > 0) {
                            if (dataBean.next.isNullOrEmpty()) isLastPage = true else tagNextPage = dataBean.next
                            if (dataBean.results != null)
                                tagAdapter?.let { dataBean.results?.let { it1 -> it.addUserSearchList(it1) } }
                        }else  binding.viewAnimater?.displayedChild = 1
                    }
                    override fun onFailedResponse(errorBean: Any?) {
                        isLoading = false
                        binding.moreProgress.progress.visibility = View.GONE
                    }
                    override fun onException(throwable: Throwable?) {
                        isLoading = false
                        binding.moreProgress.progress.visibility = View.GONE
                    }
                })
            }
            3 ->{
                RunStayApp.appInstance.api.getMoreNotPerfectSearch(notSoPerNextPage!!).enqueue(object : ServerCall<NotSoPerfectResponse>(""){
                    override fun onSuccessResponse(dataBean: NotSoPerfectResponse?) {
                        isLoading = false
                        binding.moreProgress.progress.visibility = View.GONE
                        if (dataBean != null && dataBean.count!! > 0) {
                            if (dataBean.next.isNullOrEmpty()) {
                                isLastPage = true
                            } else notSoPerNextPage = dataBean.next
                            if (dataBean.results != null)
                                // General results are appended through addUserPerfectList, the
                                // general adapter's own add method.
                                notAdapter?.let { dataBean.results?.let { it1 -> it.addUserPerfectList(it1) } }
                        }
                    }
                    override fun onFailedResponse(errorBean: Any?) {
                        isLoading = false
                        binding.moreProgress.progress.visibility = View.GONE
                    }
                    override fun onException(throwable: Throwable?) {
                        isLoading = false
                        binding.moreProgress.progress.visibility = View.GONE
                    }
                })
            }
        }
    }

    /**
     * Tapping the comment button and tapping the comment count both open the same screen.
     */
    override fun onCommentClick(data: HomePageResponse.Result) {
        openCommentActivity(data)
    }

    private fun openCommentActivity(data: HomePageResponse.Result) {
        val intent = Intent(requireContext(), CommentActivity::class.java)
        // The cast throws if the Result is not Parcelable.
        intent.putExtra("data", data as Parcelable)
        intent.putExtra("1", 2)
        // Started through resultLauncher, so an OK result with a count is stored in commentSize.
        resultLauncher.launch(intent)
    }

    override fun videoPlayItem(video: String?) {
        Intent(requireContext(), VideoPlayActivity::class.java).apply {
            // The video string is passed on under this key as it is, even when null.
            putExtra("video uri", video)
            startActivity(this)
        }
    }

    override fun onLikeClick(item: HomePageResponse.Result,position : Int) {
        postLike(item,position)
    }

    override fun onCommentCountClick(data: HomePageResponse.Result) {
        openCommentActivity(data)
    }

    /**
     * Sends a like toggle for the post and, on success, tells the adapter the server's islike
     * value for the row at position. The position is the one given by the row at tap time. id must
     * be non-null.
     */
    private fun postLike(item: HomePageResponse.Result,position:Int) {
        RunStayApp.appInstance.api.postLike(item.id!!).enqueue(object : ServerCall<LikeBean>(""){
            override fun onSuccessResponse(dataBean: LikeBean?) {
                if (dataBean != null && postAdapter != null) {
                    postAdapter?.notifyLike(position, dataBean.islike)
                }
            }
            override fun onFailedResponse(errorBean: Any?) {
                // The error body is turned into text with toString, parsed as LikeErrorResponse,
                // then written back to JSON for handleMapError.
                val errorModel: LikeErrorResponse = Gson().fromJson(errorBean.toString(), LikeErrorResponse::class.java)
                val json = Gson().toJson(errorModel)
                ErrorHandler.handleMapError(json)
                // The row is bound again, so the heart shows the post's unchanged state.
                postAdapter?.notifyItemChanged(position)
            }

            override fun onException(throwable: Throwable?) {
                postAdapter?.notifyItemChanged(position)
                // The row is bound again as on failure. getString needs the fragment to be
                // attached when this callback runs.
                RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable!!)))
            }
        })
    }

    /**
     * A double tap on a post row has no effect in this screen.
     */
    override fun doubleTapClick(
        holder: HomePageResponse.Result,
        holder1: PostSearchAdapter.PostHolder,
        adapterPosition: Int
    ) {

    }

    /**
     * Share taps from post rows are received here and do nothing.
     */
    override fun onShare(data: HomePageResponse.Result,holder: PostSearchAdapter.PostHolder) {

    }
}
