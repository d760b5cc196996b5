package com.velbebex.runorstay.utlis

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velbebex.runorstay.R

/**
 * permissionManager : a basic singleton to handle runtime permissions.
 *
 * functions : isPermissionGranted() to check that a permission is granted or not
 *             requestPermissions() to request for permissions
 *
 * Usage : call permissionsManager.initialise(), set onPermissionGranted / onPermissionDenied,
 *         then call permissionsManager.requestPermissions(permissions)
 */
class PermissionsManager(val activity: FragmentActivity) {

    /**
     * Reading this before any initialise() call throws UninitializedPropertyAccessException; it
     * holds the most recently initialised manager.
     */
    companion object {
        lateinit var instance: PermissionsManager
    }

    var onPermissionDenied: (() -> Unit)? = null
    var onPermissionGranted: (() -> Unit)? = null

    // object fields
    private var permissions: Array<String>? = null

    var TAG = "PermissionsManager"

    // checks if we can show request rational
    private var beforeShowRational: Boolean = true
    /**
     * Rationale state after the dialog closes. Denied with both flags false means the system did
     * not show the prompt, so the user is sent to settings.
     */
    private var afterShowRational: Boolean = true

    private var requestPermissionLauncher: ActivityResultLauncher<Array<String>>? = null

    // initialises the object
    fun initialise(): PermissionsManager {
        // Call from onCreate: registerForActivityResult must run before the activity is STARTED,
        // or it throws.
        instance = this
        setLaunchers()
        return instance
    }

    // shows notifier to set permissions from setting
    private fun permissionNotifier(activity: FragmentActivity) {
        MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.permission_setting)
            .setMessage(activity.getString(R.string.permission_dialog_description))
            .setPositiveButton(R.string.setting) { dialog, _ ->
                // Respond to positive button press
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri = Uri.fromParts("package", activity.packageName, null)
                intent.data = uri
                activity.startActivity(intent)
            }
            .setNegativeButton(R.string.dismiss) { dialog, _ ->
                // Respond to negative button press
            }
            .create()
            .show()
    }

    // sets launchers to observer permissions results
    private fun setLaunchers() {
        // Stays null until initialise(); launch() on a null launcher does nothing.
        requestPermissionLauncher =
            activity.registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { map ->
                try {
                    for (permission in permissions!!) {
                        afterShowRational =
                            ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
                        // A permission missing from the result map is not treated as denied; only
                        // an explicit false is.
                        if (map[permission] == false) {

                            // request is denied
                            if (!beforeShowRational && !afterShowRational) {
                                // user is pressing denied option
                                permissionNotifier(activity)
                            } else {
                                // first time request
                                onPermissionDenied?.invoke() ?: return@registerForActivityResult
                            }
                            // Stops at the first denied permission, so at most one callback fires
                            // per result.
                            return@registerForActivityResult
                        }
                    }
                    // Reached only when no requested permission came back false.
                    onPermissionGranted?.invoke() ?: return@registerForActivityResult
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
    }

    fun requestPermissions(permissions: Array<String>) {
        val requested = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) permissions.filter { it != Manifest.permission.READ_EXTERNAL_STORAGE && it != Manifest.permission.WRITE_EXTERNAL_STORAGE }.toTypedArray() else permissions
        this.permissions = requested
        var shouldRequestRational = false

        for (permission in permissions) {
            // On Android 13+ storage entries are left out of the request. If nothing else remains,
            // success is reported without launching.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && (permission == Manifest.permission.READ_EXTERNAL_STORAGE || permission == Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (requested.isNotEmpty()) continue
                Log.e(TAG, "bypassing storage permissions for android 13 and +")
                // storage permissions are treated as granted on android 13 and above
                try {
                    // A null listener throws here and is only logged.
                    onPermissionGranted!!.invoke()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e(TAG, "set listeners before calling requestPermissions() function")
                }
                return
            }

            // Ends at the first permission without rationale. The result is true exactly when the
            // first requested permission shows rationale, and false for an empty array.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                break
            }
            shouldRequestRational = true
        }
        beforeShowRational = shouldRequestRational
        requestPermissionLauncher?.launch(requested)
    }

    // checks that permission is already granted or not
    fun Context.isPermissionGranted(permission: String): Boolean {
        // A member extension, callable only in this manager's scope, e.g. with(manager) {
        // context.isPermissionGranted(p) }.
        return ContextCompat.checkSelfPermission(
            this,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

}
