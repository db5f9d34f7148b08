/*
 * Shows a bottom sheet dialog that opens at full height, with a title partly drawn in a highlight
 * color and a start button that closes it. The style is set in onCreate. The dialog is built
 * afterwards in onCreateDialog, which removes the collapsed stop and forces the expanded state
 * once the dialog shows. onCreateView inflates the layout that the binding reads in onViewCreated.
 */
package ru.talvitix.android.presentation.aidoctor.chat.bottom

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentDoctorAiBottomSheetBinding
import ru.talvitix.android.util.viewBinding
import ru.talvitix.android.util.ext.setHighlightedText

class DoctorAiBottomFragment : BottomSheetDialogFragment() {

    /**
     * The generated bind function works on an already inflated view, so the binding is first read
     * in onViewCreated, after onCreateView has returned the layout.
     */
    private val binding by viewBinding(FragmentDoctorAiBottomSheetBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here because the dialog theme has to be known before onCreateDialog builds the
        // dialog.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // For this fragment type the superclass builds a BottomSheetDialog, and the cast relies on
        // that to reach its behavior.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val behavior = dialog.behavior

        // Сразу открывать на полную высоту
        behavior.skipCollapsed = true
        // With no collapsed stop and a zero peek height, dragging the sheet down hides it rather
        // than leaving it half open.
        behavior.peekHeight = 0

        // Гарантируем, что будет STATE_EXPANDED
        dialog.setOnShowListener { di ->
            val bottomSheet = (di as BottomSheetDialog)
                .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            // The sheet view is looked up only once the dialog is shown; if it is not found, the
            // state is left to the settings above.
            bottomSheet?.let {
                val sheetBehavior = BottomSheetBehavior.from(it)
                sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Используем наш макет вместо стандартного
        return inflater.inflate(R.layout.fragment_doctor_ai_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Установка заголовка с выделением текста
        binding.title.setHighlightedText(
            R.string.doctor_ai_bottom_sheet_title,
            R.string.doctor_ai_bottom_sheet_title_selected,
            R.color.bright_cyan
        )
        // Кнопка старта закрывает диалог
        binding.buttonStart.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        fun newInstance(): DoctorAiBottomFragment {
            return DoctorAiBottomFragment()
        }
    }
}
