/*
 * Shows an intro pager with page-indicator dots and a skip control that leads to login, and checks
 * a stored referral value with the server when one exists. onCreate inflates the binding and
 * starts the referral request. It then routes both skip views to onClick, attaches the pager
 * adapter and adds a page listener that recolours three indicator images. The referral callback
 * runs later and, when it gets a response body, shows a dialog over whatever page is showing. Both
 * skip views end in loginFunction, which opens LoginActivity and closes this task's activities.
 */
package com.velbebex.runorstay.ui.main

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.velbebex.runorstay.R
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.databinding.ActivityMainBinding
import com.velbebex.runorstay.error.ErrorHandler
import com.velbebex.runorstay.model.GetReferralResponse
import com.velbebex.runorstay.model.errorparams.GetReferralError
import com.velbebex.runorstay.server.ServerCall
import com.velbebex.runorstay.ui.login.LoginActivity
import com.velbebex.runorstay.utlis.ListUtils
import com.velbebex.runorstay.viewpager.ViewPagerAdapter

/**
 * Implements View.OnClickListener itself so both skip views share one onClick handler.
 */
class MainActivity : AppCompatActivity(), View.OnClickListener {
    private var adapter: ViewPagerAdapter? = null
    /**
     * Assigned in onCreate before anything else; every later binding!! depends on onCreate having
     * run first.
     */
    var binding: ActivityMainBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // Looks up the referral held on RunStayApp when one is set.
        if (RunStayApp.appInstance.referral!=null){
            Log.e("GET_REFERRAL", "onCreate: " + RunStayApp.appInstance.referral )
            // The request is asynchronous, so the pager setup below runs without waiting for it.
            getReferralApi()
        }

        binding!!.skipButton.setOnClickListener(this)
        binding!!.skipText.setOnClickListener(this)

        // The adapter takes the shared list from ListUtils, while the indicator below follows only
        // positions 0 to 2.
        adapter = ViewPagerAdapter(this, ListUtils.viewPagerList)
        binding!!.viewPager.adapter = adapter

        binding!!.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Each dot gets text_color when its index equals the selected page and view_line_color
            // otherwise. For position 1, position2 is highlighted and position1 and position3 are
            // dimmed. A position above 2 dims all three, and nothing here colours the dots before
            // the first page change.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    binding!!.position1.setColorFilter(
                        ContextCompat.getColor(
                            this@MainActivity,
                            R.color.text_color
                        )
                    )
                } else {
                    binding!!.position1.setColorFilter(
                        ContextCompat.getColor(
                            this@MainActivity,
                            R.color.view_line_color
                        )
                    )
                }
                if (position == 1) {
                    binding!!.position2.setColorFilter(
                        ContextCompat.getColor(
                            this@MainActivity,
                            R.color.text_color
                        )
                    )
                } else {
                    binding!!.position2.setColorFilter(
                        ContextCompat.getColor(
                            this@MainActivity,
                            R.color.view_line_color
                        )
                    )
                }
                if (position == 2) {
                    binding!!.position3.setColorFilter(
                        ContextCompat.getColor(
                            this@MainActivity,
                            R.color.text_color
                        )
                    )
                } else {
                    binding!!.position3.setColorFilter(
                        ContextCompat.getColor(
                            this@MainActivity,
                            R.color.view_line_color
                        )
                    )
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Sends the referral as a string; the success callback opens the dialog only when a body was
     * parsed, and a null body does nothing.
     */
    private fun getReferralApi(){

        RunStayApp.appInstance.api.referral(RunStayApp.appInstance.referral.toString())
            .enqueue(object : ServerCall<GetReferralResponse>("") {
                override fun onSuccessResponse(dataBean: GetReferralResponse?) {

                  if(dataBean!=null){
                   showDialog()
                  }


                }

                override fun onFailedResponse(errorBean: Any?) {

                    // The failure payload is parsed into GetReferralError and then serialised back
                    // to JSON, so ErrorHandler receives only the fields that class declares.
                    var getReferralError = Gson().fromJson(errorBean.toString(), GetReferralError::class.java)
                      ErrorHandler.handleMapError(Gson().toJson( getReferralError))

                }

                override fun onException(throwable: Throwable?) {
                    // ErrorHandler.handleError yields a string resource id, which getString turns
                    // into the toast text.
                    RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable!!)))
                }
            })
    }

    /**
     * Builds a new dialog on each call; because it is not cancellable, only btnOk closes it.
     */
    private fun showDialog() {

        val dialog = Dialog(this@MainActivity, R.style.DialogTheme)

        // Must run before setContentView, since Android rejects window feature requests after
        // content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.layout_referral_dialog)

        var btnOk = dialog.findViewById<Button>(R.id.btnOk)
        btnOk.setOnClickListener {

            dialog.dismiss()

        }

        dialog.show()
    }

    /**
     * A null view gives a null id, which matches neither branch, so nothing happens.
     */
    override fun onClick(v: View?) {
        val id = v?.id

        if (id == R.id.skip_button) {
            loginFunction()
        } else if (id == R.id.skip_text) {
            loginFunction()
        }
    }

    private fun loginFunction() {
        startActivity(Intent(this@MainActivity, LoginActivity::class.java))
        // finishAffinity closes this activity and those below it in the task, so Back from login
        // does not return to the intro.
        finishAffinity()
    }
}
