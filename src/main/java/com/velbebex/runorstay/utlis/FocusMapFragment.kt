/*
 * Puts a transparent, full-size touch overlay on top of a Google Maps fragment so that a listener
 * hears about presses and releases on the map. The overlay is built once in onAttach and, on each
 * onCreateView, moved onto the newly created map view; its touch hook calls the fragment's
 * listener, then lets normal dispatch go on.
 */
package com.velbebex.runorstay.utlis

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.SupportMapFragment

class FocusMapFragment : SupportMapFragment() {
    lateinit var frameLayout: TouchableWrapper
    /**
     * Optional; when it is null, touches are still dispatched but nobody is told.
     */
    var listener: OnTouchListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        frameLayout =
            TouchableWrapper(context)
        frameLayout.setBackgroundColor(
            ContextCompat.getColor(
                context,
                android.R.color.transparent
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val mapView = super.onCreateView(inflater, container, savedInstanceState)
        // The overlay outlives any one view, so it is detached from an earlier parent before being
        // added, because adding a view that already has a parent throws; if the map view is not a
        // ViewGroup, no overlay is added.
        val lp = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        (frameLayout.parent as? ViewGroup)?.removeView(frameLayout)
        (mapView as? ViewGroup)?.addView(frameLayout, lp)
        return mapView
    }

    interface OnTouchListener {
        fun onTouch()
    }

    /**
     * It overrides the dispatchTouchEvent method of FrameLayout,
     * which is called first to any touch events.
     * On touch down and touch up it notifies the listener.
     */
    inner class TouchableWrapper(context: Context) :                                                                                                                                                            FrameLayout(context) {
        override fun dispatchTouchEvent(event: MotionEvent?): Boolean {

            val action = event?.action
            // Only down and up fire the listener, so one tap gives two calls and a null event
            // gives none.
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
                listener?.onTouch()
            }
            return super.dispatchTouchEvent(event)
        }
    }
}
