/*
 * Reads its ratio settings from XML attributes once in init, then adjusts the size that the normal
 * measure produced. setAspectRatio changes the ratio at run time.
 */
package com.velbebex.runorstay.utlis

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.velbebex.runorstay.R

/**
 * An ImageView that keeps height = width * aspectRatio (or the reverse when dominantMeasurement is
 * height) while aspectRatioEnabled is set.
 */
class AspectImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    private var aspectRatio = 1f
    private var aspectRatioEnabled = false
    private var dominantMeasurement = 0

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.AspectImageView)
        aspectRatio = a.getFloat(R.styleable.AspectImageView_aspectRatio, 1f)
        aspectRatioEnabled = a.getBoolean(R.styleable.AspectImageView_aspectRatioEnabled, false)
        dominantMeasurement = a.getInt(R.styleable.AspectImageView_dominantMeasurement, 0)
        a.recycle()
    }

    fun setAspectRatio(aspectRatio: Float) {
        this.aspectRatio = aspectRatio
        // requestLayout runs onMeasure again with the new ratio. It does not turn the ratio on.
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super runs first, so measuredWidth and measuredHeight hold the normal size that the new
        // size is derived from.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (!aspectRatioEnabled) return
        if (dominantMeasurement == 0) {
            // A width of 300 with ratio 0.5 gives a height of 150. toInt truncates, so ratio 0.333
            // gives 99.
            setMeasuredDimension(measuredWidth, (measuredWidth * aspectRatio).toInt())
        } else {
            // A height of 200 with ratio 1.5 gives a width of 300.
            setMeasuredDimension((measuredHeight * aspectRatio).toInt(), measuredHeight)
        }
    }
}
