/*
 * Connects the analytics contract to AppMetrica: constructing the object activates the library,
 * then every report is logged through Timber and forwarded. Activation reads and then clears the
 * first-launch flag in Prefs.
 */
package ru.talvitix.android.presentation.core.analytics.appmetrika

import android.content.Context
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import ru.talvitix.android.data.preferences.Prefs
import timber.log.Timber

class YandexAnalyticsImpl(
        private val context: Context,
        private val prefs: Prefs
) : YandexAnalytics {

    init {
        initYandexAnalytics()
    }

    private fun initYandexAnalytics() {
        Timber.i("[YandexAnalytics] Инициализация Yandex AppMetrika")
        // With no saved profile and the flag set this is true; a saved profile or a cleared flag
        // gives false, and first activation is then handled as an update.
        val isFirstTimeLaunch = prefs.profile == null && prefs.isFirstTimeLaunch
        val configBuilder = AppMetricaConfig
                .newConfigBuilder("APPMETRICA_API_KEY")
                .handleFirstActivationAsUpdate(!isFirstTimeLaunch)
                .build()

        Timber.i("[YandexAnalytics] isFirstTimeLaunch = $isFirstTimeLaunch")
        // Cleared before activate, so a later construction sees false even if activation throws.
        prefs.isFirstTimeLaunch = false

        AppMetrica.activate(context, configBuilder)
    }

    override fun reportEvent(eventId: String) {
        Timber.i("[YandexAnalytics] Отправка события: $eventId")
        AppMetrica.reportEvent(eventId)
    }

    override fun reportEventWithParams(eventId: String, params: Map<String, Any>) {
        val paramsString = params.entries.joinToString(",\n") { "${it.key}=${it.value}" }
        Timber.i("[YandexAnalytics] Отправка события: $eventId с параметрами: $paramsString")
        AppMetrica.reportEvent(eventId, params)
    }
}
