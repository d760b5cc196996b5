package com.velbebex.runorstay.utlis

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays the likers' avatars in a row: mindex is the inset in px above and below each item, and
 * every item after the first is offset by maxdex px from the one before it (a negative value makes
 * them overlap, as callers use -40 with 5).
 */
class OverlapRecyclerViewDecoration(private val mindex: Int, private val maxdex: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.set(if (position > 0) maxdex else 0, mindex, 0, mindex)
    }
}
