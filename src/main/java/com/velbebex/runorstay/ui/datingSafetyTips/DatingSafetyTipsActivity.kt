/*
 * Fetches dating safety tips from the server, groups them by title and shows one row per title;
 * tapping a row opens a detail screen with that title's entries. datingSafetyTip runs on creation
 * and on each swipe-to-refresh. Its success callback builds a map from each title to its subtitle
 * and description pairs, plus a list of the map's keys, and initTipAdapter hands both to a new
 * adapter. The adapter calls back into onTipClick, which puts the chosen title's list and the
 * title itself into an Intent.
 */
package com.velbebex.runorstay.ui.datingSafetyTips

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.velbebex.runorstay.R
import com.velbebex.runorstay.app.BaseActivity
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.databinding.ActivityDatingSafetyTipsBinding
import com.velbebex.runorstay.error.ErrorHandler
import com.velbebex.runorstay.model.DatingSafetyData
import com.velbebex.runorstay.model.DatingSafetyTipsResponse
import com.velbebex.runorstay.server.ServerCall
import com.velbebex.runorstay.ui.datingSafetyTips.adapter.DatingSafetyTipAdapter
import com.velbebex.runorstay.ui.datingTipDetail.DatingTipDetailActivity
import retrofit2.Callback

class DatingSafetyTipsActivity : BaseActivity(), DatingSafetyTipAdapter.OnItemClickListner,
    View.OnClickListener {
    var binding: ActivityDatingSafetyTipsBinding? = null
    var datingSafetyTipAdapter: DatingSafetyTipAdapter? = null
    var arrayList: ArrayList<DatingSafetyTipsResponse.DatingSafetyTipsResponseItem>? = null
    var arrayTitle : ArrayList<DatingSafetyTipsResponse.DatingSafetyTipsResponseItem>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDatingSafetyTipsBinding.inflate(
            layoutInflater
        )
        setContentView(binding!!.root)
        // The refresh spinner is cleared as soon as the request is enqueued, not when it ends, so
        // while the request runs, progress is shown only through showProgress.
        binding!!.swipeRefreshLayout.setOnRefreshListener {
            datingSafetyTip()
            binding!!.swipeRefreshLayout.isRefreshing = false
        }
        datingSafetyTip()
        binding!!.arrowBack.setOnClickListener(this)
    }

    /**
     * Shows progress and then enqueues the tips request; every callback path hides progress before
     * it switches the view animator.
     */
    private fun datingSafetyTip() {
        showProgress()
        RunStayApp.getAppInstance().api.getSafetyTips().enqueue(object :
            ServerCall<DatingSafetyTipsResponse?>("") {

            override fun onSuccessResponse(dataBean: DatingSafetyTipsResponse?) {
                hideProgress()
                // Child 1 is shown before the null check; a null body then switches to child 2,
                // the same child used for failed responses and exceptions.
                binding!!.viewAnimator.displayedChild = 1
                if (dataBean != null) {
                    arrayTitle = dataBean
                    // Group the tips by title; each title keeps its own list of details
                    val hashMap: HashMap<String, ArrayList<DatingSafetyData.TipsDetail>> = HashMap()
                    // Example: items (A, s1, d1), (B, s2, d2) and (A, s3, d3) give A mapped to
                    // [s1/d1, s3/d3] and B mapped to [s2/d2], which makes two rows.
                    for (index in arrayTitle!!){
                        if (hashMap.containsKey(index.title)){
                            hashMap[index.title]?.add(DatingSafetyData.TipsDetail(index.subTitle, index.description))
                       }else{
                            val list = ArrayList<DatingSafetyData.TipsDetail>()
                            list.add(DatingSafetyData.TipsDetail(index.subTitle, index.description))
                            hashMap[index.title!!] = list
                        }
                    }
                    Log.e("size", "onSuccessResponse: ${hashMap.size}" )
                    // Keys are copied in HashMap iteration order, so the order of the rows need
                    // not match the order of the titles in the response.
                    val list1 = ArrayList<String>()
                    for ((key, value) in hashMap){
                       list1.add(key)
                    }
                    Log.e("Different title", "onSuccessResponse: $arrayList" )
                    initTipAdapter(list1,hashMap)
                } else {
                    binding!!.viewAnimator.displayedChild = 2
                }
            }
            override fun onFailedResponse(errorBean: Any?) {
                hideProgress()
                binding!!.viewAnimator.displayedChild = 2
            }

            override fun onException(throwable: Throwable?) {
                hideProgress()
                binding!!.viewAnimator.displayedChild = 2
                RunStayApp.getAppInstance().showToast(getString(ErrorHandler.handleError(throwable!!)))
            }
        } as Callback<DatingSafetyTipsResponse?>)
    }

    /**
     * A new adapter is built on every load, so the adapter's appending addItem never adds rows on
     * top of those from an earlier load.
     */
    private fun initTipAdapter(dataBean: ArrayList<String>,  map : HashMap<String, ArrayList<DatingSafetyData.TipsDetail>>) {
        datingSafetyTipAdapter = DatingSafetyTipAdapter(this, this)
        binding!!.datingTipRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding!!.datingTipRecyclerView.adapter = datingSafetyTipAdapter
        datingSafetyTipAdapter!!.addItem(dataBean, map)
    }

    /**
     * The receiving screen has to read the detail list under the "data" key and the title under
     * the "user name" key.
     */
    override fun onTipClick(data: ArrayList<DatingSafetyData.TipsDetail>, key: String) {
        val intent = Intent(this, DatingTipDetailActivity::class.java)
        intent.putExtra("data", data)
        intent.putExtra("user name", key)
        startActivity(intent)
    }

    override fun onClick(v: View?) {
        if (v?.id ==R.id.arrow_back){
            onBackPressed()
        }
    }
}
