/*
 * A bottom-sheet dialog that shows the dream book info text with an icon at the end of its first
 * row and closes when the start button is tapped. The style is set in onCreate. onCreateDialog
 * configures the sheet to open fully expanded with no collapsed step. onCreateView inflates the
 * layout, and onViewCreated fills the text row through addImageToEndOfText and makes the button
 * dismiss the dialog. Callers get instances from newInstance.
 */
package ru.talvitix.android.presentation.dreambook.chat.bottom

import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.text.style.LeadingMarginSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentDreamBookInfoBottomSheetBinding
import ru.talvitix.android.util.viewBinding

class DreamBookInfoBottomFragment : BottomSheetDialogFragment() {

    /**
     * The binding is built from the view returned by onCreateView, so it is read only from
     * onViewCreated onward.
     */
    private val binding: FragmentDreamBookInfoBottomSheetBinding by viewBinding(
        FragmentDreamBookInfoBottomSheetBinding::bind
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog style has to be set before onCreateDialog builds the dialog, which is why
        // this runs in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.apply {
            // With skipCollapsed and a peek height of 0 the sheet has no partly visible state, so
            // dragging it down from expanded hides it instead of stopping at a peek.
            skipCollapsed = true
            peekHeight = 0
        }

        // При показе сразу раскрываем шторку полностью
        dialog.setOnShowListener {
            // The cast holds because this listener is attached to the BottomSheetDialog created
            // above.
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            // If the Material sheet container is not found, the state is not changed and the sheet
            // keeps its default behaviour.
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached here because the dialog fragment adds it to the dialog itself.
        return inflater.inflate(R.layout.fragment_dream_book_info_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addImageToEndOfText(
            binding.tvTextRow1,
            getString(R.string.dream_book_info_text_1),
            R.drawable.ic_chat_send_active
        )

        binding.buttonStart.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The method appends one dot and covers that character with the drawable, scaled to a square
     * the size of the text. For example, "Tap" becomes "Tap." with length 4, so both spans cover
     * index 3 to 4, and at a 16 px text size the icon is 16 by 16. The margin span gives lines
     * after the first a rest indent equal to twice the width of two spaces.
     */
    fun addImageToEndOfText(textView: TextView, text: String, @DrawableRes drawableResId: Int) {
        val textWithSpace = "$text."
        val spannable = SpannableString(textWithSpace)

        val drawable = ContextCompat.getDrawable(requireContext(), drawableResId)
        drawable?.setBounds(
            0, 0, textView.textSize.toInt(), textView.textSize.toInt()
        )
        // Иконка заменяет последний символ (точку) в тексте
        val imageSpan = ImageSpan(drawable!!, ImageSpan.ALIGN_BASELINE)
        val indentSpan =
            LeadingMarginSpan.Standard(0, ((textView.paint.measureText("  ") * 2).toInt()))

        spannable.setSpan(
            imageSpan,
            textWithSpace.length - 1,
            textWithSpace.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            indentSpan,
            textWithSpace.length - 1,
            textWithSpace.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = spannable
    }

    companion object {
        /**
         * The factory takes no arguments, so the fragment needs no bundle to be recreated.
         */
        fun newInstance(): DreamBookInfoBottomFragment {
            return DreamBookInfoBottomFragment()
        }
    }

}
