/*
 * Shows the smart-alarm explanation in a bottom sheet that opens fully expanded, with one line of
 * text built from three colored string pieces and a button that closes the sheet. The style is set
 * in onCreate, before the dialog exists. onCreateDialog then sets the sheet's behavior in two
 * places: once when the dialog is created, and again when it is shown, on the sheet view itself.
 */
package ru.talvitix.android.presentation.smartclock

import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentSmartClockInfoBinding
import ru.talvitix.android.util.viewBinding

class SmartClockInfoFragment : BottomSheetDialogFragment() {

    private val binding by viewBinding(FragmentSmartClockInfoBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateDialog, so the dialog is built with this theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).behavior.apply {
                // Skipping the collapsed state and using a zero peek height leave the sheet either
                // expanded or hidden.
                skipCollapsed = true
                peekHeight = 0
            }
            // The sheet view only exists once the dialog is shown, so the expanded state is set
            // here; if the view is not found, the sheet keeps its default state.
            setOnShowListener {
                (it as BottomSheetDialog).findViewById<View?>(R.id.design_bottom_sheet)?.let {
                    BottomSheetBehavior.from(it).apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_smart_clock_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.okText).apply {
            // Inside this block getString resolves to the fragment, and length is the span
            // string's own length, so each color covers its whole piece.
            val span1 = SpannableString(getString(R.string.smart_clock_smart_alarm_info_span_1)).apply {
                setSpan(
                    ForegroundColorSpan(this@SmartClockInfoFragment.resources.getColor(R.color.text_secondary, requireContext().theme)),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
            // Setting the text first replaces anything already in the view; the later appends add
            // to it, with single spaces around the cyan middle piece.
            text = span1

            val span2 = SpannableString(getString(R.string.smart_clock_smart_alarm_info_span_2)).apply {
                setSpan(
                    ForegroundColorSpan(this@SmartClockInfoFragment.resources.getColor(R.color.bright_cyan, requireContext().theme)),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
            append(" ")
            append(span2)
            append(" ")

            val span3 = SpannableString(getString(R.string.smart_clock_smart_alarm_info_span_3)).apply {
                setSpan(
                    ForegroundColorSpan(this@SmartClockInfoFragment.resources.getColor(R.color.text_secondary, requireContext().theme)),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
            append(span3)
        }
        binding.button.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        fun newInstance() = SmartClockInfoFragment()
    }
}
