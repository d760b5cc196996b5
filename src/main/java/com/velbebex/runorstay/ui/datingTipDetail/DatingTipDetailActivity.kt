/*
 * Shows a list of tip details under a title, with both taken from the launching intent. onCreate
 * reads the parcelable list and the title, wires the back arrow and pull-to-refresh, then calls
 * initTipDetail. initTipDetail builds a new adapter and fills it from the stored list. A refresh
 * repeats that rebuild from the same intent data and does not fetch anything new.
 */
package com.velbebex.runorstay.ui.datingTipDetail

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velbebex.runorstay.R
import com.velbebex.runorstay.databinding.ActivityDatingTipDetailBinding
import com.velbebex.runorstay.model.DatingSafetyData
import com.velbebex.runorstay.ui.datingTipDetail.adapter.DatingTipDetailAdapter

class DatingTipDetailActivity : AppCompatActivity(), View.OnClickListener {
    var binding: ActivityDatingTipDetailBinding? = null
    var datingTipDetailAdapter: DatingTipDetailAdapter? = null
    var arrayTitle: ArrayList<DatingSafetyData.TipsDetail>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDatingTipDetailBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        binding!!.arrowBack.setOnClickListener(this)
        // If the "data" extra is absent this stays null and the list is left empty.
        arrayTitle = intent.getParcelableArrayListExtra("data")
        var title = intent.getStringExtra("user name")
        binding!!.tipTitle.text = title
        binding!!.swipeRefreshLayout.setOnRefreshListener {
            // The spinner is cleared at once because the rebuild below runs synchronously, with
            // nothing to wait for.
            binding!!.swipeRefreshLayout.isRefreshing = false
            initTipDetail()
        }
        initTipDetail()
    }

    private fun initTipDetail() {
        // Switches the animator to child 1, the list view, on every build.
        binding!!.viewAnimator.displayedChild = 1
        // A fresh adapter is built on each call because addItem appends; reusing the old adapter
        // would show every entry twice after a refresh.
        datingTipDetailAdapter = DatingTipDetailAdapter(this)
        binding!!.datingTipDetailRecyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding!!.datingTipDetailRecyclerView.adapter = datingTipDetailAdapter
        if (arrayTitle != null) {
            datingTipDetailAdapter!!.addItem(arrayTitle!!)
        }
    }

    override fun onClick(view: View?) {
        // Only the back arrow is handled; clicks from other views do nothing.
        when (view?.id) {
            R.id.arrow_back -> onBackPressed()
        }
    }
}
