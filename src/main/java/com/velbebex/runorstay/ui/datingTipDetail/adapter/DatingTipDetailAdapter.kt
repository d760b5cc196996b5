/*
 * Binds tip-detail entries into rows, each showing an optional subtitle and a description. The
 * adapter keeps its own list, which addItem appends to before redrawing everything. Nothing
 * removes entries, so repeated addItem calls accumulate. A caller that wants a clean list has to
 * create a new adapter.
 */
package com.velbebex.runorstay.ui.datingTipDetail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbebex.runorstay.databinding.DatingTipDetailLayoutBinding
import com.velbebex.runorstay.model.DatingSafetyData

class DatingTipDetailAdapter(var context: Context) :
    RecyclerView.Adapter<DatingTipDetailAdapter.MyViewHolder>() {
    var datingSafetyPointList: ArrayList<DatingSafetyData.TipsDetail> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DatingTipDetailLayoutBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = datingSafetyPointList[position]
        // A null or empty subtitle hides the title row. Visibility is set in both branches because
        // a recycled holder keeps whatever visibility its last row left behind.
        if (data.subtitle.isNullOrEmpty()) {
            holder.binding.pointTitle.visibility = View.GONE
        } else {
            holder.binding.pointTitle.visibility = View.VISIBLE
            holder.binding.pointTitle.text = data.subtitle
        }
        holder.binding.pointDetail.text = data.description

    }

    override fun getItemCount(): Int {
        return datingSafetyPointList.size
    }

    class MyViewHolder(var binding: DatingTipDetailLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    fun addItem(datingSafetyTipDetail: ArrayList<DatingSafetyData.TipsDetail>) {
        // Appends to the existing entries rather than replacing them; e.g. adding two lists of 3
        // gives 6 rows.
        datingSafetyPointList.addAll(datingSafetyTipDetail)
        notifyDataSetChanged()
    }
}
