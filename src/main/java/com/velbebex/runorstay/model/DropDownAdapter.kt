/*
 * Binds rows inflated from the itemmenulist layout to a private list of Gender entries, and the
 * row count follows the size of that list.
 */
package com.velbebex.runorstay.model

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbebex.runorstay.R

class DropDownAdapter(context: Context?) : RecyclerView.Adapter<DropDownAdapter.ViewHolder>() {
    private val dropList = ArrayList<Gender>()

    /**
     * Passing false to inflate lets RecyclerView attach the row itself, while the parent still
     * supplies the layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DropDownAdapter.ViewHolder {
        val inflatedView = LayoutInflater.from(parent.context).inflate(R.layout.itemmenulist, parent, false)
        return ViewHolder(inflatedView)
    }

    override fun getItemCount(): Int {
        return dropList.size
    }


    /**
     * The entry is read at the given position, so that position must lie within dropList.
     */
    override fun onBindViewHolder(holder: DropDownAdapter.ViewHolder, position: Int) {
        val getAllProductListItem: Gender = dropList[position]


    }

    fun addItems(catergoryList: Any) {

    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)


}
