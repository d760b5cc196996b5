/*
 * Runs the sign-up screen: onCreate routes the two password toggles, the Next button and the login
 * link to one click handler, and turns phrases inside two checkbox labels into links that open
 * WebViewActivity. On Next, onClick checks the fields and then the three checkboxes in a fixed
 * order, stopping at the first failure to mark that field or show a toast. Only when every check
 * passes does postData trim the values, build RegisterParams and enqueue the request through
 * ServerCall. A reply with a body stores the returned token and shows a dialog that cannot be
 * cancelled and whose button leads to LoginActivity.
 */
package com.velbebex.runorstay.ui.register

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast

import com.google.gson.Gson
import com.velbebex.runorstay.R
import com.velbebex.runorstay.app.BaseActivity
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.databinding.ActivityRegisterBinding
import com.velbebex.runorstay.error.ErrorHandler
import com.velbebex.runorstay.model.RegisterResponse
import com.velbebex.runorstay.model.errorparams.RegisterErrorResponse
import com.velbebex.runorstay.model.params.RegisterParams
import com.velbebex.runorstay.server.ServerCall
import com.velbebex.runorstay.ui.basicInformation.BasicInformationActivity
import com.velbebex.runorstay.ui.login.LoginActivity
import com.velbebex.runorstay.ui.webView.WebViewActivity
import com.velbebex.runorstay.utlis.ValidationUtils

import retrofit2.Call

