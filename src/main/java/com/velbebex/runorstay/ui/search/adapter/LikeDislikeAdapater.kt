/*
 * Shows up to three liker avatars for one post search result as an overlapping row. addItems
 * appends likers and stores the result they belong to. Each bound row loads its liker's image with
 * a placeholder. Tapping any avatar hands the stored result, not the liker, to the listener.
 * getItemCount caps the rows, so extra likers stay in the list but are never bound.
 */
package com.velbebex.runorstay.ui.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velbebex.runorstay.R
import com.velbebex.runorstay.databinding.LikeDislikeItemLayoutBinding
import com.velbebex.runorstay.model.PostSearchResponse

class LikeDislikeAdapater(
    var context: Context,
    var onItemClickListner: OnItemClickListner
) :
    RecyclerView.Adapter<LikeDislikeAdapater.MyViewHolder>() {
    var list: ArrayList<PostSearchResponse.Result.Liker> = arrayListOf()

    /**
     * Starts as an empty Result. Every avatar click reports whichever Result the last addItems
     * call stored.
     */
    var userData = PostSearchResponse.Result()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: LikeDislikeItemLayoutBinding = LikeDislikeItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model = list[position]

        Glide.with(context)
            .load(model.user?.image)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.ic_user_image)
            )
            .into(holder.binding.likeUser)


        // Overlap the avatars after the first one
        if (position != 0) {
            // The negative left padding pulls the image 40 pixels over the previous avatar. The
            // else branch resets it because recycled holders keep their old padding.
            holder.binding.likeUser.setPadding(-40, 0, 0, 0)
        } else {
            holder.binding.likeUser.setPadding(0, 0, 0, 0)
        }

        holder.binding.likeUser.setOnClickListener {
            onItemClickListner.onItemClick(userData)
        }
    }

    override fun getItemCount(): Int {
        // Example: 5 likers give 3 rows and 2 likers give 2.
        if(list.size<=3){
            return list.size
        }else{
            return 3

        }
    }

    fun addItems(
        userPostItem: java.util.ArrayList<PostSearchResponse.Result.Liker>?,
        data: PostSearchResponse.Result
    ) {
        // Appends rather than replaces, so a second call shows the first three of the combined
        // list. A null list throws at the !! here.
        this.list.addAll(userPostItem!!)
        userData = data
        notifyDataSetChanged()
    }


    class MyViewHolder constructor(var binding: LikeDislikeItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListner {
        fun onItemClick(userData:PostSearchResponse.Result)
    }
}
