/*
 * Provides analytics wrappers as Singleton-scoped bindings. FirebaseAnalytics is obtained from the
 * Context and wrapped in AnalyticsImpl. The Yandex and Galvenor implementations are built from the
 * same Context and Prefs, so the component must be able to supply both.
 */
package ru.talvitix.android.di.core

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalyticsImpl
import ru.talvitix.android.presentation.core.analytics.firebase.Analytics
import ru.talvitix.android.presentation.core.analytics.firebase.AnalyticsImpl
import ru.talvitix.android.presentation.core.analytics.galvenor.GalvenorAnalytics
import ru.talvitix.android.presentation.core.analytics.galvenor.GalvenorAnalyticsImpl

@Module
class AnalyticsModule {

    @Provides
    @Singleton
    fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics {
        // getInstance hands back the FirebaseAnalytics object for this context. Singleton scoping
        // makes the component call it only once.
        return FirebaseAnalytics.getInstance(context)
    }

    @Provides
    @Singleton
    fun provideAnalytics(firebaseAnalytics: FirebaseAnalytics): Analytics {
        return AnalyticsImpl(firebaseAnalytics)
    }

    /**
     * YandexAnalytics and GalvenorAnalytics both read Prefs. Singleton gives each one instance per
     * component.
     */
    @Provides
    @Singleton
    fun provideYandexAnalytics(
        context: Context,
        prefs: Prefs
    ): YandexAnalytics {
        return YandexAnalyticsImpl(context, prefs)
    }

    @Provides
    @Singleton
    fun provideGalvenorAnalytics(
        context: Context,
        prefs: Prefs
    ): GalvenorAnalytics {
        // Mirrors provideYandexAnalytics with the same inputs, so each SDK wrapper receives the
        // shared Prefs.
        return GalvenorAnalyticsImpl(context, prefs)
    }
}
