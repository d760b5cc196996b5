/*
 * Shows report reasons as a single-choice checklist. setList swaps in the backing list and each
 * row binds its title and selection flag. Tapping a row rewrites every item's isSelected so that
 * only that row stays checked, then redraws all rows. getGetList returns the same list object, so
 * callers read the chosen reason from the items themselves.
 */
package com.velbebex.runorstay.ui.report.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbebex.runorstay.databinding.ItemReportReasonBinding
import com.velbebex.runorstay.model.ReportReasonModel

class ReportReasonAdapter : RecyclerView.Adapter<ReportReasonAdapter.MyViewHolder>() {

    private var itemList: ArrayList<ReportReasonModel> = arrayListOf()

    fun getGetList():ArrayList<ReportReasonModel>
    {
        return itemList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            ItemReportReasonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val item = itemList[position]


        holder.binding.apply {
            tvTitle.text = item.reportReason
            checkBox.isChecked = item.isSelected

            root.setOnClickListener {
                // absoluteAdapterPosition is read when the click happens, not captured at bind
                // time, because the holder may have been rebound to another row since.
                checkCurrentBox(holder.absoluteAdapterPosition)
            }

        }
    }


    // Selects only the item at the given position and clears the rest
    private fun checkCurrentBox(position: Int) {
        var i = 0

        for (item in itemList) {
            item.isSelected = position == i
            i++
        }
        // Every row is rebound because the previously checked row is not tracked.
        notifyDataSetChanged()

    }


    override fun getItemCount(): Int {
        return itemList.size
    }


    class MyViewHolder constructor(var binding: ItemReportReasonBinding) :
        RecyclerView.ViewHolder(binding.root) {


    }

    fun setList(list: ArrayList<ReportReasonModel>) {
        // The list is kept by reference, so selection changes write into the caller's objects.
        itemList = list
        notifyDataSetChanged()
    }
}
