/*
 * Shows a row of category items in which at most one is checked. A tap first calls refresh, which
 * checks only that position and redraws the row, and then reports the item to the
 * OnItemClickListner. The checked state is stored on each HomeItem, and onBindViewHolder only
 * copies it to the view.
 */
package com.velbebex.runorstay.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbebex.runorstay.databinding.HomeHorizonatalItemBinding
import com.velbebex.runorstay.model.HomeItem

class HomeItemAdapter(var context: Context, var onItemClickListner: OnItemClickListner) :
    RecyclerView.Adapter<HomeItemAdapter.MyViewHolder>() {

    var itemlist: ArrayList<HomeItem> = arrayListOf()



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return  MyViewHolder(HomeHorizonatalItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = itemlist[position]

        holder.binding.homeItemText.text = item.itemText
        holder.binding.homeItemText.isChecked = item.isChecked
        holder.binding.homeItemText.setOnClickListener {
            // Uses the holder's current adapter position, not the position captured at bind time,
            // so the right row is checked even after the list has changed.
            refresh(holder.adapterPosition)
            onItemClickListner.onPostItemCategoryClick(item)
        }
    }

    /*change the list and set selected on current one*/
    fun refresh(adapterPosition: Int) {
        // mapIndexed is used only for its side effect. For example, a tap at position 2 of 4
        // leaves items 0, 1 and 3 unchecked. A position of -1 matches no index, so every item ends
        // up unchecked.
        itemlist.mapIndexed { index, data ->
            if (index == adapterPosition)
                data.isChecked = true
            else
                data.isChecked = false
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemlist.size
    }

    class MyViewHolder(var binding: HomeHorizonatalItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun addItems(homeItem: ArrayList<HomeItem>) {
        /**
         * Appends instead of replacing, so each call makes the list longer.
         */
        this.itemlist.addAll(homeItem)
        notifyDataSetChanged()
    }

    interface OnItemClickListner {
        fun onPostItemCategoryClick(data: HomeItem)
    }
}
