/*
 * Binds NotSoPerfect items to inflated item-layout rows and shows only each item's title.
 * getItemCount and onBindViewHolder both read the one internal list, and addItem fills that list.
 * A change made to the list any other way would not be drawn until a notify call.
 */
package com.velbebex.runorstay.ui.perfectIsExhausting.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbebex.runorstay.databinding.PerfectExhaustingItemLayoutBinding
import com.velbebex.runorstay.model.MyFriendProfileDataResponse

class PerfectHaustigAdapter(context: Context) : RecyclerView.Adapter<PerfectHaustigAdapter.MyViewHolder>() {
    var context = context

    var perfectHaustingList = arrayListOf<MyFriendProfileDataResponse.NotSoPerfect>()

    /**
     * The holder keeps the binding so that onBindViewHolder can reach listData on a recycled row
     * directly.
     */
    class MyViewHolder(binding : PerfectExhaustingItemLayoutBinding): RecyclerView.ViewHolder(binding.root) {
        var binding = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        var binding =
            PerfectExhaustingItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val perfect = perfectHaustingList[position]
        holder.binding.listData.text = perfect.title
    }

    override fun getItemCount(): Int {
        return perfectHaustingList.size
    }

    /**
     * Each call appends and never replaces: 3 items and then 2 more give 5 rows, and sending the
     * same items twice shows them twice. notifyDataSetChanged redraws every row.
     */
    fun addItem(perefectExahusting: ArrayList<MyFriendProfileDataResponse.NotSoPerfect>) {
        perfectHaustingList.addAll(perefectExahusting)
        notifyDataSetChanged()
    }
}
