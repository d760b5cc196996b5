/*
 * Lists featured posts with paged loading and lets the user request featuring for their own post.
 * onCreate sets up the layout manager and adapter, loads the first page, then attaches a scroll
 * listener. The listener calls getMoreFeaturedData with the next-page address saved from the
 * previous response. isLoading and isLastPage are shared between the requests and the listener to
 * stop overlapping or needless loads. Results from both paths are appended through
 * setFeaturedAdapter. The get-featured button opens a confirm dialog; a failed request falls
 * through to a low-credit dialog that links to the store.
 */
package com.velbebex.runorstay.ui.feature

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velbebex.runorstay.R
import com.velbebex.runorstay.adapter.FeaturedAdapter
import com.velbebex.runorstay.app.BaseActivity
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.databinding.ActivityFeaturePostBinding
import com.velbebex.runorstay.error.ErrorHandler
import com.velbebex.runorstay.model.FeaturedListResponse
import com.velbebex.runorstay.model.GetFeaturedResponse
import com.velbebex.runorstay.model.PaginationListener
import com.velbebex.runorstay.server.ServerCall
import com.velbebex.runorstay.ui.dateDoughStore.DateDoughStoreActivity
import com.velbebex.runorstay.utlis.Extra

class FeaturePostActivity : BaseActivity() {
    lateinit var binding: ActivityFeaturePostBinding
    private var adapter: FeaturePostAdapter? = null
    var linearLayoutManager: LinearLayoutManager? = null
    var feturedListAdapter: FeaturedAdapter? = null
    /**
     * True from the moment a next-page request starts until it succeeds, fails or throws.
     */
    var isLoading: Boolean = false
    /**
     * Set once a response has no next link, or the first page returns no results; the scroll
     * listener reads it through isLastPage().
     */
    var isLastPage: Boolean = false
    var nextPageUrl: String? = null
    /**
     * Holds the full next-page address from the latest response; it stays empty until a page with
     * a next link arrives.
     */
    private var nextUrl: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeaturePostBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before loadFeaturedPagination, which passes linearLayoutManager with !! and
        // would throw if it were still null.
        initFeaturedAdapter()
        loadFeaturedList()
        loadFeaturedPagination()

