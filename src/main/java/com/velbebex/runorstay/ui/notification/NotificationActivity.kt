/*
 * Shows a list of notifications with pull-to-refresh and paged loading. onCreate builds the
 * RecyclerView first, because the scroll listener that loadPagination installs needs the
 * LinearLayoutManager that initRecyclerView creates. It then loads the first page through
 * notificationResponse, which also switches the view animator between its loading, list and empty
 * children. Later pages come from getMoreData, which follows the nextUrl saved from the previous
 * reply and appends to the adapter's list. The isLoading and isLastPage fields are shared by the
 * request callbacks and the scroll listener, which reads them through its overrides.
 */
package com.velbebex.runorstay.ui.notification

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.velbebex.runorstay.R
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.databinding.ActivityNotificationBinding
import com.velbebex.runorstay.error.ErrorHandler
import com.velbebex.runorstay.model.InitResponse
import com.velbebex.runorstay.model.NotificationResponse
import com.velbebex.runorstay.model.PaginationListener
import com.velbebex.runorstay.model.errorparams.CommonErrorBean
import com.velbebex.runorstay.server.ServerCall
import com.velbebex.runorstay.ui.notification.adapter.NotificationAdapter

class NotificationActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var binding: ActivityNotificationBinding
    var adapter: NotificationAdapter? = null
    var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Set when a reply has no next link, and passed to the scroll listener through its
     * isLastPage() override.
     */
    private var isLastPage = false
    /**
     * Link to the following page, taken from the latest reply's next field; it keeps its old value
     * when a reply has none.
     */
    private var nextUrl = ""
    /**
     * True from loadMoreItems until one of getMoreData's three callbacks runs.
     */
    private var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initRecyclerView()
        notificationResponse()
        binding.arrowBack.setOnClickListener(this)
        // Must run after initRecyclerView, which assigns the linearLayoutManager that
        // loadPagination dereferences with !!.
        loadPagination()
        // A refresh reloads the first page and replaces the adapter list through setList; the
        // swipe spinner is hidden at once while the animator shows child 0 until the reply
        // arrives.
        binding.swiperefresh.setOnRefreshListener {
            notificationResponse()
            binding.swiperefresh.isRefreshing = false
        }
        initApi()
    }

    private fun initApi() {

        // The counts come from the first element of the init reply; a null list gives null counts,
        // and get(0) needs at least one element.
        RunStayApp.appInstance.getInfoApi().init().enqueue(object : ServerCall<List<InitResponse.InitResponseItem>>("") {
            override fun onSuccessResponse(dataBean: List<InitResponse.InitResponseItem>?) {
                val userId = RunStayApp.appInstance.getUserLoginData()?.id
                val notificationCount = dataBean?.get(0)?.notificationCount
                val messageCount = dataBean?.get(0)?.messagesCount
                Log.e("NOTIFICATION_COUNT___", "onSuccessResponse: $notificationCount")
            }

            override fun onException(throwable: Throwable?) {

            }

            override fun onFailedResponse(errorBean: Any?) {

            }

        })
    }

    private fun initRecyclerView() {
        linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.notificationRecyclerView.layoutManager = linearLayoutManager
        binding.notificationRecyclerView.adapter = NotificationAdapter(this).also { adapter = it }
        val dividerItemDecoration = DividerItemDecoration(
            this, DividerItemDecoration.VERTICAL
        )
        ContextCompat.getDrawable(this, R.drawable.divider)?.apply {
            dividerItemDecoration.setDrawable(this)
        }
        binding.notificationRecyclerView.addItemDecoration(dividerItemDecoration)
    }

    private fun notificationResponse() {
        // Child 0 stays up until a callback picks child 1 for items or child 2 for a zero count, a
        // null body, an exception or a failed response.
        binding.viewAnimater.displayedChild = 0
        RunStayApp.appInstance.api.getNotificationList().enqueue(object : ServerCall<NotificationResponse>("") {

            override fun onSuccessResponse(dataBean: NotificationResponse?) {
                if (dataBean != null) {
                    val nextUrl = dataBean.next
                    // Example: a next of null or empty sets isLastPage and leaves nextUrl
                    // unchanged, while any other value clears isLastPage and is stored for
                    // getMoreData.
                    if (nextUrl.isNullOrEmpty()) {
                        isLastPage = true
                    } else {
                        isLastPage = false
                        this@NotificationActivity.nextUrl = nextUrl
                    }
                    // count is asserted non-null with !! and decides which animator child is
                    // shown.
                    if (dataBean.count!! > 0) {
                        binding.viewAnimater.displayedChild = 1
                        adapter?.setList(dataBean.results)
                    } else {
                        binding.viewAnimater.displayedChild = 2
                    }
                } else {
                    binding.viewAnimater.displayedChild = 2
                }
            }

            override fun onException(throwable: Throwable?) {
                binding.viewAnimater.displayedChild = 2
            }

            override fun onFailedResponse(errorBean: Any?) {
                binding.viewAnimater.displayedChild = 2
                // The raw error object is read as JSON through its toString, parsed into
                // CommonErrorBean, then serialized back to a JSON string for
                // ErrorHandler.handleMapError.
                val commonErrorBean: CommonErrorBean =
                    Gson().fromJson<CommonErrorBean>(errorBean.toString(), CommonErrorBean::class.java)
                val data = Gson().toJson(commonErrorBean)
                ErrorHandler.handleMapError(data)
            }

        })
    }

    private fun loadPagination() {

        binding.notificationRecyclerView.addOnScrollListener(object :
            PaginationListener(linearLayoutManager!!, 20) {
            override fun loadMoreItems() {
                // Set before the request starts, so isLoading() reports true until getMoreData's
                // callback clears it.
                isLoading = true
                binding.moreProgress.progress.visibility = View.VISIBLE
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

    private fun getMoreData() {
        // Requests the stored nextUrl; each callback clears isLoading and hides the footer
        // progress, so another page can be requested after a failure too.
        RunStayApp.appInstance.api.getNextNotificationList(nextUrl).enqueue(object : ServerCall<NotificationResponse>("") {

            override fun onSuccessResponse(dataBean: NotificationResponse?) {
                isLoading = false
                binding.moreProgress.progress.visibility = View.GONE
                if (dataBean != null) {
                    val nextUrl = dataBean.next
                    // Unlike the first-page load, a non-empty next here never sets isLastPage back
                    // to false.
                    if (nextUrl.isNullOrEmpty()) {
                        isLastPage = true
                    } else {
                        this@NotificationActivity.nextUrl = nextUrl
                    }
                    if (dataBean.count!! > 0) {
                        binding.viewAnimater.displayedChild = 1
                        // Appends to the adapter's own list, the same object that the last
                        // first-page load passed to setList; nothing is added while that list is
                        // null, but notifyDataSetChanged still runs.
                        adapter?.notificationList?.apply {
                            this.addAll(dataBean.results!!)
                        }
                        adapter?.notifyDataSetChanged()
                    }

                }
            }

            override fun onException(throwable: Throwable?) {
                isLoading = false
                binding.moreProgress.progress.visibility = View.GONE
            }

            override fun onFailedResponse(errorBean: Any?) {
                isLoading = false
                binding.moreProgress.progress.visibility = View.GONE
            }

        })
    }

    /**
     * Only the back arrow is registered with this listener.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.arrow_back -> onBackPressed()
        }
    }

    private fun setBadge(list: List<InitResponse.InitResponseItem>?) {
    }
}
