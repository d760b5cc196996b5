/*
 * Shows a bottom sheet that lets the user pick an image from the gallery or take one with the
 * camera, and hands the resulting file path to a callback the caller supplies. A tap checks the
 * matching runtime permission, requests it through an Activity Result launcher if it is missing,
 * then launches the gallery or camera contract. Each result callback resolves a path, calls
 * onGalleryClick or onCameraClick and dismisses the sheet. imagePath and imageUri are shared
 * across these steps, and the two rationale flags carry state from before a permission request
 * into its result.
 */
package com.velbebex.runorstay.utlis

import android.Manifest.permission
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velbebex.runorstay.R
import com.velbebex.runorstay.databinding.UserprofileBottomsheetBinding
import java.io.File

class ImagePickerDialog : BottomSheetDialogFragment(), View.OnClickListener {
    lateinit var binding : UserprofileBottomsheetBinding
    /**
     * These default to no-ops, so the caller assigns them before showing the sheet; each receives
     * a file path, not a URI.
     */
    var onCameraClick: (String) -> Unit = {}
    var onGalleryClick: (String) -> Unit = {}
    var imageUri:Uri? = null
    var imagePath:String = ""
    /**
     * Rationale flags: the before flag is read just ahead of a request and the after flag inside
     * its result. Both start true and are shared by the camera and gallery flows.
     */
    var beforePermissionRat = true
    var afterPermissionRat = true

    /**
     * Read when the gallery opens, so it must be set before the user taps the gallery option; true
     * selects the multi-select picker.
     */
    var allowMultiple = false

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Clicks go through onClick, which compares the tapped view with these three bindings.
        binding = UserprofileBottomsheetBinding.inflate(layoutInflater, container, false)
         binding.llGallery.setOnClickListener(this)
            binding.llCamera.setOnClickListener(this)
            binding.btnCancel.setOnClickListener(this)

