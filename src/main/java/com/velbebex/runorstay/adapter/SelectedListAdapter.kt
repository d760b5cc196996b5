/*
 * Displays a list of strings as plain text rows. addItems appends to the in-memory list and
 * redraws, so entries build up over calls and repeated strings are kept.
 */
package com.velbebex.runorstay.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbebex.runorstay.databinding.SelectedListItemBinding

class SelectedListAdapter(
    var context: Context
) : RecyclerView.Adapter<SelectedListAdapter.MyViewHolder>() {

    /**
     * This is public and mutable, and nothing in this class removes entries.
     */
    var selectedList: ArrayList<String> = ArrayList()
    class MyViewHolder(var binding: SelectedListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: SelectedListItemBinding = SelectedListItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binding.selectedList.text = selectedList.get(position)
    }

    override fun getItemCount(): Int = selectedList.size

    /**
     * Adds after the existing entries, in order. For example, ["A"] followed by
     * addItems(["A","B"]) gives three rows: A, A, B. An empty input still triggers a full redraw.
     */
    fun addItems(selctitem: List<String>) {
        this.selectedList.addAll(selctitem)
        notifyDataSetChanged()
    }

}
