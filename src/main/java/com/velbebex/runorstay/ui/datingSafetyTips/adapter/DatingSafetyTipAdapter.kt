/*
 * Shows one row per tip title and, on a tap, passes the listener that title's detail list together
 * with the title. The caller fills it through addItem with a list of titles and a map from each
 * title to its details; rows are bound from the list, and the details are looked up in the map.
 */
package com.velbebex.runorstay.ui.datingSafetyTips.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbebex.runorstay.databinding.DatingSafetyTipLayoutBinding
import com.velbebex.runorstay.model.DatingSafetyData

class DatingSafetyTipAdapter(var context: Context, var onItemClickListner: OnItemClickListner) :
    RecyclerView.Adapter<DatingSafetyTipAdapter.MyViewHolder>() {
    var datingTipList = ArrayList<String>()
    var map : HashMap<String, ArrayList<DatingSafetyData.TipsDetail>> = HashMap()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: DatingSafetyTipLayoutBinding = DatingSafetyTipLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return MyViewHolder(binding)
    }
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        var item = datingTipList[position]
        holder.binding!!.tipText.text = item
        // The listener is set again on each bind, so a recycled holder always reports the title it
        // currently shows.
        holder.binding!!.datingSafetyTipLayout.setOnClickListener {
            // getValue throws if the title is not in the map, so every title passed to addItem has
            // to be a key of the map passed with it.
            onItemClickListner.onTipClick(map.getValue(item),item)
        }

    }
    override fun getItemCount(): Int {
        return datingTipList.size
    }

    class MyViewHolder(var binding: DatingSafetyTipLayoutBinding) : RecyclerView.ViewHolder(binding!!.root)

    /**
     * Titles are appended to the existing list while the map is replaced outright, so calling this
     * twice on one adapter would repeat rows.
     */
    fun addItem(datingSafetyTip: ArrayList<String>, map: HashMap<String, ArrayList<DatingSafetyData.TipsDetail>>) {
        datingTipList.addAll(datingSafetyTip)
        this.map = map
        notifyDataSetChanged()
    }

    interface OnItemClickListner {
        fun onTipClick(data : ArrayList<DatingSafetyData.TipsDetail>, key: String)
    }
}
