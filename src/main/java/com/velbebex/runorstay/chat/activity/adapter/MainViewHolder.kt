/*
 * Shared base type for the chat row holders; its view must be non-null.
 */
package com.velbebex.runorstay.chat.activity.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class MainViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!)
