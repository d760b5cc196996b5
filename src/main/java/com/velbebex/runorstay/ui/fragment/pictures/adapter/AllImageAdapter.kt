/*
 * Shows a list of Image items in a RecyclerView, inflating one item layout per entry and setting
 * its image view from the item's drawable resource id. Data comes in only through addItem, which
 * appends to the held list and redraws every row.
 */
package com.velbebex.runorstay.ui.fragment.pictures.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbebex.runorstay.databinding.AllPictureImageItemLayoutBinding
import com.velbebex.runorstay.model.Image

class AllImageAdapter(var context: Context)  : RecyclerView.Adapter<AllImageAdapter.MyViewHolder>() {
    /**
     * Set to an empty list in init, so getItemCount returns 0 until addItem runs.
     */
    lateinit var imageList: ArrayList<Image>
    init {
        imageList = ArrayList()
    }

    class MyViewHolder(var binding: AllPictureImageItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(AllPictureImageItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val image = imageList[position]
        // image.image is used as a drawable resource id, not a URL or bitmap.
        holder.binding.image.setImageResource(image.image)
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    fun addItem(allMyPicturesImage: ArrayList<Image>) {
        // Appends rather than replaces, so two calls with two items each leave four rows.
        imageList.addAll(allMyPicturesImage)
        notifyDataSetChanged()
    }
}
