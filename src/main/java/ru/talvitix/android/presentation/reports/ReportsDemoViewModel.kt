/*
 * Runs the reports screen in demo mode. On creation it logs an analytics event and loads built-in
 * demo reports, converted as pillow reports, together with recommendations parsed from a raw JSON
 * resource, then passes both to collectReports. Sync, retry and connectivity actions do nothing,
 * and the legend and recommendation screens open with demo flags set. Opening recommendations
 * reloads the demo data without recommendations.
 */
package ru.talvitix.android.presentation.reports

import com.github.terrakok.modo.forward
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.talvitix.android.R
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.domain.core.DeviceType
import ru.talvitix.android.domain.recommendation.RecommendationsResponse
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics
import ru.talvitix.android.presentation.core.navigation.Screens
import ru.talvitix.android.presentation.legend.PillowLegendType
import ru.talvitix.android.util.ext.MoshiHolder

class ReportsDemoViewModel @Inject constructor(
    private val prefs: Prefs,
    yandexAnalytics: YandexAnalytics
) : ReportsAbsViewModel(ReportsState.Initial) {

    init {
        yandexAnalytics.reportEvent("demo_mode_ok")
        showDemo()
    }

    override fun syncClicked() {}

    override fun retryClicked() {}

    override fun onNoInternetDialogCancelClicked() {}

    override fun legendClicked(legendType: PillowLegendType) {
        modo.forward(
            Screens.Legend(
                demo = true,
                legendType = legendType
            )
        )
    }

    /**
     * Opens recommendations only when the heart, breath and movement qualities are all present;
     * the fall-asleep quality is passed on without a null check.
     */
    override fun createRecommendations(report: SleepReportItem) {
        val heartRateQuality = report.history.detail?.heartQuality()
        val breathRateQuality = report.history.detail?.breathQuality()
        val fallAsleepQuality = report.history.analysis.fallAsleepDurationQuality()
        val movementsQuality = report.history.analysis.bodyMovementsQuality()
        if (heartRateQuality != null && breathRateQuality != null && movementsQuality != null) {
            getPillowRecommendationRes(
                heartRateQuality,
                breathRateQuality,
                fallAsleepQuality,
                movementsQuality
            ).also {
                openRecommendations(it)
            }
        }
    }

    /**
     * Returns false while the prefs flag is unset and sets it in the same call, so every later
     * call returns true.
     */
    override fun isNeedShowTheDemoChart(): Boolean {
        if (!prefs.demoChartShow) {
            prefs.demoChartShow = true
            return false
        } else {
            return true
        }
    }

    override fun checkSyncIsNeeded() {
        //do nothing in demo mode
    }

    private fun openRecommendations(
        pillowRecommendationRes: RecommendationRes
    ) {
        // Reloading with isReadRecommendation passes null recommendations to collectReports before
        // navigating.
        showDemo(isReadRecommendation = true)
        modo.forward(
            Screens.Recommendations(
                recommendationRes = pillowRecommendationRes,
                isDemo = true,
                recommendations = null,
                deviceId = "0"
            )
        )
    }

    /**
     * Runs on Dispatchers.Default in the error-handled scope. The Moshi parse can yield null,
     * which is passed on just as in the read case.
     */
    private fun showDemo(isReadRecommendation: Boolean = false) = vmScopeErrorHandled.launch(Dispatchers.Default) {
        val pillowReports = DemoReports.build()
        val items = pillowReports.toReportItems(DeviceType.Pillow)
        val recommendations =  if (!isReadRecommendation) {
            MoshiHolder.instance
                .adapter(RecommendationsResponse::class.java)
                .fromJson(prefs.getJson(R.raw.recommendation_demo))
        } else {
            null
        }
        collectReports(
            items = items,
            recommendations = recommendations
        )
    }
}
