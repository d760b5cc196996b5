package com.velbebex.runorstay.chat.videocall

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the call screens: binds SinchService while the screen lives and tells the screen through
 * onServiceConnected() once sinchServiceInterface is set.
 */
abstract class CallBaseActivity : AppCompatActivity(), ServiceConnection {

    var sinchServiceInterface: SinchService.SinchServiceInterface? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindService(Intent(this, SinchService::class.java), this, BIND_AUTO_CREATE)
    }

    override fun onDestroy() {
        // Subclasses still reach the service in their own onDestroy, before calling this one.
        unbindService(this)
        super.onDestroy()
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        if (service is SinchService.SinchServiceInterface) {
            sinchServiceInterface = service
            onServiceConnected()
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        sinchServiceInterface = null
    }

    protected open fun onServiceConnected() {
    }
}