        return binding.root
    }

    /**
     * Like every launcher here, it is registered as a property initializer, because
     * registerForActivityResult must be called before the fragment is created.
     */
    private val multiplePermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { grantedResults ->
        grantedResults.entries.forEach {
            Log.e("TAG", "entries: ${it.key}${it.value}")
        }
        Log.e("TAG", ": ")
        // A permission missing from the result map counts as denied; both must be granted,
        // otherwise the sheet shows a toast and closes.
        val readImage = grantedResults[permission.READ_EXTERNAL_STORAGE] ?: false
        val writeImage = grantedResults[permission.WRITE_EXTERNAL_STORAGE] ?: false
        if (readImage && writeImage) {
            galleryIntent()

        } else {
            Toast.makeText(requireContext(), "permission denied..", Toast.LENGTH_SHORT).show()
            dismiss()
        }
    }


    private fun checkGalleryPermission() {
        // Below API 33 the legacy storage pair is requested only when neither is granted, and the
        // picker opens directly if either one already is; from API 33 only READ_MEDIA_IMAGES is
        // checked.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU){
            beforePermissionRat =  shouldShowRequestPermissionRationale(permission.READ_EXTERNAL_STORAGE)
            if (ContextCompat.checkSelfPermission(requireContext(), permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireContext(), permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                Log.e("TAG", "checkGalleryPermission 30: else ", )
                multiplePermission.launch(
                    arrayOf(
                        permission.READ_EXTERNAL_STORAGE,
                        permission.WRITE_EXTERNAL_STORAGE
                    )
                )
            } else {
                Log.e("TAG", "checkGalleryPermission 30: if ", )
                galleryIntent()
            }
            return
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                beforePermissionRat =  shouldShowRequestPermissionRationale(permission.READ_MEDIA_IMAGES)
                if (ContextCompat.checkSelfPermission(requireContext(), permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                    Log.e("TAG", "checkGalleryPermission 33: if ", )
                    galleryIntent()
                } else {
                    Log.e("TAG", "checkGalleryPermission 33: else ", )
                    galleryPermission.launch(permission.READ_MEDIA_IMAGES)
                }
            } else {
                galleryIntent()
            }

        }
    }

    private val galleryPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()){
        // The dialog that points to Settings appears only when the rationale flag was false both
        // before and after the request. A denial with either flag true gives just a toast, and the
        // sheet stays open.
        afterPermissionRat =  shouldShowRequestPermissionRationale(permission.READ_MEDIA_IMAGES)
        if (it) {
            galleryIntent()
        } else {
            if (!beforePermissionRat && !afterPermissionRat) {
                permissionNotifier()
            } else {
                Toast.makeText(
                    activity,
                    "Please allow required permission",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    private val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()){
        // Uses the same rationale logic as the gallery result, applied to the CAMERA permission.
        afterPermissionRat =  shouldShowRequestPermissionRationale(permission.CAMERA)
        if (it) {
            cameraIntent()
        } else {
            if (!beforePermissionRat && !afterPermissionRat) {
                permissionNotifier()
            } else {
                Toast.makeText(
                    activity,
                    "Please allow required permission",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun permissionNotifier() {
        MaterialAlertDialogBuilder(requireActivity())
            .setTitle(R.string.permission_setting)
            .setMessage(getString(R.string.permission_dialog_description))
            .setPositiveButton(R.string.setting) { _, _ ->
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // A package URI makes the Settings screen open this app's details page.
                intent.data = Uri.fromParts("package", requireActivity().packageName, null)
                startActivity(intent)
            }
            .setNegativeButton(R.string.dismiss) { _, _ ->
            }
            .create().show()
    }

    private fun checkCameraPermission() {
        // Read before the request so the result callback can compare it with the value afterward.
        beforePermissionRat =  shouldShowRequestPermissionRationale(permission.CAMERA)
        if (ContextCompat.checkSelfPermission(requireContext(), permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            cameraIntent()
        } else {
            cameraPermission.launch(permission.CAMERA)
        }
    }


    // The contract is picked while the fragment is constructed, so allowMultiple is still false here
    @Suppress("UNCHECKED_CAST")
    private val galleryContract = registerForActivityResult(
        (if (allowMultiple) ActivityResultContracts.GetContent()
        else ActivityResultContracts.GetMultipleContents()) as ActivityResultContract<String, Any?>
    ) { result: Any? ->
        if (result != null) {
            if (!allowMultiple) {
                imageUri = result as Uri
                try {
                    imagePath = FileValidationUtils.getPath(requireContext(), imageUri!!)
                    val mimeType = requireActivity().contentResolver.getType(result)
                    if (mimeType?.lowercase()?.contains("video") == true) {
                        onGalleryClick.invoke(imagePath)
                    } else {
                        onGalleryClick.invoke(imagePath)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                for (i in result as List<Uri>)
                {
                    imageUri = i
                    if (imageUri==null){
                        continue
                    }
                    imagePath = FileValidationUtils.getPath(requireContext(), imageUri!!)
                    onGalleryClick.invoke(imagePath)
                }
            }
        } else {
            imagePath = ""
        }
        dismiss()
    }


    /**
     * Used when allowMultiple is false; a null uri, as when the picker is closed without a choice,
     * goes straight to dismiss.
     */
    private val galleryContractSingle = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->

        if (uri != null) {
            imageUri = uri
            // A null type still reaches the callback. Any failure resolving the path is caught;
            // the callback is skipped, a message is shown and the sheet still closes.
            try{
                imagePath = FileValidationUtils.getPath(requireContext(), imageUri!!)
                val mimeType = requireActivity().contentResolver.getType(uri)
                if (mimeType?.lowercase()?.contains("video") == true) {
                    onGalleryClick.invoke(imagePath)
                } else {
                    onGalleryClick.invoke(imagePath)
                }
            }catch (e:Exception){
                e.printStackTrace()
                Toast.makeText(requireContext(), R.string.something_wrong, Toast.LENGTH_SHORT).show()
            }
        }
        dismiss()
    }

    /**
     * Each non-null URI triggers its own onGalleryClick call in list order, so imageUri and
     * imagePath end up holding the last item; an empty list only dismisses.
     */
    private val galleryContractMultiple = registerForActivityResult(ActivityResultContracts.GetMultipleContents()){
        if (it!= null && it.isNotEmpty()) {
            for (i in it)
            {
                imageUri = i
                if (imageUri==null){
                    continue
                }
                imagePath = FileValidationUtils.getPath(requireContext(), imageUri!!)
                onGalleryClick.invoke(imagePath)
            }
        }
        dismiss()
    }


    private fun galleryIntent() {
        if (allowMultiple) galleryContractMultiple.launch("image/*")
        else galleryContractSingle.launch("image/*")
    }

    /**
     * TakePicture writes into the URI made by createImageUri, and imagePath was set to that file
     * beforehand, so on success the path is already correct; on failure it is cleared.
     */
    private val cameraContract =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
            Log.e("The_Wolf_img", "cameraContract imagePath : $imagePath ")
            if (isSuccess) {
                onCameraClick.invoke(imagePath)

            } else {
                imagePath =""
            }
            dismiss()

        }


    private fun cameraIntent() {
        cameraContract.launch(createImageUri())
    }

    private fun createImageUri(): Uri {
        // The file lives in app-private storage and is named from the current time in milliseconds
        // plus .jpeg.
        val image = File(requireContext().filesDir, "${System.currentTimeMillis()}.jpeg")
        imagePath = image.absolutePath
        // The authority must match a FileProvider declared as packageName plus ".provider" that
        // covers filesDir, or getUriForFile throws IllegalArgumentException.
        imageUri = FileProvider.getUriForFile(
            requireContext(),
            requireContext().packageName + ".provider", image
        )!!
        return imageUri!!
    }

    override fun onClick(v: View?) {
        // Views are matched by identity against the binding; any other view is ignored.
        when(v){
            binding.btnCancel ->{
                dismiss()
            }
            binding.llGallery ->{
            checkGalleryPermission()
            }

            binding.llCamera ->{
                checkCameraPermission()
            }
        }
    }

}
