/*
 * Receives a bitmap loaded by Glide, adds a white border of width 2 through
 * Utility.addWhiteBorder, and sets the result as a menu item's icon.
 */
package com.velbebex.runorstay.ui.fragment.profile

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.MenuItem
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.velbebex.runorstay.R
import com.velbebex.runorstay.utlis.Utility

class SetEditDataTarget(private val menuItem: MenuItem, private val activity: ProfileFragment) :
    SimpleTarget<Bitmap?>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
        // The !! throws if addWhiteBorder returns null, and requireContext throws if the fragment
        // is detached when the load finishes.
        menuItem.icon = BitmapDrawable(
            activity.resources,
            Utility.addWhiteBorder(
                resource,
                2,
                activity.requireContext().getColor(R.color.white)
            )!!
        )

    }
}
