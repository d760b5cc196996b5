/*
 * Shows the pending stay requests fetched from the server and lets the user filter them by name,
 * accept them or delete them. initRequestList loads the list into result and builds a fresh
 * StayRequestAdapter. The adapter calls back onAcceptRequest or onDeleteRequest with the row's
 * list and position. The matching network call then removes that row locally and decrements
 * totalRequest. Search filters result into friendList without a network call, while empty search
 * text reloads from the server. viewAnimator child 0 shows while loading, child 1 after a
 * successful response, and child 2 for no requests, no matches or a failure.
 */
package com.velbebex.runorstay.ui.stayRequest

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.velbebex.runorstay.R
import com.velbebex.runorstay.app.BaseActivity
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.databinding.ActivityStayRequestBinding
import com.velbebex.runorstay.error.ErrorHandler
import com.velbebex.runorstay.model.FriendRequestAcceptResponse
import com.velbebex.runorstay.model.FriendRequestListResponse
import com.velbebex.runorstay.model.FriendRequestListResponse.Result
import com.velbebex.runorstay.model.errorparams.FriendRequestAcceptErrorResponse
import com.velbebex.runorstay.model.errorparams.LikeErrorResponse
import com.velbebex.runorstay.model.params.FriendRequestAcceptParam
import com.velbebex.runorstay.server.ServerCall
import com.velbebex.runorstay.ui.stayRequest.adapter.StayRequestAdapter
import com.velbebex.runorstay.utlis.LogX
import com.velbebex.runorstay.utlis.Utility
import com.velbebex.runorstay.utlis.ValidationUtils

import java.util.ArrayList
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as the adapter's item listener for accept and delete, and as the click listener for the
 * back, search and search-cancel views.
 */
class StayRequestActivity : BaseActivity(), StayRequestAdapter.OnItemClickListner,View.OnClickListener {

