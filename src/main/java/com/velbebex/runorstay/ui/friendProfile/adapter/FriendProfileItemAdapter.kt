/*
 * Shows ProfileItem entries as checkable text rows with single selection. A click checks that
 * row's item, unchecks all the others and redraws every row, then reports the item through
 * OnItemClickListner. The constructor list becomes itemList itself, so the checked flags are
 * written into the caller's objects.
 */
package com.velbebex.runorstay.ui.friendProfile.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbebex.runorstay.databinding.HomeHorizonatalItemBinding
import com.velbebex.runorstay.model.ProfileItem

class FriendProfileItemAdapter(
    var context: Context,
    var onItemClickListner: OnItemClickListner,val profileItem: ArrayList<ProfileItem>
) : RecyclerView.Adapter<FriendProfileItemAdapter.MyViewHolder>() {
    var itemList = ArrayList<ProfileItem>();

    init {

        this.itemList = profileItem
    }

    class MyViewHolder(var binding: HomeHorizonatalItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            HomeHorizonatalItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item: ProfileItem = itemList[position]
        Log.e("pos", "onBindViewHolder: " + position);

        holder.binding.homeItemText.text = item.itemText
        holder.binding.homeItemText.isChecked = item.isChecked
        holder.binding.homeItemText.setOnClickListener {
            // adapterPosition is read at click time; if it is -1 because the row has no position,
            // every item ends up unchecked.
            refreshItem(holder.adapterPosition)
            onItemClickListner.onItemClick(item)
        }
    }

    /**
     * Compares a running index with position, so only that index is checked. For example, position
     * 2 in four items gives false, false, true, false.
     */
    private fun refreshItem(position: Int) {
        var i = 0;
        for (item in this.itemList) {
            item.isChecked = i++ == position
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    interface OnItemClickListner {
        fun onItemClick(data: ProfileItem)
    }

    fun addItem(profileItem: ArrayList<ProfileItem>) {

    }
}
