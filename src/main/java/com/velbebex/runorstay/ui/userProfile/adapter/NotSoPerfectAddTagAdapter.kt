/*
 * Holds the tags chosen so far, shows them as rows, and removes a tag when its row is tapped, then
 * reports it through tagRemove. addItem appends a whole list and addStringItem appends one tag.
 * getAddedIds turns the current ids into Ints.
 */
package com.velbebex.runorstay.ui.userProfile.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbebex.runorstay.databinding.TagSelecetedItemLayoutBinding
import com.velbebex.runorstay.model.CommonNotSoPerfect

class NotSoPerfectAddTagAdapter(
    var context: Context,
    var onItemClickListner: OnItemClickListner
) :
    RecyclerView.Adapter<NotSoPerfectAddTagAdapter.MyViewHolder>() {
    class MyViewHolder(var binding: TagSelecetedItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: TagSelecetedItemLayoutBinding =
            TagSelecetedItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        Log.e("hello", "onBindViewHolder: ")
        val data = listSelectedTag.get(position)
        holder.binding.tagText.setText(data.title)
        holder.binding.tagLayout.setOnClickListener {
            // The position is read at tap time rather than taken from the bind, because earlier
            // removals shift rows. Tapping B in [A, B, C] finds index 1 and leaves [A, C].
            val position = holder.adapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            listSelectedTag.removeAt(position)
            notifyItemRemoved(position)
            // Rows from the removed index on are rebound, so later holders pick up their new
            // positions.
            notifyItemRangeChanged(position, listSelectedTag.size)
            // The listener receives the tag captured at bind time, after it has already left the
            // list.
            onItemClickListner.tagRemove(data)
        }
    }

    override fun getItemCount(): Int {
        Log.e("size", "getItemCount: "+listSelectedTag.size )
        return listSelectedTag.size
    }

    var listSelectedTag: ArrayList<CommonNotSoPerfect> = ArrayList()


    interface OnItemClickListner {

        fun tagRemove(data: CommonNotSoPerfect)
    }

    fun getAddedIds(): List<Int> {
        // An entry with a null id throws NullPointerException here.
        return listSelectedTag.map { it.id!!.toInt() }
    }

    fun addItem(selectedItem: ArrayList<CommonNotSoPerfect>) {
        listSelectedTag.addAll(selectedItem)
        notifyDataSetChanged()
    }
    fun addStringItem(selectedItem: CommonNotSoPerfect) {
        listSelectedTag.add(selectedItem)
        notifyDataSetChanged()
    }
}
