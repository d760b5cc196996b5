/*
 * Displays each membership plan as a card in a list, with its own color, title, description, price
 * line and a join or buy button. The activity either passes in a whole list through addItemList or
 * appends one plan with addItem, and both redraw every row. When a row is bound, its button label
 * is chosen from the plan type and the app's member flag. The click handler then checks that label
 * text to decide whether to call onBuyItem or show a toast.
 */
package com.velbebex.runorstay.ui.membershipPlan

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.velbebex.runorstay.R
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.databinding.MemberashipPlanItemLayoutBinding
import com.velbebex.runorstay.model.PlanBean

import java.util.ArrayList

class DateAssuranceAdapter(
    private val context: Context,
    private val onBuyClickListeners: OnBuyClickListeners
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val TAG = "DateAssuranceAdapter"
    /**
     * addItemList stores the caller's list object itself, not a copy, so later changes the caller
     * makes to that list appear here.
     */
    private var dataBeanArrayList: ArrayList<PlanBean.Result> = arrayListOf()

    interface OnBuyClickListeners {
        // The bind code in this file always passes 0 as position, whichever row was tapped.
        fun onBuyItem(planBean: PlanBean.Result, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            MemberashipPlanItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val result = dataBeanArrayList[position]

        // onCreateViewHolder only creates ViewHolder, so this branch always matches; any other
        // holder type would be left unbound.
        when (holder) {
            is ViewHolder -> holder.bindView(result)
        }
    }


    /**
     * This replaces the whole list instead of appending to it, and notifyDataSetChanged then
     * rebinds every row.
     */
    fun addItemList(planBeanArrayList: ArrayList<PlanBean.Result>) {
        Log.e("size", "addItemList: ${planBeanArrayList.size}")
        dataBeanArrayList = planBeanArrayList
        notifyDataSetChanged()
    }

    fun addItem(bean: PlanBean.Result) {
        dataBeanArrayList.add(bean)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataBeanArrayList.size
    }

    inner class ViewHolder(var binding: MemberashipPlanItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView(item: PlanBean.Result) {
            // A null color throws at !!, and a string that Color.parseColor cannot read, anything
            // other than forms such as "#RRGGBB", throws IllegalArgumentException.
            binding.mainCard.setCardBackgroundColor(Color.parseColor(item.color!!))
            binding.planDesc.text = item.description
            binding.planTitle.text = item.name
            // Plan type 0 shows only the period text in upper case, for example "free" becomes
            // "FREE". A null subscribe throws at !!.
            if (item.plan != null && item.plan == 0) {
                binding.planPrice.text = item.subscribe!!.uppercase()
            } else {
                // Price part at full size, the "/period" part at half size
                val semiBoldText = "$${item.price}/${item.subscribe!!}"
                // For example, price 9.99 and subscribe "month" give "$9.99/month", with the slash
                // at index 5. "$9.99" keeps normal size and "/month" is drawn at half size.
                val slashIndex = semiBoldText.indexOf("/")
                val spannableString = SpannableString(semiBoldText)
                spannableString.setSpan(
                    RelativeSizeSpan(1f), 0, slashIndex, 0
                )
                spannableString.setSpan(
                    RelativeSizeSpan(.5f), slashIndex, semiBoldText.length, 0
                )

                binding.planPrice.text = spannableString
            }

            // A member viewing plan 1 gets join, plan 0 always gets join, and every other plan
            // gets buy.
            if (RunStayApp.appInstance.isMember && item.plan == 1) {
                binding.btnJoin.text = context.getString(R.string.join)
            } else if (item.plan != null && item.plan == 0) {
                binding.btnJoin.text = context.getString(R.string.join)
            } else {
                binding.btnJoin.text = context.getString(R.string.buy)
            }

            binding.btnJoin.setOnClickListener {
                // Only rows labelled buy start a purchase, so changing the string resources or the
                // label rules above changes which rows can buy.
                if (binding.btnJoin.text.equals(context.getString(R.string.buy))) {
                    onBuyClickListeners.onBuyItem(item, 0)
                } else {
                    Toast.makeText(context, "You have already purchased!", Toast.LENGTH_SHORT).show()
                }
            }
        }

    }

}
