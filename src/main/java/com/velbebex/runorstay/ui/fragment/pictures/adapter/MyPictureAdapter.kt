/*
 * Displays remote pictures in a RecyclerView, loading each ProfileListResponse.Result's image with
 * Glide into a center-cropped view with a placeholder. Tapping any item opens
 * PicturePreviewActivity with the tapped position and the whole list serialized to JSON by Gson,
 * so the preview receives every picture and not just one. addItem replaces the list reference
 * instead of appending to it.
 */
package com.velbebex.runorstay.ui.fragment.pictures.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.velbebex.runorstay.R
import com.velbebex.runorstay.databinding.MyPictureCategoryLayoutBinding
import com.velbebex.runorstay.model.ProfileListResponse
import com.velbebex.runorstay.ui.fragment.pictures.PicturePreviewActivity

class MyPictureAdapter(var context: Context) : RecyclerView.Adapter<MyPictureAdapter.MyViewHolder>() {

    /**
     * Null until addItem is called, while getItemCount reports 0, so onBindViewHolder is not
     * reached while it is null.
     */
    var pictureCategoryList: ArrayList<ProfileListResponse.Result> ?= null

    class MyViewHolder(var binding: MyPictureCategoryLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(MyPictureCategoryLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val picture = pictureCategoryList?.get(position)

        // Glide is bound to the item view, so the load follows that view's lifecycle.
        Glide.with(holder.itemView).load(picture?.image)
                    .centerCrop()
                    .placeholder(R.drawable.placeholder)
                    .into(holder.binding.image)


        holder.binding.root.setOnClickListener {
            // The holder's position is read at the moment of the tap, so it matches the serialized
            // list sent alongside it.
            context.startActivity(Intent(context, PicturePreviewActivity::class.java)
                    .putExtra("position", holder.adapterPosition)
                    .putExtra("data", Gson().toJson(pictureCategoryList))
            )
        }
    }

    override fun getItemCount(): Int {
        return pictureCategoryList?.size ?: 0
    }

    fun addItem(myPicturesCategory: ArrayList<ProfileListResponse.Result>?) {
        // Stores the caller's list itself rather than a copy, so the caller's later changes show
        // after the next redraw. Passing null empties the view.
        pictureCategoryList = myPicturesCategory
        notifyDataSetChanged()
    }

}
