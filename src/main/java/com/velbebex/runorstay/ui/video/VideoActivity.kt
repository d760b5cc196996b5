/*
 * Shows a two-column grid of videos loaded page by page from the app's API, with a search box that
 * filters the loaded items by description, a filter dialog, and a tap handler that opens a player.
 * getVideoList fetches the first page into result and builds the grid through initMyVideoAdapter,
 * which attaches a scroll listener whose loadMoreItems calls getMoreData to follow nextPageUrl and
 * append the next page. isLoading, isLastPage and nextPageUrl are the paging state shared by these
 * methods and that listener. viewAnimater switches between child 0 while loading, 1 for the grid,
 * and 2 when a request fails or nothing is found.
 */
package com.velbebex.runorstay.ui.video

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velbebex.runorstay.R
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.databinding.ActivityVideoBinding
import com.velbebex.runorstay.error.ErrorHandler
import com.velbebex.runorstay.model.Filter
import com.velbebex.runorstay.model.PaginationListener
import com.velbebex.runorstay.model.VideoListResponse
import com.velbebex.runorstay.server.ServerCall
import com.velbebex.runorstay.ui.BaseNavigationActivity
import com.velbebex.runorstay.ui.fragment.pictures.adapter.FilterAdapter
import com.velbebex.runorstay.ui.fragment.videos.adapter.MyVideoAdapter
import com.velbebex.runorstay.ui.videoView.VideoPlayActivity
import com.velbebex.runorstay.utlis.ListUtils
import com.velbebex.runorstay.utlis.ValidationUtils

/**
 * Passes itself as the click listener into both FilterAdapter and MyVideoAdapter, so their item
 * taps arrive at itemFilter and videoPlayItem.
 */
class VideoActivity : BaseNavigationActivity(), FilterAdapter.OnItemClickListner, MyVideoAdapter.OnItemClickListner {

    lateinit var binding: ActivityVideoBinding
    private var dialog: Dialog? = null
    private var filterAdapter: FilterAdapter? = null
    var myVideoAdapter: MyVideoAdapter? = null
    /**
     * Set true in loadMoreItems before the request starts and set back to false in getMoreData's
     * callbacks, so the scroll listener can see through isLoading() that a page is already in
     * flight.
     */
    var isLoading : Boolean = false
    var isLastPage: Boolean = false
    /**
     * Holds every item loaded so far without any search filter; the search and the cancel button
     * both read from it.
     */
    var result: ArrayList<VideoListResponse.Result> = ArrayList()
    /**
     * Reused buffer for search matches, cleared at the start of each non-empty query.
     */
    var newList: ArrayList<VideoListResponse.Result> = ArrayList()
    /**
     * Taken from the response's next link; getMoreData asserts it non-null, so a next link must
     * have arrived before that call.
     */
    private var nextPageUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Needs binding to be set first, because it writes viewAnimater at once.
        getVideoList()

        binding.videoLayout.drawerIcon.setOnClickListener {
            drawerLayout?.openDrawer(Gravity.START)
        }

        binding.videoLayout.ivFilter.setOnClickListener {
            filterClick()
        }

        binding.videoLayout.swipeRefresh.setOnRefreshListener {
            getVideoList()
            // Clears the spinner right away instead of waiting for the response; viewAnimater's
            // loading child shows progress instead.
            binding.videoLayout.swipeRefresh.isRefreshing = false
        }


        binding.videoLayout.searchIcon.setOnClickListener {
            binding.videoLayout.searchIcon.visibility =  View.GONE
            binding.videoLayout.layoutSearch.visibility = View.VISIBLE
            // Clearing the text fires the watcher added in initSearch with an empty query, which
            // reloads the first page from the server.
            binding.videoLayout.etSearch.setText("")
        }

        binding.videoLayout.ivSearchCancel.setOnClickListener {
            binding.videoLayout.searchIcon.visibility =  View.VISIBLE
            binding.videoLayout.layoutSearch.visibility = View.GONE
            // Restores the list from result, which holds the page from getVideoList and the
            // pages appended later by getMoreData.
            initMyVideoAdapter(result)
        }

