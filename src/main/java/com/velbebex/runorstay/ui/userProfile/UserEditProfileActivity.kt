/*
 * Runs a screen where the signed-in user edits their profile and saves it to the server. onCreate
 * wires the click listeners and fills the looking-for list. It then shows the cached profile from
 * RunStayApp and fetches a fresh one, which overwrites the fields. Two result launchers bring back
 * a map location and a set of tags. The load, the pickers and the click handlers write shared
 * fields (coordinates, image path, gender label, tag adapter) that postData reads later. Saving
 * checks every field first, then rechecks the birth date (age 18 to 80), then sends a multipart
 * form.
 */
package com.velbebex.runorstay.ui.userProfile

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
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
import com.velbebex.runorstay.databinding.ActivityUserEditProfileBinding
import com.velbebex.runorstay.error.ErrorHandler
import com.velbebex.runorstay.model.CommonNotSoPerfect
import com.velbebex.runorstay.model.Gender
import com.velbebex.runorstay.model.MyProfileResponse
import com.velbebex.runorstay.model.SaveProfileResponse
import com.velbebex.runorstay.model.TaglistResponse
import com.velbebex.runorstay.model.errorparams.RegisterErrorResponse
import com.velbebex.runorstay.server.ServerCall
import com.velbebex.runorstay.ui.addImage.addTagAdapter.AddTagAdapter
import com.velbebex.runorstay.ui.home.HomeActivity
import com.velbebex.runorstay.ui.location.LocationActivity
import com.velbebex.runorstay.ui.notSoPerfect.NotSoPerfectActivity
import com.velbebex.runorstay.ui.userProfile.adapter.LookingForAdapter
import com.velbebex.runorstay.ui.userProfile.adapter.NotSoPerfectAddTagAdapter
import com.velbebex.runorstay.utlis.DateUtils
import com.velbebex.runorstay.utlis.FileValidationUtils
import com.velbebex.runorstay.utlis.ListUtils
import com.velbebex.runorstay.utlis.LogX
import com.velbebex.runorstay.utlis.MapUtils
import com.velbebex.runorstay.utlis.PermissionsManager
import com.velbebex.runorstay.utlis.showImagePickerDialog
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The class handles clicks for its own views and receives callbacks from three adapters. Only
 * OnLookingFor does any work; both tagRemove overrides leave this activity's fields untouched.
 */
