/*
 * Shows the ringing screen for an incoming video call and lets the user answer or decline it. The
 * ringtone starts in onCreate, and the call id comes from the "CALL_ID" intent extra. Once the
 * base class reports the service connection, the call is looked up by that id. The caller's
 * thumbnail and name are then filled in from the call's custom headers, and the matching
 * notification is cancelled. An answer or ignore action carried on the intent is carried out
 * straight away; otherwise the two buttons do the same. The screen closes on decline, on a missing
 * call, or when the call ends, and a caller-cancelled call also posts a missed-call notification.
 */
package com.velbebex.runorstay.chat.videocall

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.velbebex.runorstay.R
import com.velbebex.runorstay.chat.success.SinchCustomHeaders
import com.velbebex.runorstay.databinding.ActivityIncomingBinding
import com.velbebex.runorstay.fcm.MyFirebaseMessagingService
import com.sinch.android.rtc.calling.Call
import com.sinch.android.rtc.calling.CallEndCause
import com.sinch.android.rtc.video.VideoCallListener

class IncomingCallScreenActivity : CallBaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityIncomingBinding
    private var mCallId: String? = null
    private lateinit var mAudioPlayer: AudioPlayer
    private var mAcceptVideo = true
    private var mAction: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIncomingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setClickListener()
        mAudioPlayer = AudioPlayer(this)
        mAudioPlayer.playRingTone()

        // onResume may replace this with the extra from the current intent.
        mCallId = intent.getStringExtra("CALL_ID")
        Log.e(TAG, "onCreate: $mCallId")
    }

    private fun setClickListener() {
        binding.videoActionButton.setOnClickListener(this)
        binding.ignoreActionButton.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        val localIntent = intent
        if (localIntent != null) {
            // mCallId is only overwritten when the extra is present, so an intent without it keeps
            // the id read in onCreate.
            if (localIntent.getStringExtra("CALL_ID") != null) {
                mCallId = intent.getStringExtra("CALL_ID")
                Log.e(TAG, "onResume: $mCallId")
            }
            // Holds the action from a notification button, such as ACTION_ANSWER or ACTION_IGNORE;
            // onServiceConnected reads it and clears it.
            mAction = localIntent.action
        }
    }


    /**
     * Runs when the base class reports the service connection; a call id that matches no call
     * closes the screen.
     */
    override fun onServiceConnected() {
        val call = sinchServiceInterface!!.getCall(mCallId)
        if (call != null) {
            val bundle = call.headers
            Log.e("custom data", bundle.toString() + "  P")
            call.addCallListener(SinchCallListener())
            // The headers supply the thumbnail, the display name and the user value that serves as
            // the id of the notification cancelled below.
            val sinchCustomHeaders = SinchCustomHeaders.instance(call.headers);
            Glide.with(binding.profile.context).load(sinchCustomHeaders.thumbnail).placeholder(R.drawable.ic_user).apply(RequestOptions().centerCrop()).transition(DrawableTransitionOptions.withCrossFade()).into(binding.profile);
            binding.nameTxt.text = sinchCustomHeaders.name;


            (getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager).cancel(sinchCustomHeaders.user)
            // mAction is reset before it is acted on, so a later reconnect with the same intent
            // does not answer or decline the call a second time.
            when (mAction) {
                ACTION_ANSWER -> {
                    mAction = ""
                    answerClicked()
                }
                ACTION_IGNORE -> {
                    mAction = ""
                    declineClicked()
                }
            }
        } else {
            Log.e(TAG, "Started with invalid callId, aborting")
            finish()
        }
    }

    private fun answerClicked() {
        Log.e("custom data", "Clicked  P")
        mAudioPlayer.stopRingtone()
        // The call is fetched again by id rather than kept from onServiceConnected; if it is gone
        // by now, the screen just closes.
        val call = sinchServiceInterface!!.getCall(mCallId)
        if (call != null) {
            call.answer()
            val bundle = call.headers
            Log.e("custom data", bundle.toString() + "  P")
            // Hands the call id and the caller's name from the headers to the in-call screen.
            CallScreenActivity.InComingCallStart(
                this,
                call.callId,
                SinchCustomHeaders.instance(call.headers).name
            )
        } else {
            finish()
        }
    }

    private fun declineClicked() {
        mAudioPlayer.stopRingtone()
        val call = sinchServiceInterface!!.getCall(mCallId)
        // Hangup happens only if the call still exists, but the screen finishes in either case.
        call?.hangup()
        finish()
    }


    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.video_action_button) {
            answerClicked()
        } else if (id == R.id.ignore_action_button) {
            declineClicked()
        }
    }


    private inner class SinchCallListener : VideoCallListener {
        override fun onCallEnded(call: Call) {
            val endCause = call.details.endCause

             // Only a CANCELED end cause, where the caller stopped the call, posts a missed-call
             // notification; any other cause just stops the ringtone and closes the screen.
             if (endCause == CallEndCause.CANCELED){
                    MyFirebaseMessagingService.missedCallNotification(
                        this@IncomingCallScreenActivity,
                        SinchCustomHeaders.instance(call.headers)
                    )
            }
            Log.e(TAG, "Call ended, cause: $endCause")
            // The call can end while it is still ringing, so the ringtone is stopped here as well
            // as in the button handlers.
            mAudioPlayer.stopRingtone()
            finish()
        }

        override fun onCallEstablished(call: Call) {
            Log.e(TAG, "Call established")
        }

        override fun onCallProgressing(call: Call) {
            Log.e(TAG, "Call progressing")
        }

        override fun onVideoTrackAdded(call: Call) {
            mAcceptVideo = true
        }

        override fun onVideoTrackPaused(call: Call) {}

        override fun onVideoTrackResumed(call: Call) {}

    }

    companion object {
        val TAG = "IncomingCallScreenActivity"
        /**
         * These are compared against the intent action that onResume stores in mAction.
         */
        const val ACTION_ANSWER = "answer"
        const val ACTION_IGNORE = "ignore"
    }
}
