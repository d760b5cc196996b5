/*
 * Shows AllItemList entries as checkable rows, where at most one row stays checked after a tap. A
 * tap first hands the entry to onItemClick. Then refresh sets that entry's flag, clears every
 * other, and redraws all rows from those flags.
 */
package com.velbebex.runorstay.ui.userProfile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbebex.runorstay.databinding.AllItemUserProfileLayoutBinding
import com.velbebex.runorstay.model.AllItemList

class UserProfileAllItemAdapter(
    var context: Context,
    var onItemClickListner: OnItemClickListner
) :
    RecyclerView.Adapter<UserProfileAllItemAdapter.MyViewHolder>() {
    class MyViewHolder(var binding: AllItemUserProfileLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: AllItemUserProfileLayoutBinding =
            AllItemUserProfileLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = allItemList.get(position)
        holder.binding.allItemTextBox.text = data.itemList
        // The checked state is set from the data on every bind, so a reused holder never keeps the
        // state of a row it showed before.
        holder.binding.allItemTextBox.isChecked=data.isChecked
        holder.binding.allItemTextBox.setOnClickListener {
            // The listener runs before refresh, so it sees the entry's isChecked as it was before
            // the tap.
            onItemClickListner.onItemClick(data)
            refresh(holder.adapterPosition)
        }
    }

    private fun refresh(adapterPosition: Int) {
        var position=0
        allItemList.forEach {
            // Only the entry whose index equals the tapped position ends up true. With three items
            // and a tap on index 1, the flags become false, true, false.
            it.isChecked=position==adapterPosition
            position++
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return allItemList.size
    }

    var allItemList: ArrayList<AllItemList> = ArrayList()


    interface OnItemClickListner {
        fun onItemClick(data: AllItemList)
    }

    fun addItem(allItemUserProfile: ArrayList<AllItemList>) {
        allItemList.addAll(allItemUserProfile)
        notifyDataSetChanged()
    }
}
