/*
 * Hides a row's like image once its animation ends, so the image shows only while animating; start
 * and repeat events are ignored.
 */
package com.velbebex.runorstay.ui.fragment

import android.view.View
import android.view.animation.Animation

import com.velbebex.runorstay.adapter.UserPostItemAdapter

class LikeImageAnimationListener(private val holder: UserPostItemAdapter.MyViewHolder) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        holder.binding.likeImage.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
