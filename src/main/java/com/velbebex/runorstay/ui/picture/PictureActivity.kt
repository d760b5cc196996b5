/*
 * Shows the signed-in user's pictures in a paged horizontal list, along with a header built from
 * the cached user profile, a text search and a filter dialog. getProfileData fetches the first
 * page into result and hands it to initMyPictures. initMyPictures builds a fresh adapter and
 * attaches a PaginationListener, which calls getMoreData with nextPageUrl; isLoading and
 * isLastPage gate those calls. Search filters result into newList and rebuilds the adapter from
 * it, while cancel rebuilds from result. viewAnimater child 0 is shown while loading, child 1 with
 * the list, and child 2 when there is no data or an error.
 */
package com.velbebex.runorstay.ui.picture

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velbebex.runorstay.R
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.databinding.ActivityPictureBinding
import com.velbebex.runorstay.error.ErrorHandler
import com.velbebex.runorstay.model.Filter
import com.velbebex.runorstay.model.PaginationListener
import com.velbebex.runorstay.model.ProfileListResponse
import com.velbebex.runorstay.server.ServerCall
import com.velbebex.runorstay.ui.BaseNavigationActivity
import com.velbebex.runorstay.ui.fragment.pictures.adapter.AllpicturesAdapter
import com.velbebex.runorstay.ui.fragment.pictures.adapter.FilterAdapter
import com.velbebex.runorstay.ui.fragment.pictures.adapter.MyPictureAdapter
import com.velbebex.runorstay.utlis.ListUtils
import com.velbebex.runorstay.utlis.ValidationUtils
import java.util.Locale

class PictureActivity : BaseNavigationActivity(), View.OnClickListener, FilterAdapter.OnItemClickListner {
    /**
     * Set true just before getMoreData runs; cleared when that call gets a non-null body, a
     * failure or an exception, so the listener won't request the same page twice.
     */
    var isLoading: Boolean = false
    /**
     * True once a response arrives without a non-empty next link; the pagination listener then
     * stops asking for more.
     */
    var isLastPage: Boolean = false
    lateinit var binding: ActivityPictureBinding
    /**
     * Server-supplied link to the next page; getMoreData reads it with !!, and it is only assigned
     * alongside isLastPage = false.
     */
    private var nextPageUrl: String? = null
    var myPictureAdapter: MyPictureAdapter? = null
    var allPicturesCategoryAdapater: AllpicturesAdapter? = null
    private var filterAdapter: FilterAdapter? = null
    /**
     * Unfiltered list that search matches against and that the search cancel button restores.
     */
    var result: ArrayList<ProfileListResponse.Result> = ArrayList()
    var dialog:Dialog?=null
    /**
     * Reused buffer of search matches, cleared on every non-empty keystroke.
     */
    var newList:ArrayList<ProfileListResponse.Result> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPictureBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        getProfileData()
        binding.pictureLayout.drawerIcon.setOnClickListener {
            drawerLayout?.openDrawer(GravityCompat.START)
        }
        binding.pictureLayout.ivFilter.setOnClickListener {
            filterClick()
        }
        binding.pictureLayout.swipeRefresh.setOnRefreshListener {
            getProfileData()
            // The spinner is hidden at once, since getProfileData shows viewAnimater child 0 while
            // the request runs.
            binding.pictureLayout.swipeRefresh.isRefreshing = false
        }

        binding. pictureLayout.searchIcon.setOnClickListener {
            binding.pictureLayout.searchIcon.visibility = View.GONE
            binding.pictureLayout.layoutSearch.visibility = View.VISIBLE
            // Clearing the text fires onTextChanged with empty input, which reloads the first page
            // through getProfileData.
            binding.pictureLayout.etSearch.setText("")

        }
        binding.pictureLayout.ivSearchCancel.setOnClickListener {
            binding.pictureLayout.searchIcon.visibility = View.VISIBLE
            binding.pictureLayout.layoutSearch.visibility = View.GONE
            // Rebuilds the list from the unfiltered result, discarding whatever the search
            // narrowed it to.
            initMyPictures(result)
        }