class RegisterActivity : BaseActivity(), View.OnClickListener {
    /**
     * Assigned in onCreate before any listener is registered, so every click handler can read it;
     * touching it before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityRegisterBinding

    private var message: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // All four listeners are this activity, so onClick tells them apart by view id.
        binding.passwordToggle.setOnClickListener(this)
        binding.confirmPasswordToggle.setOnClickListener(this)
        binding.registerNextButton.setOnClickListener(this)
        binding.loginNow.setOnClickListener(this)



        // The resource text must contain the exact phrases searched for below: indexOf returns -1
        // for a missing phrase, and setSpan rejects a negative start.
        val text = getString(R.string.i_will_adhere_to_run_or_stay_the_s_partners_terms_conditions_privacy_policies)

        // The three spans differ only in the URL they pass to WebViewActivity under the extra key
        // "1"; each calls super.updateDrawState so the link paint is applied, then turns the
        // underline off.
        val clickableTermsSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(applicationContext, WebViewActivity::class.java)
                intent.putExtra("1", "https://service.example/terms-and-conditions")
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        val clickablePrivacySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(applicationContext, WebViewActivity::class.java)
                intent.putExtra("1", "https://service.example/privacy-policy")
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }

        val theBlogSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(applicationContext, WebViewActivity::class.java)
                intent.putExtra("1", "https://blog.example/")
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }


        val spannableTerms = SpannableString(text)
        val termsStartIndex = text.indexOf("Terms & Conditions")
        // 18 is the length of "Terms & Conditions", so the span ends just past the phrase; if the
        // phrase starts at 40, the span covers 40 up to 58, exclusive.
        val termsEndIndex = termsStartIndex + 18


        // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the phrase does not join
        // the link.
        spannableTerms.setSpan(clickableTermsSpan, termsStartIndex, termsEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableTerms.setSpan(
            ForegroundColorSpan(
                resources.getColor(R.color.text_color)),
            termsStartIndex,
            termsEndIndex,
            0)



        val privacyStartIndex = text.indexOf("Privacy Policies")
        // 16 is the length of "Privacy Policies"; both spans are added to the same SpannableString
        // as the terms link.
        val privacyEndIndex = privacyStartIndex + 16

        spannableTerms.setSpan(clickablePrivacySpan, privacyStartIndex, privacyEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableTerms.setSpan(
            ForegroundColorSpan(
                resources.getColor(R.color.text_color)),
            privacyStartIndex,
            privacyEndIndex,
            0
        )


        val checkBoxText3 = getString(R.string.Dating_chronicle_Blog_checkBox)
        val spannableBlog = SpannableString(checkBoxText3)
        val blogStartIndex = checkBoxText3.indexOf("The Dating Chronicle Blog")
        // 25 is the length of "The Dating Chronicle Blog".
        val blogEndIndex = blogStartIndex + 25

        spannableBlog.setSpan(theBlogSpan, blogStartIndex, blogEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableBlog.setSpan(
            ForegroundColorSpan(
                resources.getColor(R.color.text_color)),
            blogStartIndex,
            blogEndIndex,
            0
        )



        binding.terms2.text = spannableTerms
        // Without LinkMovementMethod, taps on the spans would not reach ClickableSpan.onClick.
        binding.terms2.movementMethod = LinkMovementMethod.getInstance()


        binding.terms3.text = spannableBlog
        binding.terms3.movementMethod = LinkMovementMethod.getInstance()

    }


    /**
     * A null view has a null id and matches no branch, so nothing happens.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.passwordToggle -> {
                // A checked toggle masks the password and an unchecked one shows it as plain text,
                // because HideReturnsTransformationMethod only hides line-return characters.
                if (binding.passwordToggle.isChecked) {
                    binding.password.transformationMethod = PasswordTransformationMethod.getInstance()
                } else {
                    Log.e("Register", "Is Unchecked")
                    binding.password.transformationMethod = HideReturnsTransformationMethod
                        .getInstance()
                }
            }


            R.id.confirmPasswordToggle -> {
                if (binding.confirmPasswordToggle.isChecked) {
                    binding.confirmPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                } else {
                    binding.confirmPassword.transformationMethod = HideReturnsTransformationMethod
                        .getInstance()
                }
            }


            R.id.register_next_button -> {
                // Overwrites the saved token with an empty string on every Next tap, before any
                // check runs, so this happens even when validation then fails.
                RunStayApp.appInstance.saveAuthToken("")
                // Only the first failing check is reported: with an empty first name and a
                // malformed email, only firstName gets an error and the email stays unmarked.
                if (binding.firstName.text.isEmpty()) {
                    binding.firstName.error = "Please enter first name!"
                } else if (binding.lastName.text.isEmpty()) {
                    binding.lastName.error = " Please enter last name!"
                } else if (binding.email.text.isEmpty()) {
                    binding.email.error = getString(R.string.enter_valid_password)
                } else if (!(ValidationUtils.isValidEmail(binding.email.text.toString()))) {
                    binding.email.error = "Please enter valid email address!"
                } else if (binding.password.text.isEmpty()) {
                    binding.password.error = getString(R.string.enter_password)
                } else if (!(ValidationUtils.isValidPassword(binding.password.text.toString()))) {
                    binding.password.error = getString(R.string.password_validation)
                } else if (binding.confirmPassword.text.isEmpty()) {
                    binding.confirmPassword.error = "Please enter confirm password!"
                } else if (binding.confirmPassword.text.toString() != binding.password.text
                        .toString()){
                    binding.confirmPassword.error = getString(R.string.password_does_nt_match)
                } else if (!binding.terms1.isChecked) {
                    Toast.makeText(this, getString(R.string.select_atleast_18), Toast
                        .LENGTH_SHORT).show()
                } else if (!binding.terms2.isChecked) {
                    Toast.makeText(this, getString(R.string.select_terms), Toast.LENGTH_SHORT)
                        .show()
                } else if (!binding.terms3.isChecked) {
                    Toast.makeText(this, getString(R.string.select_blogs_checkbox), Toast
                        .LENGTH_SHORT).show()
                } else {
                    postData()
                }

            }

            R.id.login_now -> {
                startActivity(Intent(this, LoginActivity::class.java))
                // Finishes this activity and the ones below it in the task, so Back from
                // LoginActivity does not return to this form.
                finishAffinity()
            }
        }
    }


    /**
     * Removes four marker characters from string and makes two parts clickable: the text between
     * the first startChar1 and the first endChar1, and the text between the first startChar2 and
     * the first endChar2. For example, "Read [Terms] and {Privacy}" with [ ] { } becomes "Read
     * Terms and Privacy", with clickable ranges 5 to 10 and 15 to 22. If a start marker is
     * missing, its part starts at index 0. If an end marker is missing, endIndex is -1 and
     * substring throws StringIndexOutOfBoundsException.
     */
    fun TextView.makeSpanClickableBetween(
        string: String,
        startChar1: Char,
        endChar1: Char,
        startChar2: Char,
        endChar2: Char,
        color: Int,
        doOnClick: (() -> Unit)? = null,
        doOnClick2: (() -> Unit)?,
    ) {
        // Find the indices of the first set of characters in the string
        val firstCharStartIndex = string.indexOfFirst { it == startChar1 }
        val firstCharEndIndex = string.indexOfFirst { it == endChar1 }

// Find the indices of the second set of characters in the string
        val secondCharStartIndex = string.indexOfFirst { it == startChar2 }
        val secondCharEndIndex = string.indexOfFirst { it == endChar2 }

        val firstSpanningSubStringIndex = string
            .substring(
                startIndex = if (firstCharStartIndex >= 0) firstCharStartIndex + 1 else 0,
                endIndex = firstCharEndIndex,
            )

        val secondSpanningSubStringIndex = string
            .substring(
                startIndex = if (secondCharStartIndex >= 0) secondCharStartIndex + 1 else 0,
                endIndex = secondCharEndIndex,
            )

        // replace removes every occurrence of each marker, not only the first one used to cut the
        // substrings.
        val updatedString = string
            .replace(startChar1.toString(), "") // Remove the marker characters
            .replace(endChar1.toString(), "")
            .replace(startChar2.toString(), "")
            .replace(endChar2.toString(), "")

        // indexOf finds the first copy of the part's text in the cleaned string, so if the same
        // words appear earlier, the span lands on the earlier copy.
        val startIndex = updatedString.indexOf(firstSpanningSubStringIndex) // Start index of the first clickable part
        val endIndex = startIndex + firstSpanningSubStringIndex.length // End index calculation


        val startIndex2 = updatedString.indexOf(secondSpanningSubStringIndex)
        val endIndex2 = startIndex2 + secondSpanningSubStringIndex.length

        // The fixed colour span covers only the first part; the second part gets its colour only
        // from its ClickableSpan's updateDrawState.
        val stringBuilder = SpannableString(updatedString).apply {
            setSpan(
                ForegroundColorSpan(color), // set your color
                startIndex, // pass in the starting index
                endIndex, // pass in the ending index
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, // set the span mode
            )
        }

        val thisClickableTerms = object : ClickableSpan() {
            override fun onClick(textView: View) {
                doOnClick?.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false

                // ClickableSpan has no isPressed, so this reads the receiving TextView's pressed
                // state: while any part of the view is pressed, both links are drawn blue.
                if (isPressed) {
                    ds.color = Color.BLUE
                } else {
                    ds.color = color}
                invalidate()

            }
        }

        val clickablePrivacy = object : ClickableSpan() {
            override fun onClick(textView: View) {
                doOnClick2?.invoke()
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                if (isPressed) {
                    ds.color = Color.BLUE
                } else {
                    ds.color = color
                }
                invalidate()
            }

        }

        with(stringBuilder) {
            setSpan(
                thisClickableTerms,
                startIndex, // pass in the starting index
                endIndex, // pass in the ending index
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, // set the span mode
            )
            setSpan(
                clickablePrivacy,
                startIndex2, // pass in the starting index
                endIndex2, // pass in the ending index
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, // set the span mode
            )
        }

        stringBuilder
            .let { this.text = it }

        this.movementMethod = LinkMovementMethod.getInstance()
        // Hides the background highlight that LinkMovementMethod draws over a tapped link.
        this.setHighlightColor(Color.TRANSPARENT)
    }

