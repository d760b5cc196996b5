/*
 * Shows HereAbout entries in a RecyclerView, with each row's text taken from the item's hereList
 * and the divider hidden under the last row. Rows arrive through addItem, which appends them and
 * redraws the whole list. A tap on a row passes the item and its current adapter position to the
 * OnItemClickListner given at construction.
 */
package com.velbebex.runorstay.ui.basicInformation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbebex.runorstay.databinding.HereAboutUsItemLayoutBinding
import com.velbebex.runorstay.model.HereAbout

class HereAboutAdapter (var context: Context, var onItemClickListner: OnItemClickListner): RecyclerView.Adapter<HereAboutAdapter.MyViewHolder>() {

    var hereAboutList: ArrayList<HereAbout> = ArrayList()

    class MyViewHolder(var binding: HereAboutUsItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            HereAboutUsItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context)
            )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val hereAbout = hereAboutList[position]
        holder.binding.hereAboutList.text = hereAbout.hereList
        // Only the final position hides the divider; with 3 items, position 2 gets GONE and
        // positions 0 and 1 get VISIBLE. The else branch is needed because recycled rows keep
        // whatever visibility they had before.
        if (position == hereAboutList.size - 1) {
            holder.binding.lineView.visibility = View.GONE
        } else {
            holder.binding.lineView.visibility = View.VISIBLE
        }

        holder.binding.hereAboutItemLayout.setOnClickListener {
            // The position is read when the tap happens, not when the row is bound, so it reflects
            // later changes to the list.
            onItemClickListner.onHereItemClick(hereAbout, holder.adapterPosition) }
    }

    override fun getItemCount(): Int {
        return hereAboutList.size
    }

    fun addItem(subjectListData: java.util.ArrayList<HereAbout>) {
        // New items are appended to the current list, so passing the same entries twice shows them
        // twice.
        hereAboutList.addAll(subjectListData)
        notifyDataSetChanged()
    }

    interface OnItemClickListner {
        fun onHereItemClick(data: HereAbout, adapterPosition: Int)
    }

}
