/*
 * Shows the tags the user has selected, and tapping a tag removes it from the list and reports it
 * through tagRemove. listSelectedTag is public, and both getters return that same list rather than
 * a copy, so callers read and can change the live data. Items are appended through addItem or
 * addStringItem with no duplicate check, and each append redraws everything.
 */
package com.velbebex.runorstay.ui.addImage.addTagAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbebex.runorstay.databinding.TagSelecetedItemLayoutBinding
import com.velbebex.runorstay.model.TaglistResponse.Result

class AddTagAdapter(var context: Context, var onItemClickListner: OnItemClickListner): RecyclerView.Adapter<AddTagAdapter.MyViewHolder>() {
    var listSelectedTag = ArrayList<Result>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = TagSelecetedItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = listSelectedTag[position]
        holder.binding.tagText.text = data.title

        holder.binding.tagLayout.setOnClickListener {
            // The position is read at click time because earlier removals shift rows. NO_POSITION
            // means the holder is no longer attached to an item.
            val currentPosition: Int = holder.adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            listSelectedTag.removeAt(currentPosition)
            notifyItemRemoved(currentPosition)
            // Rebinds the rows that moved up. For example, removing index 1 of three tags leaves
            // two, and the old index 2 becomes index 1.
            notifyItemRangeChanged(currentPosition, listSelectedTag.size)
            // data is the item captured at bind time, so the listener gets the removed tag after
            // the list has already changed.
            onItemClickListner.tagRemove(data)

        }
    }
    val addedIds: List<Int> @JvmName("addedIds") get() = getAddedIds()
    val selectedTagList: ArrayList<Result> @JvmName("selectedTagList") get() = getSelectedTagList()

    fun getAddedIds(): List<Int> {
        // Throws if any selected tag has a null id.
        return listSelectedTag.map { it.id!! }
    }

    fun addItem(selectedItem: ArrayList<Result>) {
        this@AddTagAdapter.listSelectedTag.addAll(selectedItem)
        notifyDataSetChanged()
    }

    fun getSelectedTagList(): ArrayList<Result> {
        return listSelectedTag
    }

    override fun getItemCount(): Int {
        return listSelectedTag.size
    }

    class MyViewHolder(var binding: TagSelecetedItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    fun addStringItem(selectedItem: Result) {
        listSelectedTag.add(selectedItem)
        notifyDataSetChanged()
    }

    fun getStringList(): java.util.ArrayList<Result> {
        return listSelectedTag
    }

    interface OnItemClickListner{
        fun tagRemove(data: Result)
    }
}