    private fun postData() {
        // The progress shown here is hidden only in the callbacks below.
        showProgress()
        val emailId = binding.email.text.toString().trim()
        val firstName = binding.firstName.text.toString().trim()
        val lastName = binding.lastName.text.toString().trim()
        val password = binding.password.text.toString().trim()
        val confirmPassword = binding.confirmPassword.text.toString().trim()
        // The values are trimmed before sending, so leading or trailing spaces typed into the
        // fields are not sent.
        val deviceInfo = RunStayApp.appInstance.getDeviceInfo()
        val registerParams = RegisterParams(
            confirmPassword = confirmPassword,
            email = emailId,
            fName = firstName,
            lName = lastName,
            password = password,
            device_info = deviceInfo,
            device_type = "android"
        )
        val getRegister: Call<RegisterResponse> = RunStayApp.appInstance.api.getRegister(
            registerParams
        )

        // ServerCall receives the params' string form and sorts the outcome into one of the three
        // overrides below.
        getRegister.enqueue(object : ServerCall<RegisterResponse>(registerParams.toString()) {
            override fun onSuccessResponse(dataBean: RegisterResponse?) {
                // With a null body, nothing in this block runs: no hideProgress, no token, no
                // dialog.
                dataBean?.let {
                    hideProgress()
                    Toast.makeText(this@RegisterActivity, it.email.toString(), Toast.LENGTH_SHORT).show()
                    // The token is saved and isLogin set to false before the dialog appears, so
                    // both are in place before the user moves to LoginActivity.
                    RunStayApp.appInstance.saveAuthToken(it.token)
                    RunStayApp.appInstance.isLogin = false
                    displayVerificationDialog()
                }
            }

            override fun onFailedResponse(errorBean: Any?) {
                hideProgress()
                // The error body is parsed into RegisterErrorResponse and serialised again, so the
                // JSON handed to ErrorHandler keeps only the fields that class maps. A null
                // errorBean becomes the text "null", which Gson reads as null and writes back as
                // "null".
                val mapStringObject = Gson().fromJson(errorBean.toString(),
                    RegisterErrorResponse::class.java
                )
                val jsonData: String = Gson().toJson(mapStringObject)

                ErrorHandler.handleMapError(jsonData)
            }

            override fun onException(throwable: Throwable?) {
                hideProgress()
                // handleError returns a string resource id, which getString turns into the toast
                // text; a null throwable makes the !! throw NullPointerException.
                RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(
                    throwable!!
                )))
            }
        })
    }

    private fun displayVerificationDialog() {
        // The transparent window background lets the shape in layout_verification_alert_dialog
        // show. Because the dialog cannot be cancelled, Back and outside touches do not close it,
        // and btnSend is the only way out.
        val dialog = Dialog(this, R.style.DialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (dialog.window != null)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.layout_verification_alert_dialog)
        val btnSend: TextView = dialog.findViewById(R.id.btnSend)
        btnSend.setOnClickListener {
            dialog.dismiss()
            // As with the login link, finishAffinity clears this screen and the ones below it, so
            // the user cannot go back to the submitted form.
            startActivity(Intent(applicationContext, LoginActivity::class.java))
            finishAffinity()
        }
        dialog.show()
    }

    private fun jump() {
        // Opens BasicInformationActivity without finishing this activity.
        startActivity(Intent(this, BasicInformationActivity::class.java))
    }
}
