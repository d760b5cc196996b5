/*
 * Feeds a RecyclerView of navigation drawer entries, each shown as one text view with its label
 * and a left-side icon. Items go in through addItem, which appends them to the list that the bind
 * and count methods read. Taps go to the OnItemClickListner passed to the constructor, together
 * with the tapped item and its position.
 */
package com.velbebex.runorstay.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbebex.runorstay.databinding.NavigationDrawerLayoutItemBinding
import com.velbebex.runorstay.model.NavigationItem

class NavigationDrawerAdapter(var context: Context,var onItemClickListner: OnItemClickListner):RecyclerView.Adapter<NavigationDrawerAdapter.MyViewHolder>() {
    /**
     * Backing list read by onBindViewHolder and getItemCount. It only grows, through addItem.
     */
    var navigationItemList = ArrayList<NavigationItem>()
    interface  OnItemClickListner{
        fun onItemClick(data: NavigationItem,position:Int)
    }

    class MyViewHolder(var binding: NavigationDrawerLayoutItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = NavigationDrawerLayoutItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item=navigationItemList[position]
        holder.binding.navigationItem.text = item.itemName
        // The icon goes in the left (start) slot. Zero leaves the top, right and bottom slots
        // empty.
        holder.binding.navigationItem.setCompoundDrawablesWithIntrinsicBounds(item.image, 0, 0, 0);
        // The listener captures the item and the position as they were at bind time. A rebind
        // replaces it.
        holder.binding.navigationItem.setOnClickListener {
            onItemClickListner.onItemClick(item, position)
        }

    }



    override fun getItemCount(): Int {
        return navigationItemList.size
    }
    /**
     * Appends to the items already present rather than replacing them, so calling it twice with
     * two items each leaves four rows. It then redraws every row.
     */
    fun addItem(navigationItem: ArrayList<NavigationItem>) {
        this.navigationItemList.addAll(navigationItem)
        notifyDataSetChanged()

    }

}
