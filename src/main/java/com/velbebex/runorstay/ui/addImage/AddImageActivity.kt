/*
 * Lets the user choose one image, pick tags from a server list, add a description and upload all
 * of it as one multipart post. onCreate sets up the selected-tag adapter and click handlers, then
 * starts tagGetList. When that call succeeds, it preselects tags that match the "ITEMTEXT" extra
 * and fills the list of tags to choose from. Taps in that list go through onItemClick, which adds
 * the tag to the selected-tag adapter and to tagLists. The camera launcher, the gallery launcher
 * and galleryImageSelected each set selectedImagePaths and hide the hint icon. The add button
 * checks the image, the tags and the description before postCreate sends the file, the text parts
 * and addTagAdapter's addedIds, then opens HomeActivity.
 */
package com.velbebex.runorstay.ui.addImage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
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
import com.velbebex.runorstay.databinding.ActivityAddImageBinding
import com.velbebex.runorstay.error.ErrorHandler
import com.velbebex.runorstay.model.AddTagPostResponse
import com.velbebex.runorstay.model.CreatePostImageResponse
import com.velbebex.runorstay.model.TaglistResponse
import com.velbebex.runorstay.model.errorparams.CreatePostErrorResponse
import com.velbebex.runorstay.model.errorparams.LikeErrorResponse
import com.velbebex.runorstay.model.params.AddTagParams
import com.velbebex.runorstay.server.ServerCall
import com.velbebex.runorstay.ui.addImage.addTagAdapter.AddTagAdapter
import com.velbebex.runorstay.ui.addImage.addTagLocalAdapter.AddTagLocalAdapter
import com.velbebex.runorstay.ui.home.HomeActivity
import com.velbebex.runorstay.utlis.LogX
import com.velbebex.runorstay.utlis.Utility
import com.velbebex.runorstay.utlis.showImagePickerDialog