        // result is a non-null list, so this block always runs and the search watcher is always
        // attached.
        result?.let {
            initSearch()
        }
        setData()
    }

    private fun initSearch() {
        binding.videoLayout.etSearch.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // A non-empty query keeps the items whose description contains it, ignoring case; for
            // example "run" matches "Morning Run". This is checked against result, so only pages
            // already loaded are searched.
            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (!ValidationUtils.isEmptyFiled(s.toString())) {
                    newList.clear()
                    result?.let {
                        for (data in it) {
                            val description = data.description
                            if (s != null && description!!.lowercase().contains(s.toString().lowercase())) {
                                newList.add(data)
                            }
                        }
                        if (newList!!.size > 0) {
                            initMyVideoAdapter(newList)
                        } else {
                            // With no match, the grid is hidden behind child 2 and the last
                            // adapter is left as it was.
                            binding.videoLayout.viewAnimater.displayedChild = 2
                        }
                    }

                } else {
                    // An empty query reloads the first page, which replaces result and resets the
                    // paging state.
                    getVideoList()
                }
            }
        })
    }

    private fun getVideoList() {
        binding.videoLayout.viewAnimater.displayedChild = 0
        // Shows the loading child before the request; a null body leaves that child on screen.
        RunStayApp.appInstance?.api?.getVideoList()!!.enqueue(object : ServerCall<VideoListResponse?>("") {
            override fun onSuccessResponse(dataBean: VideoListResponse?) {
                if (dataBean != null){ binding.videoLayout.viewAnimater.displayedChild = 1
                    // Child 1 is set first, but a count of zero switches it to child 2 below.
                    if (dataBean.count!!>0){
                        Log.e("tag", "onSuccessResponse: ${dataBean.count}", )
                        // A missing or empty next link marks the last page, which the scroll
                        // listener reads through isLastPage().
                        if (dataBean.next == null || dataBean.next!!.isEmpty()) {
                            isLastPage = true;
                        } else {
                            nextPageUrl = dataBean.next
                            isLastPage = false
                        }
                        val list = dataBean.results
                        // Replaces result, so any pages appended earlier are dropped when the
                        // first page is fetched again, as on refresh.
                        result = dataBean.results!!
                        list?.let {
                            initMyVideoAdapter(list)
                        }
                    }
                    else{
                        binding.videoLayout.viewAnimater.displayedChild = 2

                    }
                }
            }
            override fun onException(throwable: Throwable?) {
                throwable!!.printStackTrace()
                binding.videoLayout.viewAnimater.displayedChild = 2

                // ErrorHandler maps the throwable to a string resource that is shown as a toast.
                RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable)))
            }

            override fun onFailedResponse(errorBean: Any?) {
                binding.videoLayout.viewAnimater.displayedChild = 2
            }
        })
    }

    private fun setData() {
        // Fills the header from the saved user profile and does nothing if none is stored.
        val list = RunStayApp.appInstance.saveUserEditResponses ?: return
        Glide.with(this)
            .load(list.image)
            .apply(RequestOptions.placeholderOf(R.drawable.placeholder))
            .into(binding.userImage)
        binding.userName.text = "${list.fName + " "+ list.lName}"
        if (list.username.isNullOrEmpty()){
            binding.userId.text = ""
        }
        else{
            binding.userId.text = list.username.toString()
        }
        binding.dollorCoin.text = list.credit.toString()
    }


    fun getMoreData(){
        RunStayApp.appInstance?.api!!.getVideoMoreList(nextPageUrl!!).enqueue(object : ServerCall<VideoListResponse?>(""){
            override fun onSuccessResponse(videoListResponse: VideoListResponse?) {
               if (videoListResponse != null) {
                   isLoading = false
                   val count: Int? = videoListResponse.count
                   // A count of zero leaves isLastPage and nextPageUrl unchanged and adds nothing.
                   if (count!! > 0) {
                       Log.e("tag", "onSuccessResponse: ${videoListResponse.count}")
                        if (videoListResponse.next == null || videoListResponse.next!!.isEmpty()) {
                           isLastPage = true
                       } else {
                           nextPageUrl = videoListResponse.next
                           isLastPage = false
                       }
                       val rssData: List<VideoListResponse.Result>? = videoListResponse.results
                       if (rssData != null) {
                           // When the adapter's list is the same object as result, the next line's
                           // append already extends result, so adding here too would double the
                           // page. Otherwise result is grown separately, so search and the cancel
                           // button still see the new page.
                           if (myVideoAdapter?.allMyvideoList !== result) result.addAll(rssData)
                           myVideoAdapter?.allMyvideoList?.addAll(rssData)
                            // Hands the adapter its own grown list through addItem, so that the
                            // appended page is shown.
                            myVideoAdapter?.addItem(myVideoAdapter?.allMyvideoList!!)
                       }
                   }
               }
            }

            override fun onException(throwable: Throwable?) {
                isLoading = false
                throwable!!.printStackTrace()
                RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable)))
            }

            override fun onFailedResponse(errorBean: Any?) {
                isLoading = false
            }
        })
    }

    /**
     * Builds a new adapter and grid layout on each call, for the full list or for search matches.
     */
    private fun initMyVideoAdapter(data: ArrayList<VideoListResponse.Result>) {
        myVideoAdapter = MyVideoAdapter(this, this)
        val layoutManager = GridLayoutManager(this, 2)
        binding.videoLayout.myVideoRecyclerView.layoutManager = layoutManager
        binding.videoLayout.myVideoRecyclerView.adapter = myVideoAdapter
        myVideoAdapter!!.addItem(data)
        binding.videoLayout.viewAnimater.displayedChild = 1
        // Removes the listeners from earlier calls; without this, each rebuild would add one more
        // listener and a single scroll could start several getMoreData requests.
        binding.videoLayout.myVideoRecyclerView.clearOnScrollListeners()
        binding.videoLayout.myVideoRecyclerView.addOnScrollListener(object : PaginationListener(layoutManager, 20){
            override fun loadMoreItems() {
                // Set before the request so that the listener, reading isLoading(), does not ask
                // again while this page loads.
                this@VideoActivity.isLoading = true
                getMoreData()
            }
            override fun isLastPage(): Boolean {
                return this@VideoActivity.isLastPage
            }

            override fun isLoading(): Boolean {
                return this@VideoActivity.isLoading
            }
        })
    }

    fun getDialog(): Dialog? {
        return dialog
    }

    fun setDialog(dialog: Dialog?) {
        this.dialog = dialog
    }

    fun filterClick() {
        // Builds a new dialog on each click and keeps it in dialog, where getDialog and setDialog
        // can reach it.
        dialog = Dialog(this, R.style.DialogTheme)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back press and outside taps do not close it, so only the apply button and the cancel
        // icon dismiss it.
        dialog?.setCancelable(false)
        dialog?.setContentView(R.layout.filter_dialog_layout)
        dialog?.let {
            val applyButton = dialog?.findViewById<Button>(R.id.apply_button) as Button
            val sort_list_recyclerView = dialog?.findViewById<RecyclerView>(R.id.sort_list_recyclerView) as RecyclerView
            val dialog_cancel = dialog?.findViewById<ImageView>(R.id.cencel_dialog) as ImageView

            filterAdapter = FilterAdapter(this, this)
            sort_list_recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false)
            sort_list_recyclerView.adapter = filterAdapter
            filterAdapter!!.addItem(ListUtils.geFilterList())
            // Apply only closes the dialog and leaves the grid unchanged.
            applyButton.setOnClickListener {
                dialog?.dismiss()
            }

            dialog_cancel.setOnClickListener {
                dialog?.dismiss()
            }
            dialog?.show()
        }
    }

    override fun itemFilter(data: Filter) {

    }

    override fun videoPlayItem(video: String?) {
        val intent = Intent(this, VideoPlayActivity::class.java)
        // VideoPlayActivity must read the URI with this same extra key.
        intent.putExtra("video uri", video)
        startActivity(intent)
    }
}