        binding.backBtn.setOnClickListener {
            onBackPressed()
        }
        binding.imgGetFeatured.setOnClickListener {
            // Passes the logged-in user's id; the !! throws if there is no login data or no id.
            getFeaturedDialog(RunStayApp.appInstance.userLoginData?.id!!)
        }
        // The request is asynchronous, so the spinner is hidden right away rather than when the
        // data arrives.
        binding.swipeRefreshLayout.setOnRefreshListener {
            loadFeaturedList()
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun loadFeaturedPagination() {
        binding.featuredRecycler.addOnScrollListener(object :
            PaginationListener(linearLayoutManager!!, 20) {
            override fun loadMoreItems() {
                // Set before the request so the listener does not start another load while one is
                // pending; it is cleared when the request completes.
                isLoading = true
                getMoreFeaturedData()
            }

            override fun isLastPage(): Boolean {
                return isLastPage
            }

            override fun isLoading(): Boolean {
                return isLoading
            }
        })
    }

    private fun getMoreFeaturedData() {
        // Uses the stored nextUrl as a complete address rather than a page number.
        RunStayApp.appInstance.api.getMoreFeaturedList(nextUrl).enqueue(
            object : ServerCall<FeaturedListResponse>("") {
                override fun onSuccessResponse(dataBean: FeaturedListResponse?) {
                    // The flag is cleared on every outcome so the listener can trigger another
                    // load later.
                    isLoading = false
                    if (dataBean != null) {
                        dataBean.next.let {
                            // A null or empty next marks the end and keeps the previous nextUrl;
                            // otherwise the new link replaces it for the following scroll.
                            if (it.isNullOrEmpty()) {
                                isLastPage = true
                            } else {
                                nextUrl = it
                                Log.e("Next url", nextUrl)
                            }
                        }
                        dataBean.results.let {
                            // An empty page adds nothing; unlike the first-page load, it does not
                            // set isLastPage.
                            if (it != null && it.isNotEmpty()) {
                                setFeaturedAdapter(it)
                            }
                        }
                    }
                }

                override fun onFailedResponse(errorBean: Any?) {
                    isLoading = false
                    errorBean.toString()
                }

                override fun onException(throwable: Throwable?) {
                    isLoading = false
                    RunStayApp.appInstance.showToast(
                        getString(ErrorHandler.handleError(throwable!!))
                    )
                }
            }
        )
    }

    private fun initFeaturedAdapter() {
        linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.featuredRecycler.layoutManager = linearLayoutManager
        feturedListAdapter = FeaturedAdapter(this)
        binding.featuredRecycler.adapter = feturedListAdapter
    }

    private fun loadFeaturedList() {
        RunStayApp.appInstance.api.featuredList().enqueue(
            object : ServerCall<FeaturedListResponse>("") {
                override fun onSuccessResponse(dataBean: FeaturedListResponse?) {
                    if (dataBean != null) {
                        // Child 1 is the list and child 2 is the empty/error view. A count of 0
                        // shows child 2 with the no-posts message. A count of 5 with no next link
                        // sets isLastPage and appends the 5 results.
                        binding.viewAnimator.displayedChild = 1
                        dataBean.count.let {
                            if (it == 0) {
                                binding.viewAnimator.displayedChild = 2
                                binding.noDataFound.message.text = getString(R.string.no_data_post)
                            } else {
                                dataBean.next.let {
                                    if (it.isNullOrEmpty()) {
                                        isLastPage = true
                                    } else {
                                        // Resets to false explicitly so that a refresh re-enables
                                        // paging after an earlier load reached the end.
                                        isLastPage = false
                                        nextUrl = it
                                    }
                                }
                                if (dataBean.results != null && dataBean.results!!.size > 0) {
                                    setFeaturedAdapter(dataBean.results!!)
                                } else {
                                    // A non-zero count with no results in the page is treated as
                                    // the end of the list.
                                    isLastPage = true
                                }
                            }
                        }
                    }
                }

                override fun onFailedResponse(errorBean: Any?) {
                    // Any failed response switches to the empty view without setting its message
                    // here.
                    binding.viewAnimator.displayedChild = 2
                }

                override fun onException(throwable: Throwable?) {
                    throwable!!.printStackTrace()
                    binding.viewAnimator.displayedChild = 2
                    RunStayApp.appInstance.showToast(
                        getString(ErrorHandler.handleError(throwable))
                    )
                }
            }
        )
    }

    private fun setFeaturedAdapter(result: ArrayList<FeaturedListResponse.Result>) {
        feturedListAdapter?.addItems(result)
    }

    /**
     * Builds a borderless dialog with a transparent background; the request is sent only when its
     * button is clicked.
     */
    private fun getFeaturedDialog(post: Int) {
        val dialog = Dialog(this, R.style.DialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.get_features_dialog_layout)
        val buttonGetFeature = dialog.findViewById<Button>(R.id.get_feature_button)
        buttonGetFeature.setOnClickListener {
            showProgress()
            RunStayApp.appInstance.api.getFeatured(post)
                .enqueue(
                    object : ServerCall<GetFeaturedResponse>("") {
                        // Every outcome hides the progress indicator and dismisses the dialog
                        // before doing anything else.
                        override fun onSuccessResponse(dataBean: GetFeaturedResponse?) {
                            hideProgress()
                            dialog.dismiss()
                            if (dataBean != null) {
                                // Showing the server message is wrapped so that an exception there
                                // is logged rather than thrown out of the callback.
                                try {
                                    Extra.Toast(this@FeaturePostActivity, dataBean.message, 1)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    Log.e("feature", "onSuccessResponse: ", e)
                                }
                            }
                        }

                        override fun onFailedResponse(errorBean: Any?) {
                            hideProgress()
                            dialog.dismiss()
                            // Every failed response opens the low-credit dialog, whatever the
                            // error body holds.
                            lowCreditDialog()
                        }

                        override fun onException(throwable: Throwable?) {
                            hideProgress()
                            dialog.dismiss()
                            RunStayApp.appInstance.showToast(
                                getString(ErrorHandler.handleError(throwable!!))
                            )
                        }
                    }
                )
        }
        dialog.show()
    }

    /**
     * The store button opens DateDoughStoreActivity and closes the dialog; the cancel button only
     * closes it.
     */
    fun lowCreditDialog() {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.low_date_dough_dailog_layout, null, false)
        val dialogBuilder = MaterialAlertDialogBuilder(this, R.style.DialogTheme)
            .setView(dialogView)
        val alertDialog = dialogBuilder.create()
        dialogView.findViewById<View>(R.id.go_to_store_button).setOnClickListener {
            startActivity(Intent(this, DateDoughStoreActivity::class.java))
            alertDialog.dismiss()
        }
        dialogView.findViewById<View>(R.id.cancel_button).setOnClickListener {
            alertDialog.dismiss()
        }
        // The transparent window background lets the inflated layout's own shape show through.
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
    }
}
