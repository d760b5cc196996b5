/*
 * Builds the contact screen, fills it in, and runs sendMessage from the send button; sendMessage
 * checks the form and posts it. The chosen subject is shared state: onItemClick stores it in
 * selectedSubject and shows it, and sendMessage will not post while it is null. The activity is
 * the single click listener for the back arrow, the subject row and the send button, and it tells
 * them apart by view id. Progress shows before the request, each callback hides it, and only
 * success closes the screen.
 */
package com.velbebex.runorstay.ui.contactUs

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.velbebex.runorstay.R
import com.velbebex.runorstay.app.BaseActivity
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.chat.Extra
import com.velbebex.runorstay.databinding.ActivityContactUsBinding
import com.velbebex.runorstay.error.ErrorHandler
import com.velbebex.runorstay.model.ContactUsResponse
import com.velbebex.runorstay.model.Subject
import com.velbebex.runorstay.model.params.ContactUsParam
import com.velbebex.runorstay.server.ServerCall
import com.velbebex.runorstay.ui.contactUs.adapter.SubjectAdapter
import com.velbebex.runorstay.utlis.ListUtils

/**
 * Contact form: name and email (filled from the signed-in user), a subject picked from the
 * ListUtils list in an expandable list, and a message, sent to POST /v1/contact_us/.
 */
class ContactUsActivity : BaseActivity(), View.OnClickListener,
    SubjectAdapter.OnItemClickListner {
    lateinit var binding: ActivityContactUsBinding
    private var subjectAdapter: SubjectAdapter? = null
    /**
     * Null until a row of the subject list is tapped. This value, not the label's text, is what
     * gets sent.
     */
    private var selectedSubject: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.arrowBack.setOnClickListener(this)
        binding.subjectLayout.setOnClickListener(this)
        binding.sendMessageButton.setOnClickListener(this)

        // The activity is both the adapter's context and its click listener, so a tapped subject
        // arrives in onItemClick.
        subjectAdapter = SubjectAdapter(this, this)
        binding.subjectRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.subjectRecyclerView.adapter = subjectAdapter
        subjectAdapter!!.addItem(ListUtils.getSubjectList())

        // Without saved login data both fields stay empty and must be typed. The name joins only
        // the parts present: fName "Ann" with a null lName gives "Ann", and two nulls give "",
        // which sendMessage then rejects.
        RunStayApp.appInstance.userLoginData?.let { user ->
            binding.userName.setText(listOfNotNull(user.fName, user.lName).joinToString(" "))
            binding.userEmailAddress.setText(user.email ?: "")
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.arrow_back -> {
                onBackPressed()
            }
            R.id.subject_Layout -> {
                // The same toggle opens the subject list here and folds it again from onItemClick
                // after a pick.
                binding.expandableLayout.toggle(true)
            }
            R.id.send_Message_button -> {
                sendMessage()
            }
        }
    }

    override fun onItemClick(data: Subject, adapterPosition: Int) {
        selectedSubject = data.subjectName
        binding.subjectSelectTextView.text = data.subjectName
        binding.expandableLayout.toggle(true)
    }

    /** Checks the fields in screen order; the first empty or invalid one stops the request. */
    private fun sendMessage() {
        // Each field is trimmed first, so a field of only spaces counts as empty.
        val name = binding.userName.text.toString().trim()
        val email = binding.userEmailAddress.text.toString().trim()
        val message = binding.messageNotes.text.toString().trim()
        when {
            TextUtils.isEmpty(name) ->
                Toast.makeText(this, R.string.please_enter_your_user_name, Toast.LENGTH_SHORT).show()
            TextUtils.isEmpty(email) ->
                Toast.makeText(this, R.string.enter_email, Toast.LENGTH_SHORT).show()
            !Extra.isValidEmail(email) ->
                Toast.makeText(this, R.string.enter_valid_email, Toast.LENGTH_SHORT).show()
            selectedSubject == null ->
                Toast.makeText(this, R.string.select_subject, Toast.LENGTH_SHORT).show()
            TextUtils.isEmpty(message) ->
                Toast.makeText(this, R.string.enter_message, Toast.LENGTH_SHORT).show()
            else -> {
                // The arguments go to ContactUsParam in this order: message, name, email, subject.
                val param = ContactUsParam(message, name, email, selectedSubject)
                // On a failure or exception the screen stays open with the typed form, so the user
                // can send again.
                showProgress()
                RunStayApp.appInstance.api.getContactUs(param)
                    .enqueue(object : ServerCall<ContactUsResponse>("") {
                        override fun onSuccessResponse(dataBean: ContactUsResponse?) {
                            hideProgress()
                            Toast.makeText(this@ContactUsActivity, "Your message has been sent", Toast.LENGTH_SHORT).show()
                            finish()
                        }

                        override fun onFailedResponse(errorBean: Any?) {
                            hideProgress()
                            RunStayApp.appInstance.showToast(ErrorHandler.handleMapError(errorBean?.toString()))
                        }

                        override fun onException(throwable: Throwable?) {
                            hideProgress()
                            RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable!!)))
                        }
                    })
            }
        }
    }
}
