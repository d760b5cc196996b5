/*
 * Shows a RecyclerView list of Subject names, one row per item, and reports each tap to the
 * OnItemClickListner passed in at construction. Items arrive through addItem. Each row is read
 * from subjectList by position, and getItemCount returns the size of the same list, so rows and
 * count stay in step.
 */
package com.velbebex.runorstay.ui.contactUs.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbebex.runorstay.databinding.ContactUsSubjectListItemLayoutBinding
import com.velbebex.runorstay.model.Subject

class SubjectAdapter(
    var context: Context,
    var onItemClickListner: OnItemClickListner
) : RecyclerView.Adapter<SubjectAdapter.MyViewHolder>() {

    var subjectList = ArrayList<Subject>()

    interface OnItemClickListner {
        fun onItemClick(data: Subject, adapterPosition: Int)
    }

    /**
     * Appends rather than replaces, so passing the same data twice shows each subject twice.
     * notifyDataSetChanged then rebinds every row.
     */
    fun addItem(subjectListData: ArrayList<Subject>) {
        this.subjectList.addAll(subjectListData)
        notifyDataSetChanged()
    }

    class MyViewHolder(var binding: ContactUsSubjectListItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            ContactUsSubjectListItemLayoutBinding.inflate(
                LayoutInflater.from(
                    parent.context
                )
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val subject = subjectList[position]

        holder.binding.subjectList.text = subject.subjectName

        // The divider line is hidden only under the last item
        if (position == subjectList.size - 1) {
            holder.binding.lineView.visibility = View.GONE
        } else {
            // Both branches set the visibility because recycled holders keep the state of the row
            // they last showed.
            holder.binding.lineView.visibility = View.VISIBLE
        }

        // The subject is captured at bind time, while adapterPosition is read at tap time.
        holder.binding.subjectItemLayout.setOnClickListener {
            onItemClickListner.onItemClick(
                subject,
                holder.adapterPosition
            )
        }
    }

    override fun getItemCount(): Int {
        return subjectList.size
    }
}
