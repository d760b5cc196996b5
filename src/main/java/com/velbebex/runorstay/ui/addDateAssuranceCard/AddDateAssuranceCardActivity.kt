/*
 * Builds a post from one image, a description and at least one tag, then uploads it as a multipart
 * request. onCreate wires the click listeners and starts the tag fetch, and the fetched tags fill
 * a vertical picker. Picking a tag adds it to a wrapping row of selected tags and records its id
 * in tagLists. An image path comes from showImagePickerDialog or from the camera and gallery
 * launchers, each of which also hides the hint icon. Submit checks the image, then the tags, then
 * the description before postCreate uploads everything and moves on to HomeActivity.
 */
package com.velbebex.runorstay.ui.addDateAssuranceCard

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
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
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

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
import com.velbebex.runorstay.databinding.ActivityAddDateAssuranceCardBinding
import com.velbebex.runorstay.error.ErrorHandler
import com.velbebex.runorstay.model.AddTagPostResponse
import com.velbebex.runorstay.model.CreatePostDateAssuranceCardResponse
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
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Acts as the click listener for every button routed through onClick. It also receives onItemClick
 * from the tag picker adapter and tagRemove from the selected-tags adapter.
 */
class AddDateAssuranceCardActivity : BaseActivity(), View.OnClickListener,
    AddTagLocalAdapter.OnItemClickListner,
    AddTagAdapter.OnItemClickListner {
    /**
     * Assigned in onCreate, and every later access uses !!, so nothing may touch it before
     * setContentView runs.
     */
    var binding: ActivityAddDateAssuranceCardBinding? = null
    var addImageAdapter: AddTagLocalAdapter? = null
    var addTagAdapter: AddTagAdapter? = null
    var itemText: String? = null
    /**
     * Holds the ids of picked tags, which can come from a picker tap or from the ITEMTEXT
     * preselection. Submit only checks that this list is non-empty; the ids actually uploaded come
     * from addTagAdapter.addedIds.
     */
    private val tagLists = ArrayList<Int>()
    var taglistResponse: TaglistResponse? = null
    /**
     * Path of the chosen image file, which postCreate reads from disk. A null or empty value
     * blocks submit with a toast.
     */
    var selectedImagePaths: String? = null
    /**
     * Filled only by the ITEMTEXT preselection in tagGetList, and it is the list that postTag
     * sends.
     */
    var tagSelected: ArrayList<AddTagParams>? = ArrayList()
    /**
     * Bottom sheet created by openDialog. Both launchers and the permission results dismiss it
     * through a null-safe call, so they also work when no sheet was ever opened.
     */
    private var dialog: BottomSheetDialog? = null
    /**
     * Registered while the field is initialised, because AndroidX needs result launchers
     * registered before the activity reaches STARTED. A capture result carries a thumbnail bitmap,
     * which is saved to MediaStore to get a URI and then resolved to a file path.
     */
    var cameraresultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                val imageBitmap = data?.extras?.get("data") as Bitmap
                dialog?.dismiss()
                val imageURI = getImageUri(applicationContext, imageBitmap)
                // When the MediaStore row has no DATA value, getRealPathsFromURI returns "" and
                // File("").toString() is also "". The path then stays empty and submit shows the
                // please-select-image toast.
                selectedImagePaths = File(getRealPathsFromURI(imageURI!!).toString()).toString()
                System.out.println(selectedImagePaths)
                Log.e("CAMERA", selectedImagePaths.toString())
                // The preview uses the in-memory bitmap directly rather than reloading the saved
                // file.
                binding!!.assuranceCardPostImage.setImageBitmap(imageBitmap)
                binding!!.imageHintIcon.visibility = View.GONE
            }
        }
    /**
     * The gallery result holds a content URI. The preview is set from that URI, and the file path
     * is read from its "_data" column by getRealPathFromURI.
     */
    var galleryresultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                dialog?.dismiss()
                imageUri = data?.data
                binding!!.assuranceCardPostImage.setImageURI(imageUri)

                selectedImagePaths = getRealPathFromURI(imageUri!!)
                binding!!.imageHintIcon.visibility = View.GONE

                Log.e("Image File Path", "$selectedImagePaths")
            }
        }
    private var imageUri: Uri? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddDateAssuranceCardBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // Optional extra; when present, tagGetList preselects every tag whose title contains this
        // text.
        itemText = intent.getStringExtra("ITEMTEXT")

        // Must run before tagGetList, because the asynchronous response calls
        // addTagAdapter.addStringItem during preselection.
        initTagAdapter()
        binding!!.dropDown.setOnClickListener(this)
        binding!!.arrowBack.setOnClickListener(this)
        binding!!.addTag.setOnClickListener(this)
        addTextChangeListeners()
        binding!!.etAddTag.setOnClickListener(this)
        binding!!.imagePostLayout.setOnClickListener(this)
        binding!!.addDateAssuranceCardButton.setOnClickListener(this)
        binding!!.tagTextLayout.setOnClickListener(this)
        tagGetList()
    }

    /**
     * On success it stores the response, fills the picker, and then preselects tags when itemText
     * is set. Each matching tag gets a chip and an entry in both tagSelected and tagLists. A
     * failed response leaves the picker empty without a message, and an exception shows a toast
     * with the text ErrorHandler picks for it.
     */
    private fun tagGetList() {
        RunStayApp.getAppInstance().api.getTagList()
            .enqueue(object : ServerCall<TaglistResponse?>("") {
                override fun onSuccessResponse(dataBean: TaglistResponse?) {
                    if (dataBean != null) {
                        taglistResponse = dataBean
                        initAdapter(taglistResponse!!.results)
                        if (itemText != null) {
                            Log.e("ITEM_TEXT", "onSuccessResponse: " + itemText)
                            for (data in dataBean.results!!) {
                                // The match is a case-sensitive substring test. With itemText
                                // "run", a title "running" matches but "Run" does not, and a null
                                // title throws on the !!.
                                if ((data?.title)!!.contains(itemText!!)) {
                                    addTagAdapter!!.addStringItem(data!!)
                                    tagSelected!!.add(AddTagParams(data.id))
                                    tagLists.add(data.id!!)
                                }
                            }
                        }
                    }
                }

                override fun onFailedResponse(errorBean: Any?) {}
                override fun onException(throwable: Throwable?) {
                    RunStayApp.getAppInstance()
                        .showToast(getString(ErrorHandler.handleError(throwable!!)))
                }
            })
    }

    /**
     * A wrapping row layout that starts at the left, so selected-tag chips flow across and break
     * onto new lines instead of scrolling sideways.
     */
    private fun initTagAdapter() {
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        flexboxLayoutManager.alignItems = AlignItems.FLEX_START
        addTagAdapter = AddTagAdapter(this, this)
        binding!!.selectedTagRecyclerview.layoutManager = flexboxLayoutManager
        binding!!.selectedTagRecyclerview.adapter = addTagAdapter

    }

    /**
     * Creates a fresh picker adapter on each call and hands it the full result list.
     */
    private fun initAdapter(results: ArrayList<TaglistResponse.Result>?) {
        addImageAdapter = AddTagLocalAdapter(this, this)
        binding!!.addTagRecyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding!!.addTagRecyclerView.adapter = addImageAdapter
        addImageAdapter!!.addItems(results)
    }

    /**
     * Rejects a tag whose id already appears among the selected chips and shows a toast. Otherwise
     * it collapses the picker, rotates the arrow, records the id and adds a chip. Both branches
     * run the same steps; the first one just checks for duplicates beforehand.
     */
    override fun onItemClick(data: TaglistResponse.Result, mTagList1: ArrayList<TaglistResponse.Result>) {

        if (addTagAdapter?.getSelectedTagList() != null && !addTagAdapter?.getSelectedTagList()
                .isNullOrEmpty()
        ) {
            for (sets in addTagAdapter?.getSelectedTagList()!!.distinct()) {
                if (data.id == sets.id) {
                    Toast.makeText(applicationContext, "Select another", Toast.LENGTH_SHORT).show()

                    return
                }
            }
            // rotationBy is relative, so each toggle adds 180 degrees to the arrow (0, 180,
            // 360...). The arrow direction stays matched to the panel only while every toggle also
            // rotates it.
            binding!!.expandableLayout.toggle(true)

            binding!!.dropDown.animate().rotationBy(180f)
            tagLists.add(data.id!!)
            Log.e("Data Taglist", "$tagLists")
            addTagAdapter!!.addStringItem(data)
        } else {
            binding!!.expandableLayout.toggle(true)

            binding!!.dropDown.animate().rotationBy(180f)
            tagLists.add(data.id!!)
            Log.e("Data Taglist", "$tagLists")
            addTagAdapter!!.addStringItem(data)
        }
    }

    /**
     * Dispatches on the clicked view's id.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // The drop-down arrow, the tag text field and its layout all toggle the same
            // expandable picker.
            R.id.dropDown, R.id.et_add_tag, R.id.tag_text_layout -> {
                binding!!.expandableLayout.toggle(true)
                binding!!.dropDown.animate().rotationBy(180f)
            }
            R.id.arrow_back -> {
                onBackPressed()
            }
            R.id.add_tag -> {
            }
            // The picker dialog's callback passes a path string. Glide loads it into the preview,
            // and it is stored as the upload path without any further resolving.
            R.id.image_post_layout -> {
                showImagePickerDialog {
                    Glide.with(this)
                        .load(it)
                        .into(binding?.assuranceCardPostImage as ImageView)
                    selectedImagePaths = it
                    binding?.imageHintIcon?.visibility = View.GONE
                }
            }
            // Validation runs in order: image, then at least one tag, then description. For
            // example, with an image and one tag but an empty description, the field shows an
            // error and no request is sent.
            R.id.add_date_assurance_card_button -> {
                // This list is only logged here; postCreate reads addedIds again when it sends the
                // request.
                val list = addTagAdapter?.addedIds!!
                LogX.E("hjkfhdksf$list")
                if ((selectedImagePaths == null || selectedImagePaths!!.isEmpty())) {

                    Utility.toast(this, getString(R.string.please_select_image))
                } else if (tagLists.isNotEmpty()) {
                    if (binding!!.addDescription.text.isNullOrEmpty()){
                        binding!!.addDescription.error = "Please add description !"
                    } else{
                    postCreate(selectedImagePaths.toString(), binding!!.addDescription.text.toString())
                }
                } else {
                    Utility.toast(this, getString(R.string.please_select_hashtag))
                }
            }
        }
    }

    /**
     * Sends a multipart request made of the image file under the part name "date_assurance_card",
     * text parts "type" and "description", and the tag ids from addTagAdapter. The progress
     * indicator is hidden in each of the three callbacks.
     */
    private fun postCreate(toString: String, description: String) {
        showProgress()
        val file = File(toString)
        // Reads the file from the given path when the request is written, so the path must still
        // point to a readable file at upload time.
        val requestFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        val body =
            MultipartBody.Part.createFormData("date_assurance_card", file.name, requestFile)
        val params = HashMap<String, RequestBody>()
        params["type"] = createPartFromString("D")
        params["description"] = createPartFromString(description)
        RunStayApp.getAppInstance().api.getCreatePostDateAssuranceCard(params,
            addTagAdapter?.addedIds!!,body)
            .enqueue(object : ServerCall<CreatePostDateAssuranceCardResponse>(params.toString()) {
                override fun onSuccessResponse(dataBean: CreatePostDateAssuranceCardResponse?) {
                    hideProgress()
                    LogX.E("Sucess Create Post")
                    // finish removes this screen, so going back from HomeActivity does not return
                    // to the filled form.
                    startActivity(Intent(this@AddDateAssuranceCardActivity, HomeActivity::class.java))
                    finish()
                }

                override fun onFailedResponse(errorBean: Any?) {
                    hideProgress()
                    // Parsing into CreatePostErrorResponse and turning it back into JSON keeps
                    // only the fields that class declares, because Gson drops unknown keys.
                    // handleMapError then receives that reduced JSON.
                    val createPostErrorResponse = Gson().fromJson(
                        errorBean.toString(),
                        CreatePostErrorResponse::class.java
                    )
                    val map = Gson().toJson(createPostErrorResponse)
                    ErrorHandler.handleMapError(map)
                    Log.e("ERROR BEAN", errorBean!!.toString())
                }

                override fun onException(throwable: Throwable?) {
                    hideProgress()
                    RunStayApp.getAppInstance()
                        .showToast(getString(ErrorHandler.handleError(throwable!!)))
                }
            })
    }

    /**
     * Attaches the given tag params to an existing post id. Failures are parsed through
     * LikeErrorResponse and reported through the same map-error handler as postCreate.
     */
    private fun postTag(tagSelected: ArrayList<AddTagParams>?, postId: Int?) {
        RunStayApp.getAppInstance().api.getCreatePostTagAdd(
            postId!!,
            tagSelected!!
        )
            .enqueue(object : ServerCall<AddTagPostResponse?>(tagSelected.toString()) {
                override fun onSuccessResponse(dataBean: AddTagPostResponse?) {
                    LogX.E("Tag Set Sucess")
                }

                override fun onFailedResponse(errorBean: Any?) {
                    val likeErrorResponse =
                        Gson().fromJson(errorBean.toString(), LikeErrorResponse::class.java)
                    val map = Gson().toJson(likeErrorResponse)
                    ErrorHandler.handleMapError(map)
                }

                override fun onException(throwable: Throwable?) {
                    RunStayApp.getAppInstance()
                        .showToast(getString(ErrorHandler.handleError(throwable!!)))
                }
            })
    }

    /**
     * Wraps a plain string as a text/plain part for the multipart params map.
     */
    private fun createPartFromString(toString: String): RequestBody {
        return toString.toRequestBody("text/plain".toMediaTypeOrNull())
    }

    /**
     * The add-tag button is visible only while the tag text field holds at least one character.
     */
    private fun addTextChangeListeners() {
        binding!!.etAddTag.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    binding!!.addTag.visibility = View.VISIBLE
                } else {
                    binding!!.addTag.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun tagRemove(data: TaglistResponse.Result) {

    }

    /**
     * Note that the view named btnGallery is camera_upload and starts the camera flow, while
     * btnCamera is gallery_upload and starts the gallery flow.
     */
    private fun openDialog() {
        dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        val view =
            layoutInflater.inflate(R.layout.userprofile_bottomsheet, null)
        val btncancel = view.findViewById<ImageView>(R.id.btn_cancel)
        val btnGallery = view.findViewById<ImageView>(R.id.camera_upload)
        val btnCamera = view.findViewById<ImageView>(R.id.gallery_upload)
        val dialogHeading = view.findViewById<TextView>(R.id.dialog_heading)
        dialogHeading.text = getString(R.string.upload_assurance_card)
        btnGallery.setOnClickListener {
            val permission = arrayOf<String>(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            checkPermission(permission, 100)
            dialog?.dismiss()

        }

        btnCamera.setOnClickListener {
            // From API 33 (TIRAMISU) the gallery opens with no permission request. On older
            // versions WRITE_EXTERNAL_STORAGE is requested first, with code 101.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                openGallery()
            } else {
                checkPermissionsGallery(Manifest.permission.WRITE_EXTERNAL_STORAGE, 101)

            }
            dialog?.dismiss()
        }
        btncancel.setOnClickListener {
            dialog?.dismiss()
        }

        // Cannot be cancelled by tapping outside it, so only the cancel button or one of the two
        // choices closes it.
        dialog?.setCancelable(false)
        dialog?.setContentView(view)
        dialog?.show()
    }

    /**
     * If any permission in the array is denied, it requests the whole array and returns, and the
     * camera then opens from onRequestPermissionsResult. It opens the camera immediately only when
     * every permission is already granted.
     */
    private fun checkPermission(permission: Array<String>, requestCode: Int) {
        for (values in permission) {
            if (ContextCompat.checkSelfPermission(
                    this@AddDateAssuranceCardActivity,
                    values
                ) == PackageManager.PERMISSION_DENIED
            ) {
                ActivityCompat.requestPermissions(
                    this@AddDateAssuranceCardActivity,
                    permission,
                    requestCode
                )
                return
            }
        }
        openCamera()
    }

    /**
     * Opens the gallery at once when the single permission is already held; otherwise the gallery
     * opens from the code-101 permission result.
     */
    private fun checkPermissionsGallery(permission: String, requestCode: Int) {
        if (ContextCompat.checkSelfPermission(
                this@AddDateAssuranceCardActivity,
                permission
            ) == PackageManager.PERMISSION_DENIED
        ) {
            ActivityCompat.requestPermissions(
                this@AddDateAssuranceCardActivity,
                arrayOf(permission),
                requestCode
            )
        } else {
            openGallery()
        }
    }

    /**
     * Without EXTRA_OUTPUT, the capture app returns only a small thumbnail in the "data" extra,
     * which is what the camera launcher reads.
     */
    private fun openCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        cameraresultLauncher.launch(intent)
    }

    /**
     * Formats the current local time with a 24-hour clock, using the device's default locale.
     */
    fun getCurrentDate(): String {
        val sdf = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.getDefault()
        )
        val currentDate = Date()
        return sdf.format(currentDate)
    }

    /**
     * Saves the bitmap into the shared image collection with MediaStore.Images.Media.insertImage
     * and parses the returned URI string. The ByteArrayOutputStream holds a JPEG copy that nothing
     * else reads.
     */
    fun getImageUri(inContext: Context, inImage: Bitmap): Uri? {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val path = MediaStore.Images.Media.insertImage(
            inContext.contentResolver, inImage, "Title", null
        )
        return Uri.parse(path)
    }

    /**
     * Reads the DATA column of the first row. It returns "" when the cursor is null, has no rows,
     * lacks the column, or holds a null value, and it closes the cursor after reading.
     */
    fun getRealPathsFromURI(uri: Uri?): String {
        var path = ""
        if (contentResolver != null) {
            val cursor = contentResolver.query(uri!!, null, null, null, null)
            if (cursor != null) {
                val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                path = if (cursor.moveToFirst() && idx >= 0) cursor.getString(idx) ?: "" else ""
                cursor.close()
            }
        }
        return path
    }

    /**
     * Only grantResults[0] decides each outcome. For code 100, that is CAMERA, so the camera still
     * opens when storage was refused. A refusal shows a toast and opens the app settings screen.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            100 -> {
                // for camera
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(
                        this@AddDateAssuranceCardActivity,
                        "Camera Permission Granted",
                        Toast.LENGTH_SHORT
                    ).show()
                    openCamera()
                    dialog?.dismiss()
                } else {
                    Toast.makeText(this, "Camera Permission Denied", Toast.LENGTH_SHORT).show()
                    gotosetting()
                }
            }
            101 -> {
                // for gallery
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(
                        this@AddDateAssuranceCardActivity,
                        "Storage Permission Granted",
                        Toast.LENGTH_SHORT
                    ).show()
                    openGallery()
                    dialog?.dismiss()
                } else {
                    Toast.makeText(this, "Storage Permission Denied", Toast.LENGTH_SHORT).show()
                    gotosetting()
                }
            }
        }
    }

    /**
     * ACTION_PICK restricted to image MIME types; the chosen URI arrives in galleryresultLauncher.
     */
    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        galleryresultLauncher.launch(intent)
    }

    /**
     * managedQuery ties the cursor to the activity lifecycle. getColumnIndexOrThrow throws when
     * the provider has no "_data" column, and the value returned from the first row may be null.
     */
    fun getRealPathFromURI(uri: Uri): String? {
        val cursor = managedQuery(uri, arrayOf("_data"), null, null, null)
        val columnIndex = cursor.getColumnIndexOrThrow("_data")
        cursor.moveToFirst()
        return cursor.getString(columnIndex)
    }

    /**
     * Opens the system app-details screen for the package named in the URI, in a new task.
     */
    private fun gotosetting() {
        val myAppSettings = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        myAppSettings.data = Uri.fromParts("package", "com.runorstay.dating", null)
        myAppSettings.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(myAppSettings)
    }
}
