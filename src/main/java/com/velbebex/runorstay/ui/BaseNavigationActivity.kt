/*
 * Attaches a left-side navigation drawer to any activity that extends it and turns drawer item
 * taps into screen changes. When a subclass sets its content with a View, the drawer and its
 * RecyclerView are looked up in that layout, and an adapter is filled with the items from
 * ListUtils. The activity itself is the adapter's click listener. Taps are matched by comparing
 * the item's name with string resources, so the drawer labels and the branches here must come from
 * the same strings.
 */
package com.velbebex.runorstay.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velbebex.runorstay.R
import com.velbebex.runorstay.app.BaseActivity
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.error.ErrorHandler
import com.velbebex.runorstay.model.DeleteAccountResponse
import com.velbebex.runorstay.model.LoginResponse
import com.velbebex.runorstay.model.NavigationItem
import com.velbebex.runorstay.server.ServerCall
import com.velbebex.runorstay.ui.contactUs.ContactUsActivity
import com.velbebex.runorstay.ui.datingSafetyTips.DatingSafetyTipsActivity
import com.velbebex.runorstay.ui.feature.FeaturePostActivity
import com.velbebex.runorstay.ui.home.HomeActivity
import com.velbebex.runorstay.ui.home.adapter.NavigationDrawerAdapter
import com.velbebex.runorstay.ui.inviteFriends.InviteFriendsActivity
import com.velbebex.runorstay.ui.login.LoginActivity
import com.velbebex.runorstay.ui.member_search.MemberSearchActivity
import com.velbebex.runorstay.ui.picture.PictureActivity
import com.velbebex.runorstay.ui.setting.SettingActivity
import com.velbebex.runorstay.ui.shop.ShopActivity
import com.velbebex.runorstay.ui.stayRequest.StayListActivity
import com.velbebex.runorstay.ui.stayRequest.StayRequestActivity
import com.velbebex.runorstay.ui.video.VideoActivity
import com.velbebex.runorstay.utlis.ListUtils

/**
 * Open so each drawer screen can extend it, and it implements the adapter's click callback so the
 * same instance receives every drawer tap.
 */
