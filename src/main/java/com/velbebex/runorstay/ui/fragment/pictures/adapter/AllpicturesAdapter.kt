/*
 * Lists ImageCategory entries vertically as titled rows, each holding its own horizontal
 * RecyclerView of that category's images. Every bind builds a fresh AllImageAdapter for the row,
 * fills it with the category's imageData and shows the image count beside the title. Data enters
 * through addItem, which appends categories and redraws the outer list.
 */
package com.velbebex.runorstay.ui.fragment.pictures.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velbebex.runorstay.databinding.AllPicturesItemLayoutBinding
import com.velbebex.runorstay.model.Image
import com.velbebex.runorstay.model.ImageCategory

class AllpicturesAdapter(var context: Context) : RecyclerView.Adapter<AllpicturesAdapter.MyViewHolder>() {
    lateinit var allPictureList: ArrayList<ImageCategory>
    /**
     * Holds only the inner adapter created by the most recent bind, because each bind replaces it,
     * so it does not point to any particular row.
     */
    var myPictureImageAdapter: AllImageAdapter? = null

    init {
        allPictureList = ArrayList()
    }

    class MyViewHolder(var binding: AllPicturesItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(AllPicturesItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val imageCategory = allPictureList[position]
        holder.binding.textView.text = imageCategory.categoryName
        initImageAdapter(holder,imageCategory.imageData)
    }

    /**
     * Runs on every bind, including rebinds of recycled holders, so a recycled row gets a new
     * inner adapter instead of adding to the previous adapter's list.
     */
    private fun initImageAdapter(holder: MyViewHolder, imageData: java.util.ArrayList<Image>) {
        myPictureImageAdapter = AllImageAdapter(context)
        holder.binding.imageRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        holder.binding.imageRecyclerView.adapter = myPictureImageAdapter
        // Non-null here because it was assigned at the start of this method.
        myPictureImageAdapter!!.addItem(imageData)
        // A category with 3 images shows the label "(3)".
        holder.binding.listSize.text = "(${imageData.size})"
    }

    override fun getItemCount(): Int {
        return allPictureList.size
    }

    fun addItem(myPicturesCategory: ArrayList<ImageCategory>) {
        allPictureList.addAll(myPicturesCategory)
        notifyDataSetChanged()
    }
}
