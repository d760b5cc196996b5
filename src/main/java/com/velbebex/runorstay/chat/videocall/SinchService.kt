/*
 * A bound Android service that owns one Sinch client for video calls: it builds the client from
 * the signed-in user's login data, starts it, and exposes it to bound components through the
 * SinchServiceInterface binder. Binding hands in a Messenger, and when start finds a required
 * permission missing it sends the permission name back through that Messenger so the bound side
 * can ask for it and later call retryStartAfterPermissionGranted. Client start and failure are
 * reported to an optional StartFailedListener. Incoming calls either open
 * IncomingCallScreenActivity directly or, on Android 10 and later with the app in the background,
 * post a full-screen notification built from the caller headers. All paths share mSinchClient,
 * which stays null until it is built and is cleared again by stop or by a client failure.
 */
package com.velbebex.runorstay.chat.videocall

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.util.Log

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat

import com.velbebex.runorstay.R
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.chat.Extra
import com.velbebex.runorstay.chat.success.SinchCustomHeaders
import com.velbebex.runorstay.fcm.MyFirebaseMessagingService
import com.sinch.android.rtc.AudioController
import com.sinch.android.rtc.ClientRegistration
import com.sinch.android.rtc.Internals
import com.sinch.android.rtc.MissingPermissionException
import com.sinch.android.rtc.NotificationResult
import com.sinch.android.rtc.Sinch
import com.sinch.android.rtc.SinchClient
import com.sinch.android.rtc.SinchClientListener
import com.sinch.android.rtc.SinchError
import com.sinch.android.rtc.calling.Call
import com.sinch.android.rtc.calling.CallClient
import com.sinch.android.rtc.calling.CallClientListener
import com.sinch.android.rtc.video.VideoController
import com.sinch.android.rtc.video.VideoScalingType

class SinchService : Service() {

    /**
     * Set through setStartListener; MySinchClientListener calls onStarted when the client starts,
     * and calls onStartFailed when it fails, after which the client is discarded.
     */
    interface StartFailedListener {
        fun onStartFailed(error: SinchError)
        fun onStarted()
    }

    /**
     * Null means no client has been built yet, or it was stopped or failed; the binder methods
     * check for null or isStarted before use, except callUserVideo.
     */
    private var mSinchClient: SinchClient? = null
    private var mListener: StartFailedListener? = null
    /**
     * Replaced on each onBind; it is used to send the permission request back and to gate
     * attemptAutoStart.
     */
    private var messenger: Messenger? = null

    companion object {
        /**
         * MESSENGER is the intent extra read in onBind, REQUIRED_PERMISSION is the bundle key for
         * the missing permission's name, and CALL_ID is the extra handed to
         * IncomingCallScreenActivity.
         */
        const val MESSENGER = "MESSENGER"
        const val MESSAGE_PERMISSIONS_NEEDED: Int = 1
        const val REQUIRED_PERMISSION = "REQUIRED_PESMISSION"
        const val ENVIRONMENT = "ocra.api.sinch.com"
        const val CALL_ID = "CALL_ID"
        const val FIRE_ID = "FIRE_ID"
        const val DISPLAY_NAME = "DISPLAY_NAME"
        private const val TAG = "SinchService"

        @JvmStatic
        fun hasVideoCallPermissions(context: Context?): Boolean {
            val requiredPermissions = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
            context?.let {
                for (requiredPermission in requiredPermissions)
                    if (ActivityCompat.checkSelfPermission(
                            it, requiredPermission
                        ) != PackageManager.PERMISSION_GRANTED
                    )
                        return false
            }
            return true
        }
    }

    override fun onCreate() {
        super.onCreate()
        Log.e(TAG, "onCreate: ")
        attemptAutoStart()
    }

    /**
     * Starts only once a Messenger has arrived through onBind; in onCreate, before any bind, the
     * field still holds its initial null.
     */
    private fun attemptAutoStart() {
        if (messenger != null) {
            start()
        }
    }

