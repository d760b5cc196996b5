/*
 * Shows a single post passed in the starting intent and closes on the back arrow. Nothing is
 * loaded from the server.
 */
package com.velbebex.runorstay.ui.userProfile

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velbebex.runorstay.R
import com.velbebex.runorstay.databinding.ActivityProfileLikeBinding
import com.velbebex.runorstay.model.UserProfilePostItem

/**
 * One profile post handed in under "data" (a UserProfilePostItem): its author, picture and text.
 */
class UserProfileLikeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityProfileLikeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without the extra, data is null, so the name and text are set to null and show nothing,
        // and Glide has no image to load.
        val data: UserProfilePostItem? = intent.getParcelableExtra("data")
        binding.arrowBack.setOnClickListener { finish() }
        binding.userName.text = data?.userName
        binding.likePostDetail.text = data?.postDetail
        Glide.with(this).load(data?.userImage)
            .apply(RequestOptions().placeholder(R.drawable.placeholder)).into(binding.userImage)
    }
}
