package com.velbebex.runorstay.ui.home

import android.os.Bundle
import androidx.core.view.GravityCompat
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.databinding.ActivityHomeBinding
import com.velbebex.runorstay.ui.BaseNavigationActivity

/**
 * The home shell: the drawer (its items come from BaseNavigationActivity) with the signed-in
 * user's header, the top bar and the bottom navigation around the fragment container.
 */
class HomeActivity : BaseNavigationActivity() {

    lateinit var binding: ActivityHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.homeMainLayout.drawerIcon.setOnClickListener {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }
        RunStayApp.appInstance.userLoginData?.let { user ->
            binding.userName.text = listOfNotNull(user.fName, user.lName).joinToString(" ")
            binding.userId.text = user.email ?: ""
        }
    }
}
