/*
 * Bottom sheet that lets the user report either a user or a comment. onViewCreated fills the
 * reason list for the current reportType, and the register button sends it to that type's
 * validation step. When validation passes, a request goes through the app's api while a loading
 * dialog is shown. The ServerCall callbacks then hide the dialog and either show a success dialog
 * and close the sheet, or pass the error to ErrorHandler. The binding, dialog, ids and reportType
 * are shared fields, and reportType must be set before the view is created because onViewCreated
 * and the click listener both read it.
 */
package com.velbebex.runorstay.ui.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.databinding.LayoutReportBinding
import com.velbebex.runorstay.error.ErrorHandler
import com.velbebex.runorstay.model.LoadingDialog
import com.velbebex.runorstay.model.ReportResponse
import com.velbebex.runorstay.model.errorparams.ReportErrorParam
import com.velbebex.runorstay.model.params.ReportParam
import com.velbebex.runorstay.model.reportCommentReasonList
import com.velbebex.runorstay.model.reportUserReasonList
import com.velbebex.runorstay.server.ServerCall
import com.velbebex.runorstay.ui.report.adapter.ReportReasonAdapter
import com.velbebex.runorstay.utlis.showReportSuccessDialog

class ReportFragment : BottomSheetDialogFragment() {
    private var binding: LayoutReportBinding? = null
    private var dialog: LoadingDialog? = null
    val TAG = "ActionBottomDialog"
    /**
     * Id of the reported user; only report() sends it, as the second ReportParam argument.
     */
    private var user: Int? = null
    /**
     * Id of the reported comment; only reportComment() sends it.
     */
    private var comment: Int? = null
    private val reasonAdapter: ReportReasonAdapter by lazy {
        ReportReasonAdapter()
    }

    /**
     * Defaults to User, so unless it is changed the sheet shows user reasons and uses report().
     */
    private var reportType: ReportType = ReportType.User

    fun newInstanceForChat(
        userId: Int? = null,
        commentId: Int? = null,
        reportType: ReportType,
    ): ReportFragment {
        val fragment = ReportFragment()
        user = userId
        comment = commentId
        this.reportType = reportType
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = LayoutReportBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Clearing binding stops the fragment holding the destroyed view, and dismissing the dialog
     * keeps it from outliving that view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        dialog?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClickListener()
        binding?.rvReasons?.adapter = reasonAdapter
        // The list given to the adapter decides which reasons can be picked, and so which type
        // values can be sent.
        when (reportType) {
            ReportType.Comment -> {
                reasonAdapter.setList(reportCommentReasonList)
            }
            ReportType.User -> {
                reasonAdapter.setList(reportUserReasonList)
            }
        }
    }

    /**
     * A dialog that is already showing is dismissed before a new one is made, so this fragment
     * puts at most one LoadingDialog on screen at a time; every branch ends in initDialog.
     */
    fun showProgress() {
        if (dialog == null) {
            initDialog()
        } else if (dialog != null && dialog?.isShowing != null && dialog?.isShowing == true) {
            dialog?.dismiss()
            initDialog()
        } else {
            initDialog()
        }
    }

    private fun initDialog() {
        // A dialog is only created while the fragment has a context and is visible; otherwise
        // dialog keeps its previous value, which may be null.
        if (context != null && isVisible) {
            dialog = LoadingDialog(requireContext()).apply { show() }
        }
    }

    fun hideProgress() {
        // Does nothing once the fragment is no longer visible.
        if (context != null && isVisible) {
            if (dialog != null && dialog?.isShowing == true) dialog?.dismiss()
        }
    }

    private fun setClickListener() {
        binding?.regBtn?.setOnClickListener {
            // Only Comment goes to checkComment; every other type goes to checking.
            when (reportType) {
                ReportType.Comment -> {
                    checkComment()
                }
                else -> {
                    checking()
                }
            }

        }
        binding?.backBtn?.setOnClickListener {
            dismiss()
        }
    }

