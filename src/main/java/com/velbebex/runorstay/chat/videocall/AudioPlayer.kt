package com.velbebex.runorstay.chat.videocall

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import com.velbebex.runorstay.R

/**
 * The sounds of the call screens: the ringtone of an incoming call and the progress tone an
 * outgoing call plays while it rings, each looped until stopped. audioManager is the device's, so
 * its microphone mute is device-wide.
 */
class AudioPlayer(private val context: Context) {

    val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private var ringtonePlayer: MediaPlayer? = null
    private var progressTonePlayer: MediaPlayer? = null

    /** Rings only when the ringer is on normal, as the phone's own ringtone would. */
    fun playRingTone() {
        if (audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL && ringtonePlayer == null) {
            ringtonePlayer = loop(R.raw.phone_loud1, AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
        }
    }

    fun stopRingtone() {
        ringtonePlayer?.release()
        ringtonePlayer = null
    }

    fun playProgressTone() {
        if (progressTonePlayer == null) {
            progressTonePlayer = loop(R.raw.progress_tone, AudioAttributes.USAGE_VOICE_COMMUNICATION_SIGNALLING)
        }
    }

    fun stopProgressTone() {
        progressTonePlayer?.release()
        progressTonePlayer = null
    }

    /** Null when the sound cannot be played; the call goes on silently then. */
    private fun loop(sound: Int, usage: Int): MediaPlayer? {
        val attributes = AudioAttributes.Builder().setUsage(usage).build()
        return MediaPlayer.create(context, sound, attributes, audioManager.generateAudioSessionId())?.apply {
            isLooping = true
            start()
        }
    }
}
