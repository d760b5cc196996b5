/*
 * Collects a user's gender, birth date, city and state, and how they heard about the app, checks
 * them, and sends them to the server as multipart text fields. When started with data_type 1 it
 * prefills the form from a MyProfileResponse extra; otherwise it starts empty and takes the user
 * id from the app instance. Birth dates are typed into a masked field or picked from a dialog, and
 * they are checked against an 18-to-80 age window twice: live through a text watcher, and again on
 * submit. The location comes back from LocationActivity through a result launcher, which stores
 * the latitude and longitude that the submit step later resolves into city and state names. After
 * a successful post the screen goes to profile completion or home, depending on the response and
 * the prefilled profile.
 */
package com.velbebex.runorstay.ui.basicInformation

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.gson.Gson
import com.velbebex.runorstay.R
import com.velbebex.runorstay.app.AppConstants
import com.velbebex.runorstay.app.BaseActivity
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.databinding.ActivityBasicInformationBinding
import com.velbebex.runorstay.error.ErrorHandler
import com.velbebex.runorstay.model.BasicinfoResponse
import com.velbebex.runorstay.model.DropDownListAdapter
import com.velbebex.runorstay.model.Gender
import com.velbebex.runorstay.model.HereAbout
import com.velbebex.runorstay.model.LocationBean
import com.velbebex.runorstay.model.MyProfileResponse
import com.velbebex.runorstay.model.errorparams.BasicInfoErrorResponse
import com.velbebex.runorstay.model.params.BasicInfoParams
import com.velbebex.runorstay.server.ServerCall
import com.velbebex.runorstay.ui.basicInformation.adapter.HereAboutAdapter
import com.velbebex.runorstay.ui.completeProfile.CompleteProfileActivity
import com.velbebex.runorstay.ui.home.HomeActivity
import com.velbebex.runorstay.ui.location.LocationActivity
import com.velbebex.runorstay.ui.login.LoginActivity
import com.velbebex.runorstay.utlis.DateUtils
import com.velbebex.runorstay.utlis.Extra
import com.velbebex.runorstay.utlis.ListUtils
import com.velbebex.runorstay.utlis.LogX
import com.velbebex.runorstay.utlis.MapUtils
import com.velbebex.runorstay.utlis.ValidationUtils
import com.velbebex.runorstay.utlis.dob.MaskedEditText
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call

/**
 * Handles every view click itself and receives picks from the gender drop-down adapter and the
 * hear-about-us adapter. Each submitted value is read back from the bound views instead of kept in
 * fields, except the coordinates and the user id.
 */