class UserEditProfileActivity : BaseActivity(), View.OnClickListener,
    AddTagAdapter.OnItemClickListner, NotSoPerfectAddTagAdapter.OnItemClickListner,
    LookingForAdapter.OnItemClickListner {
    /**
     * This stays null until setAdapter runs, after the profile loads or the tag picker returns.
     * The save check uses null to mean no tags were set up, and postData takes the tag ids from
     * it.
     */
    var notPerfectListAdapter: NotSoPerfectAddTagAdapter? = null
    /**
     * Holds the SelectedList strings returned by the tag picker.
     */
    private var list: ArrayList<String>? = null
    /**
     * Holds either the image value from the loaded profile or a path from the image picker.
     * postData uploads it only when FileValidationUtils treats it as local.
     */
    var selectedImagePaths: String? = null
    var imageUri: Uri? = null
    /**
     * Holds the ids of the tags that came with the loaded profile.
     */
    private var tag: List<Int>? = null
    /**
     * The coordinates stay null until the profile has a location or LocationActivity returns one.
     * postData dereferences both with !!. In this code cityAndState only gets text alongside these
     * values, so the save check on that text relies on them.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null
    private var dialog: BottomSheetDialog? = null
    /**
     * Holds a display label from string resources, not the server code. postData turns it back
     * into M, F or N by comparing it with the literals Male, Female and Non-Binary. If the
     * profile's gender code is anything else, this stays empty and an empty gender is sent.
     */
    private var gender: String = ""
    /**
     * This value is kept only so postData can send it back unchanged.
     */
    private var hereAboutUs: String? = null
    /**
     * Holds the tags currently shown. It is replaced whole by the profile load or by the tag
     * picker result.
     */
    var listData = ArrayList<CommonNotSoPerfect>()
    var selectedTagList = ArrayList<CommonNotSoPerfect>()

    var binding: ActivityUserEditProfileBinding? = null

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, which
     * AndroidX requires. It handles the LocationActivity result and ignores anything other than
     * RESULT_OK.
     */
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            result.data
            // A missing extra reads as 0.0, so the coordinates become 0.0 rather than staying
            // null.
            latitude = result.data!!.getDoubleExtra("latitude", 0.0)
            longitude = result.data!!.getDoubleExtra("longitude", 0.0)
            LogX.E("" + latitude + longitude)
            // City and state are joined with a comma and a space here; the profile load joins them
            // with a comma alone.
            binding!!.cityAndState.text = MapUtils.getCityName(
                this,
                latitude!!,
                longitude!!
            ) + ", " + MapUtils.getStateName(this, latitude!!, longitude!!)

        }
    }

    /**
     * Handles the NotSoPerfectActivity result. The picker has to return both SelectedList and
     * SelectedTag, because both reads assume they are present.
     */
    var resultLaunchers: ActivityResultLauncher<Intent> = registerForActivityResult(
        StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            list = result.data?.extras?.getStringArrayList("SelectedList") as ArrayList<String>
            // selectedTagList and listData read the same SelectedTag extra; listData is the one
            // passed to setAdapter.
            selectedTagList =
                result.data!!.extras?.getParcelableArrayList<CommonNotSoPerfect>("SelectedTag")!!
            listData =
                result.data!!.extras?.getParcelableArrayList<CommonNotSoPerfect>("SelectedTag")!!

            Log.e("The_Wolf", "___" + listData.size)
            // This rebuilds the tag adapter, so the picker's selection replaces the tags loaded
            // with the profile.
            setAdapter(listData)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // View binding is inflated first; every later use of binding!! depends on this assignment.
        binding = ActivityUserEditProfileBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        PermissionsManager(this).initialise()
        binding!!.notPerfectItem.setOnClickListener(this)
        binding!!.arrowBack.setOnClickListener(this)
        binding!!.tvBirthDate.setOnClickListener(this)
        binding!!.cityAndState.setOnClickListener(this)
        binding!!.userImage.setOnClickListener(this)
        binding!!.editImageIcon.setOnClickListener(this)
        binding!!.saveChangeButton.setOnClickListener(this)
        binding!!.lookingForLayout.setOnClickListener(this)
        binding!!.lookingForSelect.setOnClickListener(this)
        // The order matters. The looking-for list is built, then the cached profile is shown at
        // once, then the network load starts; when it arrives it overwrites what the cache showed.
        lookingForAdapter()
        setUserData()
        myProfileResponse()
        // Each edit of the birth date re-runs the age check, so the error label follows the
        // typing. This includes the setText done by the profile load.
        binding!!.tvBirthDate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    // A ParseException is only printed, and the error label keeps its previous
                    // state.
                    validateDate(binding?.tvBirthDate?.rawText?.length!!)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    // The raw text holds only the typed digits, so a length of 8 means a complete MM/dd/yyyy date.
    @Throws(ParseException::class)
    private fun validateDate(length: Int) {
        Log.e("date", "$length ${binding?.tvBirthDate?.text}")

        // Checks run only once all 8 digits are typed. The typed text is parsed leniently and
        // formatted again. If the result differs, the date was not real: for example, month 02
        // with day 30 rolls over into March, the strings no longer match, and the invalid-date
        // message shows.
        if (length == 8) {
            val date1 = "${binding?.tvBirthDate?.text}"
            val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)
            val serverFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val mDate = sdf.parse(date1)
            val formattedDate = sdf.format(mDate)
            val serverDate: String = serverFormat.format(mDate)

            // c is today minus 18 years and d is today minus 80 years; a birth date is accepted
            // only strictly between them.
            val c = Calendar.getInstance()
            c.add(Calendar.YEAR, -18)
            val dateMustBeBefore = c.time

            val d = Calendar.getInstance()
            d.add(Calendar.YEAR, -80)
            val lessThan80Years = d.time

            Log.e(
                "date",
                "$date1  $formattedDate   $serverDate  ${date1 == formattedDate}  ${
                    lessThan80Years.before(
                        mDate
                    )
                }  $lessThan80Years"
            )

            if (date1 == formattedDate) {
                // Someone who turns 18 tomorrow has a birth date after c and falls to the 18
                // message. A birth date exactly 80 years before today is not after d and gets the
                // 80 message. Future dates also land in the 18 branch.
                if (dateMustBeBefore.after(mDate) && lessThan80Years.before(mDate)) {
                    binding?.errorTxt?.visibility = View.GONE
                } else if (!lessThan80Years.before(mDate)) {
                    binding?.errorTxt?.text = "Your age must be 80 or below"
                    binding?.errorTxt?.visibility = View.VISIBLE
                } else {
                    binding?.errorTxt?.text = "Your age must be 18 or above."
                    binding?.errorTxt?.visibility = View.VISIBLE
                }
            } else {
                binding?.errorTxt?.text = getString(R.string.please_valid_dob)
                binding?.errorTxt?.visibility = View.VISIBLE
            }
        } else {
            // With fewer than 8 digits the label is hidden, so partial input shows no error.
            binding?.errorTxt?.visibility = View.GONE
        }
    }

    /**
     * Loads the current profile from the server and fills the form from it. Each callback hides
     * the progress shown at the start.
     */
    private fun myProfileResponse() {
        showProgress()
        RunStayApp.appInstance.api.getMyProfileDetail().enqueue(object : ServerCall<MyProfileResponse>("") {
            override fun onSuccessResponse(dataBean: MyProfileResponse?) {
                hideProgress()

                if (dataBean != null) {
                    // A response with id 0 is treated as no profile, so the form keeps the cached
                    // values.
                    if(dataBean.id == 0) return
                    // Caches the response so setUserData can show it on the next visit before the
                    // network answers.
                    RunStayApp.appInstance.saveUserEditResponses(dataBean)
                    Glide.with(this@UserEditProfileActivity).load(dataBean.image)
                        .apply(RequestOptions.placeholderOf(R.drawable.placeholder))
                        .into(binding!!.userImage)

                    // A null field comes out of these templates as the text "null".
                    binding!!.firstName.setText("${dataBean.fName}")
                    binding!!.lastName.setText("${dataBean.lName}")
                    binding!!.userName.setText("${dataBean.username}")
                    binding!!.email.setText("${dataBean.email}")
                    // Both coordinates are copied even when null, which clears any earlier value.
                    latitude = dataBean.location?.lat
                    longitude = dataBean.location?.lon
                    hereAboutUs = dataBean.howDidYouHearAboutUs
                    if (dataBean.location?.lat != null && dataBean.location?.lon != null) {
                        binding!!.cityAndState.text = MapUtils.getCityName(
                            this@UserEditProfileActivity,
                            dataBean.location?.lat!!, dataBean.location?.lon!!
                        ) + "," + MapUtils.getStateName(
                            this@UserEditProfileActivity,
                            dataBean.location?.lat!!, dataBean.location?.lon!!
                        )
                    }
                    // The server code M, F or N becomes a label; any other code leaves the label
                    // as it was in the layout.
                    if (dataBean.lookingFor == "M") {
                        binding!!.lookingForSelect.text = getString(R.string.male)
                    } else if (dataBean.lookingFor == "F") {
                        binding!!.lookingForSelect.text = getString(R.string.female)
                    } else if (dataBean.lookingFor == "N") {
                        binding!!.lookingForSelect.text = getString(R.string.non_binary)
                    }
                    if (dataBean.image != null) {
                        selectedImagePaths = dataBean.image
                    }
                    // This overwrites the first-plus-last name that setUserData put in the
                    // username field.
                    binding?.userName!!.setText(dataBean.username)
                    // The second Glide request on the same view replaces the first, so this
                    // placeholder is the one that shows.
                    Glide.with(this@UserEditProfileActivity).load(dataBean.image)
                        .apply(RequestOptions.placeholderOf(R.drawable.ic_user_image))
                        .into(binding!!.userImage)
                    if (dataBean.gender == "M") {
                        gender = getString(R.string.male)
                    } else if (dataBean.gender == "F") {
                        gender = getString(R.string.female)
                    } else if (dataBean.gender == "N") {
                        gender = getString(R.string.non_binary)
                    }
                    binding!!.aboutMe.setText("${dataBean.aboutMe}")
                    // Converts the server's yyyy-MM-dd date to the MM/dd/yyyy form the input
                    // expects. setText then fires the watcher, which validates the loaded date.
                    val new =
                        DateUtils.convertDateFormat(
                            "${dataBean.birthDate}",
                            "yyyy-MM-dd",
                            "MM/dd/yyyy"
                        )
                    binding!!.tvBirthDate.setText(new)

                    // The response must include a notSoPerfect list; an empty list still creates
                    // the adapter.
                    listData = dataBean.notSoPerfect!!
                    tag = listData.map { it.id?.toInt()!! }

                    setAdapter(listData)
                }
            }

            // On failure the form keeps whatever setUserData showed.
            override fun onFailedResponse(errorBean: Any?) {
                hideProgress()
            }

            override fun onException(throwable: Throwable?) {
                hideProgress()
                RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable!!)))
            }
        })
    }

    /**
     * Shows the cached profile immediately. It puts the full name in the username field and the
     * cached image in the photo until myProfileResponse replaces them.
     */
    private fun setUserData() {
        if (RunStayApp.appInstance.saveUserEditResponses != null) {
            binding!!.userName.setText(
                RunStayApp.appInstance.saveUserEditResponses!!.fName + " "
                        + RunStayApp.appInstance.saveUserEditResponses!!.lName
            )
            Log.e(
                "User Name",
                RunStayApp.appInstance.saveUserEditResponses!!.fName + " "
                        + RunStayApp.appInstance.saveUserEditResponses!!.lName
            )
            Glide.with(this)
                .load(RunStayApp.appInstance.saveUserEditResponses!!.image)
                .apply(RequestOptions.placeholderOf(R.drawable.placeholder))
                .error(R.drawable.ic_user_image)
                .into(binding!!.userImage)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.arrow_back -> {
                onBackPressed()
            }
            R.id.not_perfect_item -> {
                // The picker is started without extras, so it does not receive the tags already
                // shown here.
                resultLaunchers.launch(Intent(this, NotSoPerfectActivity::class.java))
                Toast.makeText(this, "Select", Toast.LENGTH_SHORT).show()
                Log.e("Toast Click", "Clickable")
            }
            R.id.tvBirthDate -> {
                // Moves the cursor to the end of the date text.
                binding?.tvBirthDate?.setSelection(binding?.tvBirthDate!!.text!!.length)
            }
            R.id.cityAndState -> {
                // If location permission is denied, it is requested with code 1 and nothing else
                // happens. The picker opens on a later tap once permission is granted.
                if (ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                    == PackageManager.PERMISSION_DENIED
                ) {
                    ActivityCompat.requestPermissions(
                        this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1
                    )

                    return
                }
                val intent = Intent(this, LocationActivity::class.java)
                // The current coordinates go to the picker so it can start from them.
                intent.putExtra("latitude", latitude)
                intent.putExtra("longitude", longitude)
                resultLauncher.launch(intent)
            }
            R.id.save_change_button -> {
                // The first empty field shows its message and stops the save. City and state is
                // flagged with an error on the view instead of a toast. The tag check passes as
                // soon as the adapter exists, even if its list is empty.
                if (binding?.firstName!!.text.isNullOrEmpty()) {
                    Toast.makeText(this, getString(R.string.enter_first_name), Toast.LENGTH_SHORT)
                        .show()
                    return
                } else if (binding?.lastName!!.text.isNullOrEmpty()) {
                    Toast.makeText(this, getString(R.string.enter_last_name), Toast.LENGTH_SHORT)
                        .show()
                    return
                } else if (binding?.userName!!.text.isNullOrEmpty()) {
                    Toast.makeText(this, getString(R.string.enter_user_name), Toast.LENGTH_SHORT)
                        .show()
                    return
                } else if (binding?.email!!.text.isNullOrEmpty()) {
                    Toast.makeText(this, getString(R.string.enter_email), Toast.LENGTH_SHORT).show()
                    return
                } else if (binding?.tvBirthDate!!.text.isNullOrEmpty()) {
                    Toast.makeText(this, getString(R.string.enter_birth_date), Toast.LENGTH_SHORT)
                        .show()
                    return
                } else if (binding?.aboutMe!!.text.isNullOrEmpty()) {
                    Toast.makeText(this, getString(R.string.enter_about_me), Toast.LENGTH_SHORT)
                        .show()
                    return
                } else if (notPerfectListAdapter == null) {
                    Toast.makeText(
                        this,
                        getString(R.string.enter_not_so_perfetct_item),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                } else if (binding?.cityAndState!!.text.isNullOrEmpty()) {
                    binding?.cityAndState!!.error = getString(R.string.please_enter_city_state)
                    return
                }
                Log.e("Save Changes", "Save Change Success" + selectedImagePaths)
                // The date is checked again here because the watcher only updates a label;
                // postData runs only when this returns true.
                if (validateFinalDate(binding?.tvBirthDate?.rawText?.length!!)) {
                    postData()
                }
            }
            R.id.user_image -> {
                // Both the photo and the edit icon open the same picker. The chosen path is shown
                // at once and stored for upload.
                showImagePickerDialog(onImageSelected = {
                    Glide.with(this).load(it).into(binding?.userImage as ImageView)
                    selectedImagePaths = it
                })
            }
            R.id.edit_image_icon -> {
                showImagePickerDialog(onImageSelected = {
                    Glide.with(this).load(it).into(binding?.userImage as ImageView)
                    selectedImagePaths = it
                })
            }
            R.id.looking_for_layout -> {
                // Both looking-for views open or close the same expandable list.
                binding!!.expandableLayout2.toggle(true)
            }
            R.id.looking_for_Select -> {
                binding!!.expandableLayout2.toggle(true)
            }
        }
    }

    /**
     * Repeats the validateDate checks, but also shows a toast and returns whether the date passes.
     * Unlike the watcher, fewer than 8 digits here fails and shows the invalid-date toast while
     * hiding the label.
     */
    private fun validateFinalDate(length: Int): Boolean {
        Log.e("date", "$length ${binding?.tvBirthDate?.text}")

        if (length == 8) {
            val date1 = "${binding?.tvBirthDate?.text}"
            val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)
            val serverFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val mDate = sdf.parse(date1)
            val formattedDate = sdf.format(mDate)
            val serverDate: String = serverFormat.format(mDate)

            val c = Calendar.getInstance()
            c.add(Calendar.YEAR, -18)
            val dateMustBeBefore = c.time

            val d = Calendar.getInstance()
            d.add(Calendar.YEAR, -80)
            val lessThan80Years = d.time

            Log.e(
                "date",
                "$date1  $formattedDate   $serverDate  ${date1 == formattedDate}  ${
                    lessThan80Years.before(
                        mDate
                    )
                }  $lessThan80Years"
            )

            if (date1 == formattedDate) {
                if (dateMustBeBefore.after(mDate) && lessThan80Years.before(mDate)) {
                    binding?.errorTxt?.visibility = View.GONE
                    return true
                } else if (!lessThan80Years.before(mDate)) {
                    binding?.errorTxt?.text = "Your age must be 80 or below"
                    binding?.errorTxt?.visibility = View.VISIBLE
                    RunStayApp.appInstance.showToast("Your age must be 80 or below")
                    return false
                } else {
                    binding?.errorTxt?.text = "Your age must be 18 or above."
                    binding?.errorTxt?.visibility = View.VISIBLE
                    RunStayApp.appInstance.showToast("Your age must be 18 or above.")
                    return false
                }
            } else {
                binding?.errorTxt?.text = getString(R.string.please_valid_dob)
                binding?.errorTxt?.visibility = View.VISIBLE
                RunStayApp.appInstance.showToast(getString(R.string.please_valid_dob))
                return false
            }
        } else {
            binding?.errorTxt?.visibility = View.GONE
            RunStayApp.appInstance.showToast(getString(R.string.please_valid_dob))
            return false
        }
    }

    /**
     * Opens the system app-details settings screen for the package in the literal, in a new task.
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

    /**
     * Fills the vertical looking-for list from ListUtils.gendeList; taps come back through
     * OnLookingFor.
     */
    private fun lookingForAdapter() {
        binding!!.lookingForRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val adapter = LookingForAdapter(this, this)
        binding!!.lookingForRecyclerView.adapter = adapter
        adapter.addItems(ListUtils.gendeList)
    }

    override fun tagRemove(data: CommonNotSoPerfect) {
    }

    /**
     * The label set here is the text postData compares with Male, Female and Non-Binary, so it
     * must match one of them to send a code. The list then collapses.
     */
    override fun OnLookingFor(data: Gender, adapterPosition: Int) {
        binding!!.lookingForSelect.text = data.data
        binding!!.expandableLayout2.toggle(true)
    }

    /**
     * Carries the coordinates as strings for the save request.
     */
    data class Location(val lat: String, val lon: String)

    /**
     * Builds and sends the profile update. It turns the labels back into codes, attaches a picked
     * image if there is one, and sends the text fields as text/plain parts.
     */
    private fun postData() {
        showProgress()
        /**
         * The local val shadows the gender field. A label that matches none of the three literals
         * is sent as an empty string.
         */
        val gender: String = if (gender == "Male") {
            "M"
        } else if (gender == "Female") {
            "F"
        } else if (gender == "Non-Binary") {
            "N"
        } else {
            ""
        }
        /**
         * Same mapping for looking-for; text that matches none of the literals sends an empty
         * code.
         */
        val lookingFor = when {
            binding!!.lookingForSelect.text == "Male" -> "M"
            binding!!.lookingForSelect.text == "Female" -> "F"
            binding!!.lookingForSelect.text == "Non-Binary" -> "N"
            else -> ""
        }
        val imagePart: MultipartBody.Part?

        MultipartBody.Builder().setType(MultipartBody.FORM)

        /**
         * selectedImagePaths comes from the loaded profile or from the picker; while it is null no
         * image part is sent.
         */
        val file = File(selectedImagePaths ?: "")
        /**
         * A remote image value from the loaded profile fails the local check, so the current photo
         * is kept without uploading it again. Only a picked file is attached, as the form field
         * image under the file's own name.
         */
        imagePart = if (FileValidationUtils.isLocal(selectedImagePaths)) {
            val requestFile = File(selectedImagePaths).asRequestBody("multipart/form-data".toMediaTypeOrNull())
            MultipartBody.Part.createFormData("image", file.name, requestFile)
        } else null
        val location = Location(latitude.toString(), longitude.toString())

        Log.e("data", "onSuccessResponse: " + notPerfectListAdapter!!.getAddedIds())
        val date1 = binding?.tvBirthDate?.text
        /**
         * Converts the shown MM/dd/yyyy date back to the server's yyyy-MM-dd.
         */
        val new =
            DateUtils.convertDateFormat("$date1", "MM/dd/yyyy", "yyyy-MM-dd")
        /**
         * The map keys are the form field names the server receives. City and state are looked up
         * again from the coordinates instead of read from the label, so both coordinates must be
         * set.
         */
        val payload = java.util.HashMap<String, RequestBody>().apply {
            put("first_name", createPartFromString(binding?.firstName!!.text.toString()))
            put("last_name", createPartFromString(binding?.lastName!!.text.toString()))
            put("email", createPartFromString(binding?.email!!.text.toString()))
            put("city", createPartFromString(MapUtils.getCityName(this@UserEditProfileActivity, latitude!!, longitude!!)))
            put("state", createPartFromString(MapUtils.getStateName(this@UserEditProfileActivity, latitude!!, longitude!!)))
            put("username", createPartFromString(binding?.userName!!.text.toString()))
            put("gender", createPartFromString(gender))
            put("looking_for", createPartFromString(lookingFor))
            put("about_me", createPartFromString(binding?.aboutMe!!.text.toString()))
            put("birth_date", createPartFromString(new))
            // Sent only when the loaded profile supplied this value; it is not editable here.
            hereAboutUs?.let { put("how_did_you_hear_about_us", createPartFromString(it)) }
        }
        /**
         * Tag ids come from the current adapter, so they reflect the latest picker result or the
         * loaded profile.
         */
        RunStayApp.appInstance.api.getPostMyProfile(
            payload,
            notPerfectListAdapter!!.getAddedIds(),
            imagePart,
            location
        )
            .enqueue(object : ServerCall<SaveProfileResponse>("$payload") {
                // On success the app opens HomeActivity, starts a profile refresh and closes this
                // screen. A null body only hides the progress.
                override fun onSuccessResponse(dataBean: SaveProfileResponse?) {
                    hideProgress()
                    if (dataBean != null) {
                        Toast.makeText(
                            this@UserEditProfileActivity,
                            "Profile Update Successfully",
                            Toast.LENGTH_SHORT
                        ).show()
                        startActivity(Intent(this@UserEditProfileActivity, HomeActivity::class.java))
                        myInfo()
                        finish()
                    }
                }

                override fun onFailedResponse(errorBean: Any?) {
                    hideProgress()
                    Log.e("error", "onException: $errorBean")

                    // The error is turned into a string and parsed as RegisterErrorResponse, then
                    // serialized again. Fields that class lacks are dropped before handleMapError
                    // receives the JSON.
                    val cc=Gson().fromJson(""+errorBean, RegisterErrorResponse::class.java)
                    val gson = Gson()
                    val json = gson.toJson(cc)
                    ErrorHandler.handleMapError(json)
                }

                override fun onException(throwable: Throwable?) {
                    // The stack trace is printed, then a message chosen by ErrorHandler for the
                    // throwable is shown.
                    throwable!!.printStackTrace()
                    Log.e("Error Server", Unit.toString())
                    hideProgress()
                    RunStayApp.appInstance
                        .showToast(getString(ErrorHandler.handleError(throwable)))
                }
            })
    }

    /**
     * Requests the profile again but ignores the response; only an exception produces a visible
     * message.
     */
    fun myInfo() {
        RunStayApp.appInstance.api.getMyProfileDetail().enqueue(object : ServerCall<MyProfileResponse>("") {
            override fun onSuccessResponse(dataBean: MyProfileResponse?) {

            }

            override fun onFailedResponse(errorBean: Any?) {

            }

            override fun onException(throwable: Throwable?) {
                RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable!!)))
            }
        })
    }

    /**
     * Wraps a string as a text/plain body for one multipart form field.
     */
    private fun createPartFromString(partString: String): RequestBody {
        return partString.toRequestBody("text/plain".toMediaTypeOrNull())
    }

    /**
     * Each call builds a new wrapping-row layout manager and a new adapter. The previous adapter
     * is dropped, and postData reads the tag ids from this latest one.
     */
    private fun setAdapter(selectedItem: ArrayList<CommonNotSoPerfect>) {
        val manager = FlexboxLayoutManager(this)
        manager.flexWrap = FlexWrap.WRAP
        manager.flexDirection = FlexDirection.ROW
        manager.justifyContent = JustifyContent.FLEX_START
        manager.alignItems = AlignItems.FLEX_START
        binding!!.notSoPerfectTagRecyclerView.layoutManager = manager
        notPerfectListAdapter = NotSoPerfectAddTagAdapter(this, this)
        binding!!.notSoPerfectTagRecyclerView.adapter = notPerfectListAdapter
        notPerfectListAdapter!!.addItem(selectedItem)
    }

}
