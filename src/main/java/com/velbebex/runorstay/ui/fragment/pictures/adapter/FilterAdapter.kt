/*
 * Renders a single-choice list of Filter options, each with a name, a checked indicator and a
 * divider line. Tapping a row marks only that row's Filter as checked in the shared list, redraws
 * all rows, then hands the tapped Filter to the OnItemClickListner given in the constructor. The
 * checked state lives in the Filter objects themselves, so it lasts across rebinds and keeps
 * whatever addItem supplied until the first tap.
 */
package com.velbebex.runorstay.ui.fragment.pictures.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbebex.runorstay.databinding.FilterItemLayoutBinding
import com.velbebex.runorstay.model.Filter

class FilterAdapter(var context: Context,  var onItemClickListner:OnItemClickListner) : RecyclerView.Adapter<FilterAdapter.MyViewHolder>() {
    lateinit var filterItemList:ArrayList<Filter>
    init {
        filterItemList = ArrayList()
    }
    class MyViewHolder(var binding: FilterItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(FilterItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val filter = filterItemList[position]
        holder.binding.sortName.text = filter.itemName
        // Reads the checked state from the model, so the row shows whatever refresh last wrote.
        holder.binding.sortIcon.isChecked = filter.isChecked
        // No divider below the last item
        if (position==filterItemList.size-1){
            holder.binding.viewLine.visibility = View.GONE
        } else {
            holder.binding.viewLine.visibility = View.VISIBLE
        }

        holder.binding.listLayout.setOnClickListener {
            // The position is read from the holder at click time rather than captured at bind.
            // refresh runs first, so the flags are already updated when the listener receives the
            // Filter.
            refresh(holder.adapterPosition)
            onItemClickListner.itemFilter(filter)
        }
    }

    // Checks only the item at the given position
    private fun refresh(adapterPosition: Int) {
        // count tracks the index inside forEach, so one Filter ends up checked when the position
        // is in range. A position of -1 (no position) unchecks them all.
        var count = 0
        filterItemList.forEach {
            if (adapterPosition == count) {
                it.isChecked = true
            }else{
                it.isChecked = false
            }
            count++
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return filterItemList.size
    }
    fun addItem(geFilterList: ArrayList<Filter>) {
        // Appends the incoming filters and keeps their isChecked flags as given.
        filterItemList.addAll(geFilterList)
        notifyDataSetChanged()
    }

    /**
     * Callback supplied at construction. itemFilter receives the tapped Filter after its checked
     * flag has been set.
     */
    interface OnItemClickListner{
        fun itemFilter(data: Filter)
    }


}
