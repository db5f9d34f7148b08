/*
 * Shows a centred dialog with three selection buttons. Each button reports its own request code,
 * 1026, 1027 or 1028, to a DialogResult listener through dialogFirstButtonClick and then dismisses
 * the dialog. Cancelling reports 1005 through dialogCancel instead. The listener is the parent
 * fragment if it implements DialogResult, otherwise the hosting activity. If neither does, the
 * listener stays null, and clicks only dismiss.
 */
package ru.talvitix.android.presentation.autoconnect

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import ru.talvitix.android.R
import ru.talvitix.android.databinding.DialogErgomotionConfirmBinding
import ru.talvitix.android.presentation.core.dialog.DialogResult
import ru.talvitix.android.util.viewBinding
import ru.talvitix.android.util.ext.setThrottledClickListener

class ErgomotionConfirmDialog : DialogFragment(R.layout.dialog_ergomotion_confirm) {

    private val binding by viewBinding(DialogErgomotionConfirmBinding::bind)

    private var listener: DialogResult? = null

    companion object {
        fun newInstance() = ErgomotionConfirmDialog()
    }


    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                // A transparent window background lets the layout's own drawing show. Wrap-content
                // sizing keeps the window no larger than its content.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setGravity(Gravity.CENTER)
                setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ergo180200Select.setThrottledClickListener {
            // requireDialog() throws if the fragment has no dialog, so this only works while the
            // dialog is showing.
            listener?.dialogFirstButtonClick(requireDialog(), 1026)
            dismiss()
        }
        binding.ergo633Select.setThrottledClickListener {
            listener?.dialogFirstButtonClick(requireDialog(), 1027)
            dismiss()
        }
        binding.ergoElementSelect.setThrottledClickListener {
            listener?.dialogFirstButtonClick(requireDialog(), 1028)
            dismiss()
        }
        // The parent fragment is checked first, so it takes priority over the activity when both
        // implement DialogResult.
        val target = parentFragment
        val activity = requireActivity()
        if (target is DialogResult) {
            listener = target
        } else if (activity is DialogResult) {
            listener = activity
        }
    }

    /**
     * Runs when the dialog is cancelled, for example by back press, and not on the dismiss() calls
     * made by the buttons.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        listener?.dialogCancel(dialog, 1005)
    }


}
