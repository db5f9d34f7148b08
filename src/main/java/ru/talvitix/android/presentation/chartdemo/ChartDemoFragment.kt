/*
 * Shows the chart demo layout in a non-cancelable full dialog that closes through its close button
 * rather than back presses.
 */
package ru.talvitix.android.presentation.chartdemo

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentChartDemoBinding

class ChartDemoFragment : DialogFragment() {

    companion object {
        fun newInstance() = ChartDemoFragment()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.DialogContainer)
        val view = View.inflate(requireContext(), R.layout.fragment_chart_demo, null)
        dialog.setContentView(view)
        dialog.setCancelable(false)
        // DialogFragment applies its own cancelable flag to the dialog, so clearing only the
        // dialog's flag would not hold.
        this.isCancelable = false
        val binding = FragmentChartDemoBinding.bind(view)

        binding.closeChartDemo.setOnClickListener {
            dialog.dismiss()
        }

        return dialog
    }
}