    lateinit var binding : ActivityStayRequestBinding
    /**
     * Replaced by a new instance each time initFriendRequestAdapter runs, so notify calls always
     * reach the adapter currently on screen.
     */
    var friendRequestAdapter : StayRequestAdapter? =null
    /**
     * Request count from the last successful load, shown in the header as "(n)" and decremented by
     * one on each accepted or deleted request.
     */
    var totalRequest:Int? = null
    /**
     * Full list from the last load; search filters it, and cancelling the search shows it again.
     */
    var result:ArrayList<Result> = ArrayList()
    /**
     * Holds the matches of the current search; it is cleared and refilled on every non-empty text
     * change.
     */
    var friendList:ArrayList<Result> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStayRequestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initRequestList()
        if ( result != null){
            initSearch()
        }
        // The spinner is stopped at once, because initRequestList shows its own loading child in
        // the view animator.
        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.swipeRefreshLayout.isRefreshing = false
            initRequestList()
        }

        binding.arrowBack.setOnClickListener(this)
        binding.searchIcon.setOnClickListener(this)
        binding.ivSearchCancel.setOnClickListener(this)
    }

    private fun initSearch() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty text fetches the list again from the server instead of reusing result.
                if (ValidationUtils.isEmptyFiled(text.toString())) {
                    initRequestList()
                } else {
                    friendList.clear()
                    if ( result!= null){
                        for (i in result){
                            val name = i.profile?.name
                            if ( text != null ) {
                                // Matching is a case-insensitive substring test with Locale.ROOT,
                                // so typing "an" keeps a profile named "Anna".
                                if (name!!.lowercase(Locale.ROOT).contains(text.toString().lowercase(Locale.ROOT))){
                                    friendList.add(i)
                                }
                            }
                        }
                        // Each keystroke with matches builds a new adapter from friendList, so
                        // accept and delete callbacks then work on the filtered list.
                        if (friendList.size > 0) {
                            initFriendRequestAdapter(friendList)
                        } else {
                            binding.viewAnimator.displayedChild = 2
                        }
                    }

                }
            }
            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    private fun initRequestList() {
        // Child 0 stays visible until one of the three callbacks switches it.
        binding.viewAnimator.displayedChild = 0
        RunStayApp.appInstance.api.getFriendRequestList().enqueue(object :
            ServerCall<FriendRequestListResponse>("") {
            override fun onSuccessResponse(dataBean: FriendRequestListResponse?) {
                if (dataBean != null) {
                    binding.viewAnimator.displayedChild = 1
                    // A null count makes this comparison true as well, so only an explicit zero
                    // takes the empty branch.
                    if (dataBean.count?.toInt() != 0){
                        totalRequest = dataBean.count
                        initFriendRequestAdapter(dataBean.results)
                        // result must hold the loaded list before any search runs, because the
                        // watcher filters only this field.
                        result = dataBean.results!!
                        binding.requeastTotal.text = "("+""+totalRequest+")"
                    } else{
                        // Resetting result keeps an old list from showing up in later searches or
                        // when the search is cancelled.
                        result = ArrayList()
                        binding.requeastTotal.text = " "
                        binding.viewAnimator.displayedChild = 2
                    }

                }
            }

            override fun onFailedResponse(errorBean: Any?) {
                // The error body is parsed into a typed response and then turned back into JSON,
                // because ErrorHandler.handleMapError takes the JSON string.
                val errorResponse = Gson().fromJson(
                    errorBean.toString(),
                    LikeErrorResponse::class.java
                )
                val error = Gson().toJson(errorResponse)
                ErrorHandler.handleMapError(error)
                binding.viewAnimator.displayedChild = 2
            }
            override fun onException(throwable: Throwable?) {
                RunStayApp.appInstance.showToast(
                    getString(ErrorHandler.handleError(throwable!!))
                )
                binding.viewAnimator.displayedChild = 2
            }
        })

    }

    /**
     * Sets a fresh layout manager and adapter on each call and hands the given list to addItem,
     * which discards any earlier adapter state.
     */
    private fun initFriendRequestAdapter(results:ArrayList<Result>?) {
        friendRequestAdapter = StayRequestAdapter(this, this)
        binding.stayRequestRecyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.stayRequestRecyclerView.adapter = friendRequestAdapter
        friendRequestAdapter!!.addItem(results)
    }

    /**
     * The accept call is made with the profile's user id, while the list and position are kept for
     * the local removal once the server responds.
     */
    override fun onAcceptRequest(data: Result,
                                 requestList: ArrayList<Result>,
                                 adapterPosition: Int) {
        postRequest(
            data.profile?.user,
            adapterPosition,
            requestList
        )
    }

    private fun postRequest(user: Int?, adapterPosition: Int, requestList: ArrayList<Result>) {
        // The accept body carries true; progress is shown here and hidden in every callback so the
        // indicator never stays on.
        val request = FriendRequestAcceptParam(true)
        showProgress()
        val api = RunStayApp.appInstance.api
        val call = api.getFriendRequestAccept(user!!,request)
        call.enqueue(object :
            ServerCall<FriendRequestAcceptResponse>(request.toString()) {
            override fun onSuccessResponse(dataBean: FriendRequestAcceptResponse?) {
                hideProgress()
                if (dataBean != null) {
                    totalRequest = totalRequest!! - 1
                    binding.requeastTotal.text = "("+""+totalRequest+")"
                    // With a filtered list on screen, the same entry is also taken out of result
                    // so a cancelled search does not bring it back.
                    val removed = requestList.removeAt(adapterPosition)
                    if (requestList !== result) result.remove(removed)
                    friendRequestAdapter?.notifyItemRemoved(adapterPosition)
                    // Rebinds the rows after the removed one so their positions stay correct; for
                    // example, removing position 1 from five rows leaves four and rebinds
                    // positions 1 to 3.
                    friendRequestAdapter?.notifyItemRangeChanged(adapterPosition, requestList.size)

                    Toast.makeText(applicationContext, "You accepted their Stay request! Send them a message & say hello", Toast.LENGTH_LONG).show()
                    LogX.E("Friend Request Accept")
                }
            }
            override fun onFailedResponse(errorBean: Any?) {
                hideProgress()
                val friendRequestAcceptErrorResponse:FriendRequestAcceptErrorResponse = Gson().fromJson(errorBean.toString(),FriendRequestAcceptErrorResponse::class.java)
                val error = Gson().toJson(friendRequestAcceptErrorResponse)
                ErrorHandler.handleMapError(error)
            }
            override fun onException(throwable: Throwable?) {
                hideProgress()
                RunStayApp.appInstance.showToast(
                    getString(ErrorHandler.handleError(throwable!!))
                )
            }
        })

    }


    /**
     * Asks for confirmation in a non-cancelable dialog; only the view with id logout_button goes
     * on to deleteRequest, and the dialog is dismissed either way.
     */
    override fun onDeleteRequest(data: Result, adapterPosition: ArrayList<Result>, adapterPosition1: Int) {

        val dialog = Dialog(this, R.style.DialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.layout_delete_request)
        val logoutButton = dialog.findViewById<View>(R.id.logout_button) as TextView
        val cancelButton = dialog.findViewById<View>(R.id.cancel_button) as TextView
        logoutButton.setOnClickListener {
            deleteRequest(data.profile?.user, adapterPosition, adapterPosition1)
            dialog.dismiss()
        }
        cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun deleteRequest(user: Int?, requestList: ArrayList<Result>,adapterPosition: Int) {
        Log.e("User id", "$user\n$requestList\n$adapterPosition")
        val api = RunStayApp.appInstance.api
        val call =  api.getFriendRequestDelete(user!!)
        // Uses a plain Retrofit Callback with no body, so the list changes only on a 2xx response
        // and other codes leave it as it was.
        call.enqueue(object :Callback<Void>{
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                if (response.isSuccessful){
                    val removed = requestList.removeAt(adapterPosition)
                    if (requestList !== result) result.remove(removed)
                    friendRequestAdapter?.notifyItemRemoved(adapterPosition)
                    friendRequestAdapter?.notifyItemRangeChanged(adapterPosition, requestList.size)
                    Utility.toast(this@StayRequestActivity,"Request Delete")
                    LogX.E("Friend Request Delete"+response.code())
                    totalRequest = totalRequest!! - 1
                    binding.requeastTotal.text = "("+""+totalRequest+")"
                }


            }
            // Network or conversion failures show the message that ErrorHandler picks, and the
            // list stays unchanged.
            override fun onFailure(call: Call<Void>, throwable: Throwable) {
                RunStayApp.appInstance.showToast(
                    getString(ErrorHandler.handleError(throwable))
                )
                LogX.E("Delete Error")
                throwable.printStackTrace()
            }

        })
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.arrow_back -> {
                onBackPressed()
            }
            R.id.search_icon -> {
                binding.searchIcon.visibility = View.GONE
                binding.layoutSearch.visibility = View.VISIBLE
                // Setting empty text fires the watcher's onTextChanged, which reloads the list
                // from the server when the search opens.
                binding.etSearch.setText("")
            }
            R.id.iv_search_cancel -> {
                binding.searchIcon.visibility = View.VISIBLE
                binding.layoutSearch.visibility = View.GONE
                // Shows the unfiltered result again; the search text is left as it was.
                initFriendRequestAdapter(result)
            }


        }

    }

    override fun onBackPressed() {
        // RESULT_OK is returned on every exit, whether the system back action or the on-screen
        // arrow is used.
        setResult(Activity.RESULT_OK)
        finish()
    }

}
