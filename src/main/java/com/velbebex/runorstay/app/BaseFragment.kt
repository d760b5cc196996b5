/*
 * Gives fragments the same replace-on-show loading dialog as the activity base, built from the
 * fragment's context.
 */
package com.velbebex.runorstay.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.velbebex.runorstay.model.LoadingDialog

open class BaseFragment : Fragment() {

    private var dialog: LoadingDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun showProgress() {
        if (dialog == null) {
            initDialog()
        } else if (dialog != null && dialog != null && dialog!!.isShowing) {
            if (dialog != null)
                dialog!!.dismiss()
            initDialog()
        } else {
            initDialog()
        }
    }

    private fun initDialog() {

        // The dialog is only built while the fragment is attached and visible; otherwise
        // showProgress shows nothing and the old reference stays.
        if (context != null && isVisible) {

            dialog = LoadingDialog(requireContext())
            dialog!!.show()
        }
    }

    fun hideProgress() {
        // Needs only an attached context, not visibility, so a dialog shown earlier can still be
        // dismissed after the fragment is hidden.
        if (context != null) {
            if (dialog != null && dialog!!.isShowing) {
                if (dialog != null)
                    dialog!!.dismiss()
            }
        }
    }

}
