/*
 * Info dialog that cannot be cancelled. Its close button posts a true flag under
 * CLOSE_BUTTON_RESULT and then dismisses, and the track selection fragment listens for that key.
 */
package ru.talvitix.android.presentation.smartclock.trackSelection

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import ru.talvitix.android.R
import ru.talvitix.android.databinding.DialogTrackSelectionInfoBinding

class TrackSelectionInfoDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.DialogContainer)

        val dialogBinding =
            DialogTrackSelectionInfoBinding.inflate(dialog.layoutInflater, null, false)
        dialog.setContentView(dialogBinding.root)

        // Back presses and outside touches cannot dismiss the dialog, so the close button is the
        // only way the result is sent.
        isCancelable = false

        dialogBinding.closeButton.setOnClickListener {
            // This extension posts to the dialog's parent fragment manager, where the host
            // fragment's child-manager listener receives it.
            setFragmentResult(
                CLOSE_BUTTON_RESULT,
                bundleOf(CLOSE_BUTTON_RESULT to true),
            )
            dialog.dismiss()
        }

        return dialog
    }

    companion object {
        fun newInstance(): TrackSelectionInfoDialog {
            val fragment = TrackSelectionInfoDialog()
            return fragment
        }

        const val CLOSE_BUTTON_RESULT = "close_button_result"
    }
}
