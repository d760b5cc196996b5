/*
 * Shows tag search results in a RecyclerView, one row per result, with the result's title as the
 * row's tag text. The list may be null, which shows no rows, and replacing or appending results
 * redraws every row.
 */
package com.velbebex.runorstay.ui.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbebex.runorstay.databinding.LayoutRvSearchTagBinding
import com.velbebex.runorstay.model.TagSearchResponse

class TagSearchAdapter(val context: Context) : RecyclerView.Adapter<TagSearchAdapter.TagHolder>() {
    var tagList: ArrayList<TagSearchResponse.Result>? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagHolder {
        val binding =
            LayoutRvSearchTagBinding.inflate(LayoutInflater.from(context))
        return TagHolder(binding)
    }

    override fun onBindViewHolder(holder: TagHolder, position: Int) {

        val result = tagList?.get(position)
        holder.binding.tag.text = result?.title
    }

    override fun getItemCount(): Int {
        return tagList?.size ?: 0
    }

    class TagHolder(val binding: LayoutRvSearchTagBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun setUserSearchList(list: ArrayList<TagSearchResponse.Result>?) {
        tagList = list
        notifyDataSetChanged()
    }

    fun addUserSearchList(list: ArrayList<TagSearchResponse.Result>) {
        // The adapter keeps the same list object it was given, so appending changes the caller's
        // list too, and when no list has been set the safe call skips the append.
        tagList?.addAll(list)
        notifyDataSetChanged()
    }
}
