/*
 * Lists the member's conversations inside HomeActivity. The first page comes from
 * conversationInitial, and later pages come from the next URL each response returns, appended as
 * the list scrolls. result holds every row loaded so far. The search field in the activity's
 * header filters result by user name into newList, and empty text or the cancel button brings
 * result back. viewSwitcher child 0 is shown while the first page loads, child 1 shows the list
 * and child 2 the no-data message. The adapter must exist before the first request, so
 * onActivityCreated creates it before fetching; the socket callbacks do nothing here.
 */
package com.velbebex.runorstay.chat.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.velbebex.runorstay.R
import com.velbebex.runorstay.app.BaseFragment
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.chat.socket.ConversationBean
import com.velbebex.runorstay.chat.socket.JoinLeaveBean
import com.velbebex.runorstay.chat.socket.MessageBean
import com.velbebex.runorstay.chat.socket.ReconnectBean
import com.velbebex.runorstay.chat.socket.SocketListener
import com.velbebex.runorstay.chat.success.ConversationResponse
import com.velbebex.runorstay.databinding.FragmentChatBinding
import com.velbebex.runorstay.error.ErrorHandler
import com.velbebex.runorstay.server.ServerCall
import com.velbebex.runorstay.ui.home.HomeActivity
import com.velbebex.runorstay.utlis.PaginationListener

class ChatFragment : BaseFragment(), View.OnClickListener, SocketListener {
    lateinit var adapter: ConversationAdapter
    var linearLayoutManager: LinearLayoutManager? = null
    private var binding: FragmentChatBinding? = null
    /**
     * Address of the next page, taken from each response's next field; loadMoreDara needs it to be
     * set.
     */
    var nextUrl: String? = null
    /**
     * True while a page request is in flight; every callback of loadMoreDara clears it.
     */
    var isLoading = false
    /**
     * Set once a response carries no next, which stops further page loads; a fresh first page with
     * a next clears it again.
     */
    var isLastPage = false
    private var paginationListener: PaginationListener? = null
    /**
     * Every conversation loaded so far: replaced by a non-empty first page, grown by each later
     * page, and the source that search filters.
     */
    var result: ArrayList<ConversationBean> = ArrayList()
    /**
     * Reused buffer for search matches, cleared on each keystroke.
     */
    var newList: ArrayList<ConversationBean> = ArrayList()

    override fun chat(): Long {
        return 0
    }

    companion object {
        fun newInstance(): ChatFragment {
            return ChatFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChatBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Runs each time the screen comes back, resetting the shared header to this screen's title
     * with the search icon showing and the search bar hidden; the host must be HomeActivity or the
     * cast throws.
     */
    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).binding.homeMainLayout.completeProfileLayout.visibility =
            View.VISIBLE
        (activity as HomeActivity).binding.homeMainLayout.homeText.text = getString(R.string.message)
        (activity as HomeActivity).binding.homeMainLayout.notificationIcon.visibility = View.GONE
        (activity as HomeActivity).binding.homeMainLayout.searchIcon.visibility = View.VISIBLE
        (activity as HomeActivity).binding.homeMainLayout.layoutSearch.visibility = View.GONE
        (activity as HomeActivity).binding.homeMainLayout.ivFilter.visibility = View.GONE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (result != null) {
            initSearch()
        }
        setClickListener()
        // The layout manager must be set before loadPagimation casts it, and the adapter before
        // conversationResponse, whose callbacks submit to it.
        binding!!.list.layoutManager = LinearLayoutManager(activity)
        adapter = ConversationAdapter(requireActivity())
        binding!!.list.adapter = adapter
        conversationResponse()

        // for swipe refresh layout
        binding!!.swiperefresh.setOnRefreshListener {
            // The swipe spinner is hidden at once, since viewSwitcher child 0 is shown while the
            // first page is fetched again.
            binding!!.swiperefresh.isRefreshing = false
            conversationResponse()
        }
        loadPagimation()
    }

    private fun loadPagimation() {
        // The listener is given the list's layout manager and 20, and its hooks read and set the
        // fragment's own flags.
        binding!!.list.addOnScrollListener(
            object : com.velbebex.runorstay.model.PaginationListener(
                binding!!.list.layoutManager as LinearLayoutManager, 20
            ) {
                override fun loadMoreItems() {
                    // Set before the request so that isLoading() reports true until a callback
                    // clears it.
                    this@ChatFragment.isLoading = true
                    binding!!.moreProgress.progress.visibility = View.VISIBLE
                    loadMoreDara()
                }

                override fun isLastPage(): Boolean {
                    return this@ChatFragment.isLastPage
                }

                override fun isLoading(): Boolean {
                    return this@ChatFragment.isLoading
                }
            })
    }

    /**
     * Fetches the page at nextUrl and appends it to result; a null nextUrl throws here.
     */
    fun loadMoreDara() {
        RunStayApp.appInstance.api.getMoreconversationInitial(nextUrl!!)
            .enqueue(object : ServerCall<ConversationResponse?>("") {
                override fun onSuccessResponse(dataBean: ConversationResponse?) {
                    isLoading = false
                    binding!!.moreProgress.progress.visibility = View.GONE
                    if (dataBean != null) {
                        // A page with count 0 changes nothing, not even isLastPage.
                        if (dataBean.count > 0) {
                            if (dataBean.next.isNullOrEmpty()) {
                                isLastPage = true
                            } else {
                                nextUrl = dataBean.next
                            }
                            if (dataBean.results != null) {
                                // The page is added to result, which search filters, and the
                                // whole list is shown.
                                result = ArrayList(result + dataBean.results)
                                // submitList gets a new list object each time: 20 held rows plus a
                                // page of 20 become a new list of 40.
                                adapter.submitList(result)
                            }
                        }
                    }
                }
                // On failure, nextUrl and isLastPage stay as they were, so a later load asks for
                // the same page again.
                override fun onFailedResponse(errorBean: Any?) {
                    isLoading = false
                    binding!!.moreProgress.progress.visibility=View.GONE

                }
                override fun onException(throwable: Throwable?) {
                    isLoading = false
                    binding!!.moreProgress.progress.visibility = View.GONE
                }
            })
    }

