/*
 * Shows the signed-in user's friends in a paged, searchable list, loaded from the server, and lets
 * the user unfriend someone after a confirmation dialog or open that friend's profile or chat.
 * friendListResponse loads the first page into result, and a scroll listener then calls
 * loadMoreDara with the stored nextUrl to append further pages. Search filters result into
 * newList, and cancelling search restores result. The fields result, nextUrl, isLoading,
 * isLastPage and dialog are shared between the network callbacks and the UI listeners. setAdapter
 * must run before loadPagination, because the listener reads the layout manager that setAdapter
 * creates.
 */
package com.velbebex.runorstay.ui.stayRequest

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velbebex.runorstay.R
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.chat.activity.ChatNewActivity
import com.velbebex.runorstay.databinding.ActivityStayListBinding
import com.velbebex.runorstay.error.ErrorHandler
import com.velbebex.runorstay.model.FriendListResonse
import com.velbebex.runorstay.model.PaginationListener
import com.velbebex.runorstay.model.UnfriendResponse
import com.velbebex.runorstay.server.ServerCall
import com.velbebex.runorstay.ui.BaseNavigationActivity
import com.velbebex.runorstay.ui.fragment.myFriend.adapter.MyFriendListAdapter
import com.velbebex.runorstay.ui.friendProfile.FriendProfileActivity
import com.velbebex.runorstay.utlis.LogX
import com.velbebex.runorstay.utlis.ValidationUtils
import java.util.Locale

class StayListActivity : BaseNavigationActivity(), MyFriendListAdapter.OnItemClickListner {
    /**
     * Every friend loaded so far, across all pages; search filters it, cancel restores it, and a
     * successful unfriend removes the friend from it.
     */
    var result = ArrayList<FriendListResonse.Result>()
    private var layoutManager: LinearLayoutManager? = null
    var myFriendListAdapter: MyFriendListAdapter? = null
    lateinit var binding: ActivityStayListBinding
    /**
     * Scratch list of search matches, cleared on each non-empty keystroke before being refilled
     * and handed to the adapter.
     */
    var newList = ArrayList<FriendListResonse.Result>()
    /**
     * Next-page address taken from the last response; it changes only when a response carries a
     * non-empty next value.
     */
    var nextUrl: String? = null
    /**
     * Read by the pagination listener so that it does not start a second page request while one is
     * running; every outcome of loadMoreDara resets it.
     */
    var isLoading: Boolean = false
    var isLastPage: Boolean = false
    /**
     * Kept as a field so the unfriend success callback can dismiss the dialog that the
     * confirmation created.
     */
    var dialog: Dialog? = null


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = ActivityStayListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Order matters: loadPagination casts layoutManager to non-null, and only setAdapter
        // assigns it.
        setAdapter()
        friendListResponse()
        loadPagination()

        binding.stayLayout.swipeRefreshLayout.setOnRefreshListener {
            // The pull spinner is hidden at once; while the list reloads, friendListResponse shows
            // viewAnimator child 0 instead.
            binding.stayLayout.swipeRefreshLayout.isRefreshing = false
            friendListResponse()
        }

        binding.stayLayout.drawerIcon.setOnClickListener {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }

        binding.stayLayout.searchIcon.setOnClickListener {
            binding.stayLayout.searchIcon.visibility = View.GONE
            binding.stayLayout.layoutSearch.visibility = View.VISIBLE
            // Clearing the text also fires the watcher from initSearch, which reloads the list
            // from the server if ValidationUtils treats the text as empty.
            binding.stayLayout.etSearch.setText("")
        }

        binding.stayLayout.ivSearchCancel.setOnClickListener {
            binding.stayLayout.searchIcon.visibility = View.VISIBLE
            binding.stayLayout.layoutSearch.visibility = View.GONE
            // Restores the full loaded list locally, without a new request.
            myFriendListAdapter!!.setItem(result)
        }
        if (result != null) {
            initSearch()
        }

