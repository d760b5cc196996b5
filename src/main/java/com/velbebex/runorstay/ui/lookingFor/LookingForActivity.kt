/*
 * Collects the gender the user is looking for and uploads it with the image path, username,
 * about-me text and id list received through the launching intent. onCreate reads those extras,
 * preselects a gender from AppConstants.LOOKING_FOR and then syncs the gender field from the three
 * checkable views. Clicks on a gender clear the other two views and re-derive the code. The Next
 * button needs a non-empty gender before postData sends a multipart request and opens HomeActivity
 * or LoginActivity, depending on the app's isLogin flag.
 */
package com.velbebex.runorstay.ui.lookingFor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import com.google.gson.Gson
import com.velbebex.runorstay.R
import com.velbebex.runorstay.app.AppConstants
import com.velbebex.runorstay.app.BaseActivity
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.databinding.ActivityLookingForBinding
import com.velbebex.runorstay.error.ErrorHandler
import com.velbebex.runorstay.model.UserCompleteProfileResponse
import com.velbebex.runorstay.model.errorparams.CompleteProfileErrorResponse
import com.velbebex.runorstay.server.ServerCall
import com.velbebex.runorstay.ui.home.HomeActivity
import com.velbebex.runorstay.ui.login.LoginActivity

import id.zelory.compressor.Compressor

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class LookingForActivity : BaseActivity(), View.OnClickListener {
    /**
     * One-letter code, "M", "F" or "N", sent as the looking_for part; it stays null until a view
     * is checked or a non-empty extra arrives.
     */
    private var gender: String? = null
    var userId: Int? = null
    var userImagePath: String? = ""
    var username: String? = null
    var aboutMe: String? = null

    var binding: ActivityLookingForBinding? = null
    /**
     * Ids passed on from the intent; postData sends an empty list in their place when this is
     * null.
     */
    var listId: ArrayList<Int>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLookingForBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        binding?.male?.setOnClickListener(this)
        binding?.female?.setOnClickListener(this)
        binding?.nonBinary?.setOnClickListener(this)
        binding!!.arrowBack.setOnClickListener(this)
        binding!!.buttonNext.setOnClickListener(this)

        userImagePath = intent.getStringExtra("user image path")
        username = intent.getStringExtra("user name")
        aboutMe = intent.getStringExtra("about me")
        listId = intent.getIntegerArrayListExtra("list id")

        val lookingFor = intent.getStringExtra(AppConstants.LOOKING_FOR)
        // Only a non-empty extra preselects. A value other than M, F or N is still stored in
        // gender, but setGender checks no view for it, so it would be sent as given.
        if (lookingFor != null && lookingFor.isNotEmpty()) {
            gender = lookingFor
            setGender(gender!!)
        }

        Log.e("imagePath", "$userImagePath$username$aboutMe$listId")

         // Runs after the preselect, so any view already checked by the layout or by setGender
         // decides the final code.
         genderConditon()
    }

    /**
     * Checks in a fixed order, male, then female, then nonBinary, so the first checked view wins.
     * If none is checked, gender keeps its previous value rather than being cleared.
     */
    private fun genderConditon() {
        if (binding!!.male.isChecked) {
            gender = "M"
        } else if (binding!!.female.isChecked) {
            gender = "F"
        } else if (binding!!.nonBinary.isChecked) {
            gender = "N"
        }
    }

    /**
     * For each known code, exactly one view ends up checked; unknown codes leave the views
     * unchanged.
     */
    private fun setGender(gen: String) {
        when (gen) {
            "M" -> {
                binding?.male?.isChecked = true
                binding?.female?.isChecked = false
                binding?.nonBinary?.isChecked = false
            }
            "F" -> {
                binding?.male?.isChecked = false
                binding?.female?.isChecked = true
                binding?.nonBinary?.isChecked = false
            }
            "N" -> {
                binding?.male?.isChecked = false
                binding?.female?.isChecked = false
                binding?.nonBinary?.isChecked = true
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.button_next -> {
                // Check if gender is null or empty
                if (gender.isNullOrEmpty()) {
                    RunStayApp.appInstance.showToast(getString(R.string.select_gender))
                    return
                }

                // Proceed with the post data
                postData()
            }

            R.id.arrow_back -> {
                onBackPressed()
            }

            // The other two are cleared before genderConditon runs, so its priority order only
            // ever sees the clicked view.
            R.id.male -> {
                binding?.female?.isChecked = false
                binding?.nonBinary?.isChecked = false
                genderConditon()
            }
            R.id.female -> {
                binding?.male?.isChecked = false
                binding?.nonBinary?.isChecked = false
                Log.e("Value Checked fe",""+binding?.female?.isChecked)
                genderConditon()
            }
            R.id.nonBinary -> {
                binding?.male?.isChecked = false
                binding?.female?.isChecked = false
                genderConditon()
            }
        }
    }

    /**
     * Compresses at quality 75 and returns the new file, or null if the Compressor throws.
     */
    private fun compressImage(file: File, context: Context): File? {
        return try {
            val compressedFile = Compressor(context)
                .setQuality(75)
                .compressToFile(file)
            compressedFile
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    private fun postData() {
        userId = RunStayApp.appInstance.user_2

        var imagePart: MultipartBody.Part? = null
        // Only a local image path is uploaded; remote URLs are kept as they are
        if (userImagePath == null || !userImagePath!!.startsWith("http")) {
            // A null path becomes File(""), which does not exist, so the exists check below leaves
            // imagePart null.
            val file = File(userImagePath ?: "")
            compressImage(file, this)
            val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            // The image part is added only for an existing file; for example, a missing
            // "/storage/x.jpg" still sends the text fields without an image.
            if (file.exists()) {
                imagePart = MultipartBody.Part.createFormData(
                    "image", file.name, requestFile
                )
            }
        }
        // Each field goes as a text/plain part built from toString, so a null aboutMe, username or
        // userId is sent as the literal text "null".
        val partMap = HashMap<String, RequestBody>()
        partMap["about_me"] = createPartFromString(aboutMe.toString())
        partMap["id"] = createPartFromString(userId.toString())
        partMap["username"] = createPartFromString(username.toString())
        partMap["looking_for"] = createPartFromString(gender.toString())


        showProgress()
        RunStayApp.appInstance.api.getUserCompleteProfile(partMap, listId ?: ArrayList(), imagePart)
            .enqueue(object : ServerCall<UserCompleteProfileResponse>(partMap.toString()) {
                override fun onSuccessResponse(dataBean: UserCompleteProfileResponse?) {
                    hideProgress()
                    // A null body only hides the progress indicator; the user stays on this
                    // screen.
                    if (dataBean != null) {
                        // finishAffinity closes every activity in this task below this one, so
                        // Back from HomeActivity cannot return to the setup screens. In the other
                        // branch, finish closes only this screen.
                        if (RunStayApp.appInstance.isLogin) {
                            Toast.makeText(
                                this@LookingForActivity,
                                getString(R.string.login_successfully),
                                Toast.LENGTH_SHORT
                            ).show()

                            startActivity(Intent(this@LookingForActivity, HomeActivity::class.java))
                            Log.e("LOOKING_FOR","onSuccessResponse: ${RunStayApp.appInstance.referral}")
                            finishAffinity()

                        } else {
                            Toast.makeText(
                                this@LookingForActivity,
                                getString(R.string.registered_successfully),
                                Toast.LENGTH_SHORT
                            ).show()

                            startActivity(Intent(this@LookingForActivity, LoginActivity::class.java))
                            Log.e("LOOKING_FOR","onSuccessResponse: ${RunStayApp.appInstance.referral}")
                            finish()
                        }
                        Log.e("Token", "present: ${RunStayApp.appInstance.authToken != null}")
                    }
                }

                override fun onFailedResponse(errorBean: Any?) {
                    hideProgress()
                    // The error payload's toString is parsed into CompleteProfileErrorResponse and
                    // then serialized again. Gson ignores fields the class does not declare, so
                    // handleMapError receives only that shape.
                    var errorData = Gson().fromJson(
                        errorBean.toString(),
                        CompleteProfileErrorResponse::class.java
                    )
                    val newGsonData: String = Gson().toJson(errorData)
                    ErrorHandler.handleMapError(newGsonData)
                }

                override fun onException(throwable: Throwable?) {
                    hideProgress()
                    // handleError maps the throwable to a string resource id, which is resolved
                    // and shown as a toast.
                    RunStayApp.appInstance.showToast(
                        this@LookingForActivity.getString(
                            ErrorHandler.handleError(
                                throwable!!
                            )
                        )
                    )
                }


            })

    }

    /**
     * Wraps a plain string as a text/plain request body for the part map.
     */
    private fun createPartFromString(partString: String): RequestBody {
        return partString.toRequestBody("text/plain".toMediaTypeOrNull())
    }

}
