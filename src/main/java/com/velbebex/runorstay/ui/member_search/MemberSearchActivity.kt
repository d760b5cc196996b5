/*
 * Lists members of one of two types, chosen by a segment control where position 0 means type 1 and
 * any other position means type 2. It adds paging, pull-to-refresh and an in-memory name search.
 * runStayApi loads the first page into result and keeps the next-page URL. A scroll listener calls
 * getMoreData, which appends further pages to result, with isLoading and isLastPage gating it. The
 * search watcher filters result into newList and reloads from the server when the text becomes
 * empty. viewAnimator shows child 0 while a first page loads, child 1 for the list, and child 2
 * when there is nothing to show or the request fails.
 */
package com.velbebex.runorstay.ui.member_search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velbebex.runorstay.R
import com.velbebex.runorstay.adapter.RunStayMemberAdapter
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.databinding.ActivityMemberSearchBinding
import com.velbebex.runorstay.error.ErrorHandler
import com.velbebex.runorstay.model.PaginationListener
import com.velbebex.runorstay.model.RunStayListResponse
import com.velbebex.runorstay.server.ServerCall
import com.velbebex.runorstay.ui.BaseNavigationActivity
import com.velbebex.runorstay.utlis.ValidationUtils
import java.util.Locale

class MemberSearchActivity : BaseNavigationActivity() {
    lateinit var binding: ActivityMemberSearchBinding
    /**
     * result keeps the members loaded so far and is the base for filtering and for cancelling a
     * search. newList holds the matches and is cleared on every keystroke.
     */
    var result: ArrayList<RunStayListResponse.Result> = ArrayList()
    /**
     * Holds the current matches and is handed to a new adapter whenever a search finds at least
     * one.
     */
    var newList: ArrayList<RunStayListResponse.Result> = ArrayList()
    var memberAdapter: RunStayMemberAdapter? = null
    /**
     * Set when the scroll listener asks for more and cleared in each getMoreData callback;
     * PaginationListener reads it through isLoading().
     */
    private var isLoading = false
    /**
     * Set when a response has no next link; reset only by a first-page load that returns one.
     */
    private var isLastPage = false
    /**
     * Next-page URL from the last response; while it is null or empty, getMoreData sends nothing.
     */
    private var nextUrl: String? = ""
    var linearLayoutManager: LinearLayoutManager? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMemberSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.memberLayout.drawerIcon.setOnClickListener {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }

        binding.memberLayout.searchIcon.setOnClickListener {
            binding.memberLayout.searchIcon.visibility = View.GONE
            binding.memberLayout.layoutSearch.visibility = View.VISIBLE
            // Clearing the field fires the watcher with empty text, which takes its reload branch.
            binding.memberLayout.etSearch.setText("")
        }
        binding.memberLayout.ivSearchCancel.setOnClickListener({
            binding.memberLayout.searchIcon.visibility = View.VISIBLE
            binding.memberLayout.layoutSearch.visibility = View.GONE
            // Cancelling restores the full loaded list rather than refetching, choosing child 2
            // when result is empty; the search text is left as typed.
            binding.memberLayout.viewAnimator.displayedChild = if (result.isEmpty()) 2 else 1
            setMemberAdapter(result)

        })

        if (result != null) {
            if (binding.memberLayout.segmentRunStay.position == 0) {
                // Registers the search watcher once, at creation.
                initSearch(1)
            } else {
                initSearch(2)

            }
        }
        setData()

