/*
 * Shows Picture items in a RecyclerView, setting each row's image from the item's drawable
 * resource id. Data arrives through addItem, which appends to a list that starts empty and then
 * redraws all rows.
 */
package com.velbebex.runorstay.ui.fragment.pictures.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbebex.runorstay.databinding.MyPictureLayoutBinding
import com.velbebex.runorstay.model.Picture

class PictureAdapter(var context: Context)  : RecyclerView.Adapter<PictureAdapter.MyViewHolder>() {
    /**
     * Set to an empty list in init, so the count is 0 before addItem is called.
     */
    lateinit var imageList: ArrayList<Picture>
    init {
        imageList = ArrayList()
    }
    class MyViewHolder(var binding: MyPictureLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(MyPictureLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val image = imageList[position]
        holder.binding.image.setImageResource(image.image)
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    fun addItem(imageData: ArrayList<Picture>) {
        // Appends, so two calls with 5 pictures each leave 10 rows.
        this.imageList.addAll(imageData)
        notifyDataSetChanged()
    }
}
