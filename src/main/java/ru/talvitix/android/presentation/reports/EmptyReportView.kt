/*
 * Shows a report slot with no data. One flag switches between a syncing state and a not-found
 * state with a manual sync option, and a score view shows the progress value.
 */
package ru.talvitix.android.presentation.reports

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import ru.talvitix.android.databinding.ViewReportEmptyBinding

class EmptyReportView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ReportView(context, attributeSet, defStyleAttr) {

    private lateinit var binding: ViewReportEmptyBinding

    /**
     * binding is lateinit and is set only here, so setSync must not run before initViews. The
     * layout is attached to this view.
     */
    override fun initViews() {
        binding = ViewReportEmptyBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * With syncStatus true, sync and shining are shown and the not-found pair is hidden; false
     * does the reverse. setScore gets true only when progress is above the shown score: 40 over 30
     * gives true, 30 over 40 false.
     */
    fun setSync(syncStatus: Boolean, progress: Int) {
        binding.sync.visibility = if (syncStatus) VISIBLE else GONE
        binding.trySyncManually.visibility = if (!syncStatus) VISIBLE else GONE
        binding.reportNotFound.visibility = if (!syncStatus) VISIBLE else GONE
        binding.shining.visibility = if (syncStatus) VISIBLE else GONE
        binding.scoreView.setScore(progress, progress > binding.scoreView.score)
    }

    override fun scoreViewGroup(): View = binding.scoreViewGroup
}