        // Must exist before loadPagination, which dereferences it with !!.
        linearLayoutManager = LinearLayoutManager(this@MemberSearchActivity, LinearLayoutManager.VERTICAL, false)
        binding.memberLayout.memberRecyclerView.layoutManager = linearLayoutManager
        // Loads the first page for the current segment and installs the pull-to-refresh listener.
        apiCall()
        initView()
        loadPagination()

    }

    private fun initSearch(i: Int) {
        binding.memberLayout.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Non-empty text filters only members already loaded, so pages not yet fetched are
                // never searched.
                if (!ValidationUtils.isEmptyFiled(s.toString())) {
                    newList.clear()

                    Log.e("RESULT_SIZE", "onTextChanged: "+result.size)
                    if(result !=null){
                        // Filter the loaded members by name, ignoring case
                        for (modal in result) {
                            val name = modal.name
                            // Both sides are lowercased with Locale.ROOT, so typing "an" matches
                            // "Anna" and "Dan" on any device locale.
                            if (s!=null && name!!.lowercase(Locale.ROOT).contains(s.toString().lowercase(Locale.ROOT))) {
                                newList.add(modal)
                            }
                        }

                        // With no matches, child 2 is shown while the previous adapter stays
                        // attached beneath it.
                        if (newList.size > 0) {
                            binding.memberLayout.viewAnimator.setDisplayedChild(1)
                            setMemberAdapter(newList)
                        } else {
                            binding.memberLayout.viewAnimator.setDisplayedChild(2)
                        }
                    }



                } else {
                    // Empty text reloads page one from the server, which also resets nextUrl,
                    // isLastPage and result.
                    apiCall()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }


    /**
     * Fills the drawer header from the saved user and returns early when none is saved; a missing
     * username shows blank text.
     */
    private fun setData() {
        val userEditResponses = RunStayApp.appInstance.saveUserEditResponses
            ?: return
        Glide.with(this)
            .load(userEditResponses.image)
            .apply(RequestOptions.placeholderOf(R.drawable.placeholder))
            .into(binding.userImage)
        binding.userName.text = userEditResponses.fName + " " + userEditResponses.lName
        if (!userEditResponses.username.isNullOrEmpty()) {
            binding.userId.text = userEditResponses.username.toString()
        } else {
            binding.userId.text = ""
        }
        binding.dollorCoin.text = userEditResponses.credit.toString()
    }


    /**
     * The listener asks for more items only through loadMoreItems, using the current segment to
     * choose the type.
     */
    private fun loadPagination() {
        binding.memberLayout.memberRecyclerView.addOnScrollListener(object :
            PaginationListener(linearLayoutManager!!, 20) {
            override fun loadMoreItems() {
                isLoading = true
                if (binding.memberLayout.segmentRunStay.position == 0) {
                    getMoreData(1)
                } else {
                    getMoreData(2)
                }
            }

            override fun isLastPage(): Boolean {
                return isLastPage
            }

            override fun isLoading(): Boolean {
                return isLoading
            }
        })
    }

    /**
     * Appends the page at nextUrl to result; when no link remains, isLastPage becomes true and
     * further scrolling requests nothing.
     */
    private fun getMoreData(type: Int) {
        if (!nextUrl.isNullOrEmpty()) {
            val api = RunStayApp.appInstance.api
            api.getMoreStayuserList(nextUrl!!, type)
                .enqueue(object : ServerCall<RunStayListResponse>("") {
                    override fun onSuccessResponse(dataBean: RunStayListResponse?) {
                        isLoading = false
                        if (dataBean != null) {
                            if (!dataBean.next.isNullOrEmpty()) {
                                nextUrl = dataBean.next!!
                            } else {
                                isLastPage = true
                            }
                            if (!dataBean.results.isNullOrEmpty()) {
                                // result is the adapter's own list (setMemberAdapter(result)), so
                                // adding to it and redrawing keeps the earlier pages.
                                result.addAll(dataBean.results!!)
                                memberAdapter?.notifyDataSetChanged()
                            }
                        }
                    }

                    override fun onFailedResponse(errorBean: Any?) {
                        isLoading = false
                        // The failure payload is passed on as raw text, unlike the referral path,
                        // which reparses it.
                        ErrorHandler.handleMapError(errorBean.toString())
                    }

                    override fun onException(throwable: Throwable?) {
                        isLoading = false
                        RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable!!)))
                    }
                })
        }
    }

    private fun initView() {
        // A segment change reloads page one for the new type, but any search text stays in the
        // field.
        binding.memberLayout.segmentRunStay.setOnPositionChangedListener { apiCall() }
    }

    /**
     * Re-registering the refresh listener on each call replaces the earlier one, so only one
     * listener is ever active.
     */
    private fun apiCall() {
        if (binding.memberLayout.segmentRunStay.getPosition() == 0) {
            runStayApi(1)
        } else {
            runStayApi(2)
        }



        binding.memberLayout.swipeRefreshLayout.setOnRefreshListener {
            if (binding.memberLayout.segmentRunStay.getPosition() == 0) {
                runStayApi(1)
                binding.memberLayout.swipeRefreshLayout.isRefreshing = false
            } else {
                runStayApi(2)
                binding.memberLayout.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    /**
     * Shows child 0, then child 1 once a body arrives; a failure or exception shows child 2 and
     * leaves result untouched.
     */
    private fun runStayApi(type: Int) {
        binding.memberLayout.viewAnimator.displayedChild = 0


        RunStayApp.appInstance.api.stayuserList(type).enqueue(object : ServerCall<RunStayListResponse>("") {
            override fun onSuccessResponse(dataBean: RunStayListResponse?) {
                if (dataBean!=null) {
                    binding.memberLayout.viewAnimator.displayedChild = 1
                    // A non-empty next link enables paging; otherwise nextUrl becomes null and
                    // isLastPage true, so getMoreData stays idle.
                    if (dataBean.next != null && !dataBean.next.isEmpty()) {
                        nextUrl = dataBean.next
                        isLastPage = false
                    } else {
                        nextUrl = null
                        isLastPage = true
                    }
                    // A count of 0 shows the empty state and empties result, so a later search
                    // or cancel finds no members of the previous segment.
                    if (dataBean.count != null && dataBean.count == 0) {
                        binding.memberLayout.viewAnimator.displayedChild = 2
                        result = ArrayList()
                    } else {
                        // result is replaced rather than appended, so a refresh or segment switch
                        // drops earlier pages; the same list instance also goes to the adapter.
                        result = dataBean.results!!
                        setMemberAdapter(dataBean.results)
                    }
                }
            }

            override fun onFailedResponse(errorBean: Any?) {
                binding.memberLayout.viewAnimator.displayedChild = 2
            }

            override fun onException(throwable: Throwable?) {
                binding.memberLayout.viewAnimator.displayedChild = 2

                RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable!!)))
            }
        })
    }

    /**
     * Attaches a new adapter on every call, so memberAdapter always points to the one getMoreData
     * notifies.
     */
    private fun setMemberAdapter(results: ArrayList<RunStayListResponse.Result>) {
        memberAdapter = RunStayMemberAdapter(this@MemberSearchActivity).also {
            binding.memberLayout.memberRecyclerView.adapter = it
            it.addItems(results)
        }


    }
}
