/*
 * Hides the holder's like image once the animation it listens to ends; the start and repeat events
 * do nothing.
 */
package com.velbebex.runorstay.ui.fragment.profile

import android.view.View
import android.view.animation.Animation
import com.velbebex.runorstay.ui.fragment.profile.adapter.AdapterPostList

class DoubleTapAnimationListener(private val holder: AdapterPostList.MyViewHolder) :
    Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {
        // GONE also gives up the view's layout space, unlike INVISIBLE.
        holder.binding.likeImage.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation?) {

    }

}
