/*
 * Shows a full-screen video from a URI passed in the starting intent, with a progress indicator
 * visible until the player reports it is prepared. Without a URI, the screen goes straight to back
 * handling.
 */
package com.velbebex.runorstay.ui.videoView

import android.os.Bundle
import android.view.View
import bg.devlabs.fullscreenvideoview.listener.OnVideoPreparedListener
import com.velbebex.runorstay.app.BaseActivity
import com.velbebex.runorstay.databinding.ActivityVideoPlayBinding

class VideoPlayActivity : BaseActivity() {
    lateinit var binding: ActivityVideoPlayBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityVideoPlayBinding.inflate(layoutInflater)

        setContentView(binding.root)

        binding.progress.visibility = View.VISIBLE
        binding.progress.progress

        // Read under the key "video uri", so callers must put the string under exactly that key.
        val uri = intent.getStringExtra("video uri")

        if (uri != null) {
            binding.progress.visibility = View.VISIBLE
            binding.fullscreenVideoView.videoUrl(uri)
                    .enableAutoStart()
                    .addSeekBackwardButton()
                    .addSeekForwardButton().addOnVideoPreparedListener(object : OnVideoPreparedListener {
                        // The indicator is hidden only after preparation, so it stays up during
                        // the loading time.
                        override fun onPrepared() {
                            binding.progress.visibility = View.GONE
                        }
                    })
        } else {
            onBackPressed()
        }
    }

}
