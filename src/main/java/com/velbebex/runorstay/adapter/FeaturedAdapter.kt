/*
 * Lists featured users with their name, username and avatar, and opens FriendProfileActivity for
 * the tapped user. addItems replaces the list and redraws it, addMoreItem appends to it, and
 * onBindViewHolder reads it by position. The context must be non-null by the time rows are bound
 * or tapped, because both paths use it with !!.
 */
package com.velbebex.runorstay.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.velbebex.runorstay.R
import com.velbebex.runorstay.databinding.LayoutFeaturedListBinding
import com.velbebex.runorstay.model.FeaturedListResponse
import com.velbebex.runorstay.ui.friendProfile.FriendProfileActivity

class FeaturedAdapter(var context: Context?) : RecyclerView.Adapter<FeaturedAdapter.MyViewHolder>() {
    var list: ArrayList<FeaturedListResponse.Result> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutFeaturedListBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        )
    }

    /**
     * A null argument is ignored, so the current list and rows stay as they are.
     */
    fun addItems(data: ArrayList<FeaturedListResponse.Result>?) {
        if (data!=null){
            this.list = data
            notifyDataSetChanged()
        }
    }

    /**
     * Appends in place to the list object that addItems stored, which is the caller's own list,
     * and makes no notify call here.
     */
    fun addMoreItem(data: ArrayList<FeaturedListResponse.Result>){
        list.addAll(data)
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int
    ) {
        val item = list[position]

        holder.binding.txtUserName.text = item.name
        holder.binding.txtUserId.text = item.username

        // The same user icon is used while the image loads and when the load fails.
        Glide.with(context!!).load(item.image).placeholder(R.drawable.ic_user_image).error(
            R.drawable.ic_user_image).into(holder.binding.imgFeaturedPerson)

        holder.binding.root.setOnClickListener {
            // Passes item.user to the profile screen under the extra key "user id".
            context!!.startActivity(
                Intent(
                    this@FeaturedAdapter.context,
                    FriendProfileActivity::class.java
                ).putExtra("user id", item.user)
            )

        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class MyViewHolder(var binding: LayoutFeaturedListBinding) : RecyclerView.ViewHolder(binding.root)
}
