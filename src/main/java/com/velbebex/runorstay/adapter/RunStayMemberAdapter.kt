/*
 * Lists run-or-stay members with name, username and profile image, and opens FriendProfileActivity
 * for the tapped member. The host fills the list through addItems, which replaces it whole and
 * redraws. Each bind loads the image with Glide and shows ic_user_image while it loads and on
 * error. The context must be non-null by the time rows are bound or clicked, since both paths
 * unwrap it with !!.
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
import com.velbebex.runorstay.model.RunStayListResponse
import com.velbebex.runorstay.ui.friendProfile.FriendProfileActivity

class RunStayMemberAdapter(
    var context: Context?
) : RecyclerView.Adapter<RunStayMemberAdapter.MyViewHolder>() {

    var list: ArrayList<RunStayListResponse.Result> = ArrayList()


    class MyViewHolder(var binding: LayoutFeaturedListBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val binding: LayoutFeaturedListBinding = LayoutFeaturedListBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    /**
     * Stores the given list object without copying. Passing null throws NullPointerException from
     * the !!.
     */
    fun addItems(data: ArrayList<RunStayListResponse.Result>?) {
        list = data!!
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val result = list[position]

        holder.binding.txtUserName.text = result.name
        holder.binding.txtUserId.text = result.username

        Glide.with(context!!)
            .load(result.image)
            .placeholder(R.drawable.ic_user_image)
            .error(R.drawable.ic_user_image)
            .into(holder.binding.imgFeaturedPerson)

        // The profile screen receives result.user under the extra key "user id". The intent is
        // started from the adapter's context, not the row view's.
        holder.binding.root.setOnClickListener {
            val context = context!!
            context.startActivity(
                Intent(
                    context,
                    FriendProfileActivity::class.java
                ).putExtra("user id", result.user)
            )
        }
    }

    override fun getItemCount(): Int = list.size


}
