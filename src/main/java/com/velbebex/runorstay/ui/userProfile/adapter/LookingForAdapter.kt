/*
 * Shows a list of Gender entries as text rows and reports a tapped row to the OnItemClickListner
 * given at construction. Rows come only from genderList, which starts empty and is filled by
 * addItems. Each tap passes the bound Gender and the holder's current position.
 */
package com.velbebex.runorstay.ui.userProfile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbebex.runorstay.databinding.ItemmenulistBinding
import com.velbebex.runorstay.model.Gender

class LookingForAdapter(
    var context: Context,
    var onItemClickListner: OnItemClickListner
) :
    RecyclerView.Adapter<LookingForAdapter.MyViewHolder>() {
    class MyViewHolder(var binding: ItemmenulistBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding:ItemmenulistBinding =
            ItemmenulistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = genderList.get(position)
        holder.binding.genderList.text = data.data
        // The divider is hidden on the final row only. With three items, position 2 hides it and
        // positions 0 and 1 show it. It is set both ways because holders are reused.
        if (position == genderList.size - 1) {
            holder.binding.lineView.visibility=View.GONE
        } else {
            holder.binding.lineView.visibility=View.VISIBLE
        }

        holder.binding.genderItem.setOnClickListener {
            onItemClickListner.OnLookingFor(data, holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int {
        return genderList.size
    }

    private val genderList: ArrayList<Gender> = ArrayList()

    interface OnItemClickListner {
        fun OnLookingFor(data: Gender, adapterPosition: Int)
    }

    /**
     * Appends to what is already held rather than replacing it, so calling twice with the same
     * list shows each entry twice.
     */
    fun addItems(gendeList: ArrayList<Gender>) {
        genderList.addAll(gendeList)
        notifyDataSetChanged()
    }
}
