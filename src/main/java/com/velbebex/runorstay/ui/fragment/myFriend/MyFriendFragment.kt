/*
 * Shows the signed-in user's friend list inside HomeActivity, along with a pending-request count,
 * paged loading, a local name search and an unfriend confirmation dialog. onViewCreated starts
 * both requests and wires the adapter before pagination, because loadPagination reads the layout
 * manager that initAdapter sets. Every fetched page is kept in result; search filters it into
 * newList, and cancelling search hands result back to the adapter. Server callbacks refresh the
 * view only while the fragment still has a context, and the two result launchers reload both the
 * count and the list when a launched screen returns RESULT_OK.
 */
package com.velbebex.runorstay.ui.fragment.myFriend

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velbebex.runorstay.R
import com.velbebex.runorstay.app.BaseFragment
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.chat.activity.ChatNewActivity
import com.velbebex.runorstay.databinding.FragmentMyFriendBinding
import com.velbebex.runorstay.error.ErrorHandler
import com.velbebex.runorstay.model.FriendListResonse
import com.velbebex.runorstay.model.FriendRequestListResponse
import com.velbebex.runorstay.model.InitResponse
import com.velbebex.runorstay.model.PaginationListener
import com.velbebex.runorstay.model.UnfriendResponse
import com.velbebex.runorstay.server.ServerCall
import com.velbebex.runorstay.ui.fragment.myFriend.adapter.MyFriendListAdapter
import com.velbebex.runorstay.ui.friendProfile.FriendProfileActivity
import com.velbebex.runorstay.ui.home.HomeActivity
import com.velbebex.runorstay.ui.stayRequest.StayRequestActivity
import com.velbebex.runorstay.utlis.LogX
import com.velbebex.runorstay.utlis.ValidationUtils

import java.io.Serializable
import java.util.ArrayList