class BasicInformationActivity : BaseActivity(), View.OnClickListener,
    DropDownListAdapter.OnItemClickListner, HereAboutAdapter.OnItemClickListner {
    /**
     * Assigned in onCreate before any listener is attached, so every callback here can use it;
     * touching it earlier throws.
     */
    lateinit var binding: ActivityBasicInformationBinding
    private var isExpandGender: Boolean? = false
    private var isExpandAbout: Boolean? = false
    /**
     * Set from the profile in edit mode or from the location screen result. checkValidation
     * refuses to submit while either coordinate is null, which is what lets postData unwrap them.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null
    /**
     * Kept only in edit mode, so that after a post with an empty response body it can be forwarded
     * to profile completion.
     */
    var myProfileResponse: MyProfileResponse? = null
    /**
     * 1 means the screen was opened with a profile to edit. The default 0 means a first-time
     * entry, and then postData takes the user id from the app instance instead of from id.
     */
    var intentCode: Int = 0
    var id: Int? = null
    private var hereAboutAdapter: HereAboutAdapter? = null

    /**
     * Registered as a field initializer so it exists before the activity is started, as the
     * Activity Result API requires. A cancelled or data-less result changes nothing. Otherwise
     * missing coordinate extras fall back to 0.0, the pair is saved to the app instance and the
     * returned address is shown in the city field.
     */
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            if (result.data != null) {
                latitude = result.data!!.getDoubleExtra("latitude", 0.0)
                longitude = result.data!!.getDoubleExtra("longitude", 0.0)
                val address = result.data!!.getStringExtra("address")
                val locationBean = LocationBean(latitude, longitude)
                RunStayApp.getAppInstance().saveLocation(locationBean)
                LogX.E(latitude.toString() + "" + longitude)
                binding.cityAndState.setText(address)
            }
        }
    }

    /**
     * In edit mode the form is prefilled before the listeners and the birth-date watcher are
     * attached, so setting the prefilled birth date does not run the live date check.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBasicInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Log.e("BASIC_AUTH_TOKEN", "onCreate")

        intentCode = intent.getIntExtra("data_type", 0)
        if (intentCode == 1) {
            val data = intent.getParcelableExtra<MyProfileResponse>(" user_login_data")
            myProfileResponse = intent.getParcelableExtra<MyProfileResponse>(" user_login_data")!!
            // Coordinates come from the saved profile, so an edited profile can be submitted
            // without reopening the map.
            latitude = data?.location?.lat
            longitude = data?.location?.lon
            id = data?.id
            // Server codes map to labels: M shows Male, F shows Female, and any other non-empty
            // code shows No. An empty or missing code leaves the field blank, which then fails
            // checkValidation.
            if (!data?.gender.isNullOrEmpty()) {
                if (data?.gender.equals("M")) {
                    binding.genderSelect.setText("Male")
                } else if (data?.gender.equals("F")) {
                    binding.genderSelect.setText("Female")
                } else {
                    binding.genderSelect.setText("No")
                }
            }
            // The server date in yyyy-MM-dd is shown as MM/dd/yyyy, the pattern that the masked
            // field and both validators parse.
            if (data?.birthDate != null) {
                val dob = DateUtils.convertDateFormat(
                    data.birthDate.toString(),
                    "yyyy-MM-dd",
                    "MM/dd/yyyy"
                )
                binding.tvBirthDate.setText(dob)
            }
            // Both parts must be present. The field shows them joined as city , state, but only
            // the coordinates are used when submitting.
            if (!data?.city.isNullOrEmpty() && !data?.state.isNullOrEmpty()) {
                binding.cityAndState.setText("${data?.city} , ${data?.state}")
            }
            if (!data?.howDidYouHearAboutUs.isNullOrEmpty()) {
                binding.hereAboutText.setText(data?.howDidYouHearAboutUs)
            }
        }


        binding.cityAndState.setOnClickListener(this)
        binding.arrowBack.setOnClickListener(this)
        binding.genderLayout.setOnClickListener(this)
        binding.genderSelect.setOnClickListener(this)
        binding.tvBirthDate.setOnClickListener(this)
        binding.birthDateLayout.setOnClickListener(this)
        binding.buttonNext.setOnClickListener(this)
        binding.hereAboutText.setOnClickListener(this)
        binding.hereAboutItemLayout.setOnClickListener(this)
        binding.selectBirthDate.setOnClickListener(this)
        initAdapter()
        initHereAdapter()
        // Re-checks the birth date on every edit by passing the length of the field's rawText;
        // validateDate does a full check only when that length is 8.
        binding.tvBirthDate.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    validateDate(binding.tvBirthDate.rawText.length)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {


            }
        })
    }

    /**
     * Shows or hides errorTxt without blocking anything; validateFinalDate repeats the same checks
     * on submit and returns a result. SimpleDateFormat parses leniently by default, so a day past
     * the month's end rolls into the next month. Comparing the reformatted text with the input
     * rejects such dates. Any length other than 8 hides the error.
     */
    private fun validateDate(length: Int) {
        Log.e("date", "$length ${binding.tvBirthDate.text}")

        if (length == 8) {

            val dobdate = binding.tvBirthDate.text.toString()


            val simpleDateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)
            val simpleDateFormat1 = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val converDate1 = simpleDateFormat.parse(dobdate)

            val checkDate = simpleDateFormat.format(converDate1)
            val dobDateStr = simpleDateFormat1.format(converDate1)

            // minDate is now minus 18 years and maxDate is now minus 80 years, and both keep the
            // current time of day. A date passes only when it lies strictly between them.
            val cal: Calendar = Calendar.getInstance()
            cal.add(Calendar.YEAR, -18)
            val minDate = cal.time

            val cal2: Calendar = Calendar.getInstance()
            cal2.add(Calendar.YEAR, -80)
            val maxDate = cal2.time

            Log.e(
                "date",
                "$dobdate  " + "$checkDate   " + "$dobDateStr  " + "${(dobdate == checkDate)}  " + "${
                    maxDate.before(
                        converDate1
                    )
                }  " + "$maxDate"
            )
            if ((dobdate == checkDate)) {
                // Worked cases: someone born 17 years ago is after minDate, so the age-18 message
                // shows; someone born 85 years ago is not after maxDate, so the age-80 message
                // shows. A parsed date sits at midnight, so an 18th birthday falling today passes,
                // while an 80th birthday today fails because that midnight is before maxDate.
                if (minDate.after(converDate1) && maxDate.before(converDate1)) {

                    binding.errorTxt.visibility = View.GONE

                } else if (!maxDate.before(converDate1)) {

                    binding.errorTxt.text = "Your age must be 80 or below"
                    binding.errorTxt.visibility = View.VISIBLE

                } else {
                    binding.errorTxt.text = "Your age must be 18 or above."
                    binding.errorTxt.visibility = View.VISIBLE

                }


            } else {

                binding.errorTxt.text = getString(R.string.please_valid_dob)
                binding.errorTxt.visibility = View.VISIBLE
            }
        } else {
            binding.errorTxt.visibility = View.GONE
        }

    }

    /**
     * Fills the hear-about list from ListUtils; picking an entry calls onHereItemClick on this
     * activity.
     */
    private fun initHereAdapter() {
        hereAboutAdapter = HereAboutAdapter(this, this)
        binding.hereAboutRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.hereAboutRecyclerView.adapter = hereAboutAdapter
        hereAboutAdapter!!.addItem(ListUtils.hereAboutUsList)
    }

    /**
     * Fills the gender list. A pick comes back through OnItemClick, and ValidationUtils later
     * turns the shown label into the gender value that is sent.
     */
    private fun initAdapter() {
        binding.genderRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val adapter = DropDownListAdapter(this, this)
        binding.genderRecyclerView.adapter = adapter
        adapter.addItems(ListUtils.gendeList)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Leaves the flow for the login screen; finishAffinity then finishes this activity and
            // the ones below it in the task.
            R.id.arrow_back -> {
                onBackPressed()
                startActivity(Intent(applicationContext, LoginActivity::class.java))
                finishAffinity()
            }
            R.id.cityAndState -> {
                // Request code 1 here must match the code checked in onRequestPermissionsResult,
                // which opens the map after that check passes.
                if (ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == -1
                ) {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        1
                    )
                } else {
                    passMapIntent()
                }
            }
            R.id.birthDateLayout, R.id.tvBirthDate -> {
                // Tapping the date field only moves the cursor to the end of the typed text.
                binding.tvBirthDate.setSelection(binding.tvBirthDate.text!!.length)
            }
            R.id.selectBirthDate -> {
                showDatePickerDialogForET()
            }
            R.id.genderSelect, R.id.gender_layout -> {
                // The arrow turns 180 degrees on each toggle, and OnItemClick toggles and turns it
                // again, so the arrow stays matched to the open or closed state.
                binding.expandableLayout.toggle(true)
                binding.dropDown.animate().rotationBy(180f);
            }
            R.id.here_about_item_layout, R.id.here_about_text -> {
                binding.expandableLayout2.toggle(true)
                binding.hereDropDown.animate().rotationBy(180f);
            }
            R.id.button_next -> {
                // Submission happens only when checkValidation passes; it stops at the first
                // failing field.
                if (checkValidation()) {
                    postData()
                }
            }
        }
    }


    /**
     * Submit-time twin of validateDate: the same parsing and age window, but it also toasts the
     * age and format errors and returns whether the date may be sent. Lengths other than 8 fail: 0
     * asks for a birth date and 1 to 7 ask for a valid one, both without a toast. A ParseException
     * from parse is not caught here, so it propagates to checkValidation and onClick.
     */
    private fun validateFinalDate(length: Int): Boolean {
        Log.e("date", "$length ${binding?.tvBirthDate?.text}")

        if (length == 8) {
            val dobdate = binding?.tvBirthDate?.text.toString()
            val simpleDateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)
            val simpleDateFormat1 = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val converDate1 = simpleDateFormat.parse(dobdate)

            val checkDate = simpleDateFormat.format(converDate1)
            val dobDateStr = simpleDateFormat1.format(converDate1)

            val cal: Calendar = Calendar.getInstance()
            cal.add(Calendar.YEAR, -18)
            val minDate = cal.time

            val cal2: Calendar = Calendar.getInstance()
            cal2.add(Calendar.YEAR, -80)
            val maxDate = cal2.time

            Log.e(
                "date",
                "$dobdate  " + "$checkDate   " + "$dobDateStr  " + "${(dobdate == checkDate)}  " + "${
                    maxDate.before(
                        converDate1
                    )
                }  " + "$maxDate"
            )
            if ((dobdate == checkDate)) {
                if (minDate.after(converDate1) && maxDate.before(converDate1)) {


                    binding?.errorTxt?.visibility = View.GONE
                    return true

                } else if (!maxDate.before(converDate1)) {

                    binding?.errorTxt?.text = "Your age must be 80 or below"
                    binding?.errorTxt?.visibility = View.VISIBLE
                    RunStayApp.getAppInstance()
                        .showToast("Your age must be 80 or below")
                    return false

                } else {
                    binding?.errorTxt?.text = "Your age must be 18 or above."
                    binding?.errorTxt?.visibility = View.VISIBLE
                    RunStayApp.getAppInstance()
                        .showToast("Your age must be 18 or above.")
                    return false

                }


            } else {

                binding?.errorTxt?.visibility = View.VISIBLE
                binding?.errorTxt?.text = getString(R.string.please_valid_dob)
                RunStayApp.getAppInstance().showToast(getString(R.string.please_valid_dob))
                return false
            }
        } else {
            if (length < 1) {
                binding?.errorTxt?.visibility = View.VISIBLE
                binding?.errorTxt?.text = getString(R.string.enter_birth_date)

                return false
            } else {
                binding?.errorTxt?.visibility = View.VISIBLE
                binding?.errorTxt?.text = getString(R.string.please_valid_dob)

                return false
            }

        }

    }

    /**
     * Opens a platform date picker that starts on today. The chosen day is written as MM/dd/yyyy,
     * which fires the birth-date watcher so validateDate runs at once. The picker's month is
     * zero-based, the same as Calendar.MONTH, so it is stored without adjustment.
     */
    fun showDatePickerDialogForET() {
        val newCalendar = Calendar.getInstance()

        val y = newCalendar[Calendar.YEAR]
        val m = newCalendar[Calendar.MONTH]
        val d = newCalendar[Calendar.DAY_OF_MONTH]

        val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)

        val datePickerDialog = DatePickerDialog(
            this,
            { view, year, monthOfYear, dayOfMonth ->
                val userDate = Calendar.getInstance()
                userDate[Calendar.YEAR] = year
                userDate[Calendar.MONTH] = monthOfYear
                userDate[Calendar.DAY_OF_MONTH] = dayOfMonth

                binding.tvBirthDate.setText(dateFormat.format(userDate.time))
            },
            y,
            m,
            d
        )
        // Caps the selection at the current moment so no future date can be picked; the 18-to-80
        // window is still left to the validators.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()
    }


    /**
     * Checks the fields in a fixed order and returns false at the first problem: gender, then a
     * birth date that is present and not the MM/DD/YYYY placeholder, then a birth date within the
     * age window, then a location with both coordinates, then the hear-about text. Text fields get
     * an inline error that checkTextError clears on the next edit.
     */
    private fun checkValidation(): Boolean {
        if (binding?.genderSelect?.text?.length == 0) {
            binding?.genderSelect?.error = getString(R.string.please_select_gender)
            binding?.genderSelect?.requestFocus()
            checkTextError(binding?.genderSelect!!)
            return false
        } else if (binding?.tvBirthDate?.text.isNullOrEmpty() || binding?.tvBirthDate?.text?.toString() == "MM/DD/YYYY") {
            RunStayApp.getAppInstance()
                .showToast(getString(R.string.please_select_birthdate))
            return false

        } else if (!validateFinalDate(binding?.tvBirthDate?.rawText!!.length)) {

            return false
        } else if (binding?.cityAndState?.text?.length == 0 || latitude == null || longitude == null) {
            binding?.cityAndState?.error = getString(R.string.please_select_city_and_state)
            binding?.cityAndState?.requestFocus()
            checkTextError(binding?.cityAndState!!)
            return false
        } else if (binding?.hereAboutText?.text?.length == 0) {
            binding?.hereAboutText?.error = getString(R.string.please_enter_heare_about_us)
            binding?.hereAboutText?.requestFocus()
            checkTextError(binding?.hereAboutText!!)
            return false

        }
        return true
    }

    /**
     * Hides the shared errorTxt label after any change to the given masked field.
     */
    private fun checkEditTextError(textBirthDate: MaskedEditText) {
        textBirthDate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                binding.errorTxt.visibility = View.GONE
            }
        })
    }

    private fun checkTextError(editText: TextView) {
        // Clears the shown validation error once the user changes the text
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                editText.error = null
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Opens LocationActivity through resultLauncher, whose callback fills the coordinates and the
     * address.
     */
    private fun passMapIntent() {
        val intent = Intent(this, LocationActivity::class.java)
        resultLauncher.launch(intent)
    }

    /**
     * Handles only request code 1, which comes from the city field. A non-empty result whose first
     * entry equals 0 opens the map. Anything else, including an empty result array, sends the user
     * to the system settings screen.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() && grantResults[0] == 0) {
                passMapIntent()
            } else {
                gotosetting()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Opens the system application-details settings screen for the package named in the URI.
     */
    private fun gotosetting() {
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        val uri =
            Uri.fromParts("package", "com.runorstay.dating", null as String?)
        intent.data = uri
        intent.flags = 268435456
        startActivity(intent)
    }

    /**
     * Builds the form as text/plain multipart parts plus a Location object of the raw coordinates,
     * shows progress, and posts asynchronously; each callback hides progress first. The
     * coordinates can be unwrapped with !! because checkValidation returns true only when both are
     * set.
     */
    private fun postData() {
        // New users are identified by the id the app instance holds; in edit mode the profile's id
        // is used.
        var userId: Int? = if (intentCode == 0) RunStayApp.getAppInstance().user_2 else id

        // Converts the shown MM/dd/yyyy text back to the yyyy-MM-dd form that the birth_date part
        // carries.
        val convertActDate = DateUtils.convertDateFormat(
            binding.tvBirthDate.text.toString(),
            "MM/dd/yyyy",
            "yyyy-MM-dd"
        )
        // City and state are resolved from the coordinates, not taken from the city field text.
        val city = MapUtils.getCityName(this, latitude!!, longitude!!)
        val state = MapUtils.getStateName(this, latitude!!, longitude!!)
        val genderParams = ValidationUtils.getGenderParams(binding?.genderSelect?.text.toString())
        val whereYouHere = binding.hereAboutText.text.toString().trim()
        // basicInfoParams is not sent in the request; only its string form is handed to
        // ServerCall.
        val basicInfoParams =
            BasicInfoParams(convertActDate, city, genderParams, whereYouHere, userId, state)
        var mapParmas = HashMap<String, RequestBody>()
        mapParmas["birth_date"] = createPartFromString(convertActDate)
        mapParmas["city"] = createPartFromString(MapUtils.getCityName(this,latitude!!,longitude!!))
        mapParmas["gender"] = createPartFromString(ValidationUtils.getGenderParams(binding?.genderSelect?.text.toString()))
        mapParmas["how_did_you_hear_about_us"] = createPartFromString(binding?.hereAboutText?.text.toString().trim())
        mapParmas["id"] = createPartFromString(userId.toString())
        mapParmas["state"] = createPartFromString(MapUtils.getStateName(this,latitude!!,longitude!!))
        showProgress()
        val call: Call<BasicinfoResponse?> =
            RunStayApp.getAppInstance().api.getBasicInformation(mapParmas, BasicInfoParams.Location(latitude, longitude))
        call.enqueue(object : ServerCall<BasicinfoResponse?>(basicInfoParams.toString()) {
            public override fun onSuccessResponse(dataBean: BasicinfoResponse?) {
                hideProgress()
                Toast.makeText(
                    this@BasicInformationActivity,
                    getString(R.string.registration_info_updated_successfully),
                    Toast.LENGTH_SHORT
                ).show()
                // A non-null body goes to profile completion. A null body with a prefilled profile
                // that AppConstants.isValidate rejects also goes to profile completion, with that
                // profile attached. Anything else goes home.
                if (dataBean != null) {
                    startActivity(
                        Intent(
                            applicationContext,
                            CompleteProfileActivity::class.java
                        )
                    )
                } else if (myProfileResponse != null && !AppConstants.isValidate(myProfileResponse!!)) {
                    val intent1 = Intent(
                        this@BasicInformationActivity, CompleteProfileActivity::class.java
                    )
                    intent1.putExtra("data_type", 1)
                    intent1.putExtra(" user_login_data", myProfileResponse)
                    startActivity(intent1)
                } else {
                    startActivity(
                        Intent(
                            applicationContext,
                            HomeActivity::class.java
                        )
                    )
                }

                // Stores the response only when there is one, after the next screen has been
                // started.
                dataBean?.let { RunStayApp.getAppInstance().saveBasicInfo(it) }
                Log.e("Token", "auth token present: " + (RunStayApp.getAppInstance().authToken != null))
            
            }

            public override fun onFailedResponse(errorBean: Any?) {
                hideProgress()
                // The error payload's string form is parsed into BasicInfoErrorResponse and
                // serialized again, so ErrorHandler.handleMapError receives it as JSON text.
                val basicInfo =
                    Gson().fromJson<BasicInfoErrorResponse>(
                        errorBean.toString(),
                        BasicInfoErrorResponse::class.java
                    )
                val toJson = Gson().toJson(basicInfo)
                ErrorHandler.handleMapError(toJson)
            }

            public override fun onException(throwable: Throwable?) {
                hideProgress()
                // ErrorHandler.handleError returns a string resource id for the throwable, which
                // is shown as a toast.
                RunStayApp.getAppInstance()
                    .showToast(getString(ErrorHandler.handleError(throwable!!)))
            }
        })
    }


    /**
     * Wraps a value as a text/plain request body so each map entry goes out as a plain form field.
     */
    private fun createPartFromString(partString: String): RequestBody {
        return partString.toRequestBody("text/plain".toMediaTypeOrNull())
    }

    /**
     * Builds a calendar-mode Material date picker with constraints from Extra and the theme
     * resolved from the materialCalendarTheme attribute. An IllegalArgumentException while
     * applying the constraints or building the picker ends the method quietly, and no picker is
     * shown.
     */
    private fun openDatePicker() {
        val builder: MaterialDatePicker.Builder<Long> = MaterialDatePicker.Builder.datePicker()
        builder.setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)

        var constraintsBuilder = Extra.setupConstraintsBuilder()
        builder.setTheme(
            com.velbebex.runorstay.chat.Extra.resolveOrThrow(
                this,
                com.google.android.material.R.attr.materialCalendarTheme
            )
        )
        builder.setTitleText(getString(R.string.birthday))
        try {
            builder.setCalendarConstraints(constraintsBuilder.build())
            val picker: MaterialDatePicker<Long> = builder.build()
            addSnackBarListeners(picker)
            picker.show(supportFragmentManager, picker.toString())
        } catch (t: IllegalArgumentException) {
            return
        }
    }

    /**
     * Only the positive button does anything: the picker's header text is passed through
     * Extra.parseSelectorDateStringToServer and written into the birth-date field, which triggers
     * the live date check. The negative and cancel listeners are empty.
     */
    private fun addSnackBarListeners(materialCalendarPicker: MaterialDatePicker<Long>) {
        materialCalendarPicker.addOnPositiveButtonClickListener {
            binding.tvBirthDate.setText(
                Extra.parseSelectorDateStringToServer(
                    materialCalendarPicker.headerText
                )
            )
        }
        materialCalendarPicker.addOnNegativeButtonClickListener {

        }
        materialCalendarPicker.addOnCancelListener {

        }
    }

    /**
     * Parses a yyyy-MM-dd string only to log the result; a parse failure is logged too, and
     * nothing is returned.
     */
    fun getDate(dateStr: String) {

        try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val mDate = dateFormat.parse(dateStr)

            Log.e("mDate", mDate.toString())
        } catch (e: Exception) {
            Log.e("mDate", e.toString())


        }


    }

    /**
     * Shows the chosen label in the gender field, closes the list and turns the arrow back.
     */
    override fun OnItemClick(data: Gender, position: Int) {
        binding.genderSelect.setText(data.data)
        binding.expandableLayout.toggle(true)
        binding.dropDown.animate().rotationBy(180f);
    }

    /**
     * Follows the same pattern for the hear-about list: writes the chosen text, closes that list
     * and turns its arrow back.
     */
    override fun onHereItemClick(data: HereAbout, adapterPosition: Int) {
        binding.hereAboutText.setText(data.hereList)
        binding.expandableLayout2.toggle(true)
        binding.hereDropDown.animate().rotationBy(180f);

    }
}