        // result is a non-null property, so the watcher is always installed; it reads result on
        // each keystroke, so later reloads are seen.
        if(result!=null){
            initSearch()
        }
        setData()


    }
    private fun initSearch() {
        binding.pictureLayout.etSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
               // Matching is a case-insensitive substring test on description: typing "Sun"
               // lowercases to "sun" and matches "Sunset Beach".
               if(!ValidationUtils.isEmptyFiled(s.toString())){
                   newList.clear()
                   if(result!=null){
                       for (item in result){
                           val date = item.description
                           if (s == null) continue
                           if (date!!.lowercase(Locale.ROOT).contains(s.toString().lowercase(Locale.ROOT))) {
                               newList.add(item)
                           }
                       }
                       if (newList.size > 0) {
                           initMyPictures(newList)
                       } else {
                           // No match shows the empty/error child instead of an empty list.
                           binding.pictureLayout.viewAnimater.displayedChild = 2
                       }
                   }


               }else{
                   // Emptying the field restarts from the first page rather than restoring result
                   // locally.
                   getProfileData()
               }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {


            }
        })
    }
    private fun setData() {
        // Without a cached profile the header is left unchanged.
        val saveUserEditResponses = RunStayApp.appInstance.saveUserEditResponses ?: return
        Glide.with(this)
            .load(saveUserEditResponses.image)
            .apply(RequestOptions.placeholderOf(R.drawable.placeholder))
            .into(binding.userImage)
        binding.userName.text = "${saveUserEditResponses.fName} ${saveUserEditResponses.lName}"
        // A null or empty username shows blank text rather than "null".
        if (saveUserEditResponses.username.isNullOrEmpty()) {
            binding.userId.text = ""
        } else {
            binding.userId.text = saveUserEditResponses.username.toString()
        }

        binding.dollorCoin.text = saveUserEditResponses.credit.toString()
    }



    private fun getProfileData() {
        binding.pictureLayout.viewAnimater.setDisplayedChild(0)
        val courier =
            RunStayApp.appInstance.api.getProfileImageList()
        courier.enqueue(object : ServerCall<ProfileListResponse>("") {
            override fun onSuccessResponse(dataBean: ProfileListResponse?) {
                if (dataBean == null) {
                    binding.pictureLayout.viewAnimater.setDisplayedChild(2)
                } else {
                    binding.pictureLayout.viewAnimater.setDisplayedChild(1)
                    // Zero pictures shows the empty child; count is read with !!, so the response
                    // must carry it.
                    if (dataBean.count!! > 0) {
                        // Example: a first page with a non-empty next link keeps paging enabled,
                        // while a missing or empty next marks this page as the last.
                        if (!dataBean.next.isNullOrEmpty() && dataBean.next!!.isNotEmpty()) {
                            nextPageUrl = dataBean.next

                            isLastPage = false
                        } else {
                            isLastPage = true
                        }
                        binding.pictureLayout.count.text =
                            String.format("%s (%d)", getString(R.string.my_pictures), dataBean.count)
                        val pictureCategoryList = dataBean.results
                        // result holds this page and, through the adapter's shared list or
                        // getMoreData, the pages loaded later, so search matches against them all.
                        result= dataBean.results!!
                        if (pictureCategoryList != null) {
                            initMyPictures(pictureCategoryList)
                        }

                    } else {
                        binding.pictureLayout.viewAnimater.setDisplayedChild(2)
                    }
                }
            }

            override fun onFailedResponse(errorBean: Any?) {
                binding.pictureLayout.viewAnimater.setDisplayedChild(2)


            }

            override fun onException(throwable: Throwable?) {
               binding.pictureLayout.viewAnimater?.displayedChild = 2
                throwable!!.printStackTrace()
                // ErrorHandler maps the throwable to a string resource id, which getString turns
                // into the toast text.
                RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable)))

            }
        })

    }

    fun filterClick() {

        dialog = Dialog(this, R.style.DialogTheme)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back and outside taps do not close the dialog; only the apply and close buttons dismiss
        // it.
        dialog?.setCancelable(false)
        dialog?.setContentView(R.layout.filter_dialog_layout)
        val applyButton = dialog!!.findViewById<Button>(R.id.apply_button)
        val recyclerView =
            dialog!!.findViewById<RecyclerView>(R.id.sort_list_recyclerView) as RecyclerView
        val close = dialog!!.findViewById<View>(R.id.cencel_dialog) as ImageView


        // A new FilterAdapter is created on every open, filled from ListUtils.geFilterList; item
        // taps go to itemFilter.
        filterAdapter = FilterAdapter(this@PictureActivity, this@PictureActivity)
        recyclerView.layoutManager = LinearLayoutManager(
            this@PictureActivity, RecyclerView.VERTICAL, false
        )
        recyclerView.adapter = filterAdapter
        filterAdapter?.addItem(ListUtils.geFilterList())
        // Apply only dismisses the dialog; no filtering is applied to the picture list here.
        applyButton.setOnClickListener {
            if (dialog != null) {
                dialog!!.dismiss()

            }
        }
        close.setOnClickListener {
            if (dialog != null) {
                dialog!!.dismiss()
            }
        }
        dialog?.show()

    }

    override fun itemFilter(data: Filter) {

    }

    private fun initMyPictures(list: ArrayList<ProfileListResponse.Result>) {
        // A new adapter is created for every call, so the list passed in fully replaces what was
        // shown.
        myPictureAdapter = MyPictureAdapter(this@PictureActivity)
        binding.pictureLayout.myPicturesRecyclerView.layoutManager =
            LinearLayoutManager(this@PictureActivity, RecyclerView.HORIZONTAL, false)
        binding.pictureLayout.myPicturesRecyclerView.adapter = myPictureAdapter
        myPictureAdapter?.addItem(list)
        binding.pictureLayout.viewAnimater.displayedChild = 1
        // Removing the old listeners stops repeated calls from stacking pagination listeners that
        // would each trigger getMoreData.
        binding.pictureLayout.myPicturesRecyclerView.clearOnScrollListeners()
        // The listener reads isLoading and isLastPage from the activity fields below, so
        // getMoreData's updates control when it fires again.
        binding.pictureLayout.myPicturesRecyclerView.addOnScrollListener(object : PaginationListener((binding.pictureLayout.myPicturesRecyclerView.layoutManager as LinearLayoutManager?)!!,20) {
            override fun loadMoreItems() {
                this@PictureActivity.isLoading = true
                getMoreData()
            }

            override fun isLastPage(): Boolean {
                return this@PictureActivity.isLastPage
            }

            override fun isLoading(): Boolean {
                return this@PictureActivity.isLoading
            }
        })
    }

    override fun onClick(v: View?) {

    }

    fun getMoreData() {
        // Runs only after isLastPage was set false, which happens only when nextPageUrl was set
        // from a non-empty link.
        RunStayApp.appInstance.api.getProfileMoreImageList(nextPageUrl!!)
            .enqueue(object : ServerCall<ProfileListResponse>("") {
                override fun onSuccessResponse(dataBean: ProfileListResponse?) {
                    if (dataBean != null) {
                        isLoading = false
                        if (dataBean.count!! > 0) {
                            if (dataBean.next != null && dataBean.next!!.isNotEmpty()) {
                                nextPageUrl = dataBean.next
                                isLastPage = false
                            } else {
                                isLastPage = true
                            }
                            val results = dataBean.results
                            if (results != null) {
                                val arrayList =
                                    myPictureAdapter?.pictureCategoryList
                                // If the adapter's list is a separate object from result, the new
                                // page is added to result as well, so search also covers loaded
                                // pages; if they are the same object, adding once is enough.
                                if (arrayList !== result) result.addAll(results)
                                arrayList?.addAll(results)
                                // Re-hands the grown list to the same adapter instead of
                                // rebuilding it, so the scroll position and listener stay in
                                // place.
                                myPictureAdapter?.addItem(arrayList)
                            }
                        }
                    }
                }

                override fun onFailedResponse(errorBean: Any?) {
                    // Clearing the flag lets the next scroll retry the same nextPageUrl.
                    isLoading = false
                }

                override fun onException(throwable: Throwable?) {
                    isLoading = false
                    throwable!!.printStackTrace()
                    RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable)))
                }
            })
    }
}
