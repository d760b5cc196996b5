/*
 * Shows the user's pictures in a horizontal list that loads further pages as the user scrolls. It
 * also opens a sort dialog from the host activity's filter icon. onViewCreated wires the icon and
 * requests the first page. On success that request records nextPageUrl and isLastPage, writes the
 * count label, and builds the list with a scroll listener. The listener reads isLastPage and
 * isLoading and calls getMoreData. getMoreData follows nextPageUrl, appends the results, and
 * clears isLoading whatever the outcome. The fragment must sit in a HomeActivity, because
 * onViewCreated casts its activity to that type.
 */
package com.velbebex.runorstay.ui.fragment.pictures

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velbebex.runorstay.R
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.databinding.FragmentPicturesBinding
import com.velbebex.runorstay.error.ErrorHandler
import com.velbebex.runorstay.model.Filter
import com.velbebex.runorstay.model.PaginationListener
import com.velbebex.runorstay.model.ProfileListResponse
import com.velbebex.runorstay.server.ServerCall
import com.velbebex.runorstay.ui.fragment.pictures.adapter.AllpicturesAdapter
import com.velbebex.runorstay.ui.fragment.pictures.adapter.FilterAdapter
import com.velbebex.runorstay.ui.fragment.pictures.adapter.MyPictureAdapter
import com.velbebex.runorstay.ui.home.HomeActivity
import com.velbebex.runorstay.utlis.ListUtils

class PicturesFragment : Fragment(), View.OnClickListener, FilterAdapter.OnItemClickListner {

    var myPictureAdapter: MyPictureAdapter? = null
    var binding: FragmentPicturesBinding? = null
    /**
     * Holds the link for the next page. It is set only when a response carries a non-empty next
     * value.
     */
    private var nextPageUrl: String? = null
    /**
     * Becomes true once a response arrives without a next link; the scroll listener reads it
     * through isLastPage().
     */
    private var isLastPage = false
    /**
     * Set in loadMoreItems and cleared in every getMoreData callback. The listener sees it as true
     * while a page request is outstanding.
     */
    private var isLoading = false
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPicturesBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as HomeActivity).binding.homeMainLayout.ivFilter.setOnClickListener { filterClick() }
        getProfileData()
    }

    private fun getProfileData() {
        RunStayApp.appInstance.api.getProfileImageList().enqueue(object : ServerCall<ProfileListResponse>("") {
            override fun onSuccessResponse(dataBean: ProfileListResponse?) {
                // The reply can arrive after the fragment is detached, when getString and
                // requireContext would throw.
                if (!isAdded) return
                if (dataBean != null) {
                    // Child 1 is shown for any non-null body. Child 2 is shown for a null body, a
                    // failure or an exception.
                    binding?.viewAnimater?.setDisplayedChild(1)
                    // A count of zero keeps child 1 but builds no list and sets no label. A
                    // missing count throws on the !!.
                    if (dataBean.count!! > 0) {
                        if (dataBean.next.isNullOrEmpty()) {
                            isLastPage = true
                        } else {
                            nextPageUrl = dataBean.next
                            isLastPage = false
                        }
                        binding?.count?.let {
                            // With a count of 12 the label reads as the my_pictures text followed
                            // by " (12)".
                            val string = String.format("%s (%d)", getString(R.string.my_pictures), dataBean.count)
                            it.text = string
                        }
                        dataBean.results?.let { initMyPictures(it) }
                    }
                } else {
                    binding?.viewAnimater?.setDisplayedChild(2)
                }
            }

            override fun onFailedResponse(errorBean: Any?) {
                // Returns early if the binding or its animator is gone.
                binding?.viewAnimater ?: return
                binding?.viewAnimater?.setDisplayedChild(2)
            }

            override fun onException(throwable: Throwable?) {
                if (!isAdded) return
                binding?.viewAnimater?.setDisplayedChild(2)
                throwable!!.printStackTrace()
                // ErrorHandler turns the throwable into a string resource id, which is shown as a
                // toast.
                RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable)))
            }
        })
    }

    /**
     * Builds a fresh dialog and FilterAdapter on each click. Because setCancelable(false) is set,
     * back presses and outside taps are ignored, and only the two buttons close it.
     */
    fun filterClick() {
        val dialog = Dialog(requireContext(), R.style.DialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.filter_dialog_layout)
        val applyButton = dialog.findViewById<View>(R.id.apply_button) as Button
        val rvSortList = dialog.findViewById<View>(R.id.sort_list_recyclerView) as RecyclerView
        val cencelDialog = dialog.findViewById<View>(R.id.cencel_dialog) as ImageView
        filterAdapter = FilterAdapter(requireContext(), this)
        rvSortList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        rvSortList.adapter = filterAdapter
        filterAdapter!!.addItem(ListUtils.geFilterList())
        // Apply only closes the dialog. Row taps reach this fragment through itemFilter, since the
        // fragment is passed to the adapter as its listener.
        applyButton.setOnClickListener { dialog.dismiss() }
        cencelDialog.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    var allPicturesCategoryAdapater: AllpicturesAdapter? = null
    private var filterAdapter: FilterAdapter? = null
    override fun onClick(v: View?) {
        when (v?.id) {
        }
    }

    override fun itemFilter(data: Filter) {
    }

    /**
     * Called only from the first-page success. It creates a new adapter and layout manager each
     * time and attaches the pagination listener to the same layout manager.
     */
    private fun initMyPictures(list: ArrayList<ProfileListResponse.Result>) {
        myPictureAdapter = MyPictureAdapter(requireContext())
        val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding!!.myPicturesRecyclerView.layoutManager = linearLayoutManager
        binding!!.myPicturesRecyclerView.adapter = myPictureAdapter
        myPictureAdapter!!.addItem(list)
        binding?.myPicturesRecyclerView?.addOnScrollListener(object : PaginationListener(linearLayoutManager, 20) {
            override fun loadMoreItems() {
                // Set before the request so that further scroll events see a load in progress.
                isLoading = true
                getMoreData()
            }

            override fun isLastPage(): Boolean {
                return isLastPage
            }

            override fun isLoading(): Boolean {
                return isLoading
            }
        })
    }

    fun getMoreData() {
        // If the first page had a next link, nextPageUrl is set. If it had none, isLastPage is
        // true, and the listener reads that through isLastPage().
        RunStayApp.appInstance.api.getProfileMoreImageList(this.nextPageUrl!!).enqueue(object : ServerCall<ProfileListResponse>("") {
            override fun onSuccessResponse(dataBean: ProfileListResponse?) {
                // Cleared first so the next page can be requested even if the body turns out
                // empty.
                isLoading = false
                if (dataBean != null) {
                    if (dataBean.count!! > 0) {
                        if (dataBean.next.isNullOrEmpty()) {
                            isLastPage = true
                        } else {
                            nextPageUrl = dataBean.next
                            isLastPage = false
                        }
                        dataBean.results?.let {
                            // New results are appended to the adapter's own list. That grown list
                            // is then passed back to addItem.
                            myPictureAdapter?.pictureCategoryList?.addAll(it)
                            myPictureAdapter?.addItem(myPictureAdapter?.pictureCategoryList)
                        }
                    }
                }
            }

            override fun onFailedResponse(errorBean: Any?) {
                // Clearing the flag lets a later scroll retry the same nextPageUrl.
                isLoading = false
            }

            override fun onException(throwable: Throwable?) {
                // Same reset as on failure. The page link is left unchanged, so the next load asks
                // for the same page again.
                isLoading = false
                throwable!!.printStackTrace()
                RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable)))
            }
        })
    }
}
