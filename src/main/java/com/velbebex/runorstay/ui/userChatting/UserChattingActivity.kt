/*
 * Runs one chat conversation: the header shows the other user's photo and name taken from the
 * launching intent, and typed messages are added to a vertical message list. Each click goes
 * through onClick, which dispatches on the view id. The video-call button opens a confirmation
 * dialog, and its confirm button closes that dialog and opens a second one that either sends the
 * user to the membership upgrade or closes.
 */
package com.velbebex.runorstay.ui.userChatting

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velbebex.runorstay.R
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.databinding.ActivityUserChattingBinding
import com.velbebex.runorstay.model.SendMessage
import com.velbebex.runorstay.ui.userChatting.messageAdapter.MessageAdapter

class UserChattingActivity : AppCompatActivity(), View.OnClickListener {
    var binding: ActivityUserChattingBinding? = null
    var messageAdapter: MessageAdapter? = null
    /**
     * This one SendMessage object is filled with the typed text on each send.
     */
    var sendMessage: SendMessage?=SendMessage()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserChattingBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        binding!!.arrowBack.setOnClickListener(this)
        binding!!.simpleCall.setOnClickListener(this)
        binding!!.videoCall.setOnClickListener(this)
        binding!!.friends.setOnClickListener(this)
        binding!!.send.setOnClickListener(this)
        // The header relies on the launcher putting the extras "USERIMAGE" and "USERNAME" in the
        // intent.
        Glide.with(this).load(intent.getStringExtra("USERIMAGE"))
                .apply(RequestOptions.placeholderOf(R.drawable.placeholder)).into(binding!!.userImage)
        binding!!.userName.text=intent.getStringExtra("USERNAME")
        initMessageAdapter()


    }

    private fun initMessageAdapter() {
        binding!!.chatLayoutRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        messageAdapter = MessageAdapter(this)
        binding!!.chatLayoutRecyclerView.adapter = messageAdapter
    }
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.arrow_back-> onBackPressed()
            R.id.video_call -> showDialog()
            R.id.send -> {
                // Whitespace at both ends of the typed text is dropped before it is stored and
                // handed to the adapter.
                sendMessage!!.message =binding!!.etMessage.text.trim().toString()
                messageAdapter!!.additems(sendMessage!!)
            }
        }
    }

    private fun showDialog() {
        val dialog = Dialog(this, R.style.DialogTheme)
        // Android requires window features to be requested before content is set, so this must
        // stay ahead of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        // The transparent window background lets only the dialog layout's own shape show.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside taps can't close it, so its button is the only way out.
        dialog.setCancelable(false)

        dialog.setContentView(R.layout.videocall_dailog_layout)

        val startVideoCallButton = dialog.findViewById<View>(R.id.start_videoCall) as Button
        startVideoCallButton.setOnClickListener {
            dialog.dismiss()
           lowDateDough()
        }

        dialog.show()

    }

    private fun lowDateDough() {
        val dialog = Dialog(this, R.style.DialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)

        dialog.setContentView(R.layout.low_date_dough_dailog_layout)

        val startVideoCallButton = dialog.findViewById<View>(R.id.go_to_store_button) as Button
        val cancel = dialog.findViewById<View>(R.id.cancel_button) as TextView
        startVideoCallButton.setOnClickListener {
            dialog.dismiss()
            // Passes this activity and the upgrade_member_video string id to the app-wide
            // membership upgrade flow.
            RunStayApp.updateMembership(this, R.string.upgrade_member_video)

        }
        // Cancel only closes the dialog and leaves the chat as it was.
        cancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }
}
