/*
 * Shows CommonNotSoPerfect tags as plain text rows, with no click handling. Entries are appended
 * by addItem, and getAddedIds reads the ids of whatever is currently held, in list order.
 */
package com.velbebex.runorstay.ui.userProfile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbebex.runorstay.databinding.NotPerfectTagListUserProfileItemLayoutBinding
import com.velbebex.runorstay.model.CommonNotSoPerfect

class NotPerfectTagListAdapter(
    var context: Context
) :
    RecyclerView.Adapter<NotPerfectTagListAdapter.MyViewHolder>() {
    class MyViewHolder(var binding: NotPerfectTagListUserProfileItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: NotPerfectTagListUserProfileItemLayoutBinding =
            NotPerfectTagListUserProfileItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = notPerfectList.get(position)
        holder.binding.tagText.setText(data.title)
    }

    override fun getItemCount(): Int {
        return notPerfectList.size
    }

    /**
     * Public and mutable, so callers can replace or edit it directly. Changes made that way are
     * not followed by a notify call here.
     */
    var notPerfectList: ArrayList<CommonNotSoPerfect> = ArrayList()

    fun getAddedIds(): List<Int?> {
        // Ids are passed through as they are, so a null id appears as null in the result.
        return notPerfectList.map { it.id }
    }

    fun addItem(notPerfectTagList: ArrayList<CommonNotSoPerfect>?) {
        // A null argument throws NullPointerException here, before any change or refresh.
        notPerfectList.addAll(notPerfectTagList!!)
        notifyDataSetChanged()
    }
}
