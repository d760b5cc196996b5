/*
 * Shows Gender entries as divided rows and reports each tapped row to the listener passed in at
 * construction. Rows come from ItemmenulistBinding, and each row's text is the entry's data field.
 * Items only ever accumulate through addItems, which redraws the whole list.
 */
package com.velbebex.runorstay.model

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbebex.runorstay.databinding.ItemmenulistBinding

class DropDownListAdapter(
    var context: Context,
    var onItemClickListner: OnItemClickListner
) : RecyclerView.Adapter<DropDownListAdapter.MyViewHolder>() {
    private val genderList = ArrayList<Gender>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemmenulistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = genderList[position]
        holder.binding.genderList.text = data.data
        // The divider is hidden only on the last row, so with 3 items only position 2 hides it.
        // Setting VISIBLE in the other case is needed because recycled holders keep their old
        // visibility.
        if (position == genderList.size - 1) {
            holder.binding.lineView.visibility = View.GONE
        } else {
            holder.binding.lineView.visibility = View.VISIBLE
        }
        holder.binding.genderItem.setOnClickListener {
            // adapterPosition is read at tap time, so it can differ from the bound position after
            // the list changes.
            onItemClickListner.OnItemClick(data, holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int = genderList.size

    /**
     * The new items are appended, not swapped in, so calling this twice with the same list shows
     * each entry twice.
     */
    fun addItems(gendeList: ArrayList<Gender>) {
        genderList.addAll(gendeList)
        notifyDataSetChanged()
    }

    class MyViewHolder(var binding: ItemmenulistBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    interface OnItemClickListner {
        fun OnItemClick(data: Gender, position: Int)
    }
}
