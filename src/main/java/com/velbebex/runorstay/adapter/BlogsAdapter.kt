/*
 * Shows blog posts as cards. setList swaps in the data, onCreateViewHolder inflates a card, and
 * onBindViewHolder fills in the image, title, author and date and passes a tap to the
 * OnItemClickListner. The isVertical flag, fixed at construction, chooses between full-width cards
 * and the size the item layout gives itself.
 */
package com.velbebex.runorstay.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.velbebex.runorstay.R
import com.velbebex.runorstay.databinding.ItemBlogBinding
import com.velbebex.runorstay.model.BlogListResponse.BlogListResponseItem
import com.velbebex.runorstay.utlis.DateUtils

class BlogsAdapter(
    val context: Context,
    val isVertical: Boolean = false,
    val onItemClickListner: OnItemClickListner
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * setList replaces this whole list, and getItemCount and onBindViewHolder read whichever list
     * it currently holds.
     */
    var itemList: ArrayList<BlogListResponseItem> = arrayListOf()
    inner class ViewHolder(val binding: ItemBlogBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemBlogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // In vertical mode each card gets width MATCH_PARENT and height WRAP_CONTENT; otherwise
        // the layout params inflated from the item layout are kept.
        if (isVertical) {
            binding.root.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, // Match the width of RecyclerView
                ViewGroup.LayoutParams.WRAP_CONTENT  // Height is wrap content
            )
        }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = itemList[position]
        // The adapter is typed on the base RecyclerView.ViewHolder, so this type check is needed
        // before the binding can be reached.
        if (holder is ViewHolder) {
            val binding = holder.binding
            // The placeholder shows until the image arrives, and then the image is center-cropped
            // and cross-faded in.
            Glide.with(context)
                .load(item.image)
                .placeholder(R.drawable.placeholder)
                .apply(RequestOptions().centerCrop())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.ivImage)
            binding.tvTitle.text = item.title
            binding.tvAuthor.text = item.authorName
            binding.tvDate.text=DateUtils().formatDate(item.postModified)
            // The listener receives the item captured when this position was bound.
            binding.root.setOnClickListener {
                onItemClickListner.onBlogClick(item)
            }

        }
    }

    override fun getItemCount(): Int = itemList.size

    fun setList(list: ArrayList<BlogListResponseItem>) {
        // The adapter keeps the caller's list object itself, not a copy, and then redraws every
        // row.
        this.itemList = list
        notifyDataSetChanged()

    }

    interface OnItemClickListner {
        fun onBlogClick(item: BlogListResponseItem)
    }
}
