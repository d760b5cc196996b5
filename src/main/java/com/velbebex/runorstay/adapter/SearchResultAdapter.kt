/*
 * Shows user search results and opens FriendProfileActivity for the tapped user. userList starts
 * null, so getItemCount reports 0 until setUserSearchList supplies a list. addUserSearchList then
 * appends further results onto that same list. Each bind loads the profile image with Glide and
 * fills the name and username, using empty text where those fields are null.
 */
package com.velbebex.runorstay.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velbebex.runorstay.R
import com.velbebex.runorstay.databinding.LayoutRvSearchUserBinding
import com.velbebex.runorstay.model.SearchResultResponse
import com.velbebex.runorstay.ui.friendProfile.FriendProfileActivity

class SearchResultAdapter(val context: Context) :
    RecyclerView.Adapter<SearchResultAdapter.UserHolder>() {

    /**
     * Null means no results yet, and getItemCount and the safe calls treat it as an empty list.
     */
    var userList: ArrayList<SearchResultResponse.Result>? = null

    class UserHolder(val binding: LayoutRvSearchUserBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHolder {
        val bindingRvFeaturedPeopleListBinding: LayoutRvSearchUserBinding =
            LayoutRvSearchUserBinding.inflate(LayoutInflater.from(context))
        return UserHolder(bindingRvFeaturedPeopleListBinding)

    }

    override fun onBindViewHolder(holder: UserHolder, position: Int) {

        val result: SearchResultResponse.Result? = userList?.get(position)

        Glide.with(context)
            .load(result?.image)
            .centerCrop()
            .error(R.drawable.ic_user_image)
            .placeholder(R.drawable.ic_user_image)
            .into(holder.binding.ivProfile)

        Glide.with(context)
            .load(result?.image)
            .placeholder(R.drawable.ic_user_image)
            .error(R.drawable.ic_user_image)
            .into(holder.binding.ivProfile)

        // orEmpty turns a null name or username into empty text, so a recycled row never keeps the
        // previous user's text.
        val name: String = result?.name.orEmpty()
        val userName: String = result?.username.orEmpty()
        holder.binding.tvFullName.setText(name)
        holder.binding.tvUserName.setText(userName)

        // result?.user may be null, and it is passed under the key "user id" as is.
        holder.binding.root.setOnClickListener {
            context.startActivity(
                Intent(
                    context,
                    FriendProfileActivity::class.java
                ).putExtra("user id", result?.user)
            )
        }
    }

    override fun getItemCount(): Int {
        return userList?.size ?: 0
    }

    /**
     * Keeps the caller's list object without copying it. Passing null makes the list show no rows.
     */
    fun setUserSearchList(list: ArrayList<SearchResultResponse.Result>?) {
        this.userList = list
        notifyDataSetChanged()
    }

    /**
     * Appends to the stored list, which is also the caller's object from setUserSearchList. If no
     * list has been set yet, the safe call skips the addAll and nothing is added.
     */
    fun addUserSearchList(list: ArrayList<SearchResultResponse.Result>) {
        this.userList?.addAll(list)
        notifyDataSetChanged()
    }
}