import java.io.ByteArrayOutputStream
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class AddImageActivity : BaseActivity(), AddTagLocalAdapter.OnItemClickListner,
    View.OnClickListener, AddTagAdapter.OnItemClickListner {
    var binding: ActivityAddImageBinding? = null
    var addTagAdapter: AddTagAdapter? = null
    var addTagLocalAdapter: AddTagLocalAdapter? = null
    /**
     * Filled only by onItemClick, with one AddTagParams per tapped tag; the tags preselected in
     * tagGetList are not added here.
     */
    var tagSelected: ArrayList<AddTagParams>? = ArrayList()
    /**
     * Ids of chosen tags, from both preselection and taps. The add button only checks that it is
     * non-empty; the upload itself sends addTagAdapter.addedIds.
     */
    var tagLists: ArrayList<Int>? = ArrayList()
    var taglistResponse: TaglistResponse? = null
    /**
     * Holds the path or string from whichever image source ran last. The add button requires it to
     * be non-empty, and postCreate opens it as a File.
     */
    var selectedImagePaths: String? = null
    private var dialog: BottomSheetDialog? = null
    /**
     * On RESULT_OK the "data" extra is read as a Bitmap and shown directly. A file path for the
     * upload is obtained separately: the bitmap is inserted into the media store and that entry's
     * DATA column is read back.
     */
    var cameraresultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val imageBitmap = result.data?.extras?.get("data") as Bitmap
            dialog?.dismiss()
            // The captured thumbnail is stored in the media store to obtain a file path
            val imagePathp = File(
                getRealPathsFromURI(getImageUri(applicationContext, imageBitmap)).toString()
            ).toString()
            selectedImagePaths = imagePathp
            println(imagePathp)

            Log.e("CAMERA", imagePathp.toString())
            binding!!.postImage.setImageBitmap(imageBitmap)
            binding!!.imageHintIcon.visibility = View.GONE
        }
    }
    /**
     * On RESULT_OK the picked Uri is shown at once and then resolved to a path by
     * getRealPathFromURI. If that returns null, selectedImagePaths becomes null and the add button
     * asks for an image again.
     */
    var galleryresultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            dialog?.dismiss()
            imageUri = data?.data
            binding!!.postImage.setImageURI(imageUri)
            val path = getRealPathFromURI(imageUri!!)
            binding!!.imageHintIcon.visibility = View.GONE
            selectedImagePaths = path
            Log.e("Image File Path", "${path}")
        }
    }
    /**
     * Set by the gallery launcher and by galleryImageSelected; in this class it is only read
     * inside the gallery callback, right after it is assigned.
     */
    private var imageUri: Uri? = null
    /**
     * When non-null, tagGetList preselects every tag whose title contains this text. The match is
     * case-sensitive, so "run" matches "running" but not "Run".
     */
    var itemText: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddImageBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        itemText = intent.getStringExtra("ITEMTEXT")
        Log.e("Ggregerg", "onCreate: " + itemText)
        // This must run before tagGetList, because the success callback adds preselected tags to
        // addTagAdapter through a non-null assertion.
        initTagAdapter()

        binding!!.dropDown.setOnClickListener(this)
        binding!!.arrowBack.setOnClickListener(this)
        binding!!.addTag.setOnClickListener(this)
        binding!!.etAddTag.setOnClickListener(this)
        binding!!.imagePostLayout.setOnClickListener(this)
        binding!!.tagTextLayout.setOnClickListener(this)
        binding!!.addImageButton.setOnClickListener(this)
        // The fetch is asynchronous, so the list of tags to choose from stays empty and
        // addTagLocalAdapter stays null until it succeeds.
        tagGetList()

    }


    private fun tagGetList() {
        RunStayApp.appInstance.api.getTagList()
            .enqueue(object : ServerCall<TaglistResponse>("") {
                override fun onSuccessResponse(dataBean: TaglistResponse?) {
                    dataBean?.let {
                        // The response is kept in a field, and its results are passed to
                        // initAdapter after the preselection loop.
                        taglistResponse = it
                        if (itemText != null) {
                                Log.e("ITEM_TEXT", "onSuccessResponse: "+itemText )
                            val results = it.results!!
                            // Preselect every tag whose title contains the passed text
                            for (result in results) {
                                if (result?.title!!.contains(itemText!!)) {
                                    // A preselected tag goes into the adapter and tagLists but not
                                    // into tagSelected, and it stays in the list shown by
                                    // initAdapter.
                                    addTagAdapter!!.addStringItem(result!!)
                                    tagLists!!.add(result.id!!)
                                }
                            }
                        }
                        // The whole result list is shown, including any tags already preselected
                        // above.
                        initAdapter(taglistResponse!!.results)
                        Log.e("TagList", "" + it.results)
                    }

                }

                override fun onFailedResponse(errorBean: Any?) {

                }

                override fun onException(throwable: Throwable?) {
                    // Only the exception path gives the user feedback here, as a toast with the
                    // message ErrorHandler maps from the throwable.
                    RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable!!)))
                }
            })
    }

    /**
     * Lays the selected-tag chips out in a row that wraps onto new lines, starting at the left.
     * This adapter supplies selectedTagList for duplicate checks and addedIds for the upload.
     */
    private fun initTagAdapter() {
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        layoutManager.alignItems = AlignItems.FLEX_START
        addTagAdapter = AddTagAdapter(this, this)
        binding!!.selectedTagRecyclerview.layoutManager = layoutManager
        binding!!.selectedTagRecyclerview.adapter = addTagAdapter

    }

    /**
     * Each call creates a new adapter and replaces the earlier one on the vertical list, then
     * hands it the data.
     */
    private fun initAdapter(data: ArrayList<TaglistResponse.Result>) {
        addTagLocalAdapter = AddTagLocalAdapter(this, this)
        binding!!.addTagRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding!!.addTagRecyclerView.adapter = addTagLocalAdapter
        addTagLocalAdapter!!.addItems(data)
    }

    /**
     * Compares the tapped tag's id with those in addTagAdapter.selectedTagList, so this path never
     * adds an id twice. Example: with selected ids 3 and 7, tapping 7 shows "select another" and
     * changes nothing, while tapping 5 toggles the panel and adds 5 to the adapter, tagSelected
     * and tagLists.
     */
    override fun onItemClick(
        data: TaglistResponse.Result,
        tagList: ArrayList<TaglistResponse.Result>,
    ) {
        val selectedList = addTagAdapter?.selectedTagList
        // With nothing selected yet there is nothing to compare against, so the tag is added
        // straight away.
        if (selectedList.isNullOrEmpty()) {
            binding!!.expandableLayout.toggle(true)
            addTagAdapter!!.addStringItem(data)
            tagSelected!!.add(AddTagParams(data.id))
            tagLists!!.add(data.id!!)
            Log.e("Data Taglist", tagLists.toString())
        } else {
            // A tag that is already selected is not added again
            selectedList.distinct().forEach {
                Log.e("TAG_LIST_ID", "DATA_ID: ${data.id}==${it.id}")
                if (data.id == it.id) {
                    Toast.makeText(applicationContext, "select another", Toast.LENGTH_SHORT).show()
                    // This return leaves onItemClick entirely, so none of the additions below run
                    // for a duplicate.
                    return
                }
            }
            binding!!.expandableLayout.toggle(true)
            addTagAdapter!!.addStringItem(data)
            tagSelected!!.add(AddTagParams(data.id))
            tagLists!!.add(data.id!!)
            Log.e("Data Taglist", tagLists.toString())
        }

    }

    override fun tagRemove(data: TaglistResponse.Result) {
    }

    override fun onClick(v: View?) {
        // Three different views (dropDown, et_add_tag and tag_text_layout) all just toggle the
        // expandable tag panel.
        when (v?.id) {
            R.id.arrow_back -> onBackPressed()
            R.id.dropDown -> {
                binding!!.expandableLayout.toggle(true)
            }
            R.id.et_add_tag -> {
                binding!!.expandableLayout.toggle(true)
            }
            R.id.tag_text_layout -> {
                binding!!.expandableLayout.toggle(true)
            }
            R.id.add_tag -> {
            }
            R.id.image_post_layout -> {
                Log.e("The_Wolf_img", "onClick: image_post_layout")
                // The picker hands back a string, which galleryImageSelected uses both as the
                // image to display and as the upload path.
                showImagePickerDialog {
                    galleryImageSelected(it)
                }
            }

            // The checks run in order: image path, then at least one id in tagLists, then a
            // description. Only the first failure is reported. Example: with an image and tags but
            // an empty description, only the field error is set and nothing is sent.
            R.id.add_image_button -> {
                LogX.E("hjkfhdksf" + addTagAdapter?.addedIds!!)
                if (!selectedImagePaths.isNullOrEmpty()) {
                    if(!tagLists.isNullOrEmpty()){
                        if(!binding!!.addDescription.text.isNullOrEmpty()) {
                            postCreate(
                                selectedImagePaths.toString(),
                                binding!!.addDescription.text.toString().trim(),
                            )
                        }else{
                            binding!!.addDescription.error = getString(R.string.please_add_description)
                        }

                    }
                    else{
                        Utility.toast(this, getString(R.string.please_select_hashtag))
                    }

                } else {
                    Utility.toast(this, getString(R.string.please_select_image))
                }

            }


        }
    }

    /**
     * Glide loads the string into postImage. The same string becomes selectedImagePaths, so
     * postCreate later opens it with File(image).
     */
    fun galleryImageSelected(image: String) {
        Glide.with(this).load(image).into(binding?.postImage!!)
        selectedImagePaths = image
        imageUri = Uri.parse(image)
        Log.e("The_Wolf_img", "galleryImageSelected: selectedImagePaths -> $selectedImagePaths")
        binding?.imageHintIcon?.visibility = View.GONE
    }

    /**
     * Shows progress, and every callback hides it again. The file goes in a multipart "image" part
     * under its own name, alongside the "type" and "description" text parts and the adapter's
     * addedIds.
     */
    private fun postCreate(
        postImagePath: String,
        description: String,
    ) {
        showProgress()
        val body: RequestBody
        val image: MultipartBody.Part
        val file = File(postImagePath)
        // The file is not read here; asRequestBody streams it when the request is written, so a
        // missing file only shows up during the call.
        body = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        image = MultipartBody.Part.createFormData("image", file.name, body)
        val partMap: HashMap<String, RequestBody> = HashMap()
        partMap["type"] = createPartFromString("I")
        partMap["description"] = createPartFromString(description)

        RunStayApp.appInstance.api.getCreatePostImage(
            partMap,
            addTagAdapter?.addedIds!!,
            image
        )
            .enqueue(object : ServerCall<CreatePostImageResponse>(partMap.toString()) {
                override fun onSuccessResponse(dataBean: CreatePostImageResponse?) {
                    hideProgress()
                    dataBean?.let {
                        LogX.E("Sucess Create Post")
                        Log.e("Tag Data", "" + it.hastag)
                        // A non-null success body opens HomeActivity and finishes this screen, so
                        // going back does not return to the filled form.
                        startActivity(Intent(this@AddImageActivity, HomeActivity::class.java))
                        finish()
                    }

                }

                override fun onFailedResponse(errorBean: Any?) {
                    hideProgress()
                    // The error body is parsed as CreatePostErrorResponse and serialized back to
                    // JSON before ErrorHandler.handleMapError handles it.
                    val errorResponse =
                        Gson().fromJson(errorBean.toString(), CreatePostErrorResponse::class.java)
                    val printError = Gson().toJson(errorResponse)
                    ErrorHandler.handleMapError(printError)
                }

                override fun onException(throwable: Throwable?) {
                    hideProgress()
                    RunStayApp.appInstance.showToast(
                        getString(
                            ErrorHandler.handleError(
                                throwable!!
                            )
                        )
                    )
                }
            })
    }

    private fun postTag(tagSelected: ArrayList<AddTagParams>?, postId: Int?) {
        RunStayApp.appInstance.api.getCreatePostTagAdd(postId!!, tagSelected!!)
            .enqueue(object : ServerCall<AddTagPostResponse>(tagSelected.toString()) {
                override fun onSuccessResponse(dataBean: AddTagPostResponse?) {
                    LogX.E("Tag Set Sucess")
                }

                override fun onFailedResponse(errorBean: Any?) {
                    val errorResponse =
                        Gson().fromJson(errorBean.toString(), LikeErrorResponse::class.java)
                    val printError = Gson().toJson(errorResponse)
                    ErrorHandler.handleMapError(printError)
                }

                override fun onException(throwable: Throwable?) {
                    RunStayApp.appInstance.showToast(
                        getString(
                            ErrorHandler.handleError(
                                throwable!!
                            )
                        )
                    )
                }
            })
    }

    /**
     * Wraps a plain string as a text/plain body, so the server receives it as an ordinary form
     * field rather than a file.
     */
    private fun createPartFromString(partString: String): RequestBody {
        return partString.toRequestBody(
            "text/plain".toMediaTypeOrNull()
        )
    }

    private fun addTextChangeListeners() {
        binding!!.etAddTag.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    binding!!.addTag.visibility = View.VISIBLE
                } else {
                    binding!!.addTag.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun openDailog() {
        dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        val view =
            layoutInflater.inflate(R.layout.userprofile_bottomsheet, null)
        val cancel = view.findViewById<ImageView>(R.id.btn_cancel)

        view.findViewById<ImageView>(R.id.camera_upload).setOnClickListener {
            checkPermission(
                android.Manifest.permission.CAMERA,
                100,
            )
            dialog?.dismiss()
        }
        view.findViewById<ImageView>(R.id.gallery_upload).setOnClickListener {
            // Picking from the gallery needs no storage permission from Android 13 on
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                openGallery()
            } else {
                checkPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, 101)
            }
            dialog?.dismiss()

        }
        cancel.setOnClickListener { dialog?.dismiss() }
        dialog?.setCancelable(false)
        dialog?.setContentView(view)
        dialog?.show()
    }


    /**
     * If CAMERA is denied, the permission is requested with this code and
     * onRequestPermissionsResult opens the camera once it is granted. Otherwise the camera opens
     * at once.
     */
    private fun checkPermission(permission: String, requestCode: Int) {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, arrayOf(permission), requestCode)
        } else {
            openCamera()
        }
    }


    /**
     * Same flow as checkPermission, but a granted or already-held permission opens the gallery.
     * Request code 101 is matched in onRequestPermissionsResult.
     */
    private fun checkPermissions(permission: String, requestCode: Int) {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, arrayOf(permission), requestCode)
        } else {
            openGallery()
        }
    }

    private fun openCamera() {
        // No output Uri is supplied, so the camera returns only the small bitmap in the "data"
        // extra that cameraresultLauncher reads.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        cameraresultLauncher.launch(intent)
    }

    fun getCurrentDate(): String {
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val date = Date()
        return dateFormat.format(date)
    }

    fun getImageUri(inContext: Context, inImage: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        // Writes the bitmap into the media store under the title "Title" and returns its content
        // URI as a string, which is then parsed into a Uri.
        val path = MediaStore.Images.Media.insertImage(
            inContext.contentResolver,
            inImage,
            "Title",
            null
        )
        return Uri.parse(path)
    }

    /**
     * Queries every column of the Uri and reads DATA from the first row. It returns an empty
     * string when the query gives no cursor, no row or no DATA column. The cursor is closed before
     * the return.
     */
    fun getRealPathsFromURI(uri: Uri?): String? {
        if (contentResolver != null) {
            val cursor: Cursor? = contentResolver.query(uri!!, null, null, null, null)
            if (cursor != null) {
                val idx: Int = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                val path: String = if (cursor.moveToFirst() && idx >= 0) cursor.getString(idx) ?: "" else ""
                cursor.close()
                return path
            }
        }
        return ""
    }

    /**
     * Only one permission is requested per call, so only the first grant result is checked. An
     * empty array means the request was cancelled, and that counts as a denial.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            100 -> {
                // If request is cancelled, the result arrays are empty.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    Toast.makeText(this, "Camera Permission Granted", Toast.LENGTH_SHORT).show()
                    openCamera()
                    dialog?.dismiss()

                } else {
                    Toast.makeText(this, "Camera Permission Denied", Toast.LENGTH_SHORT).show()
                    // After a denial the user is sent to the app's settings screen, where the
                    // permission can be granted by hand.
                    gotosetting()

                }
                return
            }
            101 -> {
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    Toast.makeText(this, "Storage Permission Granted", Toast.LENGTH_SHORT)
                        .show()
                    openGallery()
                    dialog?.dismiss()
                } else {
                    Toast.makeText(this, "Storage Permission Denied", Toast.LENGTH_SHORT).show()
                    gotosetting()

                }

            }
        }
    }

    private fun openGallery() {
        val pickPhoto = Intent(
            Intent.ACTION_PICK
        )
        pickPhoto.setType("image/*")
        galleryresultLauncher.launch(pickPhoto)

    }

    fun getRealPathFromURI(uri: Uri): String? {
        if (uri.scheme.equals("file", ignoreCase = true)) {
            return uri.path // Already a file path
        }

        val projection = arrayOf(MediaStore.Images.Media.DATA)
        this.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                return cursor.getString(columnIndex)
            }
        }
        return null
    }

    // Opens the app's system settings page so the user can grant a denied permission
    private fun gotosetting() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri =
            Uri.fromParts("package", "com.runorstay.dating", null)
        intent.data = uri
        // The settings screen is started as a new task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

}
