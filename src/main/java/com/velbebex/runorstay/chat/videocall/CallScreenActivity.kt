/*
 * Runs the screen for one video call: it places the call when the intent carries FIRE_ID, and
 * joins the call named by CALL_ID otherwise. Once the service client is started, initCall settles
 * the call id, attaches one SinchCallListener and calls updateUI to show the call state and video
 * views. A Timer started in onStart and cancelled in onStop redraws the duration every 500 ms. For
 * outgoing calls it also hangs up once the credit read from the call headers is used. The listener
 * callbacks, the click handler and the ticker share mCallId, headers and the two view-added flags.
 */
package com.velbebex.runorstay.chat.videocall

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.os.Bundle
import android.os.PersistableBundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velbebex.runorstay.R
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.chat.success.SinchCustomHeaders
import com.velbebex.runorstay.databinding.ActivityCallscreenDetailBinding
import com.velbebex.runorstay.ui.dateDoughStore.DateDoughStoreActivity
import com.sinch.android.rtc.SinchError
import com.sinch.android.rtc.calling.Call
import com.sinch.android.rtc.calling.CallEndCause
import com.sinch.android.rtc.calling.CallState
import com.sinch.android.rtc.video.VideoCallListener

import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * Implements StartFailedListener so that, after startClient in onServiceConnected, onStarted can
 * carry on to initCall.
 */