        setData()

    }

    private fun loadPagination() {
        binding.stayLayout.userMyFriendRecyclerView.addOnScrollListener(object :
            PaginationListener(layoutManager as LinearLayoutManager, 20) {
            override fun loadMoreItems() {
                // Set before the request starts so that further scrolling cannot trigger a
                // duplicate page load.
                isLoading = true
                binding.stayLayout.moreProgress.progress.visibility = View.VISIBLE
                loadMoreDara()
            }

            override fun isLastPage(): Boolean {
                return isLastPage
            }

            override fun isLoading(): Boolean {
                return isLoading
            }
        })
    }

    private fun setAdapter() {

        layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.stayLayout.userMyFriendRecyclerView.layoutManager = layoutManager
        myFriendListAdapter = MyFriendListAdapter(this, this)
        binding.stayLayout.userMyFriendRecyclerView.adapter = myFriendListAdapter
    }

    private fun initSearch() {
        binding.stayLayout.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing before text changes
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Non-empty text filters the list locally; empty text falls through to a full
                // server reload.
                if (!ValidationUtils.isEmptyFiled(s.toString())) {
                    newList.clear()

                    Log.e("RESULT_SIZE", "onTextChanged: " + result.size)
                    if (result != null) {
                        // Case-insensitive match of the typed text against friend names
                        for (model in result!!) {
                            val titleText = model.getName()
                            if (s != null) {
                                // Both sides are lowercased with Locale.ROOT, so typing "an"
                                // matches "Dana" and "ANNA" regardless of the device language.
                                if (titleText!!.lowercase(Locale.ROOT)
                                        .contains(s.toString().lowercase(Locale.ROOT))
                                ) {
                                    newList.add(model)
                                }
                            }
                        }
                        // Child 1 shows the list and child 2 the empty view; with no matches the
                        // adapter keeps its old items, but they stay hidden behind child 2.
                        if (newList.size > 0) {
                            binding.stayLayout.viewAnimator.displayedChild = 1
                            myFriendListAdapter!!.setItem(newList)
                        } else {
                            binding.stayLayout.viewAnimator.displayedChild = 2
                        }
                    }
                } else {
                    // Reloading replaces result and resets nextUrl and isLastPage from the first
                    // page.
                    friendListResponse()
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Do nothing after text changes
            }
        })
    }

    private fun friendListResponse() {
        // Child 0 is shown while the request is in flight.
        binding.stayLayout.viewAnimator.displayedChild = 0
        RunStayApp.getAppInstance().api.getFriendList()
            .enqueue(object : ServerCall<FriendListResonse>("") {
                override fun onSuccessResponse(FriendListResononse: FriendListResonse?) {
                    if (FriendListResononse != null) {
                        if (FriendListResononse.getCount()!! > 0) {
                            // A missing or empty next value marks the last page, which stops the
                            // pagination listener from loading more.
                            if (FriendListResononse.getNext() == null || FriendListResononse.getNext()!!.isEmpty()) {
                                isLastPage = true
                            } else {
                                isLastPage = false
                                nextUrl = FriendListResononse.getNext()
                            }
                            binding.stayLayout.viewAnimator.displayedChild = 1
                            // Replaces rather than appends, so a refresh or reload drops any pages
                            // loaded earlier.
                            result = FriendListResononse.getResults()!!
                            if (FriendListResononse.getCount() != null && FriendListResononse.getCount() == 0) {
                                binding.stayLayout.viewAnimator.displayedChild = 2
                            } else {
                                myFriendListAdapter!!.setItem(result)
                                LogX.E("Friend List Get Success")
                            }
                        } else {
                            // A count of zero shows the empty view.
                            binding.stayLayout.viewAnimator.displayedChild = 2
                        }
                    }
                }

                // A failed response shows the empty view with no message, whereas onException also
                // shows a toast.
                override fun onFailedResponse(errorBean: Any?) {
                    // Handle failed response
                    binding.stayLayout.viewAnimator.displayedChild = 2

                }

                override fun onException(throwable: Throwable?) {
                    binding.stayLayout.viewAnimator.displayedChild = 2

                    RunStayApp.getAppInstance().showToast(getString(ErrorHandler.handleError(
                        throwable!!)))

                }
            })
    }

    fun loadMoreDara() {

        // Uses the nextUrl stored by the previous response.
        RunStayApp.getAppInstance().api.getMoreFriendList(nextUrl!!).enqueue(object :
            ServerCall<FriendListResonse>("") {
            override fun onSuccessResponse(FriendListResononse: FriendListResonse?) {
                isLoading = false
                // The footer progress bar is hidden on success, failure and exception alike.
                binding.stayLayout.moreProgress.progress.visibility = View.GONE
                if (FriendListResononse != null) {
                    // The page joins result, which search filters and cancel restores, and
                    // the adapter shows the whole list again.
                    result.addAll(FriendListResononse.getResults()!!)
                    if (FriendListResononse.getNext() == null || FriendListResononse.getNext()!!
                            .isEmpty()
                    ) {
                        // Once set, isLastPage stays true until friendListResponse loads the first
                        // page again.
                        isLastPage = true
                    } else {
                        nextUrl = FriendListResononse.getNext()
                    }
                    binding.stayLayout.viewAnimator.displayedChild = 1
                    if (FriendListResononse.getCount() != null && FriendListResononse.getCount() == 0) {
                    } else {
                        // The adapter is given the whole accumulated list, not just the new page.
                        myFriendListAdapter!!.setItem(result)
                        LogX.E("Friend List Get Success")

                    }
                }


            }

            // isLastPage is left unchanged here, so the next scroll can retry the same nextUrl.
            override fun onFailedResponse(errorBean: Any?) {
                // Handle failed response
                isLoading = false
                binding.stayLayout.moreProgress.progress.visibility = View.GONE

            }

            override fun onException(throwable: Throwable?) {
                isLoading = false
                binding.stayLayout.moreProgress.progress.visibility = View.GONE
            }
        })


    }


    private fun unfriend(
        data: FriendListResonse.Result,
        myFriendList: ArrayList<FriendListResonse.Result>,
        adapterPosition: Int,

        ) {


        // A new dialog is built on each click, and the field then points at the latest one.
        dialog = Dialog(this@StayListActivity, R.style.DialogTheme)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (dialog != null) {
            // A transparent window background lets the layout's own shape show.
            if (dialog!!.window != null) dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
        }
        if (dialog != null) {
            // Because the dialog is not cancelable, only the cancel button or a successful
            // unfriend closes it.
            dialog!!.setCancelable(false)
        }
        if (dialog != null) {
            dialog!!.setContentView(R.layout.unfriend_alert_dialog_layout)
        }

        val okButton = dialog?.findViewById<Button>(R.id.ok_button)
        val cancelButton = dialog?.findViewById<TextView>(R.id.cancel_button)

        okButton!!.setOnClickListener {
            // The dialog stays open until the server confirms; on failure it remains visible.
            unfriendPost(data, myFriendList, adapterPosition)
        }
        cancelButton!!.setOnClickListener {
            if (dialog != null) {
                dialog!!.dismiss()
            }
        }

        if (dialog != null) {
            dialog!!.show()
        }


    }

    private fun setData() {
        // Without a saved profile the header keeps its layout defaults.
        val saveUserEditResponses =
            RunStayApp.getAppInstance().saveUserEditResponses ?: return
        Glide.with(this)
            .load(saveUserEditResponses.image)
            .apply(
                RequestOptions.placeholderOf(R.drawable.placeholder)
            ).into(binding.userImage)

        binding.userName.text = "${saveUserEditResponses.fName} ${saveUserEditResponses.lName}"
        if (saveUserEditResponses.username.isNullOrEmpty()) {
            binding.userId.text = ""
        } else {
            binding.userId.text = saveUserEditResponses.username.toString()
        }
        binding.dollorCoin.text = saveUserEditResponses.credit.toString()
    }

    private fun unfriendPost(
        data: FriendListResonse.Result,
        myFriendList: ArrayList<FriendListResonse.Result>,
        adapterPosition: Int,
    ) {


        // The friend is identified to the server by the value of getUser.
        RunStayApp.getAppInstance().api.getUnfriend(data.getUser()!!)
            .enqueue(object : ServerCall<UnfriendResponse>("") {
                override fun onSuccessResponse(unfriendPost: UnfriendResponse?) {
                    val position = adapterPosition

                    // The friend is removed both from the adapter's list by position and from
                    // result by equality, so cancelling a search does not bring it back.
                    myFriendListAdapter?.myFriendList?.removeAt(position)
                    result.remove(data)
                    myFriendListAdapter?.notifyItemRemoved(position)
                    // Rebinds the rows after the removed one so that their positions stay current;
                    // for example, removing position 2 shifts the items that were at 3 and 4 down
                    // to 2 and 3.
                    myFriendListAdapter?.notifyItemRangeChanged(position, myFriendList.size)
                    LogX.E("Unfriend Success")

                    if (dialog != null) {
                        dialog!!.dismiss()
                    }
                }

                // A failed response does nothing, and the confirmation dialog stays open.
                override fun onFailedResponse(errorBean: Any?) {
                }

                override fun onException(throwable: Throwable?) {
                    RunStayApp.getAppInstance().showToast(getString(ErrorHandler.handleError(
                        throwable!!)))
                }
            })


    }

    override fun onItemClick(
        data: FriendListResonse.Result,
        myFriendList: ArrayList<FriendListResonse.Result>,
        adapterPosition: Int,
    ) {
        // A row click opens the confirmation dialog rather than unfriending straight away.
        unfriend(data, myFriendList, adapterPosition)
    }

    override fun friendProfile(data: FriendListResonse.Result) {
        val intent = Intent(this@StayListActivity, FriendProfileActivity::class.java)
        // The profile screen receives the friend's id under the key "user id".
        intent.putExtra("user id", data.getUser())
        startActivity(intent)
    }

    override fun onChatItemClick(data: FriendListResonse.Result) {
        // Opens the chat with the friend's id and display name.
        ChatNewActivity.startActivity(this, data.getUser()!!, data.getName())
    }

}
