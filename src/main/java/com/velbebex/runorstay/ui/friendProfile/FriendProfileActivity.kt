/*
 * Shows another member's profile and posts, and lets the viewer change their relationship with
 * that member. onCreate sets up both lists, reads the member id from the intent and starts two
 * requests side by side. getFriendData fills the header through setData. getPostDetail loads the
 * first page of posts, and the scroll listener then pulls later pages through getMoreData using
 * nextUrl. The status button's label is set from the server's isFriend value or after a request
 * succeeds, and it decides what a tap does: unfriend, accept, nothing or send. The run and stay
 * toggles stay mutually exclusive, and each change the user makes posts the new choice.
 */
package com.velbebex.runorstay.ui.friendProfile

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.velbebex.runorstay.R
import com.velbebex.runorstay.app.BaseActivity
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.chat.activity.ChatNewActivity
import com.velbebex.runorstay.databinding.ActivityFriendProfileBinding
import com.velbebex.runorstay.error.ErrorHandler
import com.velbebex.runorstay.model.FriendParams
import com.velbebex.runorstay.model.FriendPostDetailResponse
import com.velbebex.runorstay.model.FriendPostDetailResponse.Result
import com.velbebex.runorstay.model.FriendRequestAcceptResponse
import com.velbebex.runorstay.model.FriendRequestSendResponse
import com.velbebex.runorstay.model.LikeBean
import com.velbebex.runorstay.model.MyFriendProfileDataResponse
import com.velbebex.runorstay.model.MyFriendProfileDataResponse.NotSoPerfect
import com.velbebex.runorstay.model.PaginationListener
import com.velbebex.runorstay.model.ProfileItem
import com.velbebex.runorstay.model.RunOrStayResponse
import com.velbebex.runorstay.model.UnfriendResponse
import com.velbebex.runorstay.model.errorparams.FriendRequestAcceptErrorResponse
import com.velbebex.runorstay.model.errorparams.LikeErrorResponse
import com.velbebex.runorstay.model.errorparams.RunOrStayErrorResponse
import com.velbebex.runorstay.model.params.FriendRequestAcceptParam
import com.velbebex.runorstay.model.params.RunOrStayParam
import com.velbebex.runorstay.server.ServerCall
import com.velbebex.runorstay.ui.friendComment.FriendCommentActivity
import com.velbebex.runorstay.ui.friendProfile.adapter.FriendProfileItemAdapter
import com.velbebex.runorstay.ui.friendProfile.adapter.FriendProfilePostItemAdapter
import com.velbebex.runorstay.ui.perfectIsExhausting.PerfectIsExhaustingActivity
import com.velbebex.runorstay.ui.report.ReportFragment
import com.velbebex.runorstay.ui.report.ReportType
import com.velbebex.runorstay.ui.videoView.VideoPlayActivity
import com.velbebex.runorstay.utlis.DateUtils
import com.velbebex.runorstay.utlis.Extra
import com.velbebex.runorstay.utlis.ListUtils
import com.velbebex.runorstay.utlis.LogX
import com.velbebex.runorstay.utlis.MapUtils
import java.io.Serializable

/**
 * Serves as the click listener for the header views and the callback target of both adapters.
 * Every server call here is enqueued, and its callbacks update the shared fields below, which
 * later taps and scrolls read.
 */
