/*
 * Callers start the screen through instance, which puts the URL into the intent under IMAGE_URL.
 * onCreate reads it back and has Glide load it into the layout's image view.
 */
package com.velbebex.runorstay.chat.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.velbebex.runorstay.R

/**
 * Shows one chat picture or GIF full screen.
 */
class ImageActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image)
        Glide.with(this).load(intent.getStringExtra(IMAGE_URL))
            .into(findViewById<ImageView>(R.id.zoomableDraweeView))
    }

    companion object {
        /**
         * The intent extra key. instance and onCreate must both use this same key.
         */
        private const val IMAGE_URL = "image url"

        /**
         * Starts the screen from the caller's context. url may be null.
         */
        fun instance(context: Context, url: String?) {
            context.startActivity(Intent(context, ImageActivity::class.java).putExtra(IMAGE_URL, url))
        }
    }
}