    private fun checking() {
        // Text longer than 160 characters stops sending and shows txtError: 161 characters stops
        // here, while 160 passes; null text counts as length 0.
        if ((binding?.edtAboutyou?.text?.length ?: 0) > 160) {
            binding!!.txtError.isVisible = true
            binding!!.txtError.text = ""
            return
        } else {
            // A selected reason with a non-null type is also required; find returns the first
            // selected item.
            if(reasonAdapter.getGetList().find { it.isSelected }?.type == null){
                Toast.makeText(
                    requireContext(),
                    "Select option",
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            binding!!.txtError.isVisible = false
            report()
        }
    }

    fun checkComment() {
        if ((binding?.edtAboutyou?.text?.length ?: 0) > 160) {
            binding?.txtError?.isVisible = true
            binding?.txtError?.text = ""
            return
        } else {
            if(reasonAdapter.getGetList().find { it.isSelected }?.type == null){
                Toast.makeText(
                    requireContext(),
                    "Select option",
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            binding?.txtError?.isVisible = false
            reportComment()
        }
    }

    private fun report() {
        // Sends the text, the user id, a null comment id and the selected reason type; binding!!
        // relies on the view still existing, which holds when this is reached from the click
        // listener.
        val params = ReportParam(
            binding!!.edtAboutyou.text.toString(),
            user,
            null,
            reasonAdapter.getGetList().find { it.isSelected }?.type
        )

        showProgress()

        RunStayApp.appInstance.api.report(params).enqueue(object :
            ServerCall<ReportResponse>(params.toString()) {

            override fun onSuccessResponse(dataBean: ReportResponse?) {
                // The reply can arrive after the fragment is detached, and this check keeps
                // requireActivity from throwing.
                if (!isAdded) return
                hideProgress()
                // The success dialog and dismissal happen only for a non-null body; a null body
                // just hides the progress.
                dataBean?.let {
                    requireActivity().showReportSuccessDialog()
                    dismiss()
                }
            }

            override fun onFailedResponse(errorBean: Any?) {
                hideProgress()
                // The error body is parsed as ReportErrorParam and turned back into JSON for
                // ErrorHandler.handleMapError.
                val errorParam = Gson().fromJson(
                    errorBean.toString(),
                    ReportErrorParam::class.java
                )
                val json = Gson().toJson(errorParam)
                ErrorHandler.handleMapError(json)
            }

            override fun onException(throwable: Throwable?) {
                if (!isAdded) return
                hideProgress()
                // ErrorHandler.handleError maps the throwable to a string resource id, which
                // getString resolves for the toast.
                RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable!!)))
            }

        })
    }

    private fun reportComment() {
        // Same flow as report(), but with a null user id, the comment id and
        // RunStayApp.appInstance.user_2 as a fifth argument, sent to reportComment.
        val params = ReportParam(
            binding?.edtAboutyou?.text.toString(),
            null,
            comment,
            reasonAdapter.getGetList().find { it.isSelected }?.type,
            RunStayApp.appInstance.user_2
        )

        showProgress()

        RunStayApp.appInstance.api.reportComment(params).enqueue(object :
            ServerCall<ReportResponse>(params.toString()) {

            override fun onSuccessResponse(dataBean: ReportResponse?) {
                if (!isAdded) return
                hideProgress()
                dataBean?.let {
                    requireActivity().showReportSuccessDialog()
                    dismiss()
                }
            }

            override fun onFailedResponse(errorBean: Any?) {
                hideProgress()
                val errorParam = Gson().fromJson(
                    errorBean.toString(),
                    ReportErrorParam::class.java
                )
                val json = Gson().toJson(errorParam)
                ErrorHandler.handleMapError(json)
            }

            override fun onException(throwable: Throwable?) {
                if (!isAdded) return
                hideProgress()
                RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable!!)))
            }

        })
    }
}
