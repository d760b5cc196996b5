/*
 * Lists VideoListResponse.Result entries. Each row shows the description, duration, and like,
 * comment and viewer counts, and Glide loads result.video into videoView. Tapping a row passes
 * that video string to the OnItemClickListner given at construction, so playback is left to the
 * caller. addItem swaps in the caller's list and redraws every row.
 */
package com.velbebex.runorstay.ui.fragment.videos.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.velbebex.runorstay.databinding.AllMyVideoItemLayoutBinding
import com.velbebex.runorstay.model.VideoListResponse

class MyVideoAdapter(var context: Context, var onItemClickListner:OnItemClickListner) :
    RecyclerView.Adapter<MyVideoAdapter.MyViewHolder>() {

    /**
     * Replaced as a whole by addItem. getItemCount and onBindViewHolder both read whichever list
     * is current.
     */
    var allMyvideoList: ArrayList<VideoListResponse.Result> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = AllMyVideoItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val result = allMyvideoList[position]
        holder.binding.videoDetail.text = result.description
        holder.binding.videoLike.text = result.likeCount.toString()
        holder.binding.videoComment.text = result.commentCount.toString()
        holder.binding.postVideoTime.text = result.duration
        holder.binding.watchingEye.text = result.viewerCount.toString()

        // Glide cancels any earlier load on this reused view, so a recycled row does not keep the
        // previous item's image.
        Glide.with(context).load(result.video)
            .into(holder.binding.videoView)

        // The lambda captures this row's result, so the listener gets the tapped item's video.
        // Rebinding the holder sets a new listener.
        holder.binding.root.setOnClickListener{
            onItemClickListner.videoPlayItem(result.video)
        }
    }

    override fun getItemCount(): Int {
        return allMyvideoList.size
    }

    class MyViewHolder(var binding: AllMyVideoItemLayoutBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
    }

    fun addItem(myAllVideo: java.util.ArrayList<VideoListResponse.Result>) {
        // Keeps the caller's list itself, not a copy, so later changes the caller makes show after
        // the next refresh. A new list drops all earlier rows.
        allMyvideoList = myAllVideo
        notifyDataSetChanged()

    }
    /**
     * Implemented by the host to react to a row tap. As declared, the video string may be null.
     */
    interface OnItemClickListner{
        fun videoPlayItem(video:String? )
    }
}
