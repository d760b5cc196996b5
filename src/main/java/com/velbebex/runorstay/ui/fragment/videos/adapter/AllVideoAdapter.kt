/*
 * Shows a scrolling list of AllVideo entries: each row plays its vidoLink in a VideoView and shows
 * its detail, view, like and comment text as given. Callers fill the list only through addItem,
 * and onBindViewHolder reads allVideoList by position, so the list and getItemCount stay in step.
 */
package com.velbebex.runorstay.ui.fragment.videos.adapter

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.velbebex.runorstay.databinding.AllVideoItemLayoutBinding
import com.velbebex.runorstay.model.AllVideo

class AllVideoAdapter(var context: Context) :
    RecyclerView.Adapter<AllVideoAdapter.MyViewHolder>() {
    /**
     * Owned by the adapter and never cleared, so each addItem call adds more rows.
     */
    var allVideoList: ArrayList<AllVideo> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val binding = AllVideoItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val videos = allVideoList[position]
        try {
            // Playback starts as soon as the row is bound. Any exception from setting the URI or
            // starting is only logged, and the text fields below are still filled.
            holder.binding.videoView.setVideoURI(Uri.parse(videos.vidoLink))

            holder.binding.videoView.start()
        } catch (e: Exception) {
            Log.e("VideoLog", "onBindViewHolder: " + e.message)
        }
        holder.binding.videoDetail.text = videos.detail
        // Returning false tells VideoView the error was not handled, so its completion listener,
        // if one is set, is called next.
        holder.binding.videoView.setOnErrorListener { mp, what, extra ->
            Toast.makeText(context, "An Error Occured While Playing Video !!!", Toast.LENGTH_LONG)
                .show()
            Log.e("VideoLog", "onBindViewHolder: " + videos.vidoLink)
            false
        }
        holder.binding.watchingEye.text = videos.totalView
        holder.binding.videoLike.text = videos.totalLike
        holder.binding.videoComment.text = videos.totalComment
    }

    override fun getItemCount(): Int {
        return allVideoList.size
    }

    class MyViewHolder(var binding: AllVideoItemLayoutBinding) : RecyclerView.ViewHolder(
        binding.getRoot()
    ) {
    }

    /**
     * Appends instead of replacing: two batches of 5 give 10 rows. notifyDataSetChanged then
     * rebinds every visible row.
     */
    fun addItem(allVideo: java.util.ArrayList<AllVideo>) {
        allVideoList.addAll(allVideo)
        notifyDataSetChanged()
    }
}
