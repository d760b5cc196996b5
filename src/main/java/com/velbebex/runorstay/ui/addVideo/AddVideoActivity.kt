/*
 * Lets the user record or pick a video, choose tags from a server-fetched list, write a
 * description and upload everything as one multipart post. onCreate wires the views and starts
 * tagGetList, whose result fills the tag list. Clicking a tag goes through onItemClick, which adds
 * it to the selected-tag chips. The bottom sheet from openDailog checks a permission and launches
 * the camera or the gallery. Each result launcher sets videoPath and thumbnailPath (through
 * loadVideoThumbnail) and starts a preview. The add button validates the video, tags and
 * description in that order, then postData sends them and opens HomeActivity on success.
 */
package com.velbebex.runorstay.ui.addVideo

import android.Manifest
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.MediaController
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.velbebex.runorstay.R
import com.velbebex.runorstay.app.BaseActivity
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.databinding.ActivityAddVideoBinding
import com.velbebex.runorstay.error.ErrorHandler
import com.velbebex.runorstay.model.AddTagPostResponse
import com.velbebex.runorstay.model.CreatePostVideoResponse
import com.velbebex.runorstay.model.TaglistResponse
import com.velbebex.runorstay.model.errorparams.CreatePostErrorResponse
import com.velbebex.runorstay.model.params.AddTagParams
import com.velbebex.runorstay.server.ServerCall
import com.velbebex.runorstay.ui.addImage.addTagAdapter.AddTagAdapter
import com.velbebex.runorstay.ui.addImage.addTagLocalAdapter.AddTagLocalAdapter
import com.velbebex.runorstay.ui.home.HomeActivity
import com.velbebex.runorstay.utlis.LogX
import com.velbebex.runorstay.utlis.Utility

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Deprecation warnings are suppressed for the whole class, which covers managedQuery,
 * Thumbnails.getThumbnail, insertImage, getExternalStoragePublicDirectory and the
 * RequestBody.create overloads used below.
 */
