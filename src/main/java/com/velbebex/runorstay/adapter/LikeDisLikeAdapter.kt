/*
 * Shows the avatars of at most three likers of a single post. addItems appends the likers and
 * stores the post's Result. A tap on any avatar passes that stored Result, not the liker, to the
 * OnItemClickListner.
 */
package com.velbebex.runorstay.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velbebex.runorstay.R
import com.velbebex.runorstay.databinding.LikeDislikeItemLayoutBinding
import com.velbebex.runorstay.model.HomePageResponse.Result
import com.velbebex.runorstay.model.HomePageResponse.Result.Liker

class LikeDisLikeAdapter(
    var context: Context,
    var onItemClickListner: LikeDisLikeAdapter.OnItemClickListner
) : RecyclerView.Adapter<LikeDisLikeAdapter.MyViewHolder>() {

    /**
     * Holds an empty Result until addItems supplies the post's data.
     */
    var userData = Result()
    var list: ArrayList<Liker> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LikeDislikeItemLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = list[position]
        /*set like Details*/
        Glide.with(context).load(item.user?.image).apply(RequestOptions().placeholder(R.drawable.ic_user_image))
            .into(holder.binding.likeUser)


        holder.binding.likeUser.setOnClickListener {
            onItemClickListner.onItemClick(userData)
        }


    }

    override fun getItemCount(): Int {
        // Limits the rows to three: with 5 likers only positions 0 to 2 are bound, and with 2
        // likers both are shown.
        if(list.size<=3)
            return list.size
        return 3
    }

    class MyViewHolder(var binding: LikeDislikeItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun addItems(userPostItem: ArrayList<Liker>?, data: Result) {
        /**
         * The list must not be null, because !! throws on null. New likers are added after the
         * ones already held, so on a second call the earlier likers fill the three visible slots
         * first.
         */
        list.addAll(userPostItem!!)
        this.userData = data
        notifyDataSetChanged()
    }

    interface OnItemClickListner {
        fun onItemClick(userData: Result)
    }


}
