/*
 * Lists users found by search, each with an avatar, full name and username, and opens either a
 * chat or the user's profile when tapped. The host replaces the list with setUserSearchList or
 * appends further results with addUserSerachList.
 */
package com.velbebex.runorstay.ui.search.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velbebex.runorstay.R
import com.velbebex.runorstay.chat.activity.ChatNewActivity
import com.velbebex.runorstay.databinding.LayoutRvSearchUserBinding
import com.velbebex.runorstay.model.UserSearchResponse
import com.velbebex.runorstay.ui.friendProfile.FriendProfileActivity

class SearchAdapter(val context: Context) : RecyclerView.Adapter<SearchAdapter.UserHolder>() {
    var userList: ArrayList<UserSearchResponse.Result>? = null

    class UserHolder(val binding: LayoutRvSearchUserBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHolder {
        val binding = LayoutRvSearchUserBinding.inflate(LayoutInflater.from(context))
        return UserHolder(binding)
    }

    override fun onBindViewHolder(holder: UserHolder, position: Int) {
        val data = userList?.get(position)

        // Glide shows the default user icon while loading and when the image fails or is null.
        Glide.with(context).load(data?.image).centerCrop().error(R.drawable.ic_user_image)
            .placeholder(R.drawable.ic_user_image).into(holder.binding.ivProfile)

        // Missing name parts become empty strings, so a user with no last name shows as the first
        // name plus a trailing space.
        val fullName = "${data?.fName ?: ""} ${data?.lName ?: ""}"
        val username = data?.username ?: ""
        holder.binding.tvFullName.text = fullName
        holder.binding.tvUserName.text = username

        holder.binding.ivChat.setOnClickListener {
            // Chat needs a non-null id; a null id throws when the chat icon is tapped.
            ChatNewActivity.startActivity(
                context,
                data?.id!!,
                "${data?.fName ?: ""} ${data?.lName ?: ""}"
            )
        }
        holder.binding.root.setOnClickListener {
            context.startActivity(
                Intent(context, FriendProfileActivity::class.java)
                    .putExtra("user id", data?.id)
            )
        }
    }

    override fun getItemCount(): Int {
        return if (userList != null) userList?.size!! else 0
    }

    fun setUserSearchList(list: ArrayList<UserSearchResponse.Result>?) {
        userList = list
        notifyDataSetChanged()
    }

    /**
     * Appends to the current list; if setUserSearchList has not stored a list yet, the new items
     * are dropped, yet all rows are still redrawn.
     */
    fun addUserSerachList(list: ArrayList<UserSearchResponse.Result>) {
        userList?.addAll(list)
        notifyDataSetChanged()
    }
}