@Suppress("DEPRECATION")
class AddVideoActivity : BaseActivity(), AddTagLocalAdapter.OnItemClickListner, View.OnClickListener,
    AddTagAdapter.OnItemClickListner {
    /**
     * Assigned in onCreate; most uses go through !!, so any view access before onCreate throws.
     */
    var binding: ActivityAddVideoBinding? = null
    /**
     * Filesystem path of the chosen video, set by either result launcher; while it is null or
     * empty the add button refuses to post.
     */
    private var videoPath: String? = null
    /**
     * On API 29 and later this holds a content Uri string, and on older versions a plain file
     * path; postData tells the two apart by a leading "/". It is null when no thumbnail could be
     * made.
     */
    private var thumbnailPath: String? = null
    var addTagAdapter: AddTagAdapter? = null
    var addTagLocalAdapter: AddTagLocalAdapter? = null
    /**
     * Last tag list returned by the server in tagGetList.
     */
    var taglistResponse: TaglistResponse? = null
    /**
     * Filter text from the "ITEMTEXT" intent extra; when present, tags whose title contains it are
     * preselected once the tag list arrives.
     */
    var itemText: String? = null
    /**
     * The bottom sheet currently shown, if any; it is dismissed from the sheet buttons, the result
     * launchers and the permission callback.
     */
    private var dialog: BottomSheetDialog? = null
    /**
     * One AddTagParams holding the tag id is appended for each tag accepted in onItemClick.
     */
    var addTagParamList: ArrayList<AddTagParams>? = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddVideoBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // Read before tagGetList starts, so the success callback can use it for preselection.
        itemText = intent.getStringExtra("ITEMTEXT")
        // Must run before tagGetList, because the success callback calls addTagAdapter!!.
        initTagAdapter()
        binding?.videoHintIcon?.visibility = View.VISIBLE
        binding!!.dropDown.setOnClickListener(this)
        binding!!.arrowBack.setOnClickListener(this)
        binding!!.addTag.setOnClickListener(this)
        binding!!.videoPostLayout.setOnClickListener(this)
        binding!!.addVideoButton.setOnClickListener(this)
        binding!!.tagTextLayout.setOnClickListener(this)
        // Asynchronous; the tag list recycler stays empty until the response arrives.
        tagGetList()
        binding!!.etAddTag.setOnClickListener(this)
    }

    /**
     * Fetches all tags, stores them, preselects matching ones and only then builds the selectable
     * list through initAdapter.
     */
    private fun tagGetList() {
        RunStayApp.appInstance.api.getTagList()
            .enqueue(object : ServerCall<TaglistResponse>("") {
                override fun onSuccessResponse(dataBean: TaglistResponse?) {
                    if (dataBean != null) {
                        taglistResponse = dataBean
                        if (itemText != null) {
                            Log.e("ITEM_TEXT", "onSuccessResponse: ${itemText}")
                            // Matching uses String.contains and is case-sensitive: with itemText
                            // "run", titles "running" and "run club" match but "Run" does not.
                            // These matches go straight to addStringItem, skipping the duplicate
                            // check and addTagParamList that onItemClick applies.
                            for (item in dataBean.results!!) {
                                if (item?.title!!.contains(itemText!!)) {
                                    addTagAdapter!!.addStringItem(item!!)
                                }
                            }
                        }
                        initAdapter(taglistResponse!!.results)
                    }
                }

                // A transport error becomes a toast whose text ErrorHandler picks.
                override fun onException(throwable: Throwable?) {
                    RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable!!)))
                }

                // A failed response shows nothing, and the tag list is not built.
                override fun onFailedResponse(errorBean: Any?) {

                }
            })
    }

    /**
     * The flexbox manager wraps selected-tag chips into rows that start at the left edge and wrap
     * to a new row when one is full.
     */
    private fun initTagAdapter() {
        val layoutManager = FlexboxLayoutManager(this@AddVideoActivity)
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        layoutManager.alignItems = AlignItems.FLEX_START
        addTagAdapter = AddTagAdapter(this@AddVideoActivity, this@AddVideoActivity)
        binding!!.selectedTagRecyclerview.setLayoutManager(layoutManager)
        binding!!.selectedTagRecyclerview.setAdapter(addTagAdapter)
    }

    /**
     * Builds a new AddTagLocalAdapter on each call and fills it with the whole server list in one
     * vertical column.
     */
    private fun initAdapter(tagList: ArrayList<TaglistResponse.Result>) {
        addTagLocalAdapter = AddTagLocalAdapter(this, this)
        binding!!.addTagRecyclerView.layoutManager =
            LinearLayoutManager(
                this@AddVideoActivity,
                LinearLayoutManager.VERTICAL,
                false,
            )
        binding!!.addTagRecyclerView.setAdapter(addTagLocalAdapter)
        addTagLocalAdapter!!.addItems(tagList)
    }

    /**
     * Adds the clicked tag to the selected chips unless a tag with the same id is already
     * selected.
     */
    override fun onItemClick(
        data: TaglistResponse.Result,
        tagList: ArrayList<TaglistResponse.Result>,
    ) {
        val listselected = addTagAdapter?.selectedTagList
        // With nothing selected yet there is nothing to compare against, so the tag is added at
        // once.
        if (listselected.isNullOrEmpty()) {
            binding!!.expandableLayout.toggle(true)
            addTagAdapter!!.addStringItem(data)
            addTagParamList!!.add(AddTagParams(data.id))
        } else {
            // Compares by id only: with selected ids [3, 7], clicking id 7 shows "select another"
            // and returns before the toggle, while clicking id 5 falls through and adds it.
            val dublicateList = listselected.distinct()
            for (item in dublicateList) {
                if (data.id == item.id) {
                    val toast = Toast.makeText(applicationContext, "select another", Toast.LENGTH_SHORT)
                    toast.show()
                    return
                }
            }
            // The expandable tag list is toggled only after a tag is accepted.
            binding!!.expandableLayout.toggle(true)
            addTagAdapter!!.addStringItem(data)
            addTagParamList!!.add(AddTagParams(data.id))
        }
    }

    /**
     * One listener serves every clickable view registered in onCreate and routes by view id.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.arrow_back -> {
                onBackPressed()
            }

            R.id.add_tag -> {
            }

            R.id.video_post_layout -> {
                openDailog()
            }

            // Validation stops at the first failing check, in the order video, hashtag,
            // description, so only one message appears per tap.
            R.id.add_video_button -> {
                // addedIds is unwrapped with !! before any validation runs, so a null value throws
                // even when no video is chosen.
                val ids = addTagAdapter?.addedIds!!
                LogX.E("hjkfhdksf${ids}")
                if (videoPath.isNullOrEmpty()) {
                    val message = getString(R.string.please_select_video)
                    Utility.toast(this@AddVideoActivity, message)
                } else if (addTagAdapter!!.listSelectedTag.isNullOrEmpty()){
                    val message = getString(R.string.please_select_hashtag)
                    Utility.toast(this@AddVideoActivity, message)
                } else if (binding!!.addDescription.text.isNullOrEmpty()) {
                    binding!!.addDescription.error = getString(R.string.please_add_description)
                } else {
                    postData(videoPath.toString(), binding!!.addDescription.text.toString().trim())
                }
            }

            R.id.dropDown -> {
                binding!!.expandableLayout.toggle(true)
            }

            R.id.et_add_tag -> {
                binding!!.expandableLayout.toggle(true)
            }

            R.id.tag_text_layout -> {
                binding!!.expandableLayout.toggle(true)
            }
        }
    }

    /**
     * Shows progress first; each of the three callbacks hides it, so exactly one of them must run
     * for the spinner to clear.
     */
    private fun postData(videoPath: String, description: String) {
        showProgress()
        val file = File(videoPath)
        // A plain file path in thumbnailPath is used as is; otherwise it is parsed as a Uri and
        // resolved through the MediaStore DATA column to get a file to upload.
        val thumbnailFivePostFile = File(thumbnailPath?.takeIf { it.startsWith("/") }
            ?: getRealPathsFromURI(thumbnailPath?.let { Uri.parse(it) }))
        // These logs report whether the video and thumbnail files actually exist just before the
        // upload.
        Log.e("The_exists", "postData:  -> " + file.exists())
        Log.e("The_exists", "postData:  thumbnail -> " + thumbnailFivePostFile.exists())
        // Both files are sent as multipart parts named "video" and "thumbnail", each with the
        // file's own name as the part filename.
        val requestFile: RequestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        val videoPart: MultipartBody.Part = MultipartBody.Part.createFormData(
            "video",
            file.name, requestFile,
        )

        val requestThumnail: RequestBody =
            RequestBody.create("multipart/form-data".toMediaTypeOrNull(), thumbnailFivePostFile)
        val thumbnail: MultipartBody.Part =
            MultipartBody.Part.createFormData("thumbnail", thumbnailFivePostFile.getName(), requestThumnail)
        // Plain text fields: "type" is always "V" for this screen, and "description" is the
        // trimmed text.
        val map = HashMap<String, RequestBody>()
        map["type"] = createPartFormString("V")
        map["description"] = createPartFormString(description)
        // Tag ids come from addTagAdapter.addedIds and are sent together with the post in the same
        // request.
        RunStayApp.appInstance.api.getCreatePostVideo(map, addTagAdapter!!.addedIds, videoPart, thumbnail).
        enqueue(object : ServerCall<CreatePostVideoResponse>(map.toString()) {
                override fun onSuccessResponse(dataBean: CreatePostVideoResponse?) {
                    hideProgress()
                    LogX.E("Video Upload Success")
                    // On success the screen opens HomeActivity and finishes itself, so Back does
                    // not return to this form.
                    startActivity(Intent(this@AddVideoActivity, HomeActivity::class.java))
                    finish()
                }

                override fun onException(throwable: Throwable?) {
                    hideProgress()
                    RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable!!)))
                }

                // The error body is parsed into CreatePostErrorResponse and then serialised again,
                // so only the fields that class declares reach handleMapError.
                override fun onFailedResponse(errorBean: Any?) {
                    hideProgress()
                    val data =
                        Gson().fromJson(
                            errorBean.toString(),
                            CreatePostErrorResponse::class.java,
                        )
                    val newdata = Gson().toJson(data)
                    ErrorHandler.handleMapError(newdata)
                }
            })
    }

    /**
     * Sends the given AddTagParams list for one post id and logs on success; a failed response
     * shows nothing.
     */
    private fun postTagResponse(taglistResponse: ArrayList<AddTagParams>, postId: Int) {
        RunStayApp.appInstance.api.getCreatePostTagAdd(postId, taglistResponse)
            .enqueue(object : ServerCall<AddTagPostResponse>(taglistResponse.toString()) {
                override fun onSuccessResponse(dataBean: AddTagPostResponse?) {
                    LogX.E("Tag Success")
                }

                override fun onException(throwable: Throwable?) {
                    RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable!!)))
                }

                override fun onFailedResponse(errorBean: Any?) {
                }
            })
    }

    /**
     * Wraps a string as a text/plain body for use as a multipart text field.
     */
    private fun createPartFormString(partString: String): RequestBody {
        return partString.toRequestBody("text/plain".toMediaTypeOrNull())
    }

    /**
     * Watches the tag input field and shows the addTag button only while the field has text.
     */
    private fun addTextChangeListeners() {
        binding!!.etAddTag.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int,
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int,
            ) {
                // For example, typing one character makes addTag visible, and deleting it hides it
                // again with GONE, so it takes no space.
                if (charSequence.toString().length > 0) {
                    binding!!.addTag.visibility = View.VISIBLE
                } else {
                    binding!!.addTag.visibility = View.GONE
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
    }

    /**
     * Builds a new bottom sheet on each call and replaces the dialog reference, so later dismiss
     * calls act on the newest sheet.
     */
    private fun openDailog() {
        dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        val bottomSheetView =
            layoutInflater.inflate(
                R.layout.userprofile_bottomsheet,
                null,
            )
        val ivclose = bottomSheetView.findViewById<ImageView>(R.id.btn_cancel)
        val dialogHeading = bottomSheetView.findViewById<TextView>(R.id.dialog_heading)
        val uploadCameraBt = bottomSheetView.findViewById<ImageView>(R.id.camera_upload)
        dialogHeading.text = getString(R.string.video_upload)
        // The camera path uses request code 100, which onRequestPermissionsResult maps back to
        // openCamera.
        uploadCameraBt.setOnClickListener {
            checkPermission(Manifest.permission.CAMERA, 100)
            dialog?.dismiss()
        }
        val uploadGalleryBt = bottomSheetView.findViewById<ImageView>(R.id.gallery_upload)
        uploadGalleryBt.setOnClickListener {
            // On API 33 and later video access needs READ_MEDIA_VIDEO, and before that
            // WRITE_EXTERNAL_STORAGE is requested; both use code 101, which maps back to
            // openGallery.
            if (Build.VERSION.SDK_INT >= 33) {
                val permission = Manifest.permission.READ_MEDIA_VIDEO
                checkPermissions(permission, 101)
            } else {
                val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
                checkPermissions(permission, 101)
            }
            dialog?.dismiss()
        }
        ivclose.setOnClickListener { dialog?.dismiss() }
        // Not cancelable, so tapping outside or pressing Back does not close the sheet; only the
        // close icon or a choice does.
        dialog?.setCancelable(false)
        dialog?.setContentView(bottomSheetView)
        dialog?.show()
    }

    /**
     * Opens the camera at once when the permission is already held; otherwise it asks, and the
     * answer comes back through onRequestPermissionsResult.
     */
    private fun checkPermission(
        permission: String,
        requestCode: Int,
    ) {
        if (ContextCompat.checkSelfPermission(
                this@AddVideoActivity, permission,
            ) == PackageManager.PERMISSION_DENIED
        ) {
            ActivityCompat.requestPermissions(
                this@AddVideoActivity,
                arrayOf(permission),
                requestCode,
            )
        } else {
            openCamera()
        }
    }

    /**
     * Same as checkPermission, but a held permission leads to openGallery instead of the camera.
     */
    private fun checkPermissions(
        permission: String,
        requestCode: Int,
    ) {
        if (ContextCompat.checkSelfPermission(
                this@AddVideoActivity, permission,
            ) == PackageManager.PERMISSION_DENIED
        ) {
            ActivityCompat.requestPermissions(
                this@AddVideoActivity,
                arrayOf(permission),
                requestCode,
            )
        } else {
            openGallery()
        }
    }

    /**
     * The recorded video comes back through videoResultLauncher.
     */
    private fun openCamera() {
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        videoResultLauncher.launch(intent)
    }

    /**
     * Registered in a property initialiser so registration happens while the activity is being
     * built, before it is started, as registerForActivityResult requires.
     */
    var videoResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            dialog?.dismiss()
            val videoUri = data?.data
            // Camera results resolve their path with the managedQuery-based getRealPathFromURI,
            // while gallery results use getRealPathsFromURI.
            videoPath = getRealPathFromURI(videoUri!!)
            Log.e("The_Wolf_thumb", " videoUri : $videoUri")
            Log.e("The_Wolf_thumb", " videoPath : $videoPath")
            val contentResolver = this.contentResolver
            // The thumbnail is looked up from the video's file path, so a path MediaStore does not
            // know yields a null thumbnailPath.
            thumbnailPath = loadVideoThumbnail(videoPath.toString(), contentResolver)
            Log.e("The_Wolf_thumb", " thumbnailPath : ${thumbnailPath?.let {
                Uri.parse(it)
            }?.let {
                getRealPathsFromURI(
                    it
                )
            }}")
            // The preview starts at once, with a MediaController anchored to the VideoView for
            // play and seek controls.
            binding!!.postVideo.setVideoPath(videoPath)
            binding!!.postVideo.setZOrderMediaOverlay(false)
            val mc = MediaController(this@AddVideoActivity)
            mc.setAnchorView(binding!!.postVideo)
            binding!!.postVideo.setMediaController(mc)
            binding!!.postVideo.start()
            binding!!.videoHintIcon.visibility = View.GONE
        }
    }

    /**
     * Finds the video's MediaStore id by matching its DATA column to the path, fetches a
     * full-screen thumbnail and saves it as a JPEG at quality 100. It returns a content Uri string
     * on API 29 and later, a file path before that, or null when no thumbnail was made.
     */
    private fun loadVideoThumbnail(
        videoFilePath: String,
        cr: ContentResolver,
    ): String? {
        val videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val selection = MediaStore.Video.Media.DATA + "=?"
        val selectionArgs = arrayOf(videoFilePath)
        val projection = arrayOf(MediaStore.Video.Media._ID)
        var thumbnail: Bitmap? = null
        // No matching row leaves thumbnail null, and the method then returns null without writing
        // anything.
        cr.query(videoUri, projection, selection, selectionArgs, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val videoId = cursor.getLong(0)
                thumbnail =
                    MediaStore.Video.Thumbnails.getThumbnail(
                        cr,
                        videoId,
                        MediaStore.Video.Thumbnails.FULL_SCREEN_KIND,
                        null,
                    )
            }
        }
        if (thumbnail == null) {
            Log.e("THUMBNAIL", "Failed to generate thumbnail for video.")
            return null
        }
        // The current time makes the name unique per call, for example "TEMP_123456.jpeg" at
        // millisecond 123456.
        val thumbnailFileName = "TEMP_" + System.currentTimeMillis() + ".jpeg"
        var filePath: String? = null

        // For Android 10 (Q) and later, use MediaStore to save the thumbnail
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, thumbnailFileName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Thumbnails")
            }

            // If the insert returns null, nothing is written and filePath stays null.
            val uri: Uri? = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            uri?.let {
                try {
                    val outputStream: OutputStream? = cr.openOutputStream(it)
                    outputStream?.let { stream ->
                        thumbnail!!.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    }
                    outputStream?.close()

                    // Save file path as URI for Android 10+
                    filePath = it.toString()
                    Log.d("THUMBNAIL", "Thumbnail saved at: $filePath")
                } catch (e: IOException) {
                    Log.e("THUMBNAIL", "Error saving thumbnail", e)
                }
            }
        } else {
            // For Android 9 (Pie) and earlier, use the traditional file-based approach
            val mediaDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Thumbnails")
            if (!mediaDir.exists()) {
                mediaDir.mkdirs()
            }

            // Save file path as a file path for Android 9 and earlier
            filePath = mediaDir.path + File.separator + thumbnailFileName
            try {
                val fos = FileOutputStream(filePath)
                thumbnail!!.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.close()

                Log.d("THUMBNAIL", "Thumbnail saved at: $filePath")
            } catch (e: IOException) {
                Log.e("THUMBNAIL", "Error saving thumbnail", e)
            }
        }

        return filePath
    }

    /**
     * Reads the DATA column of the first row for uri. It returns "" when uri, the resolver or the
     * cursor is null, or when no DATA value is found.
     */
    fun getRealPathsFromURI(uri: Uri?): String {
        val contentResolver: ContentResolver? = this.contentResolver
        if (contentResolver != null && uri != null) {
            val cursor: Cursor? = contentResolver.query(uri, null, null, null, null)
            if (cursor != null) {
                // The DATA column comes from MediaColumns, so the same constant works for video
                // rows as well as image rows.
                val idx: Int = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                val realPath: String = if (cursor.moveToFirst() && idx >= 0) cursor.getString(idx) ?: "" else ""
                cursor.close()
                return realPath
            }
        }
        return ""
    }

    /**
     * Writes the bitmap as a JPEG at quality 85 to destinationPath, then asks MediaStore to insert
     * it, using the file name as both title and description. Any failure to open or write the
     * stream is thrown to the caller.
     */
    @Throws(IOException::class)
    fun saveBitmapToFile(
        context: Context,
        pictureBitmap: Bitmap,
        destinationPath: File,
    ) {
        val out = FileOutputStream(destinationPath)
        pictureBitmap.compress(Bitmap.CompressFormat.JPEG, 85, out)
        out.flush()
        out.close()
        MediaStore.Images.Media.insertImage(
            context.contentResolver,
            destinationPath.absolutePath,
            destinationPath.name,
            destinationPath.name,
        )
    }

    /**
     * Only the first result is checked, because each request above asks for a single permission.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            100 -> {
                if (grantResults.isNotEmpty() &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    // Camera permission granted
                    val message = "Camera Permission Granted"
                    Toast.makeText(this@AddVideoActivity, message, Toast.LENGTH_SHORT).show()
                    openCamera()
                    dialog?.dismiss()
                } else {
                    // Camera permission denied
                    val message = "Camera Permission Denied"
                    Toast.makeText(this@AddVideoActivity, message, Toast.LENGTH_SHORT).show()
                    // A denial sends the user to the app settings screen, where the permission can
                    // be granted by hand.
                    gotosetting()
                }
            }

            101 -> {
                if (grantResults.isNotEmpty() &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    // Storage permission granted
                    val message = "Storage Permission Granted"
                    Toast.makeText(this@AddVideoActivity, message, Toast.LENGTH_SHORT).show()
                    openGallery()
                    dialog?.dismiss()
                } else {
                    // Storage permission denied
                    val message = "Storage Permission Denied"
                    Toast.makeText(this@AddVideoActivity, message, Toast.LENGTH_SHORT).show()
                    gotosetting()
                }
            }
        }
    }

    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.setType("video/*")
        galleryresultLauncher.launch(intent)
    }

    /**
     * Same handling as videoResultLauncher, apart from how the path is resolved.
     */
    var galleryresultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            dialog?.dismiss()
            val videoUri = data?.data
            // When the Uri has no DATA value this yields "", so no thumbnail is found and the add
            // button reports that no video is selected.
            videoPath = getRealPathsFromURI(videoUri!!)
            Log.e("The_Wolf_vid", " videoPath: $videoPath")
            val contentResolver = this.contentResolver
            thumbnailPath = loadVideoThumbnail(videoPath.toString(), contentResolver)
            binding!!.postVideo.setVideoPath(videoPath)
            binding!!.videoHintIcon.visibility = View.GONE
            binding!!.postVideo.setZOrderMediaOverlay(false)
            val mc = MediaController(this@AddVideoActivity)
            mc.setAnchorView(binding!!.postVideo)
            binding!!.postVideo.setMediaController(mc)
            binding!!.postVideo.start()
        }
    }

    /**
     * Runs an activity-managed query for the DATA column and returns the first row's value. It
     * expects that column and at least one row: getColumnIndexOrThrow throws when the column is
     * missing.
     */
    fun getRealPathFromURI(uri: Uri): String? {
         val cursor = managedQuery(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
         val column_index =  cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
         cursor.moveToFirst()
         return cursor.getString(column_index)
    }

    /**
     * Opens the system app-details screen in a new task for the package named in the Uri.
     */
    private fun gotosetting() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", "com.runorstay.dating", null)
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun tagRemove(data: TaglistResponse.Result) {

    }
}
