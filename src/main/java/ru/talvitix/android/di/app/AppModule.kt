/*
 * Gathers the feature modules into one include list, so AppComponent only has to name AppModule to
 * get all of their bindings. It declares no bindings of its own. Because these modules end up in
 * the singleton component, any @Singleton binding they contain lives as long as the app component.
 */
package ru.talvitix.android.di.app

import dagger.Module

import ru.talvitix.android.di.aidoctor.AiDoctorModule
import ru.talvitix.android.di.airecommendation.AiRecommendationModule
import ru.talvitix.android.di.audiocommon.AudioCommonModule
import ru.talvitix.android.di.audioplayer.AudioPlayerModule
import ru.talvitix.android.di.device.DeviceModule
import ru.talvitix.android.di.dreambook.DreamBookModule
import ru.talvitix.android.di.ergomotion.ErgomotionModule
import ru.talvitix.android.di.introsurvey.main.IntroSurveyModule
import ru.talvitix.android.di.mattress.MattressModule
import ru.talvitix.android.di.meditations.MeditationsModule
import ru.talvitix.android.di.notifications.NotificationsModule
import ru.talvitix.android.di.pillow.PillowModule
import ru.talvitix.android.di.profile.UserModule
import ru.talvitix.android.di.recommendations.RecommendationsModule
import ru.talvitix.android.di.reports.ReportsModule
import ru.talvitix.android.di.settings.SettingsModule
import ru.talvitix.android.di.sleepAnalysis.SleepAnalysisModule
import ru.talvitix.android.di.sleepdot.SleepDotModule

/**
 * Removing an entry drops that module's bindings from the graph. Dagger then fails at compile time
 * wherever one of those types is injected. The order of entries does not matter.
 */
@Module(
    includes = [
        DeviceModule::class,
        PillowModule::class,
        SleepDotModule::class,
        ErgomotionModule::class,
        MattressModule::class,
        ReportsModule::class,
        SettingsModule::class,
        UserModule::class,
        AudioPlayerModule::class,
        AudioCommonModule::class,
        RecommendationsModule::class,
        MeditationsModule::class,
        ResourcesModule::class,
        NotificationsModule::class,
        SleepAnalysisModule::class,
        IntroSurveyModule::class,
        DreamBookModule::class,
        AiDoctorModule::class,
        NotificationsModule::class,
        AiRecommendationModule::class
    ]
)
interface AppModule
