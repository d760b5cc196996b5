/*
 * Binds notification entries to list rows and, when a row is tapped, opens a screen chosen by the
 * entry's type. The adapter holds its list by reference: setList replaces it, while the activity's
 * paging code appends to the same object and then calls notifyDataSetChanged. Each row loads the
 * item's image and a post preview with Glide, using the adapter's context, which also starts the
 * follow-up activities.
 */
package com.velbebex.runorstay.ui.notification.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velbebex.runorstay.R
import com.velbebex.runorstay.databinding.LayoutRvNotificationBinding
import com.velbebex.runorstay.model.NotificationResponse
import com.velbebex.runorstay.ui.friendProfile.FriendProfileActivity
import com.velbebex.runorstay.ui.post.PostActivity
import com.velbebex.runorstay.ui.stayRequest.StayRequestActivity
import com.velbebex.runorstay.utlis.DateUtils
import java.io.Serializable
import java.util.ArrayList

class NotificationAdapter(var context:Context): RecyclerView.Adapter<NotificationAdapter.MyViewHolder>() {
    var type1 = ResourcesCompat.getFont(context, R.font.readex_pro_regular)
    var type2 = ResourcesCompat.getFont(context, R.font.readex_pro_light)
    /**
     * Null until setList is called; getItemCount then reports 0, so RecyclerView binds no rows
     * from a null list.
     */
    var notificationList : ArrayList<NotificationResponse.Result>? = null
    class MyViewHolder(val binding : LayoutRvNotificationBinding):  RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutRvNotificationBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Each bind sets a new click listener that closes over this item, so a reused holder opens
        // the screen for its current entry.
        val item: NotificationResponse.Result? = notificationList?.get(position)
        Glide.with(context)
            .load(item?.image)
            .centerCrop()
            .placeholder(R.drawable.ic_user_image)
            .error(R.drawable.ic_user_image)
            .into(holder.binding.image)
        holder.binding.notificationHeader.text = item?.name
        holder.binding.notificationTitle.text = item?.title
        holder.binding.notificationTime.text = DateUtils.covertTimeToText(item?.createdAt)
        // Recycled holders may have been hidden for an item without a post
        holder.binding.notificationImage.visibility = View.VISIBLE
        // The preview uses the first non-null of the post image, the post video and the
        // dateAssuranceCard; with none of these, the view is made INVISIBLE, so the row keeps its
        // layout size.
        if (item?.post?.image != null) {
            Glide.with(context).load(item.post!!.image)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(holder.binding.notificationImage)
        } else {
            if (item?.post?.video != null) {
                Glide.with(context).load(item.post?.video)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(holder.binding.notificationImage)
            } else {
                if (item?.post?.dateAssuranceCard != null) {
                    Glide.with(context).load(item.post?.dateAssuranceCard)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into(holder.binding.notificationImage)
                } else {
                    holder.binding.notificationImage.visibility = View.INVISIBLE
                }
            }
        }
        holder.binding.root.setOnClickListener {
            // Type 1 opens StayRequestActivity; types 2 and 6 open FriendProfileActivity with
            // item.user under "user id"; types 3 and 4 open PostActivity with the post id under
            // "post_id"; any other type or a null item does nothing.
            if(item?.type == 1) {
                context.startActivity(Intent(context,StayRequestActivity::class.java))
            }
            else if (item?.type == 2) {
                context.startActivity(Intent(context, FriendProfileActivity::class.java).putExtra("user id", item.user as Serializable?))
            }
            else if (item?.type == 3) {
                context.startActivity(Intent(context, PostActivity::class.java).putExtra("post_id", item.post?.id as Serializable?))
            }
            else if (item?.type == 4) {
                context.startActivity(Intent(context, PostActivity::class.java).putExtra("post_id", item.post?.id as Serializable?))
            }
            else if (item?.type == 6) {
                context.startActivity(Intent(context, FriendProfileActivity::class.java).putExtra("user id", item.user as Serializable?))
            }

        }

    }

    override fun getItemCount(): Int {
        return notificationList?.size?:0
    }

    /**
     * Stores the given list itself rather than a copy, so the activity's later appends go into the
     * caller's list; passing null empties the view.
     */
    fun setList(results: ArrayList<NotificationResponse.Result>?){
        notificationList = results
        notifyDataSetChanged()
    }
}