    /**
     * With no login data nothing is built and mSinchClient stays null, which start and
     * relayRemotePushNotificationPayload both have to handle. Native-call handling is turned off,
     * managed push is enabled and both listeners are attached before any start; the push display
     * name is the first and last name joined by one space.
     */
    private fun createClient() {
        Log.e(TAG, "createClient: ")
        val userName = RunStayApp.instance.userLoginData
        if (userName != null) {
            Log.e(TAG, "createClient: false")
            mSinchClient = Sinch.getSinchClientBuilder().context(applicationContext)
                .userId(ChatKey.getId(userName.id!!))
                .applicationKey("YOUR_SINCH_APPLICATION_KEY")
                .environmentHost(ENVIRONMENT).build()
            mSinchClient?.callClient?.setRespectNativeCalls(false)
            mSinchClient?.setSupportManagedPush(true)
            mSinchClient?.addSinchClientListener(MySinchClientListener())
            mSinchClient?.callClient?.addCallClientListener(SinchCallClientListener())
            mSinchClient?.setPushNotificationDisplayName(userName.fName + " " + userName.lName)
        }
    }

    override fun onDestroy() {
        // terminateGracefully runs only for a started client; the field is not cleared here
        // because the service is going away.
        if (mSinchClient != null && mSinchClient!!.isStarted) {
            mSinchClient!!.terminateGracefully()
        }
        super.onDestroy()
    }

    /**
     * Reuses an existing client, so repeated start calls never build a second one.
     */
    private fun createClientIfNecessary() {
        if (mSinchClient != null) {
            return
        }

        createClient()
    }

