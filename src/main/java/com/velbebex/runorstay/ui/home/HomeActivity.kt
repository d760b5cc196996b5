/*
 * Sets up the shell once in onCreate. It opens the drawer from the top-bar icon, saves the device
 * position, fills the drawer header and wires the bottom navigation to showTab. onResume refreshes
 * the notification badge each time the screen comes to the front. Each tab selection builds a new
 * fragment instance.
 */
package com.velbebex.runorstay.ui.home

import android.os.Bundle
import android.view.View
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velbebex.runorstay.R
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.chat.fragment.ChatFragment
import com.velbebex.runorstay.databinding.ActivityHomeBinding
import com.velbebex.runorstay.model.DataCurrentLocation
import com.velbebex.runorstay.model.InitResponse
import com.velbebex.runorstay.server.ServerCall
import com.velbebex.runorstay.ui.BaseNavigationActivity
import com.velbebex.runorstay.ui.fragment.HomeItemFragment
import com.velbebex.runorstay.ui.fragment.myFriend.MyFriendFragment
import com.velbebex.runorstay.ui.fragment.profile.ProfileFragment
import com.velbebex.runorstay.ui.googleMapActivity.GPSTracker

/**
 * The home shell: the drawer (its items come from BaseNavigationActivity) with the signed-in
 * user's header, the top bar, and the bottom navigation that swaps the tab fragments in the
 * fragment container. Each fragment sets the top bar's title and icons itself.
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
        // The position is read once here and saved. Without a fix or without location permission,
        // both values are 0.0, and those zeros are what get saved.
        val gpsTracker = GPSTracker(this, this)
        RunStayApp.appInstance.saveCurrentLatLong(DataCurrentLocation(gpsTracker.getLatitude(), gpsTracker.getLongitude()))
        val profile = RunStayApp.appInstance.saveUserEditResponses
        val user = RunStayApp.appInstance.userLoginData
        // Each header value prefers the saved profile edit over the login data, one part at a
        // time. Missing parts drop out of the name, so a lone first name shows by itself.
        binding.userName.text = listOfNotNull(profile?.fName ?: user?.fName, profile?.lName ?: user?.lName).joinToString(" ")
        binding.userId.text = profile?.username ?: user?.email ?: ""
        Glide.with(this).load(profile?.image ?: user?.image)
            .apply(RequestOptions().placeholder(R.drawable.placeholder))
            .into(binding.userImage)
        binding.homeMainLayout.bottomNavigationView.setOnItemSelectedListener { item ->
            showTab(when (item.itemId) {
                R.id.friends -> MyFriendFragment()
                R.id.chat -> ChatFragment()
                R.id.user_profile -> ProfileFragment()
                else -> HomeItemFragment()
            })
            // Returning true lets the bottom bar mark the tapped item as selected.
            true
        }
        // After recreation the fragment manager restores the fragment that was shown, so the first
        // tab is added only on a fresh start.
        if (savedInstanceState == null) showTab(HomeItemFragment())
    }

    /** The bell's badge shows the unread notifications that auth/init/ counts. */
    override fun onResume() {
        super.onResume()
        RunStayApp.appInstance.infoApi.init().enqueue(object : ServerCall<List<InitResponse.InitResponseItem>>("") {
            override fun onSuccessResponse(dataBean: List<InitResponse.InitResponseItem>?) {
                // Only the first item's count is read, and an empty or null reply counts as 0,
                // which hides the badge. A failure leaves the badge as it was.
                val count = dataBean?.firstOrNull()?.notificationCount ?: 0
                binding.homeMainLayout.notificationBadge.text = count.toString()
                binding.homeMainLayout.notificationBadge.visibility = if (count > 0) View.VISIBLE else View.GONE
            }

            override fun onFailedResponse(errorBean: Any?) {}

            override fun onException(throwable: Throwable?) {}
        })
    }

    private fun showTab(fragment: Fragment) {
        // The fragment replaces the current one without being added to the back stack.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
    }
}
