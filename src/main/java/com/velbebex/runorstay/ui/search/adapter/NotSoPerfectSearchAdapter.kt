/*
 * Lists the title of each CommonNotSoPerfect item in the search results. setUserSearchList
 * replaces the list reference, and a null list shows no rows. addUserPerfectList appends to the
 * current list. Both redraw every row.
 */
package com.velbebex.runorstay.ui.search.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbebex.runorstay.databinding.LayoutRvSearchTagBinding
import com.velbebex.runorstay.model.CommonNotSoPerfect

class NotSoPerfectSearchAdapter(val context : Context) :
    RecyclerView.Adapter<NotSoPerfectSearchAdapter.NotSoPerfectHolder>() {

    var notSoList :ArrayList<CommonNotSoPerfect>?=null
    class NotSoPerfectHolder(val binding : LayoutRvSearchTagBinding): RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotSoPerfectHolder {
        // The row is inflated without a parent, so its root's layout params are dropped and
        // RecyclerView supplies defaults.
        val binding = LayoutRvSearchTagBinding.inflate(LayoutInflater.from(context))
        return NotSoPerfectHolder(binding)
    }

    override fun onBindViewHolder(holder: NotSoPerfectHolder, position: Int) {
        val tag = notSoList?.get(position)

        holder.binding.tag.text = tag?.title
    }

    override fun getItemCount(): Int {
        return notSoList?.size ?: 0
    }

    fun setUserSearchList(list:ArrayList<CommonNotSoPerfect>?){
        this.notSoList = list
        notifyDataSetChanged()
        Log.e("notso", "setUserSearchList: ${list?.size}")
    }

    fun addUserPerfectList(list: ArrayList<CommonNotSoPerfect>) {
        // Nothing is added while the list is null, either before setUserSearchList is called or
        // after it was given null, because the call is skipped on a null list.
        notSoList?.addAll(list)
        notifyDataSetChanged()
    }

}