    /**
     * The order is: build if needed, check permissions, then start. A missing permission ends the
     * call without starting, and if no Messenger is bound the request is simply dropped. An
     * IllegalStateException from start is only logged; success or failure otherwise arrives later
     * through MySinchClientListener.
     */
    private fun start() {
        createClientIfNecessary()
        if (mSinchClient == null) {
            Log.e(TAG, "start: mSinchClient is null")
            return
        }
        try {
            mSinchClient!!.checkManifest()
            // CAMERA is checked at runtime and thrown as the same exception, so it follows the
            // same reporting path as anything checkManifest rejects.
            if (applicationContext.checkCallingOrSelfPermission(Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED
            ) {
                throw MissingPermissionException(Manifest.permission.CAMERA)
            }
        } catch (e: MissingPermissionException) {
            if (messenger != null) {
                val message = Message.obtain()
                val bundle = Bundle()
                bundle.putString(REQUIRED_PERMISSION, e.requiredPermission)
                message.data = bundle
                // The receiver tells this message apart by what equal to
                // MESSAGE_PERMISSIONS_NEEDED and reads the name under REQUIRED_PERMISSION.
                message.what = MESSAGE_PERMISSIONS_NEEDED
                try {
                    messenger!!.send(message)
                } catch (e1: RemoteException) {
                    e1.printStackTrace()
                }
            }
            return
        }
        Log.e(TAG, "Starting SinchClient")
        try {
            mSinchClient!!.start()
        } catch (e: IllegalStateException) {
            Log.e(TAG, "Can't start SinchClient - " + e.message)
        }
    }

    /**
     * Clearing the field means the next start builds a fresh client.
     */
    private fun stop() {
        if (mSinchClient != null) {
            mSinchClient!!.terminateGracefully()
            mSinchClient = null
        }
    }

    private fun isStarted(): Boolean {
        return mSinchClient != null && mSinchClient!!.isStarted
    }

    override fun onBind(intent: Intent): IBinder {
        Log.e(TAG, "onBind: ")
        // A bind without the extra leaves the field null, which turns off both permission
        // reporting and retryStartAfterPermissionGranted.
        messenger = intent.getParcelableExtra(MESSENGER)
        Log.e(TAG, "onBind: ${messenger == null}")
        return mSinchServiceInterface
    }

    /**
     * The same binder is returned for every bind, and its methods act on the service's shared
     * fields.
     */
    private val mSinchServiceInterface: SinchServiceInterface = SinchServiceInterface()
    inner class SinchServiceInterface : Binder() {

        // Goes through attemptAutoStart, so it does nothing unless a Messenger came with the bind.
        fun retryStartAfterPermissionGranted() {
            this@SinchService.attemptAutoStart()
        }

        fun isStarted(): Boolean = this@SinchService.isStarted()

        fun startClient() {
            this@SinchService.start()
        }

        fun stopClient() {
            this@SinchService.stop()
        }

        fun setStartListener(listener: StartFailedListener?) {
            mListener = listener
        }

        // Returns null both when no client exists and when the client has no call with that id.
        fun getCall(callId: String?): Call? {
            Log.e(TAG, "getCall: callId is $callId")
            mSinchClient ?: run { Log.e(TAG, "getCall: mSinchClient is null"); return null }
            val call = mSinchClient!!.callClient.getCall(callId)
            call ?: Log.e(TAG, "getCall: call is null")
            return call
        }

        fun callUserVideo(userId: String): Call {
            // The call screens on both ends read the caller from these headers (SinchCustomHeaders),
            // taken from the saved profile; credit, in minutes, limits the call.
            val me = RunStayApp.instance.saveUserEditResponses!!
            // Every value is sent as a string, so a credit of 30 travels as "30" and a missing
            // image as an empty string.
            val headers = mapOf("user" to me.id.toString(), "name" to me.fName + " " + me.lName,
                "thumbnail" to me.image.orEmpty(), "credit" to me.credit.toString())
            // Requires a built client, because the !! throws while mSinchClient is null.
            return mSinchClient!!.callClient.callUserVideo(userId, headers)
        }

        // Returns null until the client has started; each call sets remote and local video to
        // ASPECT_FILL scaling before returning the controller.
        fun getVideoController(): VideoController? {
                if (!isStarted()) {
                    return null
                }
                val videoController = mSinchClient!!.videoController
                videoController.setResizeBehaviour(VideoScalingType.ASPECT_FILL)
                videoController.setLocalVideoResizeBehaviour(VideoScalingType.ASPECT_FILL)
                return videoController
            }

        fun getAudioController(): AudioController? {
                // Uses the same started check as getVideoController.
                return if (!isStarted()) return null else mSinchClient!!.audioController
            }

        // A client is created here but not started, so a push payload can be relayed even when no
        // client exists yet. With no signed-in user no client can be made, and the result is null.
        fun relayRemotePushNotificationPayload(payload: Map<String?, String?>?): NotificationResult? {
            if (mSinchClient == null) {
                this@SinchService.createClient()
            }
            return mSinchClient?.relayRemotePushNotificationPayload(payload)
        }
    }

    private inner class MySinchClientListener : SinchClientListener {
        /**
         * Reports the failure first, then terminates the client forcefully and drops it, so the
         * next start builds a new one.
         */
        override fun onClientFailed(client: SinchClient, error: SinchError) {
            if (mListener != null) {
                mListener!!.onStartFailed(error)
            }
            Internals.terminateForcefully(mSinchClient)
            mSinchClient = null
        }

        override fun onClientStarted(client: SinchClient) {
            Log.d(TAG, "SinchClient started")
            if (mListener != null) {
                mListener!!.onStarted()
            }
        }

        /**
         * Maps the SDK level onto the matching Log call, with the area as the tag; any level other
         * than these five is dropped.
         */
        override fun onLogMessage(level: Int, area: String, message: String) {
            when (level) {
                Log.DEBUG -> Log.d(area, message)
                Log.ERROR -> Log.e(area, message)
                Log.INFO -> Log.i(area, message)
                Log.VERBOSE -> Log.v(area, message)
                Log.WARN -> Log.w(area, message)
            }
        }

        /**
         * The JWT is created for the same ChatKey id the client was built with, and login data
         * must still exist because the !! throws otherwise.
         */
        override fun onCredentialsRequired(clientRegistration: ClientRegistration) {
            val name = RunStayApp.instance.userLoginData
            clientRegistration.register(JWT.create("YOUR_SINCH_APPLICATION_KEY",
                "YOUR_SINCH_APPLICATION_SECRET", ChatKey.getId(name!!.id!!))
            )
        }

        override fun onUserRegistered() {
            Log.d(TAG, "User registered.")
        }

        override fun onUserRegistrationFailed(sinchError: SinchError) {
            Log.e(TAG, "User registration failed: " + sinchError.message)
        }

        override fun onPushTokenRegistered() {
            Log.d(TAG, "Push token registered.")
        }

        override fun onPushTokenRegistrationFailed(sinchError: SinchError) {
            Log.e(TAG, "Push token registration failed." + sinchError.message)
        }
    }

    private inner class SinchCallClientListener : CallClientListener {
        /**
         * The call id travels as an extra. In the background CLEAR_TASK is added so the screen
         * opens in a fresh task, and the headers are decoded so the notification can show the
         * caller.
         */
        override fun onIncomingCall(callClient: CallClient, incomingCall: Call) {
            Log.e(TAG, "onIncomingCall: ${incomingCall.callId}")
            val intent = Intent(this@SinchService, IncomingCallScreenActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(CALL_ID, incomingCall.callId)
            val onForeground = Extra.isAppOnForeground(applicationContext)
            if (!onForeground) { // Start the call screen in a fresh task while the app is in the background
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            val header = SinchCustomHeaders.instance(incomingCall.headers)


            // From Android 10 on, a backgrounded app posts a full-screen notification instead of
            // starting the activity. The caller's user value serves as the notification id, so a
            // repeat call from the same caller replaces the earlier notification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !onForeground) {
                val notificationManager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.notify(header.user, createIncomingCallNotification(
                    header,
                    intent))

            }
            else startActivity(intent)


        }
    }

    /**
     * Sets the action on the passed Intent before wrapping it; that action is all that tells the
     * answer and ignore intents apart. The request code is the current time in milliseconds cast
     * to Int.
     */
    private fun getPendingIntent(intent: Intent, action: String): PendingIntent {
        intent.action = action

        return PendingIntent.getActivity(applicationContext, System.currentTimeMillis().toInt(), intent, PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Makes sure the video-call channel exists before building. The notification is ongoing, so it
     * cannot be swiped away. It reuses one PendingIntent for the tap and the full-screen launch
     * and adds answer and ignore actions on the same Intent.
     */
    private fun createIncomingCallNotification(header: SinchCustomHeaders, fullScreenIntent: Intent): Notification {

        MyFirebaseMessagingService.createVideoCallChannel(applicationContext, NotificationManager.IMPORTANCE_DEFAULT)

        val fullScreenPendingIntent = PendingIntent.getActivity(applicationContext, System.currentTimeMillis().toInt(), fullScreenIntent, PendingIntent.FLAG_IMMUTABLE)

        val incomingCallNotificationBuilder = NotificationCompat.Builder(applicationContext, "firewoo_video_call")
            .setContentTitle(getString(R.string.incoming_call))
            .setContentText(header.name)
            .setSmallIcon(R.drawable.ic_logo)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentIntent(fullScreenPendingIntent)
            .setFullScreenIntent(fullScreenPendingIntent, true)
            .addAction(R.drawable.ic_video_call, getString(R.string.answer), getPendingIntent(fullScreenIntent, "answer"))
            .addAction(R.drawable.ic_close_black_24dp, getString(R.string.ignore), getPendingIntent(fullScreenIntent, "ignore"))
            .setOngoing(true)

        return incomingCallNotificationBuilder.build()
    }
}