class FriendProfileActivity : BaseActivity(), FriendProfileItemAdapter.OnItemClickListner, View.OnClickListener,
    FriendProfilePostItemAdapter.OnItemClickListner {

    /**
     * Set once in onCreate and then dereferenced with !! throughout, so no view may be touched
     * before setContentView has run.
     */
    var binding: ActivityFriendProfileBinding? = null
    /**
     * Link to the next page of posts, taken from the last response; getMoreData dereferences it
     * with !!, so it must be set before the scroll listener asks for more.
     */
    private var nextUrl: String? = null
    /**
     * Created in initProfilePostItem, which onCreate runs before loadPagination hands it to the
     * scroll listener.
     */
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * True while a next-page request is in flight; the scroll listener reads it through
     * isLoading(), and it is cleared by setAdapter or by a failed request.
     */
    var isLoading = false
    /**
     * List passed to PerfectIsExhaustingActivity; it stays null until the profile arrives, so
     * earlier taps on the detail text do nothing.
     */
    private var notSoPerfect: ArrayList<NotSoPerfect>? = null
    /**
     * Posts for the current filter; each first-page load replaces it, and getMoreData appends to
     * it.
     */
    var result1: ArrayList<Result>? = null

    var profileItemAdapter: FriendProfileItemAdapter? = null
    var setRunOrStay: String? = null
    /**
     * Either "R" or "S", set by a toggle listener just before runOrStayApi sends it.
     */
    var runOrStay: String? = null
    var profilePostItemAdapter: FriendProfilePostItemAdapter? = null
    /**
     * Set when a response has no next link or no results, which tells the scroll listener to stop
     * loading; getPostDetail resets it to false whenever a next link is present.
     */
    var isLastPage = false
    private var dialog: Dialog? = null
    var dataFriendResponse: MyFriendProfileDataResponse? = null
    var dataFriend: MyFriendProfileDataResponse? = null
    /**
     * Member's user id from the profile response; it stays null until then, the report action
     * returns early while it is null, and acceptRequest dereferences it with !!.
     */
    var ID: Int? = null
    /**
     * Server's isFriend value; chat opens only on an exact, case-sensitive "Friends", and
     * acceptRequest sets it to that.
     */
    var friendStatus: String? = null
    /**
     * Read from the "user id" extra, defaulting to 0 when the extra is absent; used for posts,
     * toggles, sending a request and unfriending.
     */
    var friendId: Int = 0
    /**
     * Post filter sent with getPostDetail: "" for all, or "I", "V" or "D" as chosen in
     * onItemClick; the initial "" loads every post.
     */
    private var type: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFriendProfileBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // initProfilePostItem must run before loadPagination, because the scroll listener is built
        // with the lateinit layout manager that it creates.
        initProfileItem()
        initProfilePostItem()
        loadPagination()
        friendId = intent.getIntExtra("user id", 0)
        // The profile and post requests run in parallel, and neither waits for the other.
        getFriendData(friendId)
        getPostDetail(friendId, type)
        binding!!.apply {
            arrowBack.setOnClickListener(this@FriendProfileActivity)
            notSoPerfectDetail.setOnClickListener(this@FriendProfileActivity)
            runButton.setOnClickListener(this@FriendProfileActivity)
            imgReport.setOnClickListener(this@FriendProfileActivity)
            chatIconS.setOnClickListener(this@FriendProfileActivity)
        }
        // setData calls isChecked on these toggles later from a network callback; the isPressed
        // checks in setToggle keep those programmatic changes from posting anything.
        setToggle()
    }

    /**
     * Each listener acts only when its own button is pressed, so setting the other toggle in code
     * fires that toggle's listener without a second call. Example: the user turns run on, run is
     * checked, stay is set false in code, and stay's listener skips because stay isn't pressed, so
     * exactly one call goes out with "R". Turning a toggle off switches the other one on, so after
     * any tap one choice is active.
     */
    private fun setToggle() {
        binding?.toggleRun?.setOnCheckedChangeListener({ buttonView, isChecked ->
            if (buttonView.isPressed) {
                if (buttonView != null && buttonView.isChecked()) {
                    binding?.toggleStay?.isChecked=false
                    runOrStay = "R"
                    runOrStayApi(friendId)
                } else {
                    binding?.toggleStay?.isChecked=true
                    runOrStay = "S"
                    runOrStayApi(friendId)
                }
            }
        })
        binding?.toggleStay?.setOnCheckedChangeListener({ buttonView, isChecked ->
            if (buttonView.isPressed) {
                if (buttonView != null && buttonView.isChecked()) {
                    binding?.toggleRun?.isChecked=false
                    runOrStay = "S"
                    runOrStayApi(friendId)
                } else {
                    binding?.toggleRun?.isChecked=true
                    runOrStay = "R"
                    runOrStayApi(friendId)
                }
            }
        })
    }

    /**
     * Sends runOrStay for the given member; on success it only hides progress, because the toggles
     * already show the new choice.
     */
    private fun runOrStayApi(friendId: Int) {
        val param = RunOrStayParam(runOrStay)
        showProgress()
        RunStayApp.appInstance.api.runOrStay(param, friendId)
            .enqueue(object : ServerCall<RunOrStayResponse>(param.toString()) {
                override fun onSuccessResponse(dataBean: RunOrStayResponse?) {
                    hideProgress()
                }

                override fun onFailedResponse(errorBean: Any?) {
                    hideProgress()
                    // The error body's text is parsed into RunOrStayErrorResponse and serialized
                    // back to JSON, which is the form ErrorHandler.handleMapError takes here.
                    val err: RunOrStayErrorResponse = Gson().fromJson(
                        errorBean.toString(), RunOrStayErrorResponse::class.java
                    )
                    ErrorHandler.handleMapError(Gson().toJson(err))
                }

                override fun onException(throwable: Throwable?) {
                    hideProgress()
                    RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable!!)))
                }
            })
    }

    /**
     * Shows the layoutProgress overlay until any outcome arrives; on failure the header keeps its
     * layout defaults.
     */
    private fun getFriendData(id: Int) {
        binding?.layoutProgress?.visibility = View.VISIBLE
        RunStayApp.appInstance.api.getFriendProfileDetail(id)
            .enqueue(object : ServerCall<MyFriendProfileDataResponse>("") {
                override fun onSuccessResponse(dataBean: MyFriendProfileDataResponse?) {
                    binding?.layoutProgress?.visibility = View.GONE
                    hideProgress()
                    if (dataBean != null) {
                        notSoPerfect = dataBean.notSoPerfect
                        dataFriend = dataBean
                        setData(dataBean)
                        // Requires the response to carry user; ID then enables reporting and
                        // accepting a request.
                        ID = dataFriend!!.user!!
                    }
                }

                override fun onFailedResponse(errorBean: Any?) {
                    binding?.layoutProgress?.visibility = View.GONE
                }

                override fun onException(throwable: Throwable?) {
                    binding?.layoutProgress?.visibility = View.GONE
                    RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable!!)))
                }
            })
    }

    /**
     * Maps isFriend to the button label: an exact "Friends" gives run, "Requested" or "Confirm" in
     * any case give requested or confirm, and anything else, null included, gives stay. onClick
     * later picks its action from this label.
     */
    private fun setData(dataFriend: MyFriendProfileDataResponse) {

        friendStatus = dataFriend.isFriend
        // A null or empty list never replaces the stored one.
        if (dataFriend.notSoPerfect != null && dataFriend.notSoPerfect!!.isNotEmpty()) {
            notSoPerfect = dataFriend.notSoPerfect
        }
        if (friendStatus.equals("Friends")) {
            binding?.runButton?.text = getString(R.string.run)


        } else if (friendStatus.equals("Requested", true)) {
            binding?.runButton?.text = getString(R.string.requested)
        } else if (friendStatus.equals("Confirm", true)) {
            binding?.runButton?.text = getString(R.string.confirm)
        } else {
            binding?.runButton?.text = getString(R.string.stay)
        }

        // A present image fills both the banner and the round avatar; otherwise only the banner
        // gets the placeholder, because loading "" makes Glide show it.
        if (!dataFriend.image.isNullOrEmpty()) {
            Glide.with(this).load(dataFriend.image).apply(
                RequestOptions().placeholder(
                    R.drawable.placeholder
                )
            ).into(binding!!.userBackgroundImage)
            Glide.with(this).load(dataFriend.image).apply(
                RequestOptions().placeholder(
                    R.drawable.placeholder
                )
            ).into(binding!!.userCircleImages)
        } else {
            Glide.with(this).load("").apply(
                RequestOptions().placeholder(
                    R.drawable.placeholder
                )
            ).into(binding!!.userBackgroundImage)
        }

        // Only "F", "M" and "N" set text, so any other non-empty value leaves the layout's text in
        // place; a null or empty value shows "--".
        if (!dataFriend.lookingFor.isNullOrEmpty()) {

            when {
                dataFriend.lookingFor.equals("F") -> {
                    binding!!.lookingForAbout.text = getString(R.string.female)
                }
                dataFriend.lookingFor.equals("M") -> {
                    binding!!.lookingForAbout.text = getString(R.string.male)
                }
                dataFriend.lookingFor.equals("N") -> {
                    binding!!.lookingForAbout.text = getString(R.string.non_binary)
                }
            }
        } else {
            binding!!.lookingForAbout.text = "--"
        }

        // Gender feeds the looking_for format string, and any value other than "M" or "F", null
        // included, shows non-binary.
        if (dataFriend.gender == "M") {
            binding!!.lookingFor.text = getString(R.string.looking_for, getString(R.string.male))
        } else if (dataFriend.gender == "F") {
            binding!!.lookingFor.text = getString(R.string.looking_for, getString(R.string.female))
        } else {
            binding!!.lookingFor.text =
                getString(R.string.looking_for, getString(R.string.non_binary))
        }

        if (!dataFriend.name.isNullOrEmpty()) {
            binding!!.userName.text = dataFriend.name
        } else {
            binding!!.userName.text = "--"
        }
        if (!dataFriend.birthDate.isNullOrEmpty()) {
            // DateUtils.dateConverter reformats the server's birth date for display.
            binding!!.userBirthDate.text = DateUtils.dateConverter(dataFriend.birthDate)
        } else {
            binding!!.userBirthDate.text = "--"
        }
        if (!dataFriend.aboutMe.isNullOrEmpty()) {
            binding!!.aboutDetail.text = dataFriend.aboutMe
        } else {
            binding!!.aboutDetail.text = "--"
        }
        // Only lat is null-checked, but lon is also dereferenced with !!, so a location with a lat
        // must also carry a lon. The shown text is city and state from MapUtils joined by ", ".
        if (dataFriend.location?.lat == null) {
            binding!!.userLocation.text = "--"
        } else {
            binding!!.userLocation.text =  MapUtils.getCityName(
                this,
                dataFriend.location!!.lat!!,
                dataFriend.location!!.lon!!
            ) + ", " + MapUtils.getStateName(
                this,
                dataFriend.location!!.lat!!, dataFriend.location!!.lon!!
            )
        }

        val string = binding!!.notSoPerfectDetail.text
        val spannable = SpannableString(string)
        val color: Int = ContextCompat.getColor(this, R.color.click_here)
        // Colours characters 48 through 57 of the layout's text; setSpan throws
        // IndexOutOfBoundsException unless that text is at least 58 characters long.
        spannable.setSpan(ForegroundColorSpan(color), 48, 58, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding!!.notSoPerfectDetail.text = spannable
        // Null or empty turns both toggles off, "R" turns run on, and any other value turns stay
        // on; the listeners fire but the isPressed checks stop them from posting.
        if(dataFriend.runOrStay.isNullOrEmpty()){
            binding?.toggleRun?.isChecked=false
            binding?.toggleStay?.isChecked=false
        }else{
            if (dataFriend.runOrStay == "R") {
                binding?.toggleRun?.isChecked=true
                binding?.toggleStay?.isChecked=false

            } else {
                binding?.toggleRun?.isChecked=false
                binding?.toggleStay?.isChecked=true

            }
        }
    }

    /**
     * The listener calls loadMoreItems when it decides to fetch; isLoading is set first, so its
     * isLoading() reports true for the whole request.
     */
    private fun loadPagination() {
        binding!!.profilePostItemRecyclerView.addOnScrollListener(object : PaginationListener(
            linearLayoutManager,
            20
        ) {
            override fun loadMoreItems() {
                isLoading = true
                getMoreData()
            }

            // Reads the activity's fields on every check, so changes made in network callbacks
            // apply at the next scroll.
            override fun isLastPage() = this@FriendProfileActivity.isLastPage

            override fun isLoading() = this@FriendProfileActivity.isLoading
        })
    }

    /**
     * Requests nextUrl exactly as the server gave it. A new next link replaces nextUrl, and
     * isLoading stays true until setAdapter clears it; a missing link marks the last page.
     */
    private fun getMoreData() {
        RunStayApp.appInstance.api.getMoreFriendPostDetail(nextUrl!!)
            .enqueue(object : ServerCall<FriendPostDetailResponse>("") {
                override fun onSuccessResponse(dataBean: FriendPostDetailResponse?) {
                    dataBean?.apply {
                        binding!!.profilePostItemRecyclerView.visibility = View.VISIBLE
                        if (!next.isNullOrEmpty()) {
                            nextUrl = next
                            Log.e("Next url", "$nextUrl")
                        } else {
                            isLoading = false
                            isLastPage = true
                        }
                        if (!results.isNullOrEmpty()) {
                            // Extends the list that getPostDetail stored, then hands it to the
                            // adapter.
                            result1?.apply {
                                addAll(results!!)
                            }
                            setAdapter(result1!!)
                        }
                    }
                }

                override fun onFailedResponse(errorBean: Any?) {
                    isLoading = false
                    ErrorHandler.handleMapError(errorBean?.toString())
                }

                override fun onException(throwable: Throwable?) {
                    isLoading = false
                    RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable!!)))
                }
            })
    }

    /**
     * Both the first page and later pages pass through here, and isLoading is cleared before the
     * adapter's addItem receives the list.
     */
    private fun setAdapter(result: ArrayList<Result>) {
        isLoading = false
        profilePostItemAdapter?.addItem(result)
    }


    /**
     * Loads the first page for the member and filter. Example: count 0 hides the list and shows
     * child 2. Count 5 with no next link and 5 results sets isLastPage and adds the 5 posts. A
     * null count counts as non-zero.
     */
    private fun getPostDetail(user: Int, type: String) {
        RunStayApp.appInstance.api.getFriendPostDetail(user, type)
            .enqueue(object : ServerCall<FriendPostDetailResponse>("") {
                override fun onSuccessResponse(dataBean: FriendPostDetailResponse?) {
                    // viewAnimator child 0 is shown when a filter is picked, child 1 once any
                    // response arrives, and child 2 when the server reports a count of 0 or the
                    // request fails.
                    binding!!.viewAnimator.displayedChild = 1
                    dataBean?.apply {
                        if (count != null && count == 0) {
                            binding!!.profilePostItemRecyclerView.visibility = View.GONE
                            binding!!.viewAnimator.displayedChild = 2

                        } else {
                            binding!!.profilePostItemRecyclerView.visibility = View.VISIBLE
                            if (!next.isNullOrEmpty()) {
                                nextUrl = next
                                isLastPage = false
                                Log.e("Next url", "$nextUrl")
                            } else {
                                isLastPage = true
                            }

                            if (results != null) {
                                if (results!!.size > 0) {
                                    // Keeps a reference to the response's own list, so a later
                                    // addAll in getMoreData extends this same list.
                                    result1 = results
                                    setAdapter(result = results!!)
                                } else {
                                    // An empty or missing results list ends paging even when a
                                    // next link came back.
                                    isLastPage = true

                                }
                            } else {
                                isLastPage = true
                            }
                            Log.e("Home Data", "$dataBean")
                        }
                    }
                }

                override fun onFailedResponse(errorBean: Any?) {
                    binding!!.viewAnimator.displayedChild = 2
                    ErrorHandler.handleMapError(errorBean?.toString())
                }

                override fun onException(throwable: Throwable?) {
                    binding!!.viewAnimator.displayedChild = 2
                    RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable!!)))
                }
            })
    }

    /**
     * Vertical post list; nested scrolling is turned off so the list doesn't run its own nested
     * scroll with an enclosing scrolling parent.
     */
    private fun initProfilePostItem() {
        profilePostItemAdapter =
            FriendProfilePostItemAdapter(
                this, this
            )
        linearLayoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding!!.apply {
            profilePostItemRecyclerView.layoutManager = linearLayoutManager
            profilePostItemRecyclerView.adapter = profilePostItemAdapter
            ViewCompat.setNestedScrollingEnabled(this.profilePostItemRecyclerView, false)
        }
    }

    /**
     * Horizontal row of filter items from ListUtils.getProfileItem(); taps come back to
     * onItemClick.
     */
    private fun initProfileItem() {
        profileItemAdapter = FriendProfileItemAdapter(
            this, this,
            ListUtils.getProfileItem()
        )
        binding!!.apply {

            profileItemRecyclerView.layoutManager =
                LinearLayoutManager(this@FriendProfileActivity, LinearLayoutManager.HORIZONTAL, false)
            profileItemRecyclerView.adapter = profileItemAdapter
        }
    }

    /**
     * Matches the item text exactly against four labels, and each sets type and reloads the first
     * page. Example: "Video" sets "V". Text that matches none still switches to child 0 but loads
     * nothing.
     */
    override fun onItemClick(data: ProfileItem) {
        binding!!.viewAnimator.displayedChild = 0
        Log.e("Data Item", "onItemClick: " + data.itemText)
        when (data.itemText) {
            "All" -> {
                type = ""
                getPostDetail(friendId, type)
                // result1 here is only logged; the reload above replaces it when its response
                // arrives.
                val image = result1
                Log.e("Image", image?.size.toString())
            }
            "Photo" -> {
                type = "I"
                getPostDetail(friendId, type)
            }
            "Video" -> {
                type = "V"
                getPostDetail(friendId, type)
            }
            "Date Assurance Card" -> {
                type = "D"
                getPostDetail(friendId, type)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.arrow_back -> {
                onBackPressed()
            }
            R.id.img_report -> {
                // The report needs the member's id, so taps before the profile loads are ignored.
                val reportId = ID ?: return
                val reportFragment = ReportFragment()
                reportFragment.newInstanceForChat(reportId, reportType = ReportType.User)
                reportFragment.show(supportFragmentManager, reportFragment.tag)
            }
            R.id.not_so_perfect_detail -> {
                if (notSoPerfect != null) {
                    val intent = Intent(this, PerfectIsExhaustingActivity::class.java)
                    // Sent as parcelables, the form PerfectIsExhaustingActivity reads.
                    intent.putParcelableArrayListExtra("not perfect list", notSoPerfect)
                    startActivity(intent)
                }
            }
            R.id.run_button -> {
                // The action follows the label that setData, acceptRequest or sendRequest last
                // set: run opens the unfriend confirmation, confirm accepts (compared
                // case-sensitively), requested does nothing, and anything else sends a request.
                if (binding?.runButton?.text == getString(R.string.run)) {
                    unfriend()
                } else if (binding?.runButton?.text.toString().equals(
                        getString(R.string.confirm),
                        ignoreCase = false
                    )
                ) {
                    acceptRequest()
                } else if (binding?.runButton?.text == getString(R.string.requested)) {
                    // request already pending, nothing to do
                } else {
                    sendRequest()
                }
            }
            R.id.chat_iconS -> {
                // Chat opens only on an exact "Friends"; dataFriend.user is dereferenced with !!,
                // so the profile must have loaded.
                if (friendStatus.equals("Friends", false)) {
                    ChatNewActivity.startActivity(this, dataFriend?.user!!, dataFriend?.name)
                } else {
                    Extra.Toast(
                        this,
                        "This member must accept your STAY request before you can chat/video chat with them",
                        1
                    )
                }
            }
        }
    }

    /**
     * Accepts the pending request from ID. On success both status and label switch to run, so the
     * next tap on the button offers unfriending.
     */
    private fun acceptRequest() {
        showProgress()
        val params = FriendRequestAcceptParam(true)
        RunStayApp.appInstance.api.getFriendRequestAccept(ID!!, params)
            .enqueue(object : ServerCall<FriendRequestAcceptResponse>(params.toString()) {
                override fun onSuccessResponse(dataBean: FriendRequestAcceptResponse?) {
                    hideProgress()
                    if (dataBean != null) {
                        friendStatus = "Friends"
                        binding?.runButton?.text = getString(R.string.run)
                        Toast.makeText(
                            applicationContext,
                            getString(R.string.you_accepted_their_request),
                            Toast.LENGTH_LONG
                        ).show()
                        LogX.E("Friend Request Accept")
                    }
                }

                override fun onFailedResponse(errorBean: Any?) {
                    hideProgress()
                    val error: FriendRequestAcceptErrorResponse = Gson().fromJson(
                        errorBean.toString(), FriendRequestAcceptErrorResponse::class.java
                    )
                    ErrorHandler.handleMapError(Gson().toJson(error))
                }

                override fun onException(throwable: Throwable?) {
                    hideProgress()
                    RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable!!)))
                }
            })
    }

    /**
     * Sends a request to friendId. On success the label becomes requested, so further taps do
     * nothing, and the button gets the checked background; friendStatus is left as it was, so chat
     * stays blocked. A failure shows the raw error in a toast.
     */
    private fun sendRequest() {
        val params = FriendParams(friendId)
        showProgress()
        RunStayApp.appInstance.api.getSendFriendRequest(params)
            .enqueue(object : ServerCall<FriendRequestSendResponse>("") {
                override fun onSuccessResponse(dataBean: FriendRequestSendResponse?) {
                    hideProgress()
                    binding!!.runButton.background =
                        ContextCompat.getDrawable(this@FriendProfileActivity, R.drawable.home_item_is_check)
                    binding!!.runButton.text = getString(R.string.requested)
                    Toast.makeText(
                        this@FriendProfileActivity,
                        "Stay Request sent successfully",
                        Toast.LENGTH_SHORT
                    ).show()

                }

                override fun onFailedResponse(errorBean: Any?) {
                    hideProgress()
                    Toast.makeText(this@FriendProfileActivity, "" + errorBean, Toast.LENGTH_SHORT)
                        .show()
                }

                override fun onException(throwable: Throwable?) {
                    hideProgress()
                    RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable!!)))
                }
            })
    }

    /**
     * The dialog can't be cancelled, so only its buttons close it. OK starts the request but
     * leaves the dialog open, and cancel dismisses it.
     */
    private fun unfriend() {
        dialog = Dialog(this, R.style.DialogTheme)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.setCancelable(false)
        dialog!!.setContentView(R.layout.unfriend_alert_dialog_layout)
        val okButton = dialog!!.findViewById<Button>(R.id.ok_button)
        val cancelButton = dialog!!.findViewById<TextView>(R.id.cancel_button)
        okButton.setOnClickListener {
            unfriendPost()
        }
        cancelButton.setOnClickListener {
            dialog?.dismiss()
        }
        dialog!!.show()
    }


    /**
     * On success the screen finishes with RESULT_OK through onBackPressed and the dialog is then
     * dismissed. On failure only progress is hidden, so the dialog stays up for another try or a
     * cancel.
     */
    private fun unfriendPost() {
        showProgress()
        RunStayApp.appInstance.api.getUnfriend(friendId)
            .enqueue(object : ServerCall<UnfriendResponse>("") {
                override fun onSuccessResponse(dataBean: UnfriendResponse?) {
                    hideProgress()
                    onBackPressed()
                    LogX.E("Unfriend Success")
                    dialog?.dismiss()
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

    /**
     * The back button and a successful unfriend both end here, so the caller always gets
     * RESULT_OK.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK)
        finish()
    }

    override fun onCommentClick(data: Result) {
        val intent = Intent(this, FriendCommentActivity::class.java)
        // The whole post goes to FriendCommentActivity under the "data" key.
        intent.putExtra("data", data)
        Log.e("Data Comment Friend", "$data")
        startActivity(intent)
    }

    override fun videoPlayItem(video: String?) {
        val intent = Intent(this, VideoPlayActivity::class.java)
        // FriendCommentActivity isn't involved here; VideoPlayActivity reads the post's video
        // string from "video uri".
        intent.putExtra("video uri", video)
        startActivity(intent)
    }

    /**
     * The like request goes out first. The heart is set red, the fade-in is started and then
     * cleared, and the fade-out plays; its listener hides the heart when the fade-out ends.
     */
    override fun doubleTapClick(data: Result, holder: FriendProfilePostItemAdapter.MyViewHolder, position: Int) {
        postLike(data, position)
        holder.binding.likeImage.setImageResource(R.drawable.ic_fill_heart_red)
        val fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in)
        holder.binding.likeImage.startAnimation(fadeInAnimation)
        holder.binding.likeImage.clearAnimation()
        val myFadeOutAnimation: Animation =
            AnimationUtils.loadAnimation(this, R.anim.fade_out)
        holder.binding.likeImage.startAnimation(myFadeOutAnimation)
        myFadeOutAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                holder.binding.likeImage.visibility = View.GONE
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }
        })
    }

    private fun postLike(data: Result, position: Int) {
        // Requires the post id. Single and double taps both come here, and on success notifyLike
        // updates the row at position from the server's islike.
        RunStayApp.appInstance.api.postLike(data.id!!)
            .enqueue(object : ServerCall<LikeBean>("") {
                override fun onSuccessResponse(dataBean: LikeBean?) {
                    if (dataBean != null) {
                        hideProgress()
                        profilePostItemAdapter?.notifyLike(position, dataBean.islike)
                    }
                }

                override fun onFailedResponse(errorBean: Any?) {
                    hideProgress()
                    val error: LikeErrorResponse = Gson().fromJson(
                        errorBean.toString(), LikeErrorResponse::class.java
                    )
                    ErrorHandler.handleMapError(Gson().toJson(error))
                    // The row is bound again, so the heart shows the post's unchanged state.
                    profilePostItemAdapter?.notifyItemChanged(position)
                }

                override fun onException(throwable: Throwable?) {
                    hideProgress()
                    // Binding the row again drops any heart state the tap left behind.
                    profilePostItemAdapter?.notifyItemChanged(position)
                    RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable!!)))
                }
            })
    }

    override fun onLikeClick(data: Result, position: Int) {
        // Takes the same path as a double tap, without the heart animation.
        postLike(data, position)
    }

    override fun onCommentCountClick(data: Result) {
    }

    /**
     * The popup opens below the post's row, and outside taps close it. Its share entry sends fixed
     * text through the system chooser and then closes the popup.
     */
    override fun onShare(data: Result, holder: FriendProfilePostItemAdapter.MyViewHolder) {
        val popupMenu = PopupWindow(this)
        val myLayout: View = layoutInflater.inflate(R.layout.popup_menu_layout, null)
        popupMenu.contentView = myLayout
        val mMenuPopupUndo = myLayout.findViewById<View>(R.id.share)
        val mMenuPopupRedo = myLayout.findViewById<TextView>(R.id.share)
        mMenuPopupUndo.setOnClickListener {
            Toast.makeText(this, "You Clicked ${mMenuPopupRedo.text}", Toast.LENGTH_SHORT).show()
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, "Your body is here")
            intent.putExtra(Intent.EXTRA_TEXT, "Your body is here")
            startActivity(Intent.createChooser(intent, "Share using"))
            popupMenu.dismiss()
        }
        popupMenu.isOutsideTouchable = true
        popupMenu.showAsDropDown(holder.itemView)
    }
}
