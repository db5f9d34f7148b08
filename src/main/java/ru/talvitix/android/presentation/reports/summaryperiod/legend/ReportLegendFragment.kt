/*
 * Shows a bottom sheet that explains one report chart, chosen from the fifteen
 * ReportLegendFragmentEnum values that getLegendListLegend maps. newInstance stores the chosen
 * value's name in the arguments, and reportLegend reads it back lazily. onViewCreated then builds
 * a list of ReportLegendItem rows for that value and gives it to ReportLegendAdapter on the
 * recycler. onCreate picks the sheet theme before the dialog exists, and onCreateDialog makes the
 * sheet open fully expanded with no collapsed stop. The fifteen builders use the same resource
 * numbers as the branch order: week legends use 1–5, month legends 6–10 and six-month legends
 * 11–15.
 */
package ru.talvitix.android.presentation.reports.summaryperiod.legend

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentReportsLegendBinding
import ru.talvitix.android.util.viewBinding

class ReportLegendFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Keeps the legend choice in the arguments, so a recreated sheet shows the same legend.
         */
        fun newInstance(reportLegend: ReportLegendFragmentEnum) =
            ReportLegendFragment().apply { arguments = bundleOf("REPORT_LEGEND" to reportLegend.name) }
    }

    /**
     * Resolved on first access, which happens in onViewCreated. requireArguments throws if the
     * fragment was created without newInstance. The !! throws if the "REPORT_LEGEND" key is
     * absent, so the key must stay identical to the one written in newInstance. valueOf throws
     * IllegalArgumentException if the stored name no longer matches an enum entry.
     */
    private val reportLegend by lazy { ReportLegendFragmentEnum.valueOf(requireArguments().getString("REPORT_LEGEND")!!) }

    /**
     * The generated binding class matches fragment_reports_legend, which is the layout inflated in
     * onCreateView, so the two must change together.
     */
    private val binding by viewBinding(FragmentReportsLegendBinding::bind)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies the style when it creates the dialog, so this call has to come
        // before onCreateDialog, which is why it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog, and it
        // gives access to its behavior.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            behavior.apply {
                // With skipCollapsed set and a peek height of 0, dragging the sheet down goes
                // straight to hidden instead of stopping at a partly visible collapsed state.
                skipCollapsed = true
                peekHeight = 0
            }
        }.apply {
            // Expanding waits until the dialog is shown, because the sheet container only exists
            // then. If design_bottom_sheet is not found, the safe call skips the step and the
            // sheet keeps the behavior's default state.
            setOnShowListener { dialogInterface ->
                (dialogInterface as BottomSheetDialog)
                    .findViewById<View>(R.id.design_bottom_sheet)
                    ?.let {
                        BottomSheetBehavior.from(it)
                            .state = BottomSheetBehavior.STATE_EXPANDED
                    }
            }
        }
    }

    /**
     * The layout is inflated by resource id, and binding is attached to the returned view
     * afterwards rather than inflating through the binding class.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // dialog itself.
        return inflater.inflate(R.layout.fragment_reports_legend, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cancel button only dismisses the sheet; nothing else is saved or reported.
        binding.cancel.setOnClickListener {
            dismiss()
        }
        // Reading reportLegend here first triggers the lazy argument lookup. The list is built
        // once per view creation, and every getString call needs the fragment attached, which is
        // true by onViewCreated.
        binding.recycler.adapter = ReportLegendAdapter(getLegendListLegend(reportLegend))
    }

    /**
     * The when is an expression over the enum with no else branch, so adding an enum entry will
     * not compile until it gets a branch and a builder here.
     */
    private fun getLegendListLegend(reportLegend: ReportLegendFragmentEnum): List<ReportLegendItem> =
        when (reportLegend) {
            ReportLegendFragmentEnum.WeekSleepEffectiveness -> getWeekSleepEffectivenessLegend()
            ReportLegendFragmentEnum.WeekSleepSession -> getWeekSleepSessionLegend()
            ReportLegendFragmentEnum.WeekHeartRate -> getWeekHeartRateLegend()
            ReportLegendFragmentEnum.WeekBreathRate -> getWeekBreathRateLegend()
            ReportLegendFragmentEnum.WeekMovementsRate -> getWeekMovementsRateLegend()
            ReportLegendFragmentEnum.MonthSleepEffectiveness -> getMonthSleepEffectivenessLegend()
            ReportLegendFragmentEnum.MonthSleepSession -> getMonthSleepSessionLegend()
            ReportLegendFragmentEnum.MonthHeartRate -> getMonthHeartRateLegend()
            ReportLegendFragmentEnum.MonthBreathRate -> getMonthBreathRateLegend()
            ReportLegendFragmentEnum.MonthMovementsRate -> getMonthMovementsRateLegend()
            ReportLegendFragmentEnum.SixMonthSleepEffectiveness -> getSixMonthSleepEffectivenessLegend()
            ReportLegendFragmentEnum.SixMonthSleepSession -> getSixMonthSleepSessionLegend()
            ReportLegendFragmentEnum.SixMonthHeartRate -> getSixMonthHeartRateLegend()
            ReportLegendFragmentEnum.SixMonthBreathRate -> getSixMonthBreathRateLegend()
            ReportLegendFragmentEnum.SixMonthMovementsRate -> getSixMonthMovementsRateLegend()
        }

    /**
     * Each builder returns rows in display order: a Title with a metric icon, then explanatory
     * text, then a Chart made of a drawable and three captions. For example, SixMonthMovementsRate
     * is position 15, so it uses label_fragment_15_* and legend_chart_15. It shares label_title_5
     * and ic_movements with the week and month movement legends.
     */
    private fun getSixMonthMovementsRateLegend(): List<ReportLegendItem> = listOf(
        ReportLegendItem.Title(
            getString(R.string.label_title_5),
            R.drawable.ic_movements
        ),
        ReportLegendItem.SimpleText(getString(R.string.label_fragment_15_text_1)),
        ReportLegendItem.SimpleText(getString(R.string.label_fragment_15_text_2)),
        ReportLegendItem.Chart(
            R.drawable.legend_chart_15,
            listOf(
                getString(R.string.label_fragment_15_text_3),
                getString(R.string.label_fragment_15_text_4),
                getString(R.string.label_fragment_15_text_5),
            )
        )
    )

    /**
     * Breath rate over six months uses position 14: two text rows, then chart 14 with captions 3
     * to 5.
     */
    private fun getSixMonthBreathRateLegend(): List<ReportLegendItem> = listOf(
        ReportLegendItem.Title(
            getString(R.string.label_title_4),
            R.drawable.ic_breath
        ),
        ReportLegendItem.SimpleText(getString(R.string.label_fragment_14_text_1)),
        ReportLegendItem.SimpleText(getString(R.string.label_fragment_14_text_2)),
        ReportLegendItem.Chart(
            R.drawable.legend_chart_14,
            listOf(
                getString(R.string.label_fragment_14_text_3),
                getString(R.string.label_fragment_14_text_4),
                getString(R.string.label_fragment_14_text_5),
            )
        )
    )

    /**
     * Heart rate over six months uses position 13, with the same two-text-plus-chart layout as the
     * month version.
     */
    private fun getSixMonthHeartRateLegend(): List<ReportLegendItem> = listOf(
        ReportLegendItem.Title(
            getString(R.string.label_title_3),
            R.drawable.ic_heart
        ),
        ReportLegendItem.SimpleText(getString(R.string.label_fragment_13_text_1)),
        ReportLegendItem.SimpleText(getString(R.string.label_fragment_13_text_2)),
        ReportLegendItem.Chart(
            R.drawable.legend_chart_13,
            listOf(
                getString(R.string.label_fragment_13_text_3),
                getString(R.string.label_fragment_13_text_4),
                getString(R.string.label_fragment_13_text_5),
            )
        )
    )

    /**
     * Sleep session legends are the only ones that insert SleepPhases, an item with no arguments,
     * between the text and the chart. Here it sits after two text rows.
     */
    private fun getSixMonthSleepSessionLegend(): List<ReportLegendItem> = listOf(
        ReportLegendItem.Title(
            getString(R.string.label_title_2),
            R.drawable.ic_sleep_deep
        ),
        ReportLegendItem.SimpleText(getString(R.string.label_fragment_12_text_1)),
        ReportLegendItem.SimpleText(getString(R.string.label_fragment_12_text_2)),
        ReportLegendItem.SleepPhases,
        ReportLegendItem.Chart(
            R.drawable.legend_chart_12,
            listOf(
                getString(R.string.label_fragment_12_text_3),
                getString(R.string.label_fragment_12_text_4),
                getString(R.string.label_fragment_12_text_5),
            )
        )
    )

    /**
     * Sleep effectiveness over six months has four text rows, so chart captions start at text_5.
     * Position 11 gives label_fragment_11_text_5 to text_7.
     */
    private fun getSixMonthSleepEffectivenessLegend(): List<ReportLegendItem> = listOf(
        ReportLegendItem.Title(
            getString(R.string.label_title_1),
            R.drawable.ic_sleep_circle
        ),
        ReportLegendItem.SimpleText(getString(R.string.label_fragment_11_text_1)),
        ReportLegendItem.SimpleText(getString(R.string.label_fragment_11_text_2)),
        ReportLegendItem.SimpleText(getString(R.string.label_fragment_11_text_3)),
        ReportLegendItem.SimpleText(getString(R.string.label_fragment_11_text_4)),
        ReportLegendItem.Chart(
            R.drawable.legend_chart_11,
            listOf(
                getString(R.string.label_fragment_11_text_5),
                getString(R.string.label_fragment_11_text_6),
                getString(R.string.label_fragment_11_text_7),
            )
        )
    )


    /**
     * Month legends use positions 6–10. Movements is 10, with two text rows and captions text_3 to
     * text_5.
     */
    private fun getMonthMovementsRateLegend(): List<ReportLegendItem> = listOf(
        ReportLegendItem.Title(
            getString(R.string.label_title_5),
            R.drawable.ic_movements
        ),
        ReportLegendItem.SimpleText(getString(R.string.label_fragment_10_text_1)),
        ReportLegendItem.SimpleText(getString(R.string.label_fragment_10_text_2)),
        ReportLegendItem.Chart(
            R.drawable.legend_chart_10,
            listOf(
                getString(R.string.label_fragment_10_text_3),
                getString(R.string.label_fragment_10_text_4),
                getString(R.string.label_fragment_10_text_5),
            )
        )
    )

    /**
     * Position 9 for month breath rate; it shares the title and ic_breath icon with the week and
     * six-month breath legends.
     */
    private fun getMonthBreathRateLegend(): List<ReportLegendItem> = listOf(
        ReportLegendItem.Title(
            getString(R.string.label_title_4),
            R.drawable.ic_breath
        ),
        ReportLegendItem.SimpleText(getString(R.string.label_fragment_9_text_1)),
        ReportLegendItem.SimpleText(getString(R.string.label_fragment_9_text_2)),
        ReportLegendItem.Chart(
            R.drawable.legend_chart_9,
            listOf(
                getString(R.string.label_fragment_9_text_3),
                getString(R.string.label_fragment_9_text_4),
                getString(R.string.label_fragment_9_text_5),
            )
        )
    )

    /**
     * Position 8 for month heart rate; the title and icon come from label_title_3 and ic_heart, as
     * in the other heart-rate legends.
     */
    private fun getMonthHeartRateLegend(): List<ReportLegendItem> = listOf(
        ReportLegendItem.Title(
            getString(R.string.label_title_3),
            R.drawable.ic_heart
        ),
        ReportLegendItem.SimpleText(getString(R.string.label_fragment_8_text_1)),
        ReportLegendItem.SimpleText(getString(R.string.label_fragment_8_text_2)),
        ReportLegendItem.Chart(
            R.drawable.legend_chart_8,
            listOf(
                getString(R.string.label_fragment_8_text_3),
                getString(R.string.label_fragment_8_text_4),
                getString(R.string.label_fragment_8_text_5),
            )
        )
    )

    /**
     * Position 7; like the six-month sleep session legend, it places SleepPhases after two text
     * rows and before the chart.
     */
    private fun getMonthSleepSessionLegend(): List<ReportLegendItem> = listOf(
        ReportLegendItem.Title(
            getString(R.string.label_title_2),
            R.drawable.ic_sleep_deep
        ),
        ReportLegendItem.SimpleText(getString(R.string.label_fragment_7_text_1)),
        ReportLegendItem.SimpleText(getString(R.string.label_fragment_7_text_2)),
        ReportLegendItem.SleepPhases,
        ReportLegendItem.Chart(
            R.drawable.legend_chart_7,
            listOf(
                getString(R.string.label_fragment_7_text_3),
                getString(R.string.label_fragment_7_text_4),
                getString(R.string.label_fragment_7_text_5),
            )
        )
    )

    /**
     * Position 6; it has four text rows like the six-month version, so the chart captions use
     * text_5 to text_7.
     */
    private fun getMonthSleepEffectivenessLegend(): List<ReportLegendItem> = listOf(
        ReportLegendItem.Title(
            getString(R.string.label_title_1),
            R.drawable.ic_sleep_circle
        ),
        ReportLegendItem.SimpleText(getString(R.string.label_fragment_6_text_1)),
        ReportLegendItem.SimpleText(getString(R.string.label_fragment_6_text_2)),
        ReportLegendItem.SimpleText(getString(R.string.label_fragment_6_text_3)),
        ReportLegendItem.SimpleText(getString(R.string.label_fragment_6_text_4)),
        ReportLegendItem.Chart(
            R.drawable.legend_chart_6,
            listOf(
                getString(R.string.label_fragment_6_text_5),
                getString(R.string.label_fragment_6_text_6),
                getString(R.string.label_fragment_6_text_7),
            )
        )
    )

    /**
     * Week legends use positions 1–5. Movements is 5 and, unlike the week heart and breath
     * legends, keeps two text rows.
     */
    private fun getWeekMovementsRateLegend(): List<ReportLegendItem> = listOf(
        ReportLegendItem.Title(
            getString(R.string.label_title_5),
            R.drawable.ic_movements
        ),
        ReportLegendItem.SimpleText(getString(R.string.label_fragment_5_text_1)),
        ReportLegendItem.SimpleText(getString(R.string.label_fragment_5_text_2)),
        ReportLegendItem.Chart(
            R.drawable.legend_chart_5,
            listOf(
                getString(R.string.label_fragment_5_text_3),
                getString(R.string.label_fragment_5_text_4),
                getString(R.string.label_fragment_5_text_5),
            )
        )
    )

    /**
     * Week breath rate has a single text row, so the caption numbers shift down by one: the chart
     * captions are label_fragment_4_text_2 to text_4.
     */
    private fun getWeekBreathRateLegend(): List<ReportLegendItem> = listOf(
        ReportLegendItem.Title(
            getString(R.string.label_title_4),
            R.drawable.ic_breath
        ),
        ReportLegendItem.SimpleText(getString(R.string.label_fragment_4_text_1)),
        ReportLegendItem.Chart(
            R.drawable.legend_chart_4,
            listOf(
                getString(R.string.label_fragment_4_text_2),
                getString(R.string.label_fragment_4_text_3),
                getString(R.string.label_fragment_4_text_4),
            )
        )
    )

    /**
     * Position 3, with one text row and captions text_2 to text_4, the same shape as the week
     * breath legend.
     */
    private fun getWeekHeartRateLegend(): List<ReportLegendItem> = listOf(
        ReportLegendItem.Title(
            getString(R.string.label_title_3),
            R.drawable.ic_heart
        ),
        ReportLegendItem.SimpleText(getString(R.string.label_fragment_3_text_1)),
        ReportLegendItem.Chart(
            R.drawable.legend_chart_3,
            listOf(
                getString(R.string.label_fragment_3_text_2),
                getString(R.string.label_fragment_3_text_3),
                getString(R.string.label_fragment_3_text_4),
            )
        )
    )

    /**
     * Position 2; SleepPhases follows one text row here, while the month and six-month sleep
     * session legends have two.
     */
    private fun getWeekSleepSessionLegend(): List<ReportLegendItem> = listOf(
        ReportLegendItem.Title(
            getString(R.string.label_title_2),
            R.drawable.ic_sleep_deep
        ),
        ReportLegendItem.SimpleText(getString(R.string.label_fragment_2_text_1)),
        ReportLegendItem.SleepPhases,
        ReportLegendItem.Chart(
            R.drawable.legend_chart_2,
            listOf(
                getString(R.string.label_fragment_2_text_2),
                getString(R.string.label_fragment_2_text_3),
                getString(R.string.label_fragment_2_text_4),
            )
        )
    )

    /**
     * Position 1 has three text rows, one fewer than the month and six-month effectiveness
     * legends, so its captions are text_4 to text_6.
     */
    private fun getWeekSleepEffectivenessLegend(): List<ReportLegendItem> = listOf(
        ReportLegendItem.Title(
            getString(R.string.label_title_1),
            R.drawable.ic_sleep_circle
        ),
        ReportLegendItem.SimpleText(getString(R.string.label_fragment_1_text_1)),
        ReportLegendItem.SimpleText(getString(R.string.label_fragment_1_text_2)),
        ReportLegendItem.SimpleText(getString(R.string.label_fragment_1_text_3)),
        ReportLegendItem.Chart(
            R.drawable.legend_chart_1,
            listOf(
                getString(R.string.label_fragment_1_text_4),
                getString(R.string.label_fragment_1_text_5),
                getString(R.string.label_fragment_1_text_6),
            )
        )
    )
}
