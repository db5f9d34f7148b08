/*
 * Shows a cancelable dialog with two buttons and reports a first-button click back to a host.
 * newInstance stores a request code in the arguments. onCreate reads that code and picks the
 * listener, preferring the parent fragment over the activity when either implements DialogResult.
 * onCreateDialog inflates the layout, gives the first button a rounded gradient background and
 * makes both buttons dismiss the dialog. Only the first button notifies the listener, passing the
 * dialog and the stored request code.
 */
package ru.talvitix.android.presentation.mainfeature

import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import ru.talvitix.android.R
import ru.talvitix.android.databinding.DialogAppUpdateBinding
import ru.talvitix.android.presentation.core.dialog.DialogResult

class AppUpdateDialogInfo : DialogFragment() {
    private var listener: DialogResult? = null
    private var requestCode: Int = UNDEFINED_VALUE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null arguments throw, so instances need arguments such as those set by newInstance; a
        // missing key falls back to UNDEFINED_VALUE.
        arguments?.apply {
            requestCode = getInt(ARGUMENT_REQUEST_CODE, UNDEFINED_VALUE)
        } ?: throw IllegalStateException("NotificationDialog arguments null")

        val parent = parentFragment
        val activity = requireActivity()

        // If neither the parent fragment nor the activity implements DialogResult, the listener
        // stays null and the first button only dismisses.
        when {
            parent is DialogResult -> listener = parent
            activity is DialogResult -> listener = activity
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.DialogContainer)
        val binding = DialogAppUpdateBinding.inflate(dialog.layoutInflater, null, false)

        dialog.setContentView(binding.root)

        val colors = intArrayOf(
            ContextCompat.getColor(requireContext(), R.color.bg_dialog_btn_neutral_gradient_start),
            ContextCompat.getColor(requireContext(), R.color.bg_dialog_btn_neutral_gradient_end)
        )

        val parent = parentFragment
        val activity = requireActivity()

        when {
            parent is DialogResult -> listener = parent
            activity is DialogResult -> listener = activity
        }

        binding.firstButton.apply {
            background = getGradientDrawable(colors, DIALOG_BUTTON_RADIUS)
            backgroundTintList = getGradientDrawable(colors, DIALOG_BUTTON_RADIUS).color
            setOnClickListener {
                // Passing the request code lets the host tell which dialog the click came from.
                listener?.dialogFirstButtonClick(requireDialog(), requestCode)
                dialog.dismiss()
            }
        }
        binding.secondButton.apply {
            setOnClickListener {
                dialog.dismiss()
            }
        }
        isCancelable = true

        return dialog
    }

    /**
     * Builds a drawable that shades across the given colors from right to left, with corners
     * rounded by the given radius in pixels.
     */
    private fun getGradientDrawable(
        colors: IntArray,
        cornerRadius: Float
    ) = GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors).apply {
        this.cornerRadius = cornerRadius
    }

    companion object {
        /**
         * Leaves the request code at UNDEFINED_VALUE (-1) when the caller gives none.
         */
        fun newInstance(requestCode: Int = UNDEFINED_VALUE) = AppUpdateDialogInfo().apply {
            arguments = bundleOf(
                ARGUMENT_REQUEST_CODE to requestCode
            )
        }
    }
}
