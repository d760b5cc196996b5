/*
 * Runs the login screen, which has three paths that all end in the same saved session. The email
 * path checks the fields, posts the credentials in postData, saves the returned user and token,
 * and then asks checkProfileDetail to pick the next screen. For Google, googleLauncher gets the
 * account, and for Facebook, onActivityResult passes the result to the LoginManager callback. Both
 * turn the result into a Firebase credential in updateUI, then send a fresh Firebase ID token
 * through postFireBaseLogin, which saves the session and calls checkProfileDetail in the same way.
 * onCreate must run googleSigninOptions before any click, because signIn and updateUI use the
 * client and FirebaseAuth it sets.
 */
package com.velbebex.runorstay.ui.login

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.gson.Gson
import com.velbebex.runorstay.R
import com.velbebex.runorstay.app.AppConstants
import com.velbebex.runorstay.app.BaseActivity
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.databinding.ActivityLoginBinding
import com.velbebex.runorstay.error.ErrorHandler
import com.velbebex.runorstay.model.BasicinfoResponse
import com.velbebex.runorstay.model.LoginResponse
import com.velbebex.runorstay.model.MyProfileResponse
import com.velbebex.runorstay.model.ResendEmailResponse
import com.velbebex.runorstay.model.errorparams.CommonErrorBean
import com.velbebex.runorstay.model.errorparams.FireBaseLoginErrorResponse
import com.velbebex.runorstay.model.errorparams.LoginErrorResponse
import com.velbebex.runorstay.model.errorparams.ResendEmailErrorResponse
import com.velbebex.runorstay.model.params.FireBaseLoginParams
import com.velbebex.runorstay.model.params.LoginParam
import com.velbebex.runorstay.model.params.ResendEmailParam
import com.velbebex.runorstay.server.ServerCall
import com.velbebex.runorstay.ui.basicInformation.BasicInformationActivity
import com.velbebex.runorstay.ui.forgot.ForgotActivity
import com.velbebex.runorstay.ui.register.RegisterActivity
import com.velbebex.runorstay.ui.splash.StartActivity
import com.velbebex.runorstay.utlis.ValidationUtils
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class LoginActivity : BaseActivity(), View.OnClickListener {
    /*region  ****************** declaration ********************/
    lateinit var binding: ActivityLoginBinding
    /**
     * Created again on each Facebook attempt in signInWithFacebook. It stays null until the first
     * attempt, so onActivityResult passes nothing on before then.
     */
    private var callbackManager: CallbackManager? = null
    /**
     * Set in googleSigninOptions during onCreate. signIn unwraps it with !!, so it throws if a
     * click could arrive before onCreate.
     */
    private var mGoogleSignInClient: GoogleSignInClient? = null
    private lateinit var firebaseAuth: FirebaseAuth
    /**
     * Registered while the activity is being built, since launchers must exist before it starts.
     * Only RESULT_OK is handled, so a cancelled or failed Google picker does nothing here.
     */
    val googleLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            handleSignInResult(task)
        }
    }
    /*endregion *************************************************/

    /*region ****************** override methods ********************/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Logs the stored referral value from the app instance each time the screen is created.
        Log.e("LOGIN_SCREEN", "onCreate: " + RunStayApp.appInstance.referral)
        googleSigninOptions()
        // Initialises the Facebook SDK after Firebase and the Google client are set up. Any later
        // LoginManager call relies on this step.
        FacebookSdk.sdkInitialize(applicationContext)
        binding.forgotPassword.setOnClickListener(this)
        binding.loginButton.setOnClickListener(this)
        binding.buttonFacebookSign.setOnClickListener(this)
        binding.buttonGoogleSign.setOnClickListener(this)
        binding.registerButton.setOnClickListener(this)
        binding.passwordToggle.setOnClickListener(this)
    }


    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.forgot_password -> {
                startActivity(Intent(this, ForgotActivity::class.java))
            }
            R.id.login_button -> {
                // Clears any saved auth token before the fields are checked. A click that fails
                // checking still leaves the user logged out of the API.
                RunStayApp.appInstance.saveAuthToken("")
                // An empty email gets the same message as a badly formed one, and the method
                // returns at the first failed check. Example: a valid email with an empty password
                // sets an error only on the password field.
                if(binding.email.text.length == 0) {
                    binding.email.error = "Please enter valid email address!"
                    return
                } else if(!ValidationUtils.isValidEmail(binding.email.text.toString())) {
                    binding.email.error = "Please enter valid email address!"
                    return
                } else if(binding.password.text.length == 0) {
                    binding.password.error = "Please enter password!"
                    return
                }else {
                    // postData is reached only when the email is non-empty, passes
                    // ValidationUtils.isValidEmail, and the password is non-empty.
                    postData(binding.email.text.toString(), binding.password.text.toString())
                }
            }
            R.id.button_google_sign -> {
                signIn()
            }
            R.id.button_facebook_sign -> {
                signInWithFacebook()
            }
            R.id.register_button -> {
                startActivity(Intent(this, RegisterActivity::class.java))
            }
            R.id.passwordToggle -> {
                // Checked masks the password. Unchecked swaps in HideReturnsTransformationMethod,
                // which shows the text in plain form.
                if (binding.passwordToggle.isChecked) {
                    binding.password.transformationMethod = PasswordTransformationMethod.getInstance()
                } else {
                    Log.e("Register", "Is Unchecked")
                    binding.password.transformationMethod = HideReturnsTransformationMethod.getInstance()
                }
            }
        }
    }
    /*endregion *************************************************/

    /*region ****************** private methods ********************/
    private fun googleSigninOptions() {
        // Firebase is set up here before FirebaseAuth.getInstance is read below, so firebaseAuth
        // is ready for updateUI.
        FirebaseApp.initializeApp(this)
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_ids))
            .requestEmail().build()
       mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        // Signs out of any cached Google account as soon as the client is built. The next sign-in
        // then asks the user to pick an account again.
        mGoogleSignInClient?.signOut()
        firebaseAuth = FirebaseAuth.getInstance()
    }

    private fun signInWithFacebook() {
        // Each tap makes a new CallbackManager, and the callback is registered on it. Only the
        // newest manager gets results through onActivityResult.
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().logInWithReadPermissions(this,
            mutableListOf("public_profile", "email")
        )
        LoginManager.getInstance().registerCallback(callbackManager,
            object : FacebookCallback<LoginResult>{
                override fun onSuccess(result: LoginResult) {
                    // A successful Facebook login goes on to the shared Firebase path with its
                    // access token.
                    handleFacebookAccessToken(result.accessToken)
                }
                override fun onCancel() {
                    Log.e("MainActivity", "Facebook onCancel.")
                }
                override fun onError(error: FacebookException) {
                    Log.e("MainActivity", "Facebook onError.$error")
                }
            }
        )
    }

    private fun handleFacebookAccessToken(accessToken: AccessToken) {
        // Wraps the Facebook access token string in a Firebase credential, so Facebook and Google
        // both go through updateUI.
        val credential = FacebookAuthProvider.getCredential(accessToken.token)
        updateUI(credential)
    }

    private fun signIn() {
        val signInIntent: Intent = mGoogleSignInClient!!.signInIntent
        // The sign-in intent is read before signOut, so the picker opens with no cached account
        // and always asks which account to use.
        mGoogleSignInClient?.signOut()
        googleLauncher.launch(signInIntent)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Google results come through googleLauncher, so this override only matters for the
        // Facebook login started in signInWithFacebook.
        super.onActivityResult(requestCode, resultCode, data)
        // Pass the activity result back to the Facebook SDK
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when the Google sign-in failed. The catch shows that
            // failure as a toast instead of going on.
            val account: GoogleSignInAccount? = completedTask.getResult(ApiException::class.java)
            if (account != null) {
                // Only the ID token is passed and the access token is null, which is all
                // GoogleAuthProvider needs to build a Firebase credential.
                val credential = GoogleAuthProvider.getCredential(account.idToken, null)
                updateUI(credential)
            }

        } catch (e: ApiException) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show()
            Log.e("Error", "" + e)
        }
    }




    /**
     * Both Google and Facebook logins end here. First the user signs in to Firebase, then the
     * Firebase ID token is sent to the server by postFireBaseLogin. If the Firebase sign-in fails,
     * a stack trace is printed and an error message is shown.
     */
    private fun updateUI(credential: AuthCredential) {
        // A failed sign-in brings no action from the complete listener, because only isSuccessful
        // leads anywhere. The failure listener below reports the error.
        firebaseAuth.signInWithCredential(credential).addOnCompleteListener {
            if (it.isSuccessful) {
                val firebaseUser = firebaseAuth.currentUser
                if (firebaseUser != null) {
                    // Passing true forces Firebase to refresh the token instead of using a cached
                    // one. The server then gets a token that has not expired.
                    firebaseUser.getIdToken(true).addOnCompleteListener {
                        if (!it.isSuccessful) {
                            // The user is told a token refresh failed, and no server call is made.
                            Toast.makeText(
                                this@LoginActivity,
                                "Something went wrong\n Please Try again later", Toast.LENGTH_SHORT
                            ).show()
                            return@addOnCompleteListener
                        }
                        it.result.token
                        // The Firebase ID token string is what the server login gets in place of a
                        // password.
                        postFireBaseLogin(it.result.token.toString())
                        Log.e(
                            "FIREBASE_TOKEN",
                            "updateUI: token received"
                        )
                    }
                }
            }
        }.addOnFailureListener {
            it.printStackTrace()
            RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(it)))
        }
    }

    //  it call when check if you have not selected basic information
    private fun checkProfileDetail() {
        // Runs after both email and Firebase logins, once the session has been saved, to fetch the
        // user's profile.
        RunStayApp.appInstance.api.getMyProfileDetail()
            .enqueue(object : ServerCall<MyProfileResponse>("") {
                override fun onSuccessResponse(dataBean: MyProfileResponse?) {
                    Log.e("LOGIN_SCREEN", "onCreate: " + RunStayApp.appInstance.referral)
                    // The fetched profile, which may be null, goes to AppConstants.checkInfo with
                    // this activity, and that code picks what happens next.
                    AppConstants.checkInfo(this@LoginActivity, dataBean)
                }

                override fun onFailedResponse(errorBean: Any?) {
                    // The raw error body is read as a CommonErrorBean and written back to JSON, so
                    // handleMapError gets a set shape. A generic toast is also shown.
                    val errorData = Gson().fromJson(
                        errorBean.toString(),
                        CommonErrorBean::class.java
                    )
                    ErrorHandler.handleMapError(Gson().toJson(errorData))
                    Toast.makeText(
                        this@LoginActivity,
                        "Something went wrong\n Please Try again later", Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onException(throwable: Throwable?) {
                    // Hides any progress indicator still showing. Network errors get a connection
                    // message, and any other exception goes to ErrorHandler for a string resource
                    // id.
                    hideProgress()
                    if (throwable is UnknownHostException || throwable is SocketException || throwable is SocketTimeoutException) {
                        Toast.makeText(
                            this@LoginActivity,
                            "Please Check your internet connection", Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable!!)))
                    }
                }
            })

    }


    //  it call when check if you have not selected basic information
    private fun checkInfo() {
        if (RunStayApp.appInstance.userLoginData != null) {
            RunStayApp.appInstance.api.getBasicInformation()
                .enqueue(object : ServerCall<BasicinfoResponse>("") {
                    override fun onSuccessResponse(dataBean: BasicinfoResponse?) {
                        if (dataBean != null) {
                            if (!isValidate(dataBean)) {
                                startActivity(
                                    Intent(this@LoginActivity, BasicInformationActivity::class.java)
                                        .putExtra(
                                            "data_type",
                                            1
                                        )
                                        .putExtra(" user_login_data", dataBean)
                                )
                                finishAffinity()
                            }
                        } else {

                            startActivity(
                                Intent(
                                    this@LoginActivity,
                                    StartActivity::class.java
                                )
                            )
                            finish()
                        }
                    }

                    override fun onFailedResponse(errorBean: Any?) {
                        Toast.makeText(
                            this@LoginActivity,
                            "Something went wrong\n Please Try again later", Toast.LENGTH_SHORT
                        ).show()
                    }

                    override fun onException(throwable: Throwable?) {
                        if (throwable is UnknownHostException || throwable is SocketException || throwable is SocketTimeoutException) {
                            Toast.makeText(
                                this@LoginActivity,
                                "Please Check your internet connection", Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                })
        } else {
            startActivity(
                Intent(
                    this@LoginActivity,
                    StartActivity::class.java
                )
            )
            finish()
        }
    }

    private fun isValidate(dataBean: BasicinfoResponse): Boolean {
        if (dataBean.location != null) {
            if (dataBean.birthDate != null) {
                if (dataBean.gender != null) {
                    if (dataBean.howDidYouHearAboutUs != null) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /* Login With Email Id*/
    private fun postData(email: String, password: String) {
        // The progress indicator stays visible until one of the three callbacks below hides it.
        showProgress()
        val param = LoginParam(email, password)
        val response = RunStayApp.appInstance.api.getUserLogin(param)
        response.enqueue(object : ServerCall<LoginResponse>(param.toString()) {
            override fun onSuccessResponse(dataBean: LoginResponse?) {
                hideProgress()
                // A null success body only hides the progress, so the user stays on this screen
                // with no message.
                if (dataBean != null) {
                    // The user id, token, login data and logged-in flag are all saved before
                    // checkProfileDetail is called. The !! throws if the server sends no id.
                    RunStayApp.appInstance.setUser(dataBean.id!!)
                    RunStayApp.appInstance.saveAuthToken(dataBean.token)
                    RunStayApp.appInstance.saveUserLoginData(dataBean)
                    RunStayApp.appInstance.setLogin(true)
                    // Set only on email login. The Firebase path in postFireBaseLogin leaves this
                    // flag unchanged.
                    RunStayApp.appInstance.showBlogDialog = true
                    checkProfileDetail()
                }
            }

            override fun onFailedResponse(errorBean: Any?) {
                hideProgress()
                // The error body is read as a LoginErrorResponse so its email messages can be
                // checked below.
                val errorData = Gson().fromJson(
                    errorBean.toString(),
                    LoginErrorResponse::class.java
                )
                ErrorHandler.handleMapError(Gson().toJson(errorData))
                // Only an exact match with the first email error opens the resend dialog. If the
                // email list is null, the safe call yields null, the test fails and no dialog
                // opens.
                if("Verify your email (check junk/spam folder)" == errorData.email?.get(0)) {
                    showResendLikDailog(email)
                }
            }

            override fun onException(throwable: Throwable?) {
                hideProgress()
                // Every exception goes through ErrorHandler.handleError, which gives a string
                // resource id for the toast.
                RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable!!)))
            }
        })
    }

    /* Login With a Firebase ID token (Google or Facebook)*/
    private fun postFireBaseLogin(tokenGoogleSignin: String) {
        // Sends the Firebase ID token together with the fixed platform name "android" and the
        // device info from the app instance.
        val params = FireBaseLoginParams(tokenGoogleSignin, "android",RunStayApp.appInstance.deviceInfo )
        showProgress()
        val response = RunStayApp.appInstance.api.getFirebaseLogin(params)
        response.enqueue(object :ServerCall<LoginResponse>(params.toString()){
            override fun onSuccessResponse(dataBean: LoginResponse?) {
                hideProgress()
                if(dataBean != null) {
                    // Saves the session the same way as postData, but shows a success toast and
                    // does not set showBlogDialog.
                    RunStayApp.appInstance.setUser(dataBean.id!!)
                    RunStayApp.appInstance.saveAuthToken(dataBean.token)
                    RunStayApp.appInstance.saveUserLoginData(dataBean)
                    RunStayApp.appInstance.setLogin(true)
                    Toast.makeText(this@LoginActivity, getString(R.string.login_successfully), Toast.LENGTH_SHORT).show()
                    checkProfileDetail()
                }
            }

            override fun onFailedResponse(errorBean: Any?) {
                hideProgress()
                // Server errors are parsed as FireBaseLoginErrorResponse and handed to
                // handleMapError as JSON. No other message is shown here.
                val errorData = Gson().fromJson(errorBean.toString(), FireBaseLoginErrorResponse::class.java)
                val jsonString = Gson().toJson(errorData)
                ErrorHandler.handleMapError(jsonString)
            }

            override fun onException(throwable: Throwable?) {
                hideProgress()
                RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable!!)))
            }

        })

    }

    /* Resend email dialog */
    private fun showResendLikDailog(email: String) {
        // Opens from postData only when the server says the email is not yet verified.
        val dialog = Dialog(this, R.style.DialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog cannot be cancelled, so only the send or cancel button closes it.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.layout_resend_email)
        val mTextClose = dialog.findViewById<View>(R.id.btnSend) as TextView
        val mTextCancel = dialog.findViewById<View>(R.id.cancel_button) as TextView
        // The send button closes the dialog and then asks the server to resend the verification
        // mail to the email that failed to log in.
        mTextClose.setOnClickListener {
            dialog.dismiss()
            resendEmail(email)
        }
        mTextCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /* Resend email */
    private fun resendEmail(email: String) {
        showProgress()
        val param = ResendEmailParam(email)
        // Sends only the email address. The server reply decides which message the user sees.
        val response = RunStayApp.appInstance.api.resendEmail(param)
        response.enqueue(object : ServerCall<ResendEmailResponse>(param.toString()){
            override fun onSuccessResponse(dataBean: ResendEmailResponse?) {
                hideProgress()
                if(dataBean != null) {
                    // If msg is null, toString turns it into the text "null", and that is what the
                    // toast shows.
                    val msg = dataBean.msg.toString()
                    Toast.makeText(applicationContext, msg ,Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailedResponse(errorBean: Any?) {
                hideProgress()
                // Failures are parsed as ResendEmailErrorResponse and passed to handleMapError,
                // the same pattern as the other requests.
                val errorData = Gson().fromJson(
                    errorBean.toString(),
                    ResendEmailErrorResponse::class.java
                )
                ErrorHandler.handleMapError(Gson().toJson(errorData))
            }

            override fun onException(throwable: Throwable?) {
                hideProgress()
                RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable!!)))
            }
        })
    }
    /*endregion *************************************************/
}
