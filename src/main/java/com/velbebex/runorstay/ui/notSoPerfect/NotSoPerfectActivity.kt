/*
 * Shows a searchable, paged list of items loaded from the API, lets the user check items, and
 * returns the chosen titles, ids and item objects to the calling activity as a result. onCreate
 * builds the adapter, requests the first page, wires search and clicks, then adds a scroll
 * listener that fetches later pages from nextUrl. Every loaded item is kept in list, which the
 * search box either restores in full or filters into a fresh adapter. isLoading and isLastPage are
 * shared by the network callbacks, the search code and the scroll listener, and onItemCheck keeps
 * the three selection lists in step.
 */
package com.velbebex.runorstay.ui.notSoPerfect

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velbebex.runorstay.R
import com.velbebex.runorstay.adapter.NotPerfectListAdapter
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.databinding.ActivityNotSoPerfectBinding
import com.velbebex.runorstay.error.ErrorHandler
import com.velbebex.runorstay.model.CommonNotSoPerfect
import com.velbebex.runorstay.model.NotSoPerfectResponse
import com.velbebex.runorstay.model.PaginationListener
import com.velbebex.runorstay.server.ServerCall
import com.velbebex.runorstay.utlis.LogX
import com.sinch.gson.Gson
import java.util.Locale

class NotSoPerfectActivity : AppCompatActivity(), NotPerfectListAdapter.OnItemCheckListeners,
    View.OnClickListener {

    lateinit var binding: ActivityNotSoPerfectBinding
    private lateinit var TAG: String
    var linearLayoutManage: LinearLayoutManager? = null
    private lateinit var notPerfectListAdapter: NotPerfectListAdapter
    /**
     * Holds every item from every page loaded so far; it is the source for both the filtered view
     * and the full list shown when the search box is emptied.
     */
    private var list: ArrayList<CommonNotSoPerfect> = java.util.ArrayList()
    /**
     * selectedTag, selectedList and selectedListId are filled and emptied together by onItemCheck
     * and sent back as result extras.
     */
    private var selectedTag: ArrayList<CommonNotSoPerfect> = java.util.ArrayList()
    var selectedList = ArrayList<String>()
    var selectedListId = ArrayList<Int>()
    /**
     * An empty value marks that there is no further page; getMoreData passes it to the API
     * unchanged.
     */
    private var nextUrl: String = ""
    /**
     * Read by the scroll listener through isLoading(); setItems, addItems and the failure
     * callbacks of getMoreData set it back to false.
     */
    private var isLoading = false
    private var isLastPage = false
    private var userData: Int? = null

    init {
        TAG = NotSoPerfectActivity::class.java.simpleName
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNotSoPerfectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initAdapter()
        getData()
        initSearch()
        binding.buttonAddNotSoPerfect.setOnClickListener(this)
        binding.arrowBack.setOnClickListener(this)
        // Must run after initAdapter, because it dereferences linearLayoutManage with !!, and
        // initAdapter assigns it.
        loadPagination()
    }

    private fun initAdapter() {

        linearLayoutManage = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        binding.notPerfectListRecyclerview.layoutManager = linearLayoutManage

        notPerfectListAdapter = NotPerfectListAdapter(applicationContext, this)
        binding.notPerfectListRecyclerview.adapter = notPerfectListAdapter

    }

    private fun loadPagination() {
        binding.notPerfectListRecyclerview.addOnScrollListener(object :
            PaginationListener(linearLayoutManage!!, 20) {
            override fun loadMoreItems() {
                // Set before the request is sent, so isLoading() already returns true while that
                // request is still in flight.
                this@NotSoPerfectActivity.isLoading = true
                getMoreData()
            }

            override fun isLastPage(): Boolean {
                return this@NotSoPerfectActivity.isLastPage
            }

            override fun isLoading(): Boolean {
                return this@NotSoPerfectActivity.isLoading

            }
        })
    }

    private fun getData() {
        RunStayApp.getAppInstance().api.getNotSoperfectList().enqueue(

            object : ServerCall<NotSoPerfectResponse>("") {
                override fun onSuccessResponse(dataBean: NotSoPerfectResponse?) {

                    // A null body returns early and leaves viewAnimator on whichever child it was
                    // already showing.
                    dataBean ?: return

                    binding.viewAnimator.displayedChild = 1

                    nextUrl = dataBean.next.orEmpty()
                    // For example, a null next becomes "" through orEmpty, so isLastPage becomes
                    // true and no further page will be requested.
                    isLastPage = nextUrl.isEmpty()

                    dataBean.let {
                        val results: ArrayList<CommonNotSoPerfect>? = it.results
                        if (results != null && results.size > 0) {
                            // The first page goes both into the master list and into the adapter,
                            // where setItems replaces the adapter's contents.
                            list.addAll(results)
                            setItems(results)
                        } else {
                            // An empty or null first page also counts as the last page.
                            isLastPage = true
                        }
                    }

                }

                override fun onException(throwable: Throwable?) {

                    RunStayApp.getAppInstance()
                        .showToast(getString(ErrorHandler.handleError(throwable!!)))
                    // An exception switches viewAnimator to child 2 and shows a toast; a failed
                    // response, below, switches to child 2 without a toast.
                    binding.viewAnimator.displayedChild = 2

                }

                override fun onFailedResponse(errorBean: Any?) {
                    binding.viewAnimator.displayedChild = 2
                    ErrorHandler.handleMapError(errorBean.toString())
                }

            }

        )
    }

    private fun getMoreData() {
        RunStayApp.getAppInstance().api.getMoreNotSoperfectList(nextUrl)
            .enqueue(object : ServerCall<NotSoPerfectResponse>("") {
                override fun onSuccessResponse(dataBean: NotSoPerfectResponse?) {

                    dataBean?.let {
                        // Appends to the master list before the emptiness check; orEmpty turns
                        // null results into nothing added.
                        list.addAll(it.results.orEmpty())

                        nextUrl = it.next.orEmpty()
                        isLastPage = nextUrl.isEmpty()

                        it.results.let {
                            if (it != null && it.isNotEmpty()) {
                                addItems(it)
                            } else {
                                // isLoading is cleared here because addItems, which would
                                // otherwise clear it, is not called for an empty page.
                                isLastPage = true
                                isLoading = false
                            }
                        }

                    }

                }

                override fun onException(throwable: Throwable?) {
                    isLoading = false
                    RunStayApp.getAppInstance()
                        .showToast(getString(ErrorHandler.handleError(throwable!!)))
                }

                override fun onFailedResponse(errorBean: Any?) {
                    // Clearing the flag makes isLoading() report false again after a failed page
                    // request.
                    isLoading = false
                }

            })


    }

    private fun initSearch() {
        binding.searchNotPerfectItem.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Clearing the query restores the full list into the current adapter and, through
                // setItems, clears isLoading.
                if (s.toString().isEmpty()) {
                    setItems(list)
                } else {
                    filter(s.toString())
                }

            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun setFilterAdapter(list: ArrayList<CommonNotSoPerfect>) {
        // While a filtered list is shown, isLoading stays true, and the scroll listener sees this
        // through isLoading(). It is cleared again only when setItems or addItems runs.
        isLoading = true

        // Each filter pass installs a new adapter, so checked state is reapplied from the saved
        // title list through setDefaultSelected.
        notPerfectListAdapter = NotPerfectListAdapter(applicationContext, this)
        binding.notPerfectListRecyclerview.adapter = notPerfectListAdapter
        notPerfectListAdapter.addItems(list)

        Log.e(TAG, "setFilterAdapter: ${Gson().toJson(selectedList)}")

        notPerfectListAdapter.setDefaultSelected(selectedList)
    }


    /**
     * Appends a page to the adapter, unlike setItems, which replaces the adapter's contents.
     */
    private fun addItems(list: ArrayList<CommonNotSoPerfect>) {
        isLoading = false
        notPerfectListAdapter.addItems(list)
    }

    private fun setItems(list: ArrayList<CommonNotSoPerfect>) {
        isLoading = false
        notPerfectListAdapter.setItems(list)

    }

    /**
     * Does a case-insensitive substring match on title using the default locale; for example,
     * "run" matches "Morning Run". The search looks only at the items already in list.
     */
    private fun filter(text: String) {
        //new array list that will hold the filtered data
        val filteredNames = java.util.ArrayList<CommonNotSoPerfect>()

        //looping through existing elements
        for (s in list) {
            //if the existing elements contains the search input
            if (s.title!!.lowercase(Locale.getDefault())
                    .contains(text.lowercase(Locale.getDefault()))
            ) {
                //adding the element to filtered list
                filteredNames.add(s)
            }
        }

        //showing the filtered list in a fresh adapter

        LogX.E(filteredNames.size.toString())
        setFilterAdapter(filteredNames)


    }

    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.button_add_not_so_perfect -> {

                // The count comes from the adapter's selectedId, not from selectedList. size > 3
                // means at least four items: with three selected, the toast is shown and the
                // activity stays open.
                val size = notPerfectListAdapter.selectedId!!.size
                if (size > 3) {

                    val intent = Intent()
                    // The caller receives these three extras together with RESULT_OK.
                    intent.putExtra("SelectedList", selectedList)
                    intent.putExtra("SelectedListId", selectedListId)
                    intent.putExtra("SelectedTag", selectedTag)
                    setResult(Activity.RESULT_OK, intent)
                    finish()

                    Log.e("The_Wolf", ">>>" + selectedTag.size)
                } else {

                    Toast.makeText(this, "Please select More Than 3 items!", Toast.LENGTH_SHORT)
                        .show()
                }

            }

            R.id.arrow_back -> {
                onBackPressed()
            }

        }

    }

    /**
     * Called by the adapter when an item's check state changes. A checked item is appended to all
     * three lists. An unchecked item is removed only if its title is present: the first matching
     * title and id are removed, and every tag with the same id is removed.
     */
    override fun onItemCheck(data: CommonNotSoPerfect) {
        if (data.checked) {

            selectedList.add(data.title.toString())
            selectedListId.add(data.id!!)
            selectedTag.add(data)

        } else {
            if (selectedList.contains(data.title.toString())) {
                selectedList.remove(data.title.toString())
                data.id?.let { selectedListId.remove(it) }
                selectedTag.removeAll { it.id == data.id }
            }
        }
        selectedList.distinct()
    }


}