    /**
     * Loads the first page, showing child 0 until a callback switches to the list or the no-data
     * message.
     */
    private fun conversationResponse() {
        binding!!.viewSwitcher.displayedChild=0

        RunStayApp.appInstance.api.conversationInitial()
            .enqueue(object : ServerCall<ConversationResponse?>("") {
                override fun onSuccessResponse(dataBean: ConversationResponse?) {
                    // Responses that arrive after the fragment is detached or hidden are dropped.
                    if (activity != null && isVisible && dataBean != null) {
                        if (dataBean.next.isNullOrEmpty()) {
                            isLastPage = true
                        } else {
                            // Cleared so that a refresh turns paging back on after an earlier last
                            // page.
                            isLastPage = false
                            nextUrl = dataBean.next
                        }
                        if(dataBean.results.size>0){
                            binding!!.viewSwitcher.displayedChild=1
                            // result takes the response's own list, replacing any rows loaded
                            // before.
                            result = dataBean.results as ArrayList<ConversationBean>
                            adapter.submitList(dataBean.results)
                        }else{
                            // An empty first page leaves result as it was and shows the no-data
                            // message.
                            binding!!.viewSwitcher.displayedChild = 2
                            binding!!.noDataLayout.message.text =
                                requireActivity().getString(R.string.no_data_list_popular)
                        }


                    }
                }
                override fun onFailedResponse(errorBean: Any?) {
                    // Skips the update once the fragment is detached, where requireActivity would
                    // throw.
                    if (!isAdded) return
                    binding!!.viewSwitcher.displayedChild = 2
                    binding!!.noDataLayout.message.text =
                        requireActivity().getString(R.string.no_data_list_popular)

                }
                override fun onException(throwable: Throwable?) {
                    if (!isAdded) return
                    RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable!!)))
                    binding!!.viewSwitcher.displayedChild = 2
                    binding!!.noDataLayout.message.text =
                        requireActivity().getString(R.string.no_data_list_popular)
                }
            })
    }

    /**
     * Watches the activity's search field; a row matches when its user name contains the typed
     * text, ignoring case.
     */
    private fun initSearch() {
        (activity as HomeActivity).binding.homeMainLayout.etSearch.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

                // Changes are ignored while the fragment is detached or hidden; empty text
                // restores the full list.
                if (context != null && isVisible) {
                    if (text?.length == 0) {
                        // Empty text shows child 2 when nothing is loaded, and otherwise the full
                        // result.
                        binding!!.viewSwitcher.displayedChild = if (result.isEmpty()) 2 else 1
                       adapter.submitList(result)
                    } else {
                        newList.clear()
                        result?.let { postList ->
                            postList.forEach { post ->
                                if (text != null && post.user.name!!.lowercase().contains(text.toString().lowercase())) {
                                    newList.add(post)
                                    Log.e("NEWLIST_SIZE", "onTextChanged: ${newList.size}")
                                }
                            }
                            if (newList.size > 0) {
                                // A copy, as the adapter skips a list it already holds; the list
                                // view comes back after a search that matched nothing.
                                binding!!.viewSwitcher.displayedChild = 1
                                adapter.submitList(ArrayList(newList))
                            } else {
                                binding!!.viewSwitcher.displayedChild = 2
                                binding!!.noDataLayout.message.text =
                                    requireActivity().getString(R.string.no_data_list_popular)
                            }
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    /**
     * Socket events leave this list untouched; these overrides are empty.
     */
    override fun onJoin(bean: JoinLeaveBean) {
    }

    override fun onLeave(bean: JoinLeaveBean) {
    }

    override fun onSend(bean: MessageBean) {
    }

    override fun onLocalSend(bean: MessageBean) {
    }

    override fun onReconnect(bean: ReconnectBean) {
    }

    override fun onStart() {
        super.onStart()

    }

    override fun onStop() {
        super.onStop()
    }

    private fun setClickListener() {
        (activity as HomeActivity).binding.homeMainLayout.searchIcon.setOnClickListener(this)
        (activity as HomeActivity).binding.homeMainLayout.ivSearchCancel.setOnClickListener(this)
    }

    /**
     * Opening search clears the field, and that change lets the watcher show result again.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.search_icon -> {
                (activity as HomeActivity).binding.homeMainLayout.searchIcon.visibility = View.GONE
                (activity as HomeActivity).binding.homeMainLayout.layoutSearch.visibility =
                    View.VISIBLE
                (activity as HomeActivity).binding.homeMainLayout.etSearch.setText("")
            }
            // Cancel hides the search bar and shows result again, but keeps the typed text.
            R.id.iv_search_cancel -> {
                (activity as HomeActivity).binding.homeMainLayout.searchIcon.visibility =
                    View.VISIBLE
                (activity as HomeActivity).binding.homeMainLayout.layoutSearch.visibility = View.GONE
                binding!!.viewSwitcher.displayedChild=1
                adapter.submitList(result)

            }
        }
    }
}
