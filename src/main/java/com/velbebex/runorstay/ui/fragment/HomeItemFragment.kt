/*
 * Drives a home screen where a horizontal category strip chooses what one vertical RecyclerView,
 * userPostRecycler, shows: the post feed, the Featured list, member search results or a two-column
 * blog grid, each with its own adapter set on that recycler when its data arrives. itemText
 * records the chosen category and routes pull-to-refresh, scroll paging, the floating add button
 * and filter results, while type and feature hold the query for the home-page endpoint. Paging
 * shares isLoading and isLastPage across every list, but each paged list keeps its own next-page
 * URL. Requests are enqueued with ServerCall callbacks, which move viewAnimator1 to child 1 for
 * content or to child 2 for an empty or failed result. Post actions from the feed adapter, such as
 * likes, comments, shares, video play and profile taps, come back here and start requests or other
 * screens.
 */
package com.velbebex.runorstay.ui.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.velbebex.runorstay.R
import com.velbebex.runorstay.adapter.BlogsAdapter
import com.velbebex.runorstay.adapter.FeaturedAdapter
import com.velbebex.runorstay.adapter.HomeItemAdapter
import com.velbebex.runorstay.adapter.SearchResultAdapter
import com.velbebex.runorstay.adapter.UserPostItemAdapter
import com.velbebex.runorstay.app.AppConstants
import com.velbebex.runorstay.app.BaseFragment
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.databinding.FragmentHomeItemBinding
import com.velbebex.runorstay.error.ErrorHandler
import com.velbebex.runorstay.model.BlogListResponse
import com.velbebex.runorstay.model.FeaturedListResponse
import com.velbebex.runorstay.model.GetFeaturedResponse
import com.velbebex.runorstay.model.LocationBean
import com.velbebex.runorstay.model.GridSpacingItemDecoration
import com.velbebex.runorstay.model.HomeItem
import com.velbebex.runorstay.model.HomePageResponse
import com.velbebex.runorstay.model.LikeBean
import com.velbebex.runorstay.model.MyProfileResponse
import com.velbebex.runorstay.model.PaginationListener
import com.velbebex.runorstay.model.SearchResultResponse
import com.velbebex.runorstay.model.errorparams.LikeErrorResponse
import com.velbebex.runorstay.server.ServerCall
import com.velbebex.runorstay.ui.Dialog.BlogIntroDialog
import com.velbebex.runorstay.ui.Dialog.HomeFilterDialog
import com.velbebex.runorstay.ui.addDateAssuranceCard.AddDateAssuranceCardActivity
import com.velbebex.runorstay.ui.addImage.AddImageActivity
import com.velbebex.runorstay.ui.addVideo.AddVideoActivity
import com.velbebex.runorstay.ui.blogs.BlogDetailsActivity
import com.velbebex.runorstay.ui.comment.CommentActivity
import com.velbebex.runorstay.ui.dateDoughStore.DateDoughStoreActivity
import com.velbebex.runorstay.ui.friendProfile.FriendProfileActivity
import com.velbebex.runorstay.ui.home.HomeActivity
import com.velbebex.runorstay.ui.notification.NotificationActivity
import com.velbebex.runorstay.ui.search.SearchActivity
import com.velbebex.runorstay.ui.videoView.VideoPlayActivity
import com.velbebex.runorstay.utlis.ListUtils

import java.net.ConnectException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Implements the click contracts of the post, category and blog adapters and of the filter and
 * blog intro dialogs, so those adapters and dialogs can call back into the override methods below,
 * which act on the fragment's shared list state.
 */