open class BaseNavigationActivity : BaseActivity(),
    NavigationDrawerAdapter.OnItemClickListner {
    /**
     * Null when the subclass layout has no R.id.drawer_layout, in which case the safe calls in
     * onItemClick skip closing the drawer.
     */
    var drawerLayout: DrawerLayout? = null
    var recyclerView: RecyclerView? = null
    private var drawerToggle: ActionBarDrawerToggle? = null
    var navigationDrawerAdapter: NavigationDrawerAdapter? = null
    private val TAG = "BaseNavigationActivity"

    /**
     * Only this View overload is overridden here, so drawer setup runs only when a subclass passes
     * a View. super must come first so findViewById can reach the new hierarchy, and the drawer
     * must be set up before initAdapter because initAdapter uses recyclerView.
     */
    override fun setContentView(view: View?) {
        super.setContentView(view)
        onCreateDrawer()
        initAdapter()
    }

    private fun onCreateDrawer() {
        drawerLayout = findViewById(R.id.drawer_layout)
        recyclerView = findViewById(R.id.navigation_drawer_recyclerView)
        // Both description resource ids are passed as 0, and syncState matches the toggle's
        // indicator to the drawer's current open or closed state.
        drawerToggle = ActionBarDrawerToggle(this, drawerLayout, 0, 0)
        drawerToggle!!.syncState()
    }

    private fun initAdapter() {
        // The activity is passed for both constructor arguments; onItemClick below is what the
        // adapter calls back into.
        navigationDrawerAdapter = NavigationDrawerAdapter(this, this)
        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView?.adapter = navigationDrawerAdapter

        // Items are added after the adapter is attached to the RecyclerView, so the list is filled
        // straight from ListUtils.
        navigationDrawerAdapter!!.addItem(ListUtils.getNavigationItem(this))
    }

    /**
     * The branches are checked in order and the first name that matches wins. A name that matches
     * no branch does nothing, and position is not used. Because the names are compared with
     * localized strings, changing a string resource changes both the label and the routing.
     */
    override fun onItemClick(data: NavigationItem, position: Int) {

        val itemName = data.itemName

        when (itemName) {

            // Home starts HomeActivity and then calls finishAffinity, which finishes this activity
            // and those below it in the task. Back from Home then does not return to earlier
            // drawer screens.
            getString(R.string.home) -> {
                startActivity(Intent(this, HomeActivity::class.java))
                drawerLayout?.closeDrawer(Gravity.LEFT)
                finishAffinity()
            }

            getString(R.string.member_search) -> {
                startActivity(Intent(this, MemberSearchActivity::class.java))
                drawerLayout?.closeDrawer(Gravity.LEFT)
            }

            getString(R.string.pictures) -> {
                startActivity(Intent(this, PictureActivity::class.java))
                drawerLayout?.closeDrawer(Gravity.LEFT)
            }

            getString(R.string.videos) -> {
                startActivity(Intent(this, VideoActivity::class.java))
                drawerLayout?.closeDrawer(Gravity.LEFT)
            }

            getString(R.string.stay_requests) -> {
                startActivity(Intent(this, StayRequestActivity::class.java))
                drawerLayout?.closeDrawer(Gravity.LEFT)
            }

            getString(R.string.stay_list) -> {
                startActivity(Intent(this, StayListActivity::class.java))
                drawerLayout?.closeDrawer(Gravity.LEFT)
            }

            getString(R.string.work_with_us) -> {
                startActivity(Intent(this, ContactUsActivity::class.java))
                drawerLayout?.closeDrawer(Gravity.LEFT)
            }

            getString(R.string.dating_safety_tips) -> {
                startActivity(Intent(this, DatingSafetyTipsActivity::class.java))
                drawerLayout?.closeDrawer(Gravity.LEFT)
            }

            // Unlike most branches, this one and the shop branch do not close the drawer, so it is
            // still open when the user comes back to this screen.
            getString(R.string.get_featured) -> {
                startActivity(Intent(this, FeaturePostActivity::class.java))
            }

            getString(R.string.shop) -> {
                val intent = Intent(this, ShopActivity::class.java)
                // Boolean extra marking that ShopActivity was opened from the drawer; the key must
                // match the one ShopActivity reads.
                intent.putExtra("IS_FROM_DRAWER", true)
                startActivity(intent)
            }

            getString(R.string.invite_friends) -> {
                startActivity(Intent(this, InviteFriendsActivity::class.java))
                drawerLayout?.closeDrawer(Gravity.LEFT)
            }

            // Shows an in-place dialog over the current screen instead of starting an activity.
            getString(R.string.be_the_brand) -> {
                setDialog()
                drawerLayout?.closeDrawer(Gravity.LEFT)
            }

            getString(R.string.setting) -> {
                startActivity(Intent(this, SettingActivity::class.java))
                drawerLayout?.closeDrawer(Gravity.LEFT)
            }
        }
    }

    /**
     * Builds the dialog without a title and with a transparent window background, so only the
     * be_brand_dialog layout's own drawing shows. It can be dismissed with back because it is
     * cancelable.
     */
    private fun setDialog() {
        val dialog = Dialog(this, R.style.DialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.be_brand_dialog)

        // be_brand_dialog must contain a TextView with id btnCancel; otherwise this lookup yields
        // null and setting the listener throws.
        val btnCancel = dialog.findViewById<TextView>(R.id.btnCancel)

        btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun messageAlertDialog() {
        val dialog = Dialog(this, R.style.DialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.contact_us_alert_dialog_layout)

        val sendMessageButton = dialog.findViewById<Button>(R.id.sendMessage_button)
        val cancelButton = dialog.findViewById<TextView>(R.id.cancel_button)

        sendMessageButton.setOnClickListener {
            startActivity(Intent(this, ContactUsActivity::class.java))
            dialog.dismiss()
        }
        cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()

    }

    private fun deleteDialog() {
        val dialog = Dialog(this, R.style.DialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.delete_account_layout)

        val deleteButton = dialog.findViewById<TextView>(R.id.delete_button)
        val cancelButton = dialog.findViewById<TextView>(R.id.cancel_button)

        deleteButton.setOnClickListener {
            accountDelete()
            dialog.dismiss()
        }

        cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun accountDelete() {

        val request = RunStayApp.getAppInstance().api.getDeleteAccount(false)

        request.enqueue(object : ServerCall<DeleteAccountResponse>("") {
            override fun onSuccessResponse(dataBean: DeleteAccountResponse?) {
                hideProgress()
                Toast.makeText(this@BaseNavigationActivity, "Account delete successfully!", Toast.LENGTH_SHORT)
                    .show()
                // Clear the stored login data before returning to the login screen
                RunStayApp.getAppInstance().saveUserLoginData(LoginResponse())
                startActivity(Intent(this@BaseNavigationActivity, LoginActivity::class.java))
                finishAffinity()

            }

            override fun onFailedResponse(errorBean: Any?) {
                hideProgress()
            }

            override fun onException(throwable: Throwable?) {
                hideProgress()
                RunStayApp.getAppInstance().showToast(getString(ErrorHandler.handleError(throwable!!)))
            }
        })
    }

}
