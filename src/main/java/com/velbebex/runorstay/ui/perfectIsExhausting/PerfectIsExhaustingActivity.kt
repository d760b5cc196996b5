/*
 * Shows the list of NotSoPerfect items passed in by the launching intent under the "not perfect
 * list" key, in a vertical RecyclerView fed by PerfectHaustigAdapter. onCreate inflates the
 * binding first, because every later step reaches views through it. It then colours a fixed range
 * of the intro text and fills the list only when the extra was present. The back arrow goes
 * through onClick to the normal back behaviour.
 */
package com.velbebex.runorstay.ui.perfectIsExhausting

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velbebex.runorstay.R
import com.velbebex.runorstay.databinding.ActivityPerfectIsExhaustingBinding
import com.velbebex.runorstay.model.MyFriendProfileDataResponse
import com.velbebex.runorstay.ui.perfectIsExhausting.adapter.PerfectHaustigAdapter

class PerfectIsExhaustingActivity : AppCompatActivity(), View.OnClickListener {
    var perfectHaustigAdapter: PerfectHaustigAdapter? = null
    var binding: ActivityPerfectIsExhaustingBinding? = null
    private var notPerfectList: ArrayList<MyFriendProfileDataResponse.NotSoPerfect>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPerfectIsExhaustingBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        binding!!.arrowBack.setOnClickListener(this)
        // This is null when the extra is missing, and then no adapter is ever attached.
        notPerfectList = intent.getParcelableArrayListExtra("not perfect list")
        Log.e("Not So Perfect", notPerfectList.toString())
        // Colour a fixed range of the intro text
        val text = binding!!.text1.text
        val spanText = SpannableString(text)
        val textColor = ContextCompat.getColor(this, R.color.text_color)
        // The span covers characters 58 to 69, because the end index is exclusive, so 12
        // characters are coloured; setSpan throws if the layout text is shorter than 70
        // characters.
        val startIndex = 58
        val endIndex = 70
        spanText.setSpan(
                ForegroundColorSpan(textColor), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The coloured copy must be assigned back, since the span was set on a new SpannableString
        // and not on the view's own text.
        binding!!.text1.text = spanText
        notPerfectList?.let { initPerfectList(it) }
    }

    private fun initPerfectList(notPerfectListData: ArrayList<MyFriendProfileDataResponse.NotSoPerfect>) {
        perfectHaustigAdapter = PerfectHaustigAdapter(this)
        // The vertical layout manager is set before the adapter, and the rows are added last, so
        // the first draw already has them.
        binding!!.perfectExhaustingRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding!!.perfectExhaustingRecyclerView.adapter = perfectHaustigAdapter
        perfectHaustigAdapter!!.addItem(notPerfectListData)
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, so nothing happens.
        if (v?.id == R.id.arrow_back) {
            onBackPressed()
        }
    }

}
