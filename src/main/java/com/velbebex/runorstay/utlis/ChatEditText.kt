package com.velbebex.runorstay.utlis

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** The chat screen's message field. */
class ChatEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs)