class MyFriendFragment : BaseFragment(), MyFriendListAdapter.OnItemClickListner,
    View.OnClickListener {
    var myFriendListAdapter: MyFriendListAdapter? = null
    var binding: FragmentMyFriendBinding? = null
    /**
     * Link to the next page, taken from the last friend-list response; loadMoreDara needs it to be
     * non-null.
     */
    var nextUrl: String? = null

    /**
     * Set once a response has no next link; the scroll listener reads it through isLastPage() so
     * no further page is requested.
     */
    var isLastPage = false
    /**
     * True from loadMoreItems until the page request's success, failure or exception handler
     * clears it, so only one page request runs at a time.
     */
    var isLoading = false

    /**
     * Every friend loaded so far: the first page replaces it and later pages are appended. Search
     * filters it, cancel shows it again, and unfriendPost removes entries from it.
     */
    var result = ArrayList<FriendListResonse.Result>()
    var dialog: Dialog? = null
    /**
     * Search matches for the current query, rebuilt on every keystroke.
     */
    var newList = ArrayList<FriendListResonse.Result>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyFriendBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Sets up the shared HomeActivity toolbar for this screen: the My Friends title, the search
     * icon shown, and the notification icon, filter and search field hidden. Any search left open
     * is collapsed on each resume.
     */
    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).binding.homeMainLayout.completeProfileLayout.visibility =
            View.VISIBLE
        (activity as HomeActivity).binding.homeMainLayout.homeText.text =
            getString(R.string.my_friends)
        (activity as HomeActivity).binding.homeMainLayout.notificationIcon.visibility = View.GONE
        (activity as HomeActivity).binding.homeMainLayout.searchIcon.visibility = View.VISIBLE
        (activity as HomeActivity).binding.homeMainLayout.ivFilter.visibility = View.GONE
        (activity as HomeActivity).binding.homeMainLayout.searchIcon.visibility = View.VISIBLE
        (activity as HomeActivity).binding.homeMainLayout.layoutSearch.visibility = View.GONE

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The request count and the list load in parallel, and either may answer first.
        friendRequest()
        initAdapter()
        friendListResponse()
        binding!!.requestLayout.setOnClickListener(this)
        (activity as HomeActivity).binding.homeMainLayout.searchIcon.setOnClickListener(this)
        (activity as HomeActivity).binding.homeMainLayout.ivSearchCancel.setOnClickListener(this)
        // Must follow initAdapter, which sets the LinearLayoutManager this cast needs.
        loadPagination()

        binding!!.swipeRefreshLayout.setOnRefreshListener {
            // The pull spinner is hidden at once; friendListResponse moves the view animator to
            // child 0 while the reload runs.
            binding!!.swipeRefreshLayout.isRefreshing = false
            friendListResponse()

        }
        // result is a non-null property, so the search watcher is always attached here.
        result?.let {
            initSearch()
        }


    }

    private fun initAdapter() {
        myFriendListAdapter = MyFriendListAdapter(requireActivity(), this@MyFriendFragment)
        binding!!.userMyFriendRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding!!.userMyFriendRecyclerView.adapter = myFriendListAdapter
    }

    private fun loadPagination() {
        binding!!.userMyFriendRecyclerView.addOnScrollListener(object :
            PaginationListener(binding!!.userMyFriendRecyclerView.layoutManager as LinearLayoutManager, 20) {
            override fun loadMoreItems() {
                // Marks the load as started before the request goes out, so isLoading() reports
                // busy through further scroll events.
                this@MyFriendFragment.isLoading = true
                binding!!.moreProgress.progress.visibility = View.VISIBLE
                loadMoreDara()
            }

            override fun isLastPage(): Boolean {
                return this@MyFriendFragment.isLastPage
            }

            override fun isLoading(): Boolean {
                return this@MyFriendFragment.isLoading
            }
        })
    }

    private fun initSearch() {

        (activity as HomeActivity).binding.homeMainLayout.etSearch.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Ignores text changes while the fragment is detached or hidden, because the watcher
            // sits on the activity's search field.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (context == null || !isVisible) return
                // A non-empty query filters locally with a case-insensitive substring match on
                // name. For example, "an" keeps "Anna" and "Dan". An empty query, which includes
                // the setText("") done when search opens, reloads the first page from the server.
                if (!ValidationUtils.isEmptyFiled(s.toString())) {
                    newList.clear()
                    if (result != null) {
                        for (model in result) {
                            val name = model.name
                            if (s != null) {
                                if (name!!.lowercase()
                                        .contains(s.toString().lowercase())
                                ) newList.add(model)
                            }
                        }
                    }
                    if (newList!!.size > 0) {
                        // Leave the empty state a previous query may have shown
                        binding?.viewAnimator?.displayedChild = 1
                        myFriendListAdapter?.setItem(newList)

                    } else {

                        // No friend matched, so child 2 is shown and the adapter keeps its
                        // previous items.
                        binding?.viewAnimator?.displayedChild = 2

                    }


                } else {
                    friendListResponse()
                }

            }

            override fun afterTextChanged(s: Editable?) {
            }


        })


    }


    private fun initApi() {
        val call = RunStayApp.appInstance.infoApi.init()
        call.enqueue(object : ServerCall<List<InitResponse.InitResponseItem>>("") {
            override fun onSuccessResponse(dataBean: List<InitResponse.InitResponseItem>?) {
                val id = RunStayApp.appInstance.userLoginData?.id
                val notificationCount = dataBean?.get(0)?.notificationCount
                val msgCount = dataBean?.get(0)?.messagesCount
                val mContext = context

            }

            override fun onFailedResponse(errorBean: Any?) {
                TODO("Not yet implemented")
            }

            override fun onException(throwable: Throwable?) {
                TODO("Not yet implemented")
            }
        })

    }

    private fun friendRequest() {
        val call = RunStayApp.appInstance.api.getFriendRequestList()
        call.enqueue(object : ServerCall<FriendRequestListResponse>("") {
            override fun onSuccessResponse(dataBean: FriendRequestListResponse?) {
                // Responses that arrive after the view is gone or hidden are dropped.
                if (dataBean == null || context == null || !isVisible) return
                if (dataBean.count != 0) {
                    val count = dataBean.count
                    // Builds the text from two string resources around the count; with a count of
                    // 3 it reads "<you_have> 3 <pending_requests>".
                    binding!!.requestPendingText
                        .setText(getString(R.string.you_have) + " " + count + " " + getString(R.string.pending_requests))
                } else {
                    binding!!.requestPendingText.text = getString(R.string.you_have_no_any_pending_request)
                }
            }

            override fun onFailedResponse(errorBean: Any?) {

            }

            override fun onException(throwable: Throwable?) {
                RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable!!)))
            }
        })
    }


    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * constructed, before it reaches STARTED as registerForActivityResult requires. On RESULT_OK
     * it reloads the count and the list.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                Log.e("intent", "intent result")
                friendRequest()
                friendListResponse()
            }
        }

    private fun passIntent() {
        val intent = Intent(requireContext(), StayRequestActivity::class.java)
        resultLauncher.launch(intent)

    }

    /**
     * Same refresh as resultLauncher, used for the friend profile screen.
     */
    var resultLauncher1: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                Log.e("intent", "intent result")
                friendRequest()
                friendListResponse()
            }
        }


    private fun friendListResponse() {


        // Child 0 is shown while the request runs; child 1 shows the list and child 2 is the empty
        // state.
        binding?.viewAnimator?.displayedChild = 0

        val call = RunStayApp.appInstance.api.getFriendList()
        call.enqueue(object : ServerCall<FriendListResonse>("") {
            override fun onSuccessResponse(dataBean: FriendListResonse?) {
                // The first page replaces result, so any earlier pages are dropped.
                result = dataBean?.results!!
                // The paging state is updated before the context check, so it stays correct even
                // when the view can't be refreshed.
                if (dataBean.next.isNullOrEmpty()) {
                    isLastPage = true
                } else {
                    isLastPage = false
                    nextUrl = dataBean.next
                }
                if (context == null) return
                binding?.viewAnimator?.displayedChild = 1
                if (dataBean.count != 0) {
                    // The adapter gets this page's list from the response, the same list object
                    // now held in result.
                    myFriendListAdapter!!.setItem(dataBean.results)
                    LogX.E("Friend List Get Success")

                } else {
                    binding?.viewAnimator?.displayedChild = 2
                }
            }

            override fun onFailedResponse(errorBean: Any?) {
                binding?.viewAnimator?.displayedChild = 2
            }

            override fun onException(throwable: Throwable?) {
                binding?.viewAnimator?.displayedChild = 2
                RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable!!)))
            }
        })
    }

     /**
      * Precondition: nextUrl was set by an earlier response. This is only reached through
      * loadMoreItems, which the listener calls while isLastPage is false.
      */
     fun loadMoreDara() {
        val call = RunStayApp.appInstance.api.getMoreFriendList(nextUrl!!)
        call.enqueue(object : ServerCall<FriendListResonse>("") {
            override fun onSuccessResponse(dataBean: FriendListResonse?) {
                // Every handler resets isLoading and hides the footer progress, so that paging can
                // continue after a failure.
                isLoading = false
                binding!!.moreProgress.progress.visibility = View.GONE

                dataBean?.let {
                    result.addAll(dataBean.results!!)
                    if (dataBean.next.isNullOrEmpty()) {
                        isLastPage = true
                    } else {
                        // isLastPage is already false on this path, so only the link is advanced.
                        nextUrl = dataBean.next
                    }
                    if (context == null) return
                    binding?.viewAnimator?.displayedChild = 1
                    if (dataBean.count != 0) {
                        // The page has joined result, which search filters and cancel
                        // restores, and the adapter shows the whole list again.
                        myFriendListAdapter!!.setItem(result)
                        LogX.E("Friend List Get Success")

                    }
                }
            }

            override fun onFailedResponse(errorBean: Any?) {
                isLoading = false
                binding!!.moreProgress.progress.visibility = View.GONE

            }

            override fun onException(throwable: Throwable?) {
                isLoading = false
                binding!!.moreProgress.progress.visibility = View.GONE
            }
        })
    }

    private fun unfriend(
        data: FriendListResonse.Result,
        myFriendList: ArrayList<FriendListResonse.Result>,
        adapterPosition: Int
    ) {
        // Kept in the dialog field so unfriendPost can close it once the server confirms.
        val newDialog = Dialog(requireContext(), R.style.DialogTheme)
        dialog = newDialog
        newDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Not cancelable, so the dialog closes only through Cancel or a successful unfriend; after
        // a failed request it stays open.
        dialog?.setCancelable(false)
        dialog?.setContentView(R.layout.unfriend_alert_dialog_layout)

        val okBtn = dialog?.findViewById<Button>(R.id.ok_button) as Button
        val cancelBtn = dialog?.findViewById<TextView>(R.id.cancel_button) as TextView


        okBtn.setOnClickListener {
            unfriendPost(data, myFriendList, adapterPosition)


        }
        cancelBtn.setOnClickListener {
            dialog?.dismiss()
        }
        dialog?.show()


    }

    private fun unfriendPost(
        data: FriendListResonse.Result,
        myFriendList: ArrayList<FriendListResonse.Result>,
        adapterPosition: Int
    ) {


        // Requires data.user to be non-null.
        val call = RunStayApp.appInstance.api.getUnfriend(data.user!!)
        call.enqueue(object : ServerCall<UnfriendResponse>("") {
            override fun onSuccessResponse(dataBean: UnfriendResponse?) {
                val i = adapterPosition
                // Removes the row by its click-time position from the adapter's own list, and
                // removes the same object from result so that search and cancel won't bring it
                // back.
                myFriendListAdapter?.myFriendList?.removeAt(i)
                result.remove(data)
                myFriendListAdapter?.notifyItemRemoved(i)
                // Rebinds the rows from position i onward, so later rows pick up their shifted
                // positions for future clicks; the range length is the passed list's size.
                myFriendListAdapter?.notifyItemRangeChanged(i, myFriendList.size)
                LogX.E("Unfriend Success")
                dialog?.dismiss()

            }

            override fun onFailedResponse(errorBean: Any?) {

            }


            override fun onException(throwable: Throwable?) {
                RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable!!)))
            }

        })


    }

    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.request_layout -> {
                passIntent()
            }

            R.id.search_icon -> {
                (activity as HomeActivity).binding.homeMainLayout.searchIcon.visibility =
                    View.GONE
                (activity as HomeActivity).binding.homeMainLayout.layoutSearch.visibility =
                    View.VISIBLE
                (activity as HomeActivity).binding.homeMainLayout.etSearch.setText("")

            }

            R.id.iv_search_cancel -> {
                (activity as HomeActivity).binding.homeMainLayout.searchIcon.visibility =
                    View.VISIBLE
                (activity as HomeActivity).binding.homeMainLayout.layoutSearch.visibility = View.GONE

                // Restores the full loaded list locally without a server call, and leaves any
                // empty state shown by the search.
                binding?.viewAnimator?.displayedChild = 1

                myFriendListAdapter!!.setItem(result)
            }


        }
    }


    /**
     * Hides the view, then plays a 500 ms translation from its place to one width to the right
     * (for example 0 to 300 px for a 300 px view); fillAfter keeps the view at the end position.
     */
    fun slideToRight(view: View) {
        view.visibility = View.GONE

        val animate = TranslateAnimation(
            0f,  // fromXDelta
            view.width.toFloat(),  // toXDelta
            0f,  // fromYDelta
            0f
        ) // toYDelta

        animate.duration = 500

        animate.fillAfter = true

        view.startAnimation(animate)
    }

    /**
     * Mirror of slideToRight: the view is made visible and moved one width to the left over 500
     * ms, staying there afterwards.
     */
    fun slideToLeft(view: View) {
        view.visibility = View.VISIBLE

        val animate = TranslateAnimation(
            0f,  // fromXDelta
            -view.width.toFloat(),  // toXDelta
            0f,  // fromYDelta
            0f
        ) // toYDelta

        animate.duration = 500

        animate.fillAfter = true

        view.startAnimation(animate)
    }



    /**
     * This adapter callback opens the unfriend confirmation, which carries the row's data and
     * position on to unfriendPost.
     */
    override fun onItemClick(
        data: FriendListResonse.Result,
        myFriendList: ArrayList<FriendListResonse.Result>,
        adapterPosition: Int,
    ) {

        unfriend(data, myFriendList, adapterPosition)
    }

    override fun friendProfile(data: FriendListResonse.Result) {

        val friendProfileIntent = Intent(requireContext(), FriendProfileActivity::class.java)
        // The friend's user value is passed under the "user id" extra, and the result comes back
        // through resultLauncher1.
        friendProfileIntent.putExtra("user id", data.user as Serializable?)
        resultLauncher1.launch(friendProfileIntent)

    }

    override fun onChatItemClick(data: FriendListResonse.Result) {

        // Requires data.user to be non-null; opens the chat with the friend's name, with no result
        // handling.
        ChatNewActivity.startActivity(requireContext(), data.user!!, data.name)
    }
}
