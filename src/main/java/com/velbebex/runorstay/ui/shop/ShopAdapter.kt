/*
 * Binds ShopItemResponse results. Each bind picks the title and cover from the product id, sets
 * the button's text from the purchase flag and the attached Play details, and sends taps to the
 * listener given to setListener.
 */
package com.velbebex.runorstay.ui.shop

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbebex.runorstay.R
import com.velbebex.runorstay.databinding.ItemShopBinding
import com.velbebex.runorstay.model.ShopItemResponse.Result

/**
 * Lists the shop's items (cover, title, Play price); a tap on the price goes to the listener.
 */
class ShopAdapter(var context: Context) : RecyclerView.Adapter<ShopAdapter.ViewHolder>() {
    private var listener: OnItemCLickListener? = null
    private var items = ArrayList<Result>()

    fun setList(list: ArrayList<Result>) {
        // The caller's list itself is kept, not copied, and every row is redrawn.
        items = list
        notifyDataSetChanged()
    }

    fun setListener(listener: OnItemCLickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemShopBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        when (item.productId) {
            "influencer_posts" -> show(holder, R.string.the_influencers_posts, R.drawable.cover_infulencers_posts)
            "single_life_handbook" -> show(holder, R.string.the_single_life_handbook, R.drawable.cover_the_single_life_handbook_)
            else -> {
                // An unknown id shows the raw id and clears the cover, so a recycled row does not
                // keep another item's picture.
                holder.binding.tvDescription.text = item.productId
                holder.binding.ivProduct.setImageDrawable(null)
            }
        }
        // A bought item reads Open. Otherwise the button shows the Play price once productDetails
        // is attached, and Buy until then.
        holder.binding.btBuy.text = if (item.isPurchased()) context.getString(R.string.open)
        else item.productDetails?.oneTimePurchaseOfferDetails?.formattedPrice ?: context.getString(R.string.buy)
        // The listener is set on every bind, so a recycled row reports its current item. Without a
        // listener, taps do nothing.
        holder.binding.btBuy.setOnClickListener { listener?.onShopItemClick(item) }
    }

    private fun show(holder: ViewHolder, title: Int, cover: Int) {
        holder.binding.tvDescription.setText(title)
        holder.binding.ivProduct.setImageResource(cover)
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(val binding: ItemShopBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnItemCLickListener {
        fun onShopItemClick(product: Result)
    }
}
