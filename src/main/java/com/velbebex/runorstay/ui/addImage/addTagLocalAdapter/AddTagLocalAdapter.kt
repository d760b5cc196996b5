/*
 * Lists the available tags, with a divider under each row except the last. Tapping a tag passes it
 * and the adapter's own backing list to the listener, so any change the listener makes to that
 * list reaches the adapter without a notify call. Items are only appended through addItems.
 */
package com.velbebex.runorstay.ui.addImage.addTagLocalAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbebex.runorstay.databinding.AddTagItemLayoutBinding
import com.velbebex.runorstay.model.TaglistResponse.Result

class AddTagLocalAdapter(var context: Context, var onItemClickListner: OnItemClickListner) : RecyclerView.Adapter<AddTagLocalAdapter.MyViewHolder>() {
    private var tagList=ArrayList<Result>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = AddTagItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = tagList[position]
        holder.binding.taglist.text = data.title

        holder.binding.taglist.setOnClickListener {
            onItemClickListner.onItemClick(data,tagList)
        }

        // Hide the divider below the last item
        if (position == tagList.size - 1) {
            holder.binding.lineView.visibility = View.GONE
        }
        else {
            // Must be reset explicitly because a recycled view may have been hidden while it was
            // the last row. After addItems, notifyDataSetChanged rebinds the old last row so that
            // its divider shows again.
            holder.binding.lineView.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return tagList.size
    }


    class MyViewHolder(var binding: AddTagItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    interface OnItemClickListner {
        fun onItemClick(data: Result, tagList: ArrayList<Result>)
    }

    fun addItems(tagListData: ArrayList<Result>?) {
        // Throws if given null. No duplicate check is made.
        tagList.addAll(tagListData!!)
        notifyDataSetChanged()
    }
}
