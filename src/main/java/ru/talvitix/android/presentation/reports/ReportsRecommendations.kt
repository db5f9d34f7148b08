/*
 * Chooses the recommendation resource for a sleep report from the default device type and the
 * report's quality values, then passes it to openRecommendations. The fall-asleep quality from the
 * analysis is used for every device. Pillows and mattresses also need heart, breath and
 * body-movement qualities, and SleepDot needs temperature and humidity.
 */
package ru.talvitix.android.presentation.reports

import ru.talvitix.android.domain.mattress.Mattress
import ru.talvitix.android.domain.pillow.Pillow
import ru.talvitix.android.domain.sleepdot.SleepDot

/**
 * Opens recommendations for [report], chosen by the type of the default device.
 * Nothing is opened when a needed quality is missing.
 */
internal suspend fun ReportsViewModel.openSleepReportRecommendations(
    report: SleepReportItem
) {
    val analysisQuality = report.history.analysis.fallAsleepDurationQuality()
    // A missing default device, or any other type, opens nothing.
    when (val device =  deviceInteractor.defaultDeviceOrNull()) {
        is Pillow -> {
            val heartQuality = report.history.detail?.heartQuality()
            val breathQuality = report.history.detail?.breathQuality()
            val movementQuality = report.history.analysis.bodyMovementsQuality()
            // A null detail makes both heart and breath null, so a report without detail is
            // skipped.
            if (heartQuality != null
                && breathQuality != null
                && movementQuality != null
            ) {
                openRecommendations(
                    getPillowRecommendationRes(
                        heartQuality, breathQuality, analysisQuality, movementQuality
                    )
                )
            }
        }
        is Mattress -> {
            // Mattresses go through the same three checks and the same resource mapping as
            // pillows.
            val heartQuality = report.history.detail?.heartQuality()
            val breathQuality = report.history.detail?.breathQuality()
            val movementQuality = report.history.analysis.bodyMovementsQuality()
            if (heartQuality != null
                && breathQuality != null
                && movementQuality != null
            ) {
                openRecommendations(
                    getPillowRecommendationRes(
                        heartQuality, breathQuality, analysisQuality, movementQuality
                    )
                )
            }
        }
        is SleepDot -> {
            // Temperature and humidity both come from detail, so a report without detail opens
            // nothing.
            val temperatureQuality = report.history.detail?.tempQuality()
            val humidityQuality = report.history.detail?.humidQuality()
            if (temperatureQuality != null
                && humidityQuality != null
            ) {
                openRecommendations(
                    getSleepDotRecommendationRes(
                        analysisQuality, temperatureQuality, humidityQuality
                    )
                )
            }
        }
        else -> {}
    }
}
