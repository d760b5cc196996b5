/*
 * Lets a user invite friends, either by email or by sharing text through any app. Both buttons
 * call the same shareUrl API with the current user and wait for it asynchronously, with a progress
 * indicator. On success, the returned message becomes the link. It is appended after the invite
 * description and a blank line, then handed to an email intent or a share chooser. Failures are
 * parsed as ShareUrlResponse and passed to ErrorHandler, while exceptions are shown as a toast. A
 * separate method builds a Firebase Dynamic Link and stores its long and short forms.
 */
package com.velbebex.runorstay.ui.inviteFriends

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.velbebex.runorstay.R
import com.velbebex.runorstay.app.BaseActivity
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.chat.Extra
import com.velbebex.runorstay.databinding.ActivityInviteFriendsBinding
import com.velbebex.runorstay.error.ErrorHandler
import com.velbebex.runorstay.model.ShareUrlResponse
import com.velbebex.runorstay.model.params.ShareLinkParam
import com.velbebex.runorstay.server.ServerCall

class InviteFriendsActivity : BaseActivity(),View.OnClickListener {
    lateinit var binding: ActivityInviteFriendsBinding
    /**
     * Set by createDynamiclink from the long form of the link.
     */
    private var dynamicLinkUri: Uri? = null
    /**
     * Filled only when the async short-link request succeeds, so it stays null until then.
     */
    private var shortLink: Uri? = null
    /**
     * Used as the body text by composeEmail.
     */
    var string:String=""
    /**
     * Holds the message from the last successful shareUrl response.
     */
    var shareUrl:String=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityInviteFriendsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.arrowBack.setOnClickListener(this)
        binding.inviteByEmail.setOnClickListener(this)
        binding.inviteByText.setOnClickListener(this)

    }
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.arrow_back->{
                onBackPressed()
                return

            }
            R.id.invite_by_email->{
                // The empty check comes before the format check, so blank input shows enter_email
                // rather than enter_valid_email.
                val email= binding.email.text.toString().trim()
                if(TextUtils.isEmpty(email)){
                    Toast.makeText(this, R.string.enter_email,Toast.LENGTH_SHORT).show()
                    return
                }
                if(!Extra.isValidEmail(email)){
                    Toast.makeText(this, R.string.enter_valid_email,Toast.LENGTH_SHORT).show()
                    return
                }
                sendMailApi(email)

            }
            R.id.invite_by_text->{
                shareUrlApi()
            }

        }
    }
    /**
     * Fetches the invite link from the server, then opens an email app addressed to the given
     * email. When the response body is null, it only hides the progress indicator.
     */
    private fun sendMailApi(email:String) {
        val request= ShareLinkParam(RunStayApp.appInstance.user)
        showProgress()
        val call= RunStayApp.appInstance.api.shareUrl(request)
        call.enqueue(object :ServerCall<ShareUrlResponse>(request.toString()){
            override fun onSuccessResponse(dataBean: ShareUrlResponse?) {
                hideProgress()
                if (dataBean != null) {
                    shareUrl=dataBean.message.toString()
                    val emailIntent = Intent(Intent.ACTION_SENDTO)
                    // A mailto: URI with ACTION_SENDTO limits the handlers to email apps.
                    emailIntent.data = Uri.parse("mailto:")
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT,  getString(R.string.invite_email_subject))
                    emailIntent.putExtra(Intent.EXTRA_TEXT,getString(R.string.invite_description)+"\n\n"+shareUrl)
                    // startActivity throws when no email app can handle the intent. The error is
                    // logged and shown to the user as a toast.
                    try {
                        startActivity(emailIntent)
                    } catch (e: Exception) {
                        Log.e("email", "composeEmail: ", e)
                        RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(e)))
                    }
                    return
                }
            }
            override fun onFailedResponse(errorBean: Any?) {
                hideProgress()
                // The error payload is turned into a string and parsed as ShareUrlResponse. It is
                // then re-serialized to JSON, which is the form handleMapError takes.
                val model = Gson().fromJson(errorBean.toString(), ShareUrlResponse::class.java)
                ErrorHandler.handleMapError(Gson().toJson(model))
            }
            override fun onException(throwable: Throwable?) {
                hideProgress()
                RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable!!)))
            }
        })





    }
    /**
     * Builds a long dynamic link synchronously and stores its URI. It then asks Firebase for a
     * short link, and the result arrives later in shortLink. A failed short-link request leaves
     * shortLink unchanged.
     */
    fun createDynamiclink() {
        val dynamicLink1 = FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLink(Uri.parse("https://www.app-maker.example/?referral=12345"))
            .setDomainUriPrefix("https://share-links.example")
            // Open links with this app on Android
            .setAndroidParameters(DynamicLink.AndroidParameters.Builder().build())
            .buildDynamicLink()
        dynamicLinkUri = dynamicLink1.uri
        Firebase.dynamicLinks.shortLinkAsync {
            link = Uri.parse("https://www.app-maker.example/?referral=12345")
            domainUriPrefix = "https://share-links.example"
            androidParameters {
                minimumVersion = 1
            }
        }
            .addOnSuccessListener {
                // Short link created
                this.shortLink = it.shortLink
            }
            .addOnFailureListener {
            }
    }

    /**
     * Same server call as sendMailApi, but the link is sent through a plain-text ACTION_SEND.
     * Wrapping it in a chooser lets the user pick any app that can receive text.
     */
    private fun shareUrlApi() {
        val request= ShareLinkParam(RunStayApp.appInstance.user)
        showProgress()
        val call= RunStayApp.appInstance.api.shareUrl(request)
        call.enqueue(object :ServerCall<ShareUrlResponse>(request.toString()){
            override fun onSuccessResponse(dataBean: ShareUrlResponse?) {
                hideProgress()
                if (dataBean != null) {
                    shareUrl=dataBean.message.toString()
                    val intent=Intent()
                    intent.action=Intent.ACTION_SEND
                    intent.putExtra(Intent.EXTRA_TEXT,getString(R.string.invite_description)+"\n\n"+shareUrl)
                    intent.type="text/plain"
                    startActivity(Intent.createChooser(intent,"Referral"))
                    return
                }
            }
            override fun onFailedResponse(errorBean: Any?) {
                hideProgress()
                val model = Gson().fromJson(errorBean.toString(), ShareUrlResponse::class.java)
                ErrorHandler.handleMapError(Gson().toJson(model))
            }
            override fun onException(throwable: Throwable?) {
                hideProgress()
                RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable!!)))
            }
        })





    }

    /**
     * Opens an email app for one address, using the text in string as the body. If no app can
     * handle it, the error is only logged and the user sees nothing.
     */
    private fun composeEmail(addresses: String) {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(addresses))
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.invite_email_subject))
        intent.putExtra(Intent.EXTRA_TEXT, string)
        try {
            startActivity(intent)
        } catch (e: Exception) {
            Log.e("email", "composeEmail: ", e)
        }
    }








}