class CallScreenActivity : CallBaseActivity(), SinchService.StartFailedListener,
    View.OnClickListener {
    /**
     * When true, the local preview sits in the remoteVideo container and the remote stream sits in
     * localVideo; getVideoView applies it through xor.
     */
    var mToggleVideoViewPositions = false
    /**
     * Created in onCreate; later uses unwrap it with !!, so it must exist before any click or call
     * callback runs.
     */
    private var mAudioPlayer: AudioPlayer? = null

    /**
     * Created together with mTimer in onStart and cancelled in onStop.
     */
    private var mDurationTask: UpdateCallDurationTask? = null
    /**
     * Restored from the saved bundle in onCreate, otherwise set by initCall from the intent or
     * from the call it places.
     */
    private var mCallId: String? = null
    private var mFireId: String? = null

    private var mAddedListener: Boolean = false
    private var mCallListener: SinchCallListener? = null
    /**
     * Set once the controller's view is inside a container and cleared by removeVideoViews; the
     * add methods return early while it is set.
     */
    private var mLocalVideoViewAdded: Boolean = false
    private var mRemoteVideoViewAdded: Boolean = false

    private var mTimer: Timer? = null
    private var binding: ActivityCallscreenDetailBinding? = null
    /**
     * Starts true because onCreate inflates the detail layout; swapFrames flips it on each
     * animation.
     */
    private var isDetailLayout = true

    /**
     * Null until onCallProgressing or initCall parses the call headers; while null there is no
     * credit limit, and onCallEnded always closes the screen.
     */
    private var headers: SinchCustomHeaders? = null
    private var isIncomingCall: Boolean = false;

    /**
     * The framework calls this overload only for activities that persist across reboots; it also
     * stores the listener flag.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        outState.putBoolean(ADDED_LISTENER, mAddedListener)
        outState.putBoolean(VIEWS_TOGGLED, mToggleVideoViewPositions)
        super.onSaveInstanceState(outState, outPersistentState)
    }

    // A recreated screen runs only this overload. The listener flag is left out, as the recreated
    // screen adds its own listener.
    override fun onSaveInstanceState(outState: Bundle) {
        // Keeping the id lets a recreated screen find the existing call instead of dialling again
        // when FIRE_ID is present.
        outState.putString("CALL_ID", mCallId)
        outState.putBoolean(VIEWS_TOGGLED, mToggleVideoViewPositions)
        super.onSaveInstanceState(outState)
    }

    /**
     * Runs after onStart, so the updateUI call in onStart has already run with the default toggle.
     * Missing keys read as false.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        mAddedListener = savedInstanceState.getBoolean(ADDED_LISTENER)
        mToggleVideoViewPositions = savedInstanceState.getBoolean(VIEWS_TOGGLED)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Non-null only on recreation; initCall then keeps this id rather than reading the intent
        // or placing a new call.
        mCallId = savedInstanceState?.getString("CALL_ID")
        binding = ActivityCallscreenDetailBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        binding!!.remoteUser.text = intent.getStringExtra("DISPLAY_NAME")
        setClickListener()
        mAudioPlayer = AudioPlayer(this)
        // The microphone starts unmuted, and muteButton paints the tint that matches the system
        // state.
        mAudioPlayer!!.audioManager.setMicrophoneMute(false)
        muteButton()
        // Loads the logged-in user's image, blurred, into receiverImage; userLoginData must be
        // non-null at this point.
        Glide.with(binding!!.root.context)
            .load(RunStayApp.getInstance().userLoginData!!.image)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(RequestOptions().transform(BlurTransformation(30, 4)))
            .into(binding!!.receiverImage)

    }

    /**
     * Reads the mute state back from AudioManager instead of keeping a flag, so the tint follows
     * the system state: high emphasis when muted, the disabled colour when live.
     */
    private fun muteButton() {
        Log.e("mute",mAudioPlayer!!.audioManager.isMicrophoneMute.toString() + "  P")

        if (mAudioPlayer!!.audioManager.isMicrophoneMute) {
            binding!!.muteButton.backgroundTintList =
                ContextCompat.getColorStateList(this, R.color.material_on_surface_emphasis_high_type)
        } else {
            binding!!.muteButton.backgroundTintList =
                ContextCompat.getColorStateList(this, R.color.material_on_surface_disabled)
        }
    }

    /**
     * Clones only the constraints of the given layout resource and animates the existing views to
     * them over 800 ms. The view tree is not replaced, so binding stays valid. Each call flips
     * isDetailLayout, so callers must alternate the two layouts, as onClick does.
     */
    private fun swapFrames(aLayout: Int) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(this, aLayout)
        val changeBounds: ChangeBounds = ChangeBounds()
        changeBounds.setInterpolator(AnticipateOvershootInterpolator(1.0f))
        changeBounds.setDuration(800)
        TransitionManager.beginDelayedTransition(binding!!.constraintLayout, changeBounds)
        constraintSet.applyTo(binding!!.constraintLayout)
        isDetailLayout = !isDetailLayout

    }

    private fun setClickListener() {
        binding!!.hangupButton.setOnClickListener(this)
        binding!!.muteButton.setOnClickListener(this)
        binding!!.constraintLayout.setOnClickListener(this)
        binding!!.localVideo.setOnClickListener(this)

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.hangupButton -> {
                endCallWithFinish()
            }

            // Swaps only once both views are attached. onClick already runs on the main thread, so
            // runOnUiThread inside removeVideoViews runs at once and clears the flags before the
            // views are added again. For example, with the toggle false the local view sits in
            // localVideo; after a tap it moves to remoteVideo and the remote stream moves to
            // localVideo.
            R.id.localVideo -> {
                if (mLocalVideoViewAdded && mRemoteVideoViewAdded && sinchServiceInterface != null) {
                    removeVideoViews()
                    mToggleVideoViewPositions = !mToggleVideoViewPositions
                    addRemoteView()
                    addLocalView()
                }
            }

            R.id.muteButton -> {
                Log.e("mute",mAudioPlayer!!.audioManager.isMicrophoneMute.toString() + "  PL")

                // Flips the system microphone state, then repaints the button from that new state.
                mAudioPlayer!!.audioManager.setMicrophoneMute(!mAudioPlayer!!.audioManager.isMicrophoneMute)
                muteButton()
            }

            // Each tap on the background alternates between the two constraint sets.
            R.id.constraintLayout -> {
                if (isDetailLayout) {
                    swapFrames(R.layout.activity_callscreen)
                } else {
                    swapFrames(R.layout.activity_callscreen_detail)
                }
            }
        }
    }

    /**
     * A started client goes straight to initCall. Otherwise startClient is called, and initCall
     * runs from onStarted.
     */
    override fun onServiceConnected() {
        Log.e(TAG, "onServiceConnected: ")

        val sinchService = sinchServiceInterface
        if (!sinchService!!.isStarted()) {
            sinchService.startClient()
        } else {
            initCall()
        }
        sinchService.setStartListener(this)
    }

    override fun onStarted() {
        initCall()
    }

    private fun initCall() {
        // An id restored in onCreate takes precedence over the intent extra.
        mCallId = mCallId ?: intent.getStringExtra("CALL_ID")
        mFireId = intent.getStringExtra("FIRE_ID")

        // A FIRE_ID extra means this is an outgoing call, so the call is placed here unless a
        // recreated screen already holds its id. Without it, CALL_ID from the intent names an
        // incoming call.
        if (mFireId != null) {
            if (mCallId == null) {
                val call = sinchServiceInterface!!.callUserVideo(mFireId!!)
                mCallId = call.callId
            }
            Log.e(TAG, "initCall: $mCallId")
            isIncomingCall = false;
        } else {
            isIncomingCall = true;
        }

        // The call is looked up through the service; an unknown id closes the screen.
        val call = sinchServiceInterface!!.getCall(mCallId)
        if (call != null) {
            // The flag keeps a second initCall from adding a second listener to the same call. A
            // recreated screen adds its own, as the old screen's is removed when it is destroyed.
            if (!mAddedListener) {
                mCallListener = SinchCallListener()
                call.addCallListener(mCallListener)
                mAddedListener = true
            }
            // A recreated screen missed onCallProgressing, so the headers that the credit limit
            // reads are taken from the call.
            if (headers == null && call.state != CallState.INITIATING) {
                headers = SinchCustomHeaders.instance(call.headers)
            }
        } else {
            Log.e(TAG, "Started with invalid callId, aborting.")
            finish()
        }

        updateUI()
    }

    /**
     * Can run before the service connects, as it does from onStart, because it returns early then.
     * With no call it hides both video views. Otherwise it shows the state name and, for video
     * calls, always the local view but the remote view only once the call is ESTABLISHED.
     */
    private fun updateUI() {
        if (sinchServiceInterface == null) {
            return  // early
        }

        val call = sinchServiceInterface!!.getCall(mCallId)
        if (call == null) {

            setVideoViewsVisibility(false, false)
            return
        }

        binding!!.callState.setText(call.state.toString())

        if (call.details.isVideoOffered) {
            setVideoViewsVisibility(true, call.state === CallState.ESTABLISHED)
        }

    }

    /**
     * A cancelled Timer cannot schedule again, so onStart builds a new one each time. Removing the
     * video views clears the added flags, so they are attached again later.
     */
    override fun onStop() {
        super.onStop()
        mDurationTask!!.cancel()
        mTimer!!.cancel()
        removeVideoViews()
    }

    override fun onStart() {
        super.onStart()
        mTimer = Timer()
        mDurationTask = UpdateCallDurationTask()
        // The first tick runs at once, then every 500 ms; because duration is counted in whole
        // seconds, two ticks a second keep the display close to it.
        mTimer!!.schedule(mDurationTask, 0, 500)
        updateUI()
    }

    override fun onStartFailed(error: SinchError) {
    }


    /**
     * Unmutes and stops the tone before hanging up; if no call is found, nothing is hung up. The
     * screen stays open, so the listener's onCallEnded decides what follows.
     */
    private fun endCall() {
        mAudioPlayer!!.audioManager.setMicrophoneMute(false)
        mAudioPlayer!!.stopProgressTone()
        val call = sinchServiceInterface!!.getCall(mCallId)
        call?.hangup()
    }

    private fun endCallWithFinish() {
        endCall()
        finish()
    }

    /**
     * Shown when the caller's credit ran out. Both buttons only dismiss the dialog, and "go to
     * store" also opens the store, so this screen stays open after the call.
     */
    private fun lowCreditDialog() {
        val dialogView =
            layoutInflater.inflate(R.layout.low_date_dough_dailog_layout, null, false)
        val builder = MaterialAlertDialogBuilder(this, R.style.DialogTheme).setView(dialogView)

        val alertDialog = builder.create()
        dialogView.findViewById<View>(R.id.go_to_store_button).setOnClickListener {
            startActivity(Intent(this, DateDoughStoreActivity::class.java))
            alertDialog.dismiss()
        }
        dialogView.findViewById<View>(R.id.cancel_button).setOnClickListener {
            alertDialog.dismiss()
        }
        // A transparent window background lets the inflated layout draw its own shape.
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
    }

    override fun onBackPressed() {
        // User should exit activity by ending call, not by going back.
    }

    override fun onDestroy() {
        // Leaving the screen by any route hangs up the call. A configuration change keeps the call
        // for the recreated screen, which adds its own listener.
        if (isChangingConfigurations) {
            mAudioPlayer!!.stopProgressTone()
            mCallListener?.let { sinchServiceInterface?.getCall(mCallId)?.removeCallListener(it) }
        } else {
            endCallWithFinish()
        }
        super.onDestroy()
    }


    /**
     * Example: 125 seconds gives 2 minutes and 5 seconds, so "02:05". Minutes are not capped, so
     * 3600 gives "60:00". Locale.US keeps the digits ASCII.
     */
    private fun formatTimespan(totalSeconds: Int): String {
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return String.format(Locale.US, "%02d:%02d", minutes, seconds)
    }

    /**
     * Runs on the main thread from the ticker and skips silently until the client is started and a
     * call id is known.
     */
    private fun updateCallDuration() {
        if (sinchServiceInterface != null && sinchServiceInterface!!.isStarted() && mCallId != null) {
            val call = sinchServiceInterface!!.getCall(mCallId)
            if (call != null) {
                binding!!.callDuration.setText(formatTimespan(call.details.duration))
                val duration = call.details.duration
                val state=call.state;
                checkCallLimit(duration,state)
            }
        }
    }

    // Outgoing calls are ended once the credited minutes are used up.
    private fun checkCallLimit(duration: Int, state: CallState)  {
        Log.e("call state",state.toString() + "  P")
        if(!isIncomingCall){
            if (headers != null ){
                if (duration>=headers!!.credit*60 && state!=CallState.ENDED){
                    endCall()
                }
            }
        }
    }

    /**
     * TimerTask runs on the Timer's background thread and posts to the main thread, because
     * updateCallDuration touches views.
     */
    private inner class UpdateCallDurationTask : TimerTask() {
        override fun run() {
            runOnUiThread(Runnable { updateCallDuration() })
        }
    }

    private inner class SinchCallListener : VideoCallListener {
        /**
         * With known headers and any end cause other than FAILURE, a caller whose id matches
         * headers.user and whose credit is 0 gets the low-credit dialog, and the screen stays
         * open. Every other case closes the screen, with a toast added on FAILURE.
         */
        override fun onCallEnded(call: Call) {
            val endCause = call.details.endCause
            mAudioPlayer!!.stopProgressTone();
            // Hands the volume keys back to the default stream, undoing the voice-call stream set
            // in onCallEstablished.
            volumeControlStream = AudioManager.USE_DEFAULT_STREAM_TYPE
            val endMsg = "Call ended: " + call.details.toString()
            Log.e(TAG, "Call ended. Reason: $endCause   $endMsg")
            Log.e(TAG, "onCallEnded: " + (headers == null))
            if (headers != null && endCause != CallEndCause.FAILURE) {
                if ((headers?.credit == 0) && headers!!.user == RunStayApp.getInstance().userLoginData!!.id) {
                    lowCreditDialog()
                } else {
                    endCallWithFinish()
                }
            }else {
                if (endCause == CallEndCause.FAILURE) {
                    Toast.makeText(
                        this@CallScreenActivity,
                        getString(R.string.video_call_failure_error),
                        Toast.LENGTH_LONG
                    ).show()
                }
                endCallWithFinish()
            }

        }

        /**
         * Stops the ringback, points the volume keys at the voice-call stream, turns on the
         * speaker and shows both video views when video was offered.
         */
        override fun onCallEstablished(call: Call) {
            Log.e(TAG, "Call established")
            Log.e(TAG, "Call established PPP" + call.headers)
            mAudioPlayer!!.stopProgressTone();
            binding!!.callState.setText(call.state.toString())
            volumeControlStream = AudioManager.STREAM_VOICE_CALL

            val audioController = sinchServiceInterface!!.getAudioController()
            audioController?.enableSpeaker()
            if (call.details.isVideoOffered) {
                setVideoViewsVisibility(true, true)
            }

            Log.d(TAG, "Call offered video: " + call.details.isVideoOffered)
        }

        override fun onCallProgressing(call: Call) {
            Log.e(TAG, "Call progressing")
            Log.e(TAG, "Call progressing m" + call.headers)
            // Headers are stored before the credit check, so even with a credit of 0 the limit and
            // onCallEnded can still read them.
            headers = SinchCustomHeaders.instance(call.headers)
            if (headers?.credit == 0) {
                return
            }
            val user = headers?.user
            // The ringback plays only for the user named in the headers, and only when the credit
            // is non-zero.
            if (user == RunStayApp.appInstance.userLoginData!!.id) {
                mAudioPlayer!!.playProgressTone();
            }
        }

        override fun onVideoTrackAdded(call: Call) {
            Log.e(TAG, "onVideoTrackAdded: ")

        }

        override fun onVideoTrackPaused(call: Call) {
            Log.e(TAG, "onVideoTrackPaused: ")

        }

        override fun onVideoTrackResumed(call: Call) {
            Log.e(TAG, "onVideoTrackResumed: ")
        }
    }

    /**
     * Local with the toggle false gives localVideo, and local with the toggle true gives
     * remoteVideo; the remote view always takes the other container.
     */
    private fun getVideoView(isLocal: Boolean): ViewGroup? {
        val toggle = isLocal xor mToggleVideoViewPositions
        val id = when (toggle) {
            true -> R.id.localVideo
            else -> R.id.remoteVideo
        }
        return findViewById(id)
    }

    /**
     * Puts the controller's local view in the container from getVideoView and wires switchButton
     * to flip the camera. The local z-order is set from the toggle.
     */
    private fun addLocalView() {
        if (mLocalVideoViewAdded || sinchServiceInterface == null) return  // early

        val vc = sinchServiceInterface!!.getVideoController()
        if (vc != null) {
            runOnUiThread(Runnable {
                getVideoView(true)!!.addView(vc.getLocalView())
                binding!!.switchButton.setOnClickListener {
                    vc.toggleCaptureDevicePosition()
                }
                mLocalVideoViewAdded = true
                vc.setLocalVideoZOrder(!mToggleVideoViewPositions)
            })
        }
    }

    /**
     * Counterpart of addLocalView for the remote stream, using the same toggle-based container and
     * z-order.
     */
    private fun addRemoteView() {
        if (mRemoteVideoViewAdded || sinchServiceInterface == null) return  // early

        val vc = sinchServiceInterface!!.getVideoController()
        if (vc != null) {
            runOnUiThread(Runnable {
                getVideoView(false)!!.addView(vc.getRemoteView())
                mRemoteVideoViewAdded = true
                vc.setLocalVideoZOrder(!mToggleVideoViewPositions)
            })
        }
    }

    /**
     * Detaches each view from whatever parent it has, so removal also works after a swap. Clearing
     * both flags lets the add methods run again.
     */
    private fun removeVideoViews() {
        if (sinchServiceInterface == null) return  // early

        val vc = sinchServiceInterface!!.getVideoController()
        if (vc != null) {
            runOnUiThread(Runnable {
                val parentRemoterView = vc.getRemoteView().getParent()
                (parentRemoterView as? ViewGroup)?.removeView(vc.getRemoteView())
                val parentLocalView = vc.getLocalView().getParent()
                (parentLocalView as? ViewGroup)?.removeView(vc.getLocalView())
                mLocalVideoViewAdded = false
                mRemoteVideoViewAdded = false
            })
        }
    }

    /**
     * Attaches any view that is missing before setting visibility; GONE rather than INVISIBLE lets
     * a hidden view take no space.
     */
    private fun setVideoViewsVisibility(localVideoVisible: Boolean, remoteVideoVisible: Boolean) {
        if (sinchServiceInterface == null) return  // early

        if (!mRemoteVideoViewAdded) {
            addRemoteView()
        }
        if (!mLocalVideoViewAdded) {
            addLocalView()
        }

        val vc = sinchServiceInterface!!.getVideoController()
        if (vc != null) {
            runOnUiThread(Runnable {
                vc.getLocalView()
                    .setVisibility(if (localVideoVisible) View.VISIBLE else View.GONE)
                vc.getRemoteView()
                    .setVisibility(if (remoteVideoVisible) View.VISIBLE else View.GONE)
            })
        }
    }

    companion object {
        private const val TAG = "CallScreenActivity"
        /**
         * Bundle keys shared by the save and restore overrides.
         */
        const val ADDED_LISTENER: String = "addedListener"
        const val VIEWS_TOGGLED: String = "viewsToggled"

        @JvmStatic
        fun InComingCallStart(activity: Activity, aCallId: String?, psrsonName: String?) {
            val intent = Intent(activity, CallScreenActivity::class.java)
            intent.putExtra("CALL_ID", aCallId)
            intent.putExtra("DISPLAY_NAME", psrsonName)
            activity.startActivity(intent)
            activity.finish()
        }

        @JvmStatic
        fun CallInitiateStart(activity: Activity, fire_id: String, psrsonName: String) {
            Log.e(TAG, "CallInitiateStart: $fire_id  $psrsonName")
            val intent = Intent(activity, CallScreenActivity::class.java)
            intent.putExtra("FIRE_ID", fire_id)
            intent.putExtra("DISPLAY_NAME", psrsonName)
            activity.startActivity(intent)

        }
    }
}
