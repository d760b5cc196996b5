/*
 * Collects a profile picture, a user name, an about-me text and a list of "not so perfect" items,
 * then forwards them as Intent extras to LookingForActivity. When started with data_type 1,
 * onCreate prefills every field from a MyProfileResponse extra, including the item titles and ids
 * kept in the parallel list and listId fields. Three activity-result launchers feed state back:
 * resultLauncher replaces both lists from NotSoPerfectActivity, while the camera and gallery
 * launchers set selectedImagePaths and the preview. The submit button checks the image, the two
 * text fields and the selection before postData builds the next Intent.
 */
package com.velbebex.runorstay.ui.completeProfile

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velbebex.runorstay.R
import com.velbebex.runorstay.adapter.SelectedListAdapter
import com.velbebex.runorstay.app.AppConstants
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.databinding.ActivityCompleteProfileBinding
import com.velbebex.runorstay.model.MyProfileResponse
import com.velbebex.runorstay.ui.lookingFor.LookingForActivity
import com.velbebex.runorstay.ui.notSoPerfect.NotSoPerfectActivity
import com.velbebex.runorstay.utlis.FileValidationUtils
import com.velbebex.runorstay.utlis.showImagePickerDialog
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CompleteProfileActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var binding: ActivityCompleteProfileBinding
    /**
     * Holds a path or URL string for the chosen picture, set by the prefill, the picker callback,
     * or the camera and gallery results; a non-empty value is the first condition checked on
     * submit.
     */
    var selectedImagePaths: String? = null
    private var dialog: BottomSheetDialog? = null
    var imageUri: Uri? = null
    /**
     * list and listId are parallel: in the prefill loop, index i of listId holds the id of the
     * title at index i of list. Only listId is sent on by postData, while list only feeds the
     * adapter.
     */
    private var list: ArrayList<String>? = null
    private var listId: ArrayList<Int>? = null
    /**
     * Read from the "data_type" extra with a default of 0; only the value 1 triggers prefilling.
     */
    var intentCode: Int = 0
    var id: Int? = null
    var gender: String? = null

    /**
     * Stays empty unless prefilled, and is passed on under AppConstants.LOOKING_FOR either way.
     */
    var lookingFor: String = ""

    /**
     * Remains null until setAdapter first runs, so the submit check treats null as "no items
     * chosen yet".
     */
    private var notPerfectListAdapter: SelectedListAdapter?=null
    /**
     * On RESULT_OK, replaces both lists with the "SelectedList" and "SelectedListId" extras and
     * rebuilds the adapter; a cancelled result leaves the earlier selection untouched.
     */
    var resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result?.resultCode == Activity.RESULT_OK

        ) {
            val data = result?.data
            list = data?.extras?.getStringArrayList("SelectedList") as ArrayList<String>
            listId = data?.extras?.getIntegerArrayList("SelectedListId") as ArrayList<Int>
            Log.e("Position List", listId.toString())
            setAdapter(list!!)
        }
    }
    /**
     * Takes the thumbnail Bitmap from the "data" extra, saves it to MediaStore through
     * getImageUri, then resolves that entry back to a file path.
     */
    var cameraresultLauncher = registerForActivityResult( ActivityResultContracts.StartActivityForResult())
    {
            result ->
        if (result?.resultCode == Activity.RESULT_OK
        )
        {
            val data = result?.data
            val imageBitmap: Bitmap = data?.extras?.get("data") as Bitmap
            dialog?.dismiss()
            val uri=getImageUri(applicationContext, imageBitmap)
            selectedImagePaths = File(getRealPathsFromURI(uri!!)).toString()
            // getRealPathsFromURI yields an empty string when no path can be found, so that case
            // lands here with a toast and leaves the preview unchanged.
            if (selectedImagePaths!!.isEmpty())
            {
                RunStayApp.appInstance.showToast("Could not load image , Try again")
                return@registerForActivityResult

            }
            else{
                println(selectedImagePaths)
                Log.e("CAMERA" , selectedImagePaths.toString())
                // The preview shows the in-memory bitmap rather than reloading the saved file.
                binding.userImage.setImageBitmap(imageBitmap)
            }

        }
    }

    /**
     * Formats the current moment in the device's default locale and time zone as year-month-day
     * followed by 24-hour hours, minutes and seconds.
     */
    fun getCurrentDate(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return sdf.format(Date())
    }


    /**
     * Inserts the bitmap into the shared image store under the title "Title" and returns the
     * parsed URI of the new entry, which the camera callback then queries for its path.
     */
    fun getImageUri(inContext: Context, inImage: Bitmap): Uri? {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val path = MediaStore.Images.Media.insertImage(inContext.contentResolver, inImage, "Title", null)
        return Uri.parse(path)
    }

    fun getRealPathsFromURI(uri: Uri?): String {
        // Returns an empty string when the resolver or the cursor is null, or no DATA value is found;
        // callers test for that.
        var path = ""
        if (contentResolver != null) {
            val cursor = contentResolver.query(uri!!, null, null, null, null)
            if (cursor != null) {
                // getColumnIndex returns -1 when the DATA column is absent; the idx >= 0 test
                // turns that into an empty path instead of an exception.
                val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                path = if (cursor.moveToFirst() && idx >= 0) cursor.getString(idx) ?: "" else ""
                cursor.close()
            }
        }
        return path
    }



    /**
     * Shows the returned URI directly, then converts it to a path with
     * FileValidationUtils.getPath; if no URI comes back, selectedImagePaths keeps its previous
     * value.
     */
    var galleryresultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result?.resultCode == Activity.RESULT_OK
        ) {
            val data = result?.data
            imageUri = data?.data
            binding.userImage.setImageURI(imageUri)
            imageUri?.let {
                selectedImagePaths = FileValidationUtils.getPath(this@CompleteProfileActivity, it)
            }
            dialog?.dismiss()

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompleteProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intentCode = intent.getIntExtra("data_type", 0)
        if (intentCode == 1){
            // The fields below fall back to empty strings when this extra is missing, so mode 1
            // still opens with blank fields.
            val data = intent.getParcelableExtra<MyProfileResponse>(" user_login_data")
            gender=data.toString()
            if (data != null) {
                id = data.id
            }
            binding.userName.setText(data?.username ?: "")
            binding.aboutMe.setText(data?.aboutMe ?: "")
            if (data?.notSoPerfect != null && data.notSoPerfect!!.isNotEmpty()) {
                list =  ArrayList()
                listId =ArrayList()
                // Fills list and listId in one pass so their indices line up; an item with a null
                // title or id throws here because of the !! operators.
                for (i in data.notSoPerfect!!) {
                    list!!.add(i.title!!)
                    listId!!.add(i.id!!)

                }
                setAdapter(list!!)
            }
            // An existing remote image counts as already selected, so an edited profile can be
            // submitted without choosing a new picture.
            if (!data?.image.isNullOrEmpty()) {
                selectedImagePaths = data?.image
                Glide.with(this).load(data?.image).centerCrop().into(binding.userImage)
            }
            lookingFor= data?.lookingFor?:""

        }
        // All four clickable views share onClick, which dispatches on the view id.
        binding.etNotPerfectItem.setOnClickListener(this)
        binding.arrowBack.setOnClickListener(this)
        binding.userImage.setOnClickListener(this)
        binding.buttonCompleteProfile.setOnClickListener(this)
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.et_not_perfect_item -> {
                resultLauncher.launch(Intent(this,NotSoPerfectActivity::class.java))
            }
            R.id.arrow_back -> {
                onBackPressed()
            }

            R.id.user_image -> {
                // The callback both loads the selection into the preview and stores it as the
                // path, so one string serves preview and submission.
                showImagePickerDialog { selected ->
                    Glide.with(this).load(selected).into(binding.userImage)
                    selectedImagePaths = selected
                }

            }
            R.id.button_complete_profile -> {
                // Checks run in order (image, user name, about me, item selection) and the first
                // failure reports and stops; for example, with an image chosen and an empty name,
                // only the name field shows an error.
                if (!selectedImagePaths.isNullOrEmpty()) {
                    if (binding.userName.text.isEmpty()) {
                        binding.userName.setError(getString(R.string.please_enter_your_user_name))
                        return
                    }
                    if (binding.aboutMe.text.isEmpty()) {
                        binding.aboutMe.setError(getString(R.string.Please_enter_about_me))
                        return
                    }
                    // With no adapter and isLocal() false, only a toast is shown; when isLocal()
                    // is true, postData runs even with nothing chosen, and listId may then still
                    // be null.
                    if(notPerfectListAdapter == null && !AppConstants.isLocal())
                    {
                        Toast.makeText(
                            this, "" +
                                    getString(R.string.please_select_not_perfect_item),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                 else
                {
                    postData(selectedImagePaths!!,binding.userName.text.toString(),binding.aboutMe.text.toString() )

                }



                } else {
                    Toast.makeText(this, getString(R.string.please_select_image), Toast.LENGTH_SHORT)
                        .show()
                    Log.e("Selected Image", "" + selectedImagePaths)
                }
            }
        }
    }

    /**
     * Wraps a plain string as a text/plain request body.
     */
    fun createPartFromString(partString: String): RequestBody {
        return partString.toRequestBody("text/plain".toMediaTypeOrNull())
    }

    /**
     * Hands everything to LookingForActivity as extras, with listId sent as a Serializable and the
     * user id read from RunStayApp.appInstance.user_2; this activity stays open, so going back
     * returns here.
     */
    private fun postData(imagePath: String, username:String , about: String){
         val userId =  RunStayApp.appInstance.user_2
        val data1 =Intent(this,LookingForActivity::class.java)
        data1.putExtra("user name",username)
        data1.putExtra("user id",userId)
        data1.putExtra("user image path",imagePath)
        data1.putExtra("about me",about)
        data1.putExtra("list id",listId as Serializable?)
        data1.putExtra(AppConstants.LOOKING_FOR,lookingFor)
        startActivity(data1)
        Log.e("Data User",username+about)

    }

    // open camera or gallery
    @SuppressLint("MissingInflatedId")
    private fun openDailog() {
        // Builds a bottom sheet that cannot be dismissed by tapping outside; each of its three
        // buttons closes it, the camera and gallery ones after starting their permission check.
        dialog = BottomSheetDialog(this@CompleteProfileActivity, R.style.AppBottomSheetDialogTheme)
        val view = this.layoutInflater.inflate(R.layout.userprofile_bottomsheet, null)
        val cancellayout = view.findViewById<ImageView>(R.id.btn_cancel)
        val cameraUpload = view.findViewById(R.id.camera_upload) as ImageView
        val galleryUpload = view.findViewById(R.id.gallery_upload) as ImageView

        cameraUpload.setOnClickListener {
            checkPermission(Manifest.permission.CAMERA, 100)
            dialog?.dismiss()

        }
        galleryUpload.setOnClickListener {
            checkPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, 101)
            dialog?.dismiss()
        }
        cancellayout.setOnClickListener {
            dialog?.dismiss()

        }
        dialog?.setCancelable(false)
        dialog?.setContentView(view)
        dialog?.show()

    }
    /**
     * Opens the camera at once when the permission is held; otherwise it requests it, and the
     * follow-up happens in onRequestPermissionsResult, whose branches must use the same codes 100
     * and 101.
     */
    private fun checkPermission(permission: String, requestCode: Int) {
        //permission check
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED) {
            // Requests permissions to be granted to this application [permission list]
            ActivityCompat.requestPermissions(this, arrayOf(permission), requestCode)

        } else {
            openCamera()
        }

    }

    private fun checkPermissions(permission: String, requestCode: Int) {
        //permission check
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED) {
            // Requests permissions to be granted to this application [permission list]
            ActivityCompat.requestPermissions(this, arrayOf(permission), requestCode)

        } else {
            openGallery()
        }

    }
    private fun openCamera() {
        val intent: Intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        cameraresultLauncher.launch(intent)


    }

    /**
     * Only the first grant result is read because each request asks for one permission; an empty
     * result or a denial sends the user to the app's settings screen.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            100 -> {
                //check camera permission
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, getString(R.string.camera_permission_granted), Toast.LENGTH_SHORT).show()
                    openCamera()
                    dialog?.dismiss()
                } else {
                    Toast.makeText(this, getString(R.string.camera_permission_granted), Toast.LENGTH_SHORT).show()
                    gotosetting()
                }
            }
            101 -> {
                //check gallery permission
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, getString(R.string.storage_permission_granted), Toast.LENGTH_SHORT).show()
                    openGallery()
                    dialog?.dismiss()
                } else {
                    Toast.makeText(this, getString(R.string.storage_permission_granted), Toast.LENGTH_SHORT).show()
                    gotosetting()
                }

            }

        }
    }

    private fun openGallery() {
        val intent = Intent()
        intent.type = "image/*"
        galleryresultLauncher.launch(intent)
    }


    /**
     * Queries only the DATA column through managedQuery and reads it from the first row;
     * getColumnIndexOrThrow throws if that column is missing.
     */
    fun getRealPathFromURI(uri: Uri): String? {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor: Cursor = managedQuery(uri, projection, null, null, null)
        val column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        cursor.moveToFirst()
        return cursor.getString(column_index)
    }


    /**
     * Opens the system app-details screen for the package named in the URI, started as a new task.
     */
    private fun gotosetting() {
        val intent = Intent()

        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", "com.runorstay.dating", null)
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)


    }
    /**
     * Creates a fresh layout manager and adapter on every call, so a new selection replaces the
     * shown list rather than adding to it, and it hides the selectMinimum view once any list is
     * shown.
     */
    private fun setAdapter(selectedItem: List<String>) {
        binding.slectedListRecyclerview.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        notPerfectListAdapter = SelectedListAdapter(applicationContext)
        binding.slectedListRecyclerview.adapter = notPerfectListAdapter
        notPerfectListAdapter!!.addItems(selectedItem)
        binding.selectMinimum.visibility=View.GONE
    }
}
