/*
 * Shows a cancelable onboarding dialog and reports how it was closed to a DialogResult host,
 * passing along the request code given to newInstance. The request code travels in the fragment
 * arguments. onCreate reads it and picks the listener, preferring the parent fragment over the
 * activity. A tap on the content area reports a cancel, and a tap on the bubble reports a
 * first-button click; both then dismiss. Cancelling by back or an outside touch reports a cancel
 * through onCancel.
 */
package ru.talvitix.android.presentation.remotecontrol

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import ru.talvitix.android.R
import ru.talvitix.android.presentation.core.dialog.DialogResult

private const val ARGUMENT_REQUEST_CODE = "ARGUMENT_REQUEST_CODE"

class ErgomotionOnBoardingDialog : DialogFragment() {
    private var listener: DialogResult? = null
    private var requestCode: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null arguments throw, while a bundle without the key yields -1.
        requestCode = arguments?.getInt(ARGUMENT_REQUEST_CODE, -1)
            ?: throw IllegalStateException("NotificationDialog arguments null")
        val parent = parentFragment
        val activity = requireActivity()
        // If neither the parent fragment nor the activity implements DialogResult, the listener
        // stays null and taps only dismiss the dialog.
        listener = if (parent is DialogResult) {
            parent
        } else if (activity is DialogResult) {
            activity
        } else {
            null
        }
        isCancelable = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireActivity())
            .apply {
                val dialogView = requireActivity().layoutInflater
                    .inflate(R.layout.fragment_dialog_remote_control_onboarding, null, false)

                val onBoardingBubble = dialogView.findViewById<RelativeLayout>(R.id.onboarding_bubble)
                val onBoardingContent = dialogView.findViewById<FrameLayout>(R.id.onboarding_content)
                onBoardingContent.setOnClickListener {
                    listener?.dialogCancel(requireDialog(), requestCode)
                    dismiss()
                }
                onBoardingBubble.setOnClickListener {
                    listener?.dialogFirstButtonClick(requireDialog(), requestCode)
                    dismiss()
                }
                setView(dialogView)
            }
            .setCancelable(true)
            .create()
            .also {
                // The 0.8 dim and the transparent window background are applied once the dialog is
                // shown.
                it.setOnShowListener {
                    dialog?.window?.setDimAmount(0.8f)
                    dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
                }
            }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.dialogCancel(dialog, requestCode)
    }

    companion object {
        fun newInstance(requestCode: Int = -1): ErgomotionOnBoardingDialog {
            return ErgomotionOnBoardingDialog().apply {
                arguments = bundleOf(
                    ARGUMENT_REQUEST_CODE to requestCode
                )
            }
        }
    }
}