class HomeItemFragment : BaseFragment(), UserPostItemAdapter.OnItemClickListner,
    HomeItemAdapter.OnItemClickListner, HomeFilterDialog.onApplyClick, BlogsAdapter.OnItemClickListner, BlogIntroDialog.onBlogIntroClick {
    /**
     * Assigned in onCreateView; as a lateinit property, any read before that throws.
     */
    lateinit var binding: FragmentHomeItemBinding
    /**
     * Holds the last count read from CommentActivity's result; it becomes null when that result
     * carries no data or extras, and that null is then copied onto the post.
     */
    private var commentSize: Int? = null
    /** The feed's post whose comments are open; the count CommentActivity hands back goes to it. */
    private var commentedPost: HomePageResponse.Result? = null
    /**
     * Vertical manager for userPostRecycler, replaced with a fresh instance whenever a list is
     * rebuilt; loadPagimation dereferences it with !!, so it must be set before that call.
     */
    var linearLayoutManager: LinearLayoutManager? = null
    private var homeitemAdapter: HomeItemAdapter? = null
    /**
     * Feed adapter for posts; likes, comment counts and filtered home results are all written
     * through it, and it is put back on userPostRecycler whenever a home-page or filter reply
     * arrives.
     */
    var userPostItemAdapter: UserPostItemAdapter? = null
    /**
     * Kept as a field so the click handlers built in postDialog can dismiss the sheet; each
     * postDialog call replaces it.
     */
    private var dialog: BottomSheetDialog? = null
    private var holderAdapter: UserPostItemAdapter.MyViewHolder? = null
    var tempList: ArrayList<HomePageResponse.Result>? = null

    /**
     * Member search adapter; setUserSearchList fills it with a first page and addUserSearchList
     * appends later pages.
     */
    var memberListAdapter: SearchResultAdapter? = null
    /**
     * Featured adapter; addItems fills it with the first page from loadFeaturedList and
     * addMoreItem appends pages from getMoreFeaturedData.
     */
    var feturedListAdapter :FeaturedAdapter? = null
    /**
     * Blog grid adapter, created again by initBlogsPost each time a non-empty blog list arrives.
     */
    var blogsItemAdapter: BlogsAdapter? = null

    private var homePageResponse: HomePageResponse? = null
    /**
     * Post type sent to getHomePage: "I" for Photo, "V" for Video, "D" for Date Assurance Card,
     * and empty for All, New Member Shoutout, Date Recap and Blogs.
     */
    var type = ""
    /**
     * Feature value sent with type: "2" for New Member Shoutout, "3" for Date Recap, otherwise
     * empty.
     */
    var feature = ""
    var result1: ArrayList<HomePageResponse.Result>? = ArrayList()
    /**
     * URL of the home feed's next page, taken from the next field of getHomePage, getFilterData or
     * getMoreHomePageList replies; getMoreData requests it.
     */
    private var nextUrl = ""
    /**
     * Next-page URL for the Featured list, set by loadFeaturedList and getMoreFeaturedData.
     */
    private var featureNextUrl = ""
    /**
     * Next-page URL for member search, set by searchList, filterSearchMemberData and
     * loadSearchListMoreData.
     */
    private var searchNextUrl = ""
    /**
     * Reported to the scroll listener through isLoading(); it is true only from loadMoreItems
     * until one of the three callbacks of the next-page request runs.
     */
    private var isLoading = false
    /**
     * One flag for all lists: set true when a reply has no next URL or no results, and after a
     * non-empty blog load; set false by swipe refresh, by a category click and by a filter reply
     * that has a next URL.
     */
    private var isLastPage = false
    /**
     * Selected category label; it starts at "All" and is compared with literal text in the
     * floating button, swipe refresh, paging and filter handlers, and with string resources in the
     * category handler.
     */
    var itemText:String="All"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentHomeItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Log.e("GET_REFERRAL", "onCreate: "+ RunStayApp.appInstance.referral, )


        (activity as HomeActivity).binding.homeMainLayout.homeText.text =
            getString(R.string.home)
        (activity as HomeActivity).binding.homeMainLayout.notificationIcon.visibility =
            View.VISIBLE
        (activity as HomeActivity).binding.homeMainLayout.searchIcon.visibility = View.VISIBLE
        (activity as HomeActivity).binding.homeMainLayout.completeProfileLayout.visibility =
            View.VISIBLE
        (activity as HomeActivity).binding.homeMainLayout.ivFilter.visibility = View.VISIBLE
        (activity as HomeActivity).binding.homeMainLayout.imgNotification.setImageResource(
            R.drawable.ic_noun_notification_home
        )
        (activity as HomeActivity).binding.homeMainLayout.searchIcon.visibility = View.VISIBLE
        (activity as HomeActivity).binding.homeMainLayout.layoutSearch.visibility = View.GONE

        val currentLatLong = RunStayApp.appInstance.currentLatLong
        val curentLatitude = currentLatLong?.latitude
        val cuurentLongitude = currentLatLong?.longitude

        Log.e("CURRENT_LAT_LONG", "onViewCreated: "+curentLatitude +","+cuurentLongitude, )

        // Order matters: each of these init calls installs its own adapter on userPostRecycler, so
        // after them the member search adapter is attached until the first home-page reply puts
        // the feed adapter back; loadPagimation must come after them because it needs
        // linearLayoutManager set.
        homeItem()
        initUserPost()
        initFeaturedAdapter()
        initSerachAdapter()
        // type and feature are both still empty at this point, so the first load is the All feed.
        loadHomePageData(type, feature)
        loadPagimation()

        // Refreshes the saved profile, its location and isMember in the background; the membership
        // gates read isMember when they are clicked, not now.
        myProfileResponse()

        // Shown only while isShowBlogDialog is true; showBlogIntroDialog clears it after showing.
        showBlogIntroDialog()

        swipeRefresh()

        (activity as HomeActivity).binding.homeMainLayout.notificationIcon.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    NotificationActivity::class.java
                )
            )
        }

        (activity as HomeActivity).binding.homeMainLayout.searchIcon.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    SearchActivity::class.java
                )
            )
        }

        (activity as HomeActivity).binding.homeMainLayout.ivFilter.setOnClickListener {
            // The dialog receives this fragment as its callback and hands the chosen parameters to
            // onApplyClick.
            HomeFilterDialog(requireContext(), this@HomeItemFragment).show()
        }

        // The help overlay is made visible by the Date Assurance Card, New Member Shoutout and
        // Date Recap categories; a tap on it or on either cancel icon hides it.
        binding.flOverlayHelp.setOnClickListener {
            binding.flOverlayHelp.visibility = View.GONE
        }

        binding.imgCancelLNew.setOnClickListener {
            binding.flOverlayHelp.visibility = View.GONE
        }
        binding.imgCancelLdate.setOnClickListener {
            binding.flOverlayHelp.visibility = View.GONE
        }

        // Acts on the current category. Featured opens the feature dialog for the logged-in user's
        // id with no membership check. For Date Assurance Card, Video, New Member Shoutout and
        // Date Recap, non-members get the upgrade prompt and members go to the add screen or, for
        // the last two, to postDialog, so a member on Date Recap gets the sheet with ITEMTEXT
        // "Date Recap". These literals must equal the labels the category strip supplies.
        binding.flotingBtn.setOnClickListener {
            if (itemText == "Featured"){
                getFeaturedDialog(RunStayApp.appInstance.userLoginData?.id)
            }else if (itemText == "Date Assurance Card") {
                if (RunStayApp.appInstance.isMember) {
                    startActivity(
                        Intent(
                            requireContext(),
                            AddDateAssuranceCardActivity::class.java
                        )
                    )
                } else {
                    RunStayApp.updateMembership(requireContext(), R.string.upgrade_membership_post)
                }
            } else if (itemText == "Video") {
                if (RunStayApp.appInstance.isMember) {
                    startActivity(
                        Intent(
                            requireContext(),
                            AddVideoActivity::class.java
                        )
                    )
                } else {
                    RunStayApp.updateMembership(requireContext(), R.string.upgrade_membership_post)
                }
            } else if (itemText == "New Member Shoutout") {
                if (RunStayApp.appInstance.isMember) {
                    postDialog(itemText)
                } else {
                    RunStayApp.updateMembership(requireContext(), R.string.upgrade_membership_post)
                }
            } else if (itemText == "Date Recap") {
                if (RunStayApp.appInstance.isMember) {
                    postDialog(itemText)
                } else {
                    RunStayApp.updateMembership(requireContext(), R.string.upgrade_membership_post)
                }
            } else if (itemText == "Video") {
                if (RunStayApp.appInstance.isMember) {
                    postDialog(itemText)
                } else {
                    startActivity(
                        Intent(
                            requireContext(),
                            AddVideoActivity::class.java
                        )
                    )
                }
            }
        }

    }


    /**
     * Builds the referral notice with no title, a transparent window and cancel turned off, so
     * only the OK button closes it.
     */
    private fun showDialog() {
        val dialog = Dialog(requireContext(), R.style.DialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.layout_referral_dialog)
        val btnOk: Button = dialog.findViewById(R.id.btnOk)
        btnOk.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }



    /**
     * Shows BlogIntroDialog with this fragment as listener, which is how onLatestBlogClick gets
     * called; clearing isShowBlogDialog right after show keeps it from appearing again when the
     * view is recreated while the flag stays false.
     */
    fun showBlogIntroDialog(){
        if (RunStayApp.appInstance.isShowBlogDialog){
            val dialog = BlogIntroDialog(requireContext(),this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
            dialog.show()
            RunStayApp.appInstance.isShowBlogDialog = false
        }
    }

    /**
     * Fetches the current user's profile and copies it into RunStayApp: the saved profile, the
     * saved location when present and the membership flag. A failed response changes nothing; an
     * exception only shows a toast.
     */
    private fun myProfileResponse(){
        RunStayApp.appInstance.api.getMyProfileDetail().enqueue(object :ServerCall<MyProfileResponse>(""){
            override fun onSuccessResponse(dataBean: MyProfileResponse?) {
                if (dataBean != null){
                    // An id of 0 is taken as no usable profile, and nothing is saved.
                    if (dataBean.id != 0){
                        RunStayApp.appInstance.saveUserEditResponses(dataBean)
                        // The profile's place is where My Search Result and its filter search from.
                        dataBean.location?.let { RunStayApp.appInstance.saveLocation(LocationBean(it.lat, it.lon)) }
                        // The membership checks in the floating button and in onCommentClick read
                        // this value.
                        RunStayApp.appInstance.isMember = dataBean.isPremium!!

                    }

                }
            }

            override fun onException(throwable: Throwable?) {
                RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable!!)))
            }

            override fun onFailedResponse(errorBean: Any?) {

            }
        })
    }

    /**
     * Bottom sheet offering the image, video and date assurance card screens; each choice opens
     * its screen with itemtext under the ITEMTEXT extra and then closes the sheet through the
     * dialog field.
     */
    private fun postDialog(itemtext: String){
        dialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        val view = layoutInflater.inflate(R.layout.post_image_bottomsheet, null)
        view.findViewById<TextView>(R.id.add_image_layout).setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    AddImageActivity::class.java
                )
                    .putExtra("ITEMTEXT", itemtext)
            )
            dialog!!.dismiss()
        }
        view.findViewById<TextView>(R.id.add_video_layout).setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    AddVideoActivity::class.java
                )
                    .putExtra("ITEMTEXT", itemtext)
            )
            dialog!!.dismiss()
        }
        view.findViewById<TextView>(R.id.add_data_assurance_card).setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    AddDateAssuranceCardActivity::class.java
                )
                    .putExtra("ITEMTEXT", itemtext)
            )
            dialog!!.dismiss()
        }
        dialog!!.setContentView(view)
        dialog!!.show()
    }


    /**
     * Pull-to-refresh reloads the first page of the current category. isLastPage is cleared and a
     * new vertical manager installed before loading; the blog loader puts a grid back when its
     * reply arrives. The spinner is stopped as soon as the request is sent, not when it answers.
     * Any label not matched goes to loadHomePageData with the stored type and feature, so after
     * Date Recap it repeats getHomePage("", "3").
     */
    private fun swipeRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            isLastPage = false
            linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            binding.userPostRecycler.layoutManager = linearLayoutManager
            if (itemText == "Featured"){
                loadFeaturedList()
                binding.swipeRefreshLayout.isRefreshing = false
            }else if (itemText == "My Search Result"){
                searchList()
                binding.swipeRefreshLayout.isRefreshing = false
            }else if (itemText == getString(R.string.blogs)) {

                loadBlogsData()

                binding.swipeRefreshLayout.isRefreshing = false
            } else {

                loadHomePageData(type, feature)

                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    /**
     * Registers one scroll listener on userPostRecycler, built with the current
     * linearLayoutManager and 20. When it calls loadMoreItems, the next page is requested through
     * callApiPagimation; isLastPage and isLoading are what it checks before doing so.
     */
    private fun loadPagimation() {
        binding.userPostRecycler.addOnScrollListener(object : PaginationListener(linearLayoutManager!!,20) {


            override fun loadMoreItems() {
                // Set before the request so the listener does not start another load while this
                // page is in flight. The getMore* callbacks set it back to false on every reply.
                this@HomeItemFragment.isLoading = true
                binding.moreProgress.progress.visibility = View.VISIBLE
                callApiPagimation()
            }

            // The qualified reference makes the fragment's field answer, not a member of the
            // listener with the same name.
            override fun isLastPage(): Boolean {
                return this@HomeItemFragment.isLastPage
            }

            override fun isLoading(): Boolean {
                return this@HomeItemFragment.isLoading
            }
        })
    }

    /**
     * Chooses the next-page loader from itemText: Featured and My Search Result have their own,
     * and every other label, such as Photo or Date Recap, pages the home feed through nextUrl.
     */
    private fun callApiPagimation() {

        if (itemText == "Featured"){
            getMoreFeaturedData()
        }
        else if (itemText == "My Search Result"){
            loadSearchListMoreData()
        } else{
            getMoreData()
        }

    }

    /**
     * Asks the user to confirm becoming featured. On success the Featured list is reloaded; any
     * failed response is treated as too little credit and replaced by lowCreditDialog; an
     * exception shows a toast and leaves this dialog open.
     */
    private fun getFeaturedDialog(id: Int?){

        val dialog = Dialog(requireContext(), R.style.DialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.get_features_dialog_layout)

        val getFeatureButton:Button = dialog.findViewById(R.id.get_feature_button)

        getFeatureButton.setOnClickListener {
            showProgress()
            RunStayApp.appInstance.api.getFeatured(id!!).enqueue(object : ServerCall<GetFeaturedResponse>("") {
                override fun onSuccessResponse(dataBean: GetFeaturedResponse?) {
                    hideProgress()
                    dialog.dismiss()
                    loadFeaturedList()
                }

                override fun onFailedResponse(errorBean: Any?) {
                    hideProgress()
                    dialog.dismiss()
                    lowCreditDialog()
                }

                override fun onException(throwable: Throwable?) {
                    hideProgress()
                    RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable!!)))
                }
            })
        }

        dialog.show()
    }


    /**
     * Offers the store or a cancel; both buttons dismiss the dialog, and the store button first
     * opens DateDoughStoreActivity.
     */
    fun lowCreditDialog() {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.low_date_dough_dailog_layout,null,false)
        val dialog = MaterialAlertDialogBuilder(requireContext(),R.style.DialogTheme).setView(view).create()
        view.findViewById<View>(R.id.go_to_store_button).setOnClickListener {
            startActivity(Intent(requireContext(), DateDoughStoreActivity::class.java))
            dialog.dismiss()
        }
        view.findViewById<View>(R.id.cancel_button).setOnClickListener {
            dialog.dismiss()
        }
        val window = dialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }


    /**
     * Loads the home feed page at nextUrl and appends it through addMoreItem. All three callbacks
     * clear isLoading and hide the footer spinner, so the scroll listener can ask again after a
     * failure too. A reply with no next marks the last page; otherwise its next replaces nextUrl.
     */
    private fun getMoreData() {
        RunStayApp.appInstance.api.getMoreHomePageList(nextUrl).enqueue(object : ServerCall<HomePageResponse>("") {
            override fun onSuccessResponse(dataBean: HomePageResponse?) {
                isLoading = false
                binding.moreProgress.progress.visibility = View.GONE
                dataBean?.run {
                    if (dataBean.next.isNullOrEmpty()) {
                        isLastPage = true
                    } else {
                        nextUrl = dataBean.next!!
                        Log.e("Next url", nextUrl)
                    }
                    // Inside this block the receiver is the results list, so results still
                    // resolves to the reply's field; an empty page is not passed to the adapter.
                    dataBean.results?.run {
                        if (results!!.isNotEmpty()) {
                            userPostItemAdapter?.addMoreItem(results!!)
                        }
                    }
                }
            }

            override fun onFailedResponse(errorBean: Any?) {
                isLoading = false
                binding.moreProgress.progress.visibility = View.GONE
                errorBean.toString()
            }

            override fun onException(throwable: Throwable?) {
                isLoading = false
                binding.moreProgress.progress.visibility = View.GONE
                RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable!!)))
            }
        })
    }


    /**
     * Same paging flow as getMoreData for the Featured list, reading and updating featureNextUrl
     * and appending through feturedListAdapter.addMoreItem.
     */
    private fun getMoreFeaturedData() {
        RunStayApp.appInstance.api.getMoreFeaturedList(featureNextUrl)
            .enqueue(object : ServerCall<FeaturedListResponse>("") {
                override fun onSuccessResponse(dataBean: FeaturedListResponse?) {
                    isLoading = false
                    binding.moreProgress.progress.visibility = View.GONE
                    dataBean?.run {
                        if (dataBean.next.isNullOrEmpty()) {
                            isLastPage = true
                        } else {
                            featureNextUrl = dataBean.next!!
                            Log.e("Next url", nextUrl)
                        }
                        dataBean.results?.run {
                            if (results!!.isNotEmpty()) {
                                feturedListAdapter?.addMoreItem(results!!)
                            }
                        }
                    }
                }

                override fun onFailedResponse(errorBean: Any?) {
                    isLoading = false
                    binding.moreProgress.progress.visibility = View.GONE
                    errorBean.toString()
                }

                override fun onException(throwable: Throwable?) {
                    isLoading = false
                    binding.moreProgress.progress.visibility = View.GONE
                    RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable!!)))
                }
            })

    }

    /**
     * Requests the member search page at searchNextUrl and appends its results with
     * addUserSearchList, ending paging when the reply has no next.
     */
    private fun loadSearchListMoreData(){

        val searchMemberParams = HashMap<String, Any>()
        val filterParms = RunStayApp.appInstance.filteredData
        val selectedLatLong = RunStayApp.appInstance.location
        val currentLatLong = RunStayApp.appInstance.currentLatLong

        if (filterParms != null) {
            searchMemberParams["distances"] = filterParms.distances.toString()
            searchMemberParams["gender"] = filterParms.gender.toString()
            searchMemberParams["start_date"] = filterParms.birth_date_after.toString()
            searchMemberParams["end_date"] = filterParms.birth_date_before.toString()
            // Latitude and longitude are added only when currentLatLong is known.
            currentLatLong?.latitude?.let { searchMemberParams["lat_long_min"] = it }
            currentLatLong?.longitude?.let { searchMemberParams["lat_long_max"] = it }
        } else {
            searchMemberParams["distances"] = "100"
            val saveResponse = RunStayApp.appInstance.saveUserEditResponses
            searchMemberParams["gender"] = saveResponse?.lookingFor.toString()
            val dateToday = getStartDate(-55)
            val dob = getEndDate(dateToday, 37)
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            val start_date = simpleDateFormat.format(dateToday)
            searchMemberParams["start_date"] = start_date
            val end_date = simpleDateFormat.format(dob)
            searchMemberParams["end_date"] = end_date
            currentLatLong?.latitude?.let { searchMemberParams["lat_long_min"] = it }
            currentLatLong?.longitude?.let { searchMemberParams["lat_long_max"] = it }
        }



        RunStayApp.appInstance.api.getMoreSearchResult(searchNextUrl)
            .enqueue(object : ServerCall<SearchResultResponse>("") {
                override fun onSuccessResponse(dataBean: SearchResultResponse?) {
                    isLoading = false
                    binding.moreProgress.progress.visibility = View.GONE
                    dataBean?.run {
                        if (dataBean.next.isNullOrEmpty()) {
                            isLastPage = true
                        } else {
                            searchNextUrl = dataBean.next!!


                        }
                        dataBean.results?.run {
                            memberListAdapter?.addUserSearchList(results!!)
                        }
                    }
                }

                override fun onFailedResponse(errorBean: Any?) {
                    isLoading = false
                    binding.moreProgress.progress.visibility = View.GONE
                    errorBean.toString()
                }

                override fun onException(throwable: Throwable?) {
                    isLoading = false
                    binding.moreProgress.progress.visibility = View.GONE
                    RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable!!)))
                }
            })

    }

    /**
     * Used by filterData to hand a filtered first page to the feed adapter.
     */
    private fun setAdapter(results: ArrayList<HomePageResponse.Result>) {
        userPostItemAdapter?.addItems(results)
    }

    /**
     * Used by loadFeaturedList for the first Featured page.
     */
    private fun setFeaturedAdapter(result: ArrayList<FeaturedListResponse.Result>) {
        feturedListAdapter?.addItems(result)
    }

    /**
     * Fills the horizontal category strip from ListUtils.getHomeItem; taps on it reach
     * onPostItemCategoryClick because this fragment is passed as the listener.
     */
    private fun homeItem() {
        binding.itemListRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        homeitemAdapter = HomeItemAdapter(requireContext(), this@HomeItemFragment)
        binding.itemListRecyclerView.adapter = homeitemAdapter
        homeitemAdapter!!.addItems(ListUtils.getHomeItem(requireContext()))
    }

    /**
     * Creates the feed adapter once, with this fragment as listener for likes, comments, shares
     * and profile taps, and attaches it with a vertical manager.
     */
    private fun initUserPost() {
        linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.userPostRecycler.layoutManager = linearLayoutManager
        userPostItemAdapter = UserPostItemAdapter(requireContext(), this@HomeItemFragment)
        binding.userPostRecycler.adapter = userPostItemAdapter
    }

    /**
     * Switches userPostRecycler to a two-column grid with a new BlogsAdapter. The spacing
     * decoration is added only when the recycler has none, so loading blogs again does not add
     * spacing a second time.
     */
    private fun initBlogsPost(){
        blogsItemAdapter = BlogsAdapter(requireContext(),true,this@HomeItemFragment)
        if (binding.userPostRecycler.itemDecorationCount < 1) {
            val spacingDecoration = GridSpacingItemDecoration(2, 50, false, 0)
            binding.userPostRecycler.addItemDecoration(spacingDecoration)
        }
        binding.userPostRecycler.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.userPostRecycler.adapter = blogsItemAdapter
    }

    /**
     * Opens the blog's detail screen with the whole item under the BLOG_ITEM extra.
     */
    override fun onBlogClick(item: BlogListResponse.BlogListResponseItem) {
        val intent = Intent(requireActivity(), BlogDetailsActivity::class.java)
        intent.putExtra("BLOG_ITEM",item)
        startActivity(intent)
    }

    /**
     * Loads every blog in one request from AppConstants.BLOGS_API. A non-empty reply rebuilds the
     * grid, fills it with setList and sets isLastPage, which the scroll listener reads; an empty
     * one shows the no-posts message. When the fragment has no context at reply time, no view work
     * is done.
     */
    private fun loadBlogsData(){
                binding?.viewAnimator1?.displayedChild = 0

        RunStayApp.appInstance.api.getBlogList(AppConstants.BLOGS_API).enqueue(object : ServerCall<BlogListResponse>("") {

            override fun onSuccessResponse(dataBean: BlogListResponse?) {

                if (dataBean != null && context != null) {
                                binding?.viewAnimator1?.displayedChild = 1

                    if (dataBean.isNotEmpty()){

                        Log.e("The_Wolf_list", "initObserver: "+Gson().toJson(dataBean))
                        initBlogsPost()
                        isLastPage = true
                        blogsItemAdapter?.setList(dataBean)
                    }else{
                        binding?.viewAnimator1?.displayedChild = 2
                        binding?.noDataFound?.message?.text = getString(R.string.no_data_post)
                    }
                }

            }

            override fun onFailedResponse(errorBean: Any?) {
                binding?.viewAnimator1?.let {viewAnimator1 ->
                            viewAnimator1.displayedChild = 2
                }
            }

            override fun onException(throwable: Throwable?) {
                throwable!!.printStackTrace()
                        binding?.viewAnimator1?.displayedChild = 2
                RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable)))
            }
        })
    }

    /**
     * Creates the Featured adapter and attaches it; the later initSerachAdapter call in
     * onViewCreated replaces it on the recycler, but the field keeps it for loadFeaturedList.
     */
    private fun initFeaturedAdapter(){
        linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.userPostRecycler.layoutManager = linearLayoutManager
        feturedListAdapter = FeaturedAdapter(requireContext())
        binding.userPostRecycler.adapter = feturedListAdapter
    }

    /**
     * Creates the member search adapter and attaches it with another new vertical manager; this is
     * the manager loadPagimation reads in onViewCreated.
     */
    private fun initSerachAdapter() {
        linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.userPostRecycler.layoutManager = linearLayoutManager
        memberListAdapter = SearchResultAdapter(requireContext())
        binding.userPostRecycler.adapter = memberListAdapter
    }

    /**
     * Loads the first home feed page for type and feature. A count of 0 shows the no-posts
     * message. Otherwise the next URL either marks the last page or is kept in nextUrl, and
     * non-empty results go to addItems; the feed adapter is set on the recycler again because
     * another list's adapter may be attached. For example, Video sends ("V", "") and a reply with
     * count 30 and a next link stores that link for getMoreData.
     */
    private fun loadHomePageData(type: String, feature: String) {
        binding?.viewAnimator1?.displayedChild = 0
        RunStayApp.appInstance.api.getHomePage(type, feature)
            .enqueue(object : ServerCall<HomePageResponse>("") {
                override fun onSuccessResponse(dataBean: HomePageResponse?) {
                    // context is null once the fragment is detached; the reply is then dropped,
                    // which also keeps getString below from running without a context.
                    if (dataBean != null && context != null) {
                        binding?.viewAnimator1?.displayedChild = 1
                        if (dataBean.count != 0) {
                            if (dataBean.next.isNullOrEmpty()) {
                                isLastPage = true
                                Log.e("Next url", "last_page: $isLastPage")

                            } else {
                                nextUrl = dataBean.next!!
                                Log.e("Next url", "onSuccessResponse: $nextUrl")
                            }
                            if (dataBean.results.isNullOrEmpty()) {
                                isLastPage = true
                                Log.e("Next url", "last_page:1 $isLastPage")

                            } else {
                                userPostItemAdapter?.addItems(dataBean.results!!)
                                binding.userPostRecycler.adapter = userPostItemAdapter

                            }
                        } else {
                            binding?.viewAnimator1?.displayedChild = 2
                            binding?.noDataFound?.message?.text = getString(R.string.no_data_post)
                        }
                    }
                }

                override fun onFailedResponse(errorBean: Any?) {
                    binding?.viewAnimator1?.let {viewAnimator1 ->
                        viewAnimator1.displayedChild = 2
                    }
                }

                override fun onException(throwable: Throwable?) {
                    throwable!!.printStackTrace()
                        binding?.viewAnimator1?.displayedChild = 2
                    RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable)))
                }
            })
    }

    /**
     * Loads the first Featured page; unlike the other loaders it does not show child 0 itself, so
     * the category handler sets it first. A count of 0 shows the no-posts message; results go
     * through setFeaturedAdapter and the featured adapter is attached again.
     */
    private fun loadFeaturedList(){
        RunStayApp.appInstance.api.featuredList().enqueue(object :ServerCall<FeaturedListResponse>(""){
            override fun onSuccessResponse(dataBean: FeaturedListResponse?) {
               if (dataBean != null){
                binding.viewAnimator1.displayedChild = 1
                   if (dataBean.count != 0){

                    if (dataBean.next.isNullOrEmpty()) {
                                isLastPage = true
                            } else {
                                featureNextUrl = dataBean.next!!
                            }
                        if (dataBean.results != null && dataBean.results!!.size > 0) {
                            setFeaturedAdapter(dataBean.results!!)
                            binding.userPostRecycler.adapter = feturedListAdapter
                        } else {
                            isLastPage = true
                        }
                   }else{
                       binding.viewAnimator1.displayedChild = 2
                       binding.noDataFound.message.text = getString(R.string.no_data_post)
                   }
                }
            }
            override fun onFailedResponse(errorBean: Any?) {
                binding?.viewAnimator1?.let {viewAnimator1 ->
                    viewAnimator1.displayedChild = 2
                }
            }

            override fun onException(throwable: Throwable?) {
                throwable!!.printStackTrace()
                binding?.viewAnimator1?.displayedChild = 2
                RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable)))
            }
        })
    }


    /**
     * Runs the first member search. With saved filteredData its values are sent; without it the
     * defaults are distance "100", the saved profile's lookingFor as gender and a birth-date
     * window. Both paths send the saved location's latitude and longitude under lat_long_min and
     * lat_long_max.
     */
    private fun searchList() {
        val searchMemberParams = HashMap<String, Any>()
        val filterParms = RunStayApp.appInstance.filteredData
        val selectedLatLong = RunStayApp.appInstance.location
        val currentLatLong = RunStayApp.appInstance.currentLatLong

        if (filterParms != null) {
            searchMemberParams["birth_date_after"] = filterParms.birth_date_after.toString()
            searchMemberParams["birth_date_before"] = filterParms.birth_date_before.toString()
            searchMemberParams["gender"] = filterParms.gender.toString()

            searchMemberParams["lat_long_min"] = selectedLatLong?.latitude!!
            searchMemberParams["lat_long_max"] = selectedLatLong.longitude!!

            searchMemberParams["distances"] = filterParms.distances.toString()
        } else {
            // getStartDate(-55) is now minus 55 years and getEndDate adds 37 to that, giving now
            // minus 18 years; formatted as yyyy-MM-dd these become birth_date_after and
            // birth_date_before, so the default window covers ages from about 18 to 55.
            val dateToday = getStartDate(-55)
            val dob = getEndDate(dateToday, 37)

            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            searchMemberParams["birth_date_after"] = simpleDateFormat.format(dateToday)
            searchMemberParams["birth_date_before"] = simpleDateFormat.format(dob)

            val saveResponse = RunStayApp.appInstance.saveUserEditResponses
            searchMemberParams["gender"] = saveResponse?.lookingFor.toString()

            searchMemberParams["lat_long_min"] = selectedLatLong?.latitude!!
            searchMemberParams["lat_long_max"] = selectedLatLong.longitude!!

            searchMemberParams["distances"] = "100"
        }

        // Shown before sending; the success path moves to child 1 or 2.
        binding?.viewAnimator1?.displayedChild = 0
        RunStayApp.appInstance.api.getSearchResult(searchMemberParams)
            .enqueue(object : ServerCall<SearchResultResponse>("") {
                override fun onSuccessResponse(dataBean: SearchResultResponse?) {
                    if (dataBean != null) {
                        binding?.viewAnimator1?.displayedChild = 1

                        if (dataBean.count != 0) {
                            if (dataBean.next.isNullOrEmpty()) {
                                isLastPage = true
                            } else {
                                searchNextUrl = dataBean.next!!
                            }

                            // setUserSearchList replaces the list, and the search adapter is set
                            // on the recycler here because a category click changes only the
                            // layout manager, leaving the previous adapter attached.
                            if (dataBean.results != null && dataBean.results!!.size > 0) {
                                memberListAdapter?.setUserSearchList(dataBean.results)
                                binding?.userPostRecycler?.adapter = memberListAdapter
                            } else {
                                isLastPage = true
                            }
                        } else {

                            binding?.viewAnimator1?.displayedChild = 2
                            binding?.noDataFound?.message?.text = getString(R.string.no_data_post)

                        }
                    }
                }

                override fun onFailedResponse(errorBean: Any?) {
                    binding?.viewAnimator1?.let {viewAnimator1 ->
                        viewAnimator1.displayedChild = 2
                    }
                }

                override fun onException(throwable: Throwable?) {
                    binding?.viewAnimator1?.displayedChild = 2
                    // isAdded guards getString, which needs the fragment attached; the child still
                    // switches to 2 either way.
                    if (isAdded) binding?.noDataFound?.message?.text = getString(R.string.internet_error)
                }
            })

    }

    /**
     * Adds year years to now; a negative value goes back in time.
     */
    private fun getStartDate(year: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, year)
        return Date(calendar.timeInMillis)
    }

    /**
     * Copies date's time into a new Calendar before adding year years, so the Date passed in is
     * left unchanged.
     */
    fun getEndDate(date: Date, year: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.YEAR, year)
        return Date(calendar.timeInMillis)
    }

    private fun searchMember(searchMemberParams: HashMap<String, String>) {
    }

    /**
     * itemText is updated first so refresh, paging and the floating button follow the new
     * category, and paging starts again. A new vertical manager replaces the blog grid if that was showing. type and
     * feature are stored in fields so swipeRefresh can repeat the same query. My Search Result and
     * Featured leave them unchanged, since their loaders do not read them.
     */
    override fun onPostItemCategoryClick(data: HomeItem) {

        // Child 0 is shown before any loader starts, including the Featured loader, which does not
        // set it itself.
        binding.viewAnimator1.displayedChild = 0

        itemText = data.itemText
        isLastPage = false

        Log.e("hnjfg", "onPostItemCategoryClick: $itemText", )

        linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.userPostRecycler.layoutManager = linearLayoutManager

        // Each branch sets the floating button and help overlay for its category, stores type and
        // feature where the feed is used, and starts the matching loader; Photo is matched by
        // literal text and the rest by string resources.
        if (data.itemText == getString(R.string.home_item_all)) {
            binding.flotingBtn.visibility = View.GONE
            binding.flOverlayHelp?.visibility = View.GONE
            type = ""
            feature = ""
            loadHomePageData("", "")
            Log.e("ITEM_TEXT", "onPostItemCategoryClick: ${itemText}")
        }else if (data.itemText == "Photo") {
            binding.flotingBtn.visibility = View.GONE
            binding.flOverlayHelp?.visibility = View.GONE
            type = "I"
            feature = ""
            loadHomePageData("I", "")
        } else if (data.itemText == getString(R.string.video)) {
            binding.flotingBtn.visibility = View.VISIBLE
            binding.flOverlayHelp?.visibility = View.GONE
            type = "V"
            feature = ""
            loadHomePageData("V", "")
        } else if (data.itemText == getString(R.string.date_assurance_card)) {
            binding.flotingBtn.visibility = View.VISIBLE
            binding.flOverlayHelp?.visibility = View.VISIBLE
            // llDate and llNew choose which help panel the overlay shows: the date panel here, and
            // the new-post panel for New Member Shoutout and Date Recap, with newDes filled from
            // resources.
            binding.llDate?.visibility = View.VISIBLE
            binding.llNew?.visibility = View.GONE
            type = "D"
            feature = ""
            loadHomePageData("D", "")
        } else if (data.itemText == getString(R.string.home_item_my_search_result)) {
            binding.flotingBtn.visibility = View.GONE
            searchList()
        } else if(data.itemText == getString(R.string.featured)){
            binding.flotingBtn.visibility = View.VISIBLE
            binding.flOverlayHelp?.visibility = View.GONE
            loadFeaturedList()
        } else if (data.itemText == getString(R.string.new_member_shoutout)){
            binding.flotingBtn.visibility = View.VISIBLE
            binding.flOverlayHelp?.visibility = View.VISIBLE
            binding.llDate?.visibility = View.GONE
            binding.llNew?.visibility = View.VISIBLE
            binding.newDes?.text = getString(R.string.member_shoutout)
            type = ""
            feature = "2"
            loadHomePageData("", "2")
        } else if (data.itemText == getString(R.string.home_item_date_recap)) {
            binding.flotingBtn.visibility = View.VISIBLE
            binding.flOverlayHelp?.visibility = View.VISIBLE
            binding.llDate?.visibility = View.GONE
            binding.llNew?.visibility = View.VISIBLE

            binding.newDes?.text = getString(R.string.date_recap)
            type = ""
            feature = "3"
            loadHomePageData("", "3")
        }else if (data.itemText == getString(R.string.blogs)) {
            binding.flotingBtn.visibility = View.GONE
            binding.flOverlayHelp?.visibility = View.GONE

            type = ""
            feature = ""
            loadBlogsData()
            Log.e("ITEM_TEXT", "onPostItemCategoryClick: ${itemText}")
        }

    }

    /**
     * Opening comments from the comment button needs membership, and non-members get the upgrade
     * prompt; onCommentCountClick below opens the same screen without this check.
     */
    override fun onCommentClick(data: HomePageResponse.Result) {
        if (RunStayApp.appInstance.isMember) commentActivity(data)
        else {
            RunStayApp.updateMembership(requireContext(), R.string.upgrade_membership_comment)
        }
    }
    /**
     * The video string travels under the extra key "video uri", spelled with a space.
     */
    override fun videoPlayItem(video: String?) {
        val intent = Intent(requireContext(), VideoPlayActivity::class.java)
        intent.putExtra("video uri", video)
        startActivity(intent)
    }

    /**
     * Likes on double tap. The filled red heart is set at once, before the server answers, and
     * postLike later hands the server's islike to notifyLike for this position. The fade
     * animations then play on the same image, and the listener clears the animation when fade_out
     * ends.
     */
    override fun doubleTapClick(
        data: HomePageResponse.Result,
        holder: UserPostItemAdapter.MyViewHolder,
        adapterPosition: Int
    ) {
        postLike(data,adapterPosition)
        holder.binding.likeImage.setImageResource(R.drawable.ic_fill_heart_red)

        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in)
        holder.binding.likeImage.startAnimation(animation)
        holder.binding.likeImage.clearAnimation()

        val outAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_out)
        holder.binding.likeImage.startAnimation(outAnim)
        outAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                holder.binding.likeImage.clearAnimation()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })

    }

    /**
     * The profile id comes from the post's nested user.user value and is sent under the extra
     * "user id".
     */
    override fun onUserNameAndCircleImageClick(data: HomePageResponse.Result) {
        passFriendData(data.user!!.user!!)
    }

    private fun passFriendData(user: Int) {

        val intent = Intent(requireContext(), FriendProfileActivity::class.java)
        intent.putExtra("user id", user)
        startActivity(intent)
    }

    /**
     * The server reply in postLike decides the like state passed to the adapter.
     */
    override fun onLikeClick(item: HomePageResponse.Result, position: Int) {
        postLike(item,position)
    }

    override fun onCommentCountClick(data: HomePageResponse.Result) {
        commentActivity(data)
    }

    /**
     * Shows a small popup anchored below the post row; its share entry shows a toast, opens the
     * system chooser with a fixed plain-text message and closes the popup.
     */
    override fun onShare(data: HomePageResponse.Result, holder: UserPostItemAdapter.MyViewHolder) {
        val popupWindow = PopupWindow(context)
        val view = layoutInflater.inflate(R.layout.popup_menu_layout, null)
        popupWindow.contentView = view
        val share = view.findViewById<TextView>(R.id.share)
        share.setOnClickListener {
            Toast.makeText(requireContext(), "You Clicked " + share.text, Toast.LENGTH_SHORT).show()
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Your body is here")
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Your body is here")
            startActivity(Intent.createChooser(shareIntent, "Share using"))
            popupWindow.dismiss()
        }
        popupWindow.showAsDropDown(holder.itemView)
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created. On RESULT_OK the int under the " Size of Array" key, which
     * has a leading space, becomes commentedPost's count; for example a result of 5 sets that
     * post's commentCount to 5, and notifyDataSetChanged rebinds every row so the new count shows.
     */
    private var resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                // Bundle.getInt gives 0 when the key is missing; only a null data or null extras
                // gives null here.
                commentSize = data?.extras?.getInt(" Size of Array")
                commentedPost?.commentCount = commentSize
                userPostItemAdapter?.notifyDataSetChanged()

            }
        }

    /**
     * commentedPost is set before launching so the result callback knows which post to update. The
     * post travels under "data", and the extra "1" carries the value 2.
     */
    private fun commentActivity(data: HomePageResponse.Result) {
        commentedPost = data
        val intent = Intent(requireContext(), CommentActivity::class.java)
        intent.putExtra("data", data)
        intent.putExtra("1", 2)
        resultLauncher.launch(intent)
    }

    /**
     * Sends a like for the post's id, and the server decides the new state. On success the adapter
     * row at position gets islike through notifyLike. A failed response's body is parsed as
     * LikeErrorResponse JSON, serialized again and given to ErrorHandler.handleMapError; an
     * exception rebinds the row and shows a toast.
     */
    private fun postLike(item: HomePageResponse.Result, position: Int) {
        RunStayApp.appInstance.api.postLike(item.id!!).enqueue(object :ServerCall<LikeBean>(""){
            override fun onSuccessResponse(dataBean: LikeBean?) {
                if (dataBean != null){
                    if(userPostItemAdapter != null) userPostItemAdapter?.notifyLike(position, dataBean.islike)
                }
            }

            override fun onFailedResponse(errorBean: Any?) {
                val errorResponse: LikeErrorResponse = Gson().fromJson(errorBean.toString(), LikeErrorResponse::class.java)
                val errorData = Gson().toJson(errorResponse)
                ErrorHandler.handleMapError(errorData)
                // The row is bound again, so the heart shows the post's unchanged state.
                userPostItemAdapter?.notifyItemChanged(position)

            }

            override fun onException(throwable: Throwable?) {
                userPostItemAdapter?.notifyItemChanged(position)
                RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable!!)))
            }
        })

    }

    /**
     * Routes the filter dialog's parameters by category: My Search Result goes to member search,
     * while All and every other label filter the home feed. For example, with Photo selected the
     * map goes to getFilterData and the reply is shown through the post feed adapter.
     */
    override fun onApplyClick(map: HashMap<String, Any>) {
        if (this.itemText == "All") {

            filterData(map)
            Log.e("ITEM_TEXT", "onApplyClick: ${itemText}")
        } else if (this.itemText == "My Search Result") {
            filterSearchMemberData(map)
            Log.e("ITEM_TEXt", "onApplyClick: ${itemText}")

        } else {
            filterData(map)
        }
    }

    /**
     * Runs a filtered member search from the dialog's map after calling refresh(0) on the category
     * strip adapter. A positive count shows child 1, sets isLastPage from the next link and keeps
     * that link in searchNextUrl; the feed adapter gets an empty list, the search adapter is
     * attached and setUserSearchList loads the results. Zero results show the no-posts message;
     * UnknownHostException or ConnectException shows the internet error text, and other exceptions
     * only show child 2.
     */
    private fun filterSearchMemberData(map: HashMap<String, Any>) {
        binding.viewAnimator1.displayedChild = 0
        homeitemAdapter?.refresh(0)

        RunStayApp.appInstance.api.getSearchResult(map)
            .enqueue(object : ServerCall<SearchResultResponse>("") {
                override fun onSuccessResponse(dataBean: SearchResultResponse?) {
                    if (dataBean != null) {

                        if (dataBean.count!! > 0) {
                            binding.viewAnimator1.displayedChild = 1
                            if (dataBean.next.isNullOrEmpty()) {
                                isLastPage = true
                            } else {
                                isLastPage = false
                                searchNextUrl = dataBean.next!!
                            }

                            userPostItemAdapter?.addItems(ArrayList())
                            binding.userPostRecycler.adapter = memberListAdapter

                            memberListAdapter?.setUserSearchList(dataBean.results)
                            memberListAdapter?.notifyDataSetChanged()

                        } else {
                            binding.viewAnimator1.displayedChild = 2
                            binding.noDataFound.message.text = getString(R.string.no_data_post)
                        }
                    }
                }
                override fun onFailedResponse(errorBean: Any?) {
                    binding.viewAnimator1.displayedChild = 2
                }

                override fun onException(throwable: Throwable?) {
                    if(throwable is UnknownHostException || throwable is ConnectException) {
                        binding.viewAnimator1.displayedChild = 2
                        binding.noDataFound.message.text = getString(R.string.internet_error)

                    } else {
                        binding.viewAnimator1.displayedChild = 2

                    }
                }
            })
    }

    /**
     * Filtered home feed: the same result handling as loadHomePageData, but against getFilterData
     * and with isLastPage reset to false when a next link exists. That link is kept in nextUrl, so
     * later pages come from getMoreData using the URL this reply returned.
     */
    private fun filterData(map: HashMap<String, Any>) {
        binding?.viewAnimator1?.displayedChild = 0
        homeitemAdapter?.refresh(0)
        RunStayApp.appInstance.api.getFilterData(map)
            .enqueue(object : ServerCall<HomePageResponse>("") {
                override fun onSuccessResponse(dataBean: HomePageResponse?) {
                    if (dataBean != null) {
                        binding?.viewAnimator1?.displayedChild = 1

                        if (dataBean.count != 0) {
                            if (dataBean.next.isNullOrEmpty()) {
                                isLastPage = true
                            } else {
                                isLastPage = false
                                nextUrl = dataBean.next!!
                            }

                            if (dataBean.results != null && dataBean.results!!.size > 0) {
                                setAdapter(dataBean.results!!)
                                binding?.userPostRecycler?.adapter = userPostItemAdapter
                            } else {
                                isLastPage = true

                            }
                        } else {
                            binding?.viewAnimator1?.displayedChild = 2
                            binding?.noDataFound?.message?.text = getString(R.string.no_data_post)

                            Log.e("VIEW_ANIMATOR_2","onSuccessResponse: No data Found")
                        }
                    }
                }

                override fun onFailedResponse(errorBean: Any?) {
                    binding?.viewAnimator1?.let {viewAnimator1 ->
                        viewAnimator1.displayedChild = 2
                    }
                }

                override fun onException(throwable: Throwable?) {
                    if(throwable is UnknownHostException || throwable is ConnectException) {
                        binding?.viewAnimator1?.displayedChild = 2
                        binding?.noDataFound?.message?.text = getString(R.string.internet_error)
                    }else {
                        binding?.viewAnimator1?.let {viewAnimator1 ->
                            viewAnimator1.displayedChild = 2
                        }
                    }
                }
            })
    }

    /**
     * Handles the blog intro's shortcut. It moves the category strip to its last entry, sets
     * itemText to Blogs, clears type and feature, and loads blogs directly.
     */
    override fun onLatestBlogClick() {

        if (homeitemAdapter != null) {
            binding.itemListRecyclerView.scrollToPosition(
                if (homeitemAdapter != null) homeitemAdapter!!.itemCount - 1 else 0
            )
            homeitemAdapter?.refresh(if (homeitemAdapter != null) homeitemAdapter!!.itemCount - 1 else 0)
        }

        binding.flotingBtn.visibility = View.GONE
        binding.flOverlayHelp?.visibility = View.GONE

        itemText = getString(R.string.blogs)
        type = ""
        feature = ""
        // isLastPage and the layout manager are left as they are here; initBlogsPost installs the
        // grid, and isLastPage is set once a non-empty blog list arrives.
        loadBlogsData()
    }
}
