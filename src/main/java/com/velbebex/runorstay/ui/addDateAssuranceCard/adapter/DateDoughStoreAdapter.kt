/*
 * Shows purchasable coin packs in a RecyclerView, with each row giving the coin count and a price,
 * and sends a tap on the price to a ProductItemListener. Rows come from an internal list that
 * addItemList and addItem only append to, and each append redraws the whole list.
 * ViewHolder.bindView takes the adapter so it can read productItemListener when the click happens.
 */
package com.velbebex.runorstay.ui.addDateAssuranceCard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbebex.runorstay.databinding.DateDoughStoreItemLayoutBinding
import com.velbebex.runorstay.model.ProductResponse

class DateDoughStoreAdapter(var context: Context,val onItemClickListner: ProductItemListener): RecyclerView.Adapter<DateDoughStoreAdapter.ViewHolder>() {
     /**
      * Starts as the constructor listener but is a var, so replacing it also changes where clicks
      * on rows already bound are sent.
      */
     var productItemListener: ProductItemListener=onItemClickListner
        /**
         * Grows only by appending: nothing here removes or clears items, and duplicates are kept.
         */
        private var dataBeanArrayList=ArrayList<ProductResponse.Result>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding: DateDoughStoreItemLayoutBinding = DateDoughStoreItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val productBean: ProductResponse.Result = dataBeanArrayList[position]
            holder.bindView(productBean,this)
        }

         /**
          * Appending the same list twice shows every product twice.
          */
         fun addItemList(list: List<ProductResponse.Result>) {
            dataBeanArrayList.addAll(list)
            notifyDataSetChanged()
        }
         fun addItem(bean: ProductResponse.Result) {
            dataBeanArrayList.add(bean)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return dataBeanArrayList.size
        }
        class ViewHolder(var binding: DateDoughStoreItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
             fun bindView(productBean: ProductResponse.Result, dateDoughStoreAdapter: DateDoughStoreAdapter) {
                binding.dollarText.text = productBean.coin.toString()
                // With productDetails the price is the formatted one-time offer price; otherwise a
                // price of 4.99 is shown as "$4.99".
                if ( productBean.productDetails != null) {
                    binding.dollarPrice.text = productBean.productDetails!!.oneTimePurchaseOfferDetails?.formattedPrice
                } else {
                    binding.dollarPrice.text = "$" + productBean.price
                }
                // Only the price view reacts to taps, not the whole row.
                binding.dollarPrice.setOnClickListener {
                    dateDoughStoreAdapter.productItemListener.onItemClicked(productBean)
                }
            }
        }
         interface ProductItemListener {
            /**
             * Declared nullable, but this adapter always passes the bound item.
             */
            fun onItemClicked(productResponse: ProductResponse.Result?)
        }
    }
