/*
 * Extension functions on Modo that rebuild the tab roots for the selected device and turn incoming
 * deep links into navigation. restartWithDeepLink first steps back once, removes control
 * characters from the link, and then hands it to externalForwardByLink. externalForwardByLink
 * removes the external prefix and splits the URI path into segments. It then checks guest access
 * and uses the first segment to pick a tab and screen stack through deepLinkForward. Links it
 * cannot route are opened with Screens.externalHyperlink.
 */
package ru.talvitix.android.util.ext

import com.github.terrakok.modo.Modo
import com.github.terrakok.modo.MultiScreen
import com.github.terrakok.modo.back
import com.github.terrakok.modo.android.AppScreen
import com.github.terrakok.modo.android.launch
import com.github.terrakok.modo.externalForward
import java.net.URI
import ru.talvitix.android.domain.core.DeviceType
import ru.talvitix.android.domain.survey.withresult.SurveyType
import ru.talvitix.android.presentation.core.navigation.EXTERNAL_DEEPLINK_PREFIX
import ru.talvitix.android.presentation.core.navigation.Screens
import ru.talvitix.android.presentation.core.navigation.ScreensLink
import ru.talvitix.android.presentation.core.navigation.deepLinkForward
import ru.talvitix.android.presentation.core.navigation.newRootScreen
import ru.talvitix.android.presentation.core.navigation.tab.Tab
import ru.talvitix.android.presentation.deviceplaceholder.PlaceholderType
import ru.talvitix.android.presentation.meditations.details.MeditationTracksScreenParams
import ru.talvitix.android.presentation.sleepAnalysis.SleepAnalysisParam
import ru.talvitix.android.util.SmartClockWhenPillowConnect
import timber.log.Timber

/**
 * Uses the first MultiScreen in the state chain (the tab container) and returns its selected stack
 * index, or -1 when no MultiScreen is in the chain.
 */
fun Modo.getCurrentStack() = state.chain
    .filterIsInstance<MultiScreen>()
    .firstOrNull()
    ?.selectedStack
    ?: -1

/**
 * Replaces the roots of the DREAMBOOK, SLEEP, REPORTS and MAIN tabs, in that order. Any other tab
 * keeps its current stack.
 */
fun Modo.rebuildScreens(
    selectedDeviceType: DeviceType?,
    hasErgomotion: Boolean,
    hasDreamBookPromo: Boolean,
) {
    val (sleepTabScreen, reportsScreen, mainScreen) = getScreensFromDevice(
        selectedDeviceType,
        hasErgomotion
    )
    // The DreamBook root depends only on the promo flag, not on the device.
    newRootScreen("Tabs", Tab.DREAMBOOK, if (hasDreamBookPromo) Screens.DreamBookWelcome else Screens.DreamBookSelectType)
    newRootScreen("Tabs", Tab.SLEEP, sleepTabScreen)
    newRootScreen("Tabs", Tab.REPORTS, reportsScreen)
    newRootScreen("Tabs", Tab.MAIN, Screens.MainScreen)
}

/**
 * For Pillow, SleepDot and Mattress, the sleep and reports tabs get device screens and the third
 * screen is DevicesList. For Ergomotion, null or any other type, both tabs get placeholders. There
 * the third screen is DevicesList when hasErgomotion or the type is Ergomotion, and AutoConnect
 * without a back button otherwise.
 */
private fun getScreensFromDevice(
    selectedDeviceType: DeviceType?,
    hasErgomotion: Boolean,
): Triple<AppScreen, AppScreen, AppScreen> {
    return when (selectedDeviceType) {
        DeviceType.Pillow -> Triple(
            Screens.PillowGeneral(),
            Screens.Reports(deviceName = selectedDeviceType.name),
            Screens.DevicesList
        )
        DeviceType.SleepDot -> Triple(
            Screens.SleepDotGeneral(),
            Screens.Reports(deviceName = selectedDeviceType.name),
            Screens.DevicesList
        )
        DeviceType.Mattress -> Triple(
            Screens.MattressMonitoringScreen,
            Screens.Reports(deviceName = selectedDeviceType.name),
            Screens.DevicesList
        )
        DeviceType.Ergomotion -> {
            Triple(
                Screens.DevicePlaceholder(placeholderType = PlaceholderType.SLEEP),
                Screens.DevicePlaceholder(placeholderType = PlaceholderType.REPORTS),
                Screens.DevicesList
            )
        }
        else -> {
            // Reached for a null device type as well as unlisted types, so a user with no device
            // and no Ergomotion lands on AutoConnect.
            return Triple(
                first = Screens.DevicePlaceholder(placeholderType = PlaceholderType.SLEEP),
                second = Screens.DevicePlaceholder(placeholderType = PlaceholderType.REPORTS),
                third = if (hasErgomotion) Screens.DevicesList else Screens.AutoConnect(showBackButton = false)
            )
        }
    }
}

fun Modo.restartWithDeepLink(
    link: String,
    selectedDeviceType: DeviceType?,
    hasErgomotion: Boolean,
    isAuthorized: Boolean,
    onAuthRequired: (() -> Unit)? = null
) {
    Timber.d("[Modo.restartWithDeepLink] Полный рестарт с диплинком: $link")
    // Pops one navigation step before the link is handled, so the deep-link screens are placed on
    // the stack left after that step.
    back()
    // Strips newline, tab and carriage-return characters because java.net.URI rejects them, and
    // parsing below would otherwise throw.
    val cleanLink = link.replace("\n", "").replace("\t", "").replace("\r", "")
    externalForwardByLink(
        url = cleanLink,
        selectedDeviceType = selectedDeviceType,
        hasErgomotion = hasErgomotion,
        isAuthorized = isAuthorized,
        onAuthRequired = onAuthRequired
    )
}

fun Modo.externalForwardByLink(
    url: String,
    selectedDeviceType: DeviceType?,
    hasErgomotion: Boolean,
    isAuthorized: Boolean,
    onAuthRequired: (() -> Unit)? = null
) {
    Timber.d("[Modo.externalForwardByLink] запуск externalForwardByLink с ссылкой: $url")
    var myUri = url
    // Only the string used for path parsing loses the prefix. Both hyperlink fallbacks still
    // receive the original url.
    if (url.startsWith(EXTERNAL_DEEPLINK_PREFIX)) {
        Timber.d("[Modo.externalForwardByLink] убираем префикс $EXTERNAL_DEEPLINK_PREFIX")
        myUri = url.removePrefix(EXTERNAL_DEEPLINK_PREFIX)
    }
    Timber.d("[Modo.externalForwardByLink] Промежуточный путь: $myUri")
    // Turns the URI path into non-blank segments. For example, "/a//b/" becomes " a  b " then "a
    // b", which splits into "a", "", "b" and filters down to [a, b]. The query and fragment are
    // ignored.
    val pathComponents = URI(myUri).path.replace("/", " ").trim().split(" ").filter { it.isNotBlank() }
    // A link with no path segments, such as scheme plus host only, cannot be routed and opens as
    // an external hyperlink.
    if (pathComponents.isEmpty()) {
        launch(Screens.externalHyperlink(url = url))
        return
    }
    // Only the first segment selects the branch below. Branches that take an id or subtype read it
    // from the last segment.
    val path = pathComponents.first()
    Timber.d("[Modo.externalForwardByLink] Итоговый путь: $path")

    // Гостевой доступ: диплинк, для которого нужна авторизация
    if (!isAuthorized && ScreensLink.requiresAuth(pathComponents)) {
        // A guest following a protected link triggers onAuthRequired, if given, and is then reset
        // to MainScreen on the MAIN tab with the stack cleared. The link target is not opened.
        Timber.d("[Modo.externalForwardByLink] Гостевой доступ: диплинк требует авторизации")
        Timber.d("[Modo.externalForwardByLink] onAuthRequired: invoke")
        onAuthRequired?.invoke()
        deepLinkForward(tab = Tab.MAIN, screens = listOf(Screens.MainScreen), clearStack = true)
        return
    }

    when (path) {
        ScreensLink.SLEEP.path -> deepLinkForward(tab = Tab.SLEEP)
        ScreensLink.MAIN.path -> deepLinkForward(tab = Tab.MAIN)
        // Profile sits under the device screen so back leads to it. Without a selected device,
        // AutoConnect is shown with a back button instead of the device list.
        ScreensLink.DEVICE.path -> deepLinkForward(
            tab = Tab.MAIN,
            screens = listOf(
                Screens.ProfileMain,
                if (selectedDeviceType == null) Screens.AutoConnect(showBackButton = true) else Screens.DevicesList,
            )
        )
        ScreensLink.AI_DOCTOR.path -> deepLinkForward(tab = Tab.DOCTOR_AI)
        ScreensLink.DREAMBOOK.path -> deepLinkForward(tab = Tab.DREAMBOOK)
        ScreensLink.PROFILE.path -> deepLinkForward(tab = Tab.MAIN, screens = listOf(Screens.ProfileMain))
        // Without a selected device, only the REPORTS tab is switched to, since Reports needs a
        // device name.
        ScreensLink.REPORT.path -> {
            if (selectedDeviceType == null) {
                deepLinkForward(tab = Tab.REPORTS)
                return
            }
            // A link with a single report segment has that segment as its last one. That matches
            // no subtype, so the tab opens with no screens and the stack is not cleared. For
            // example, [report, weekly-path] yields Reports with REPORT_WEEKLY and clearStack
            // true.
            val lastLink = pathComponents.last()
            val (reportScreenLink, withReportScreen) = when (lastLink) {
                ScreensLink.REPORT_DAILY.path -> ScreensLink.REPORT_DAILY to true
                ScreensLink.REPORT_WEEKLY.path -> ScreensLink.REPORT_WEEKLY to true
                ScreensLink.REPORT_MONTH.path -> ScreensLink.REPORT_MONTH to true
                ScreensLink.REPORT_SIX_MONTH.path -> ScreensLink.REPORT_SIX_MONTH to true
                else -> null to false
            }
            deepLinkForward(
                tab = Tab.REPORTS,
                screens = reportScreenLink?.let {
                    listOf(
                        Screens.Reports(
                            deviceName = selectedDeviceType.name,
                            screensLink = it
                        )
                    )
                } ?: emptyList(),
                clearStack = withReportScreen
            )
        }
        // The MAIN tab is selected first, and StoryScreen is then pushed on top by
        // externalForward. A last segment other than the stories path must be numeric, or toInt
        // throws NumberFormatException. With no id, StoryScreen receives null.
        ScreensLink.STORIES.path -> {
            deepLinkForward(tab = Tab.MAIN)
            val id = if (pathComponents.last() != ScreensLink.STORIES.path)
                pathComponents.last().toInt() else null
            externalForward(Screens.StoryScreen(id))
        }
        // A trailing segment is parsed as a Long album id for AudioTracks, and a non-numeric one
        // throws. Without it, the album list opens.
        ScreensLink.MUSIC.path ->
            if (pathComponents.last() != ScreensLink.MUSIC.path) {
                deepLinkForward(
                    tab = Tab.MAIN,
                    screens = listOf(Screens.AudioTracks(pathComponents.last().toLong()))
                )
            } else {
                deepLinkForward(
                    tab = Tab.MAIN,
                    screens = listOf(Screens.AudioAlbums)
                )
            }
        // Same pattern as music: a trailing numeric id opens that meditation album, otherwise the
        // albums list.
        ScreensLink.MEDITATION.path ->
            if (pathComponents.last() != ScreensLink.MEDITATION.path) {
                deepLinkForward(
                    tab = Tab.MAIN,
                    screens = listOf(
                        Screens.MeditationAlbumDetailsScreen(
                            params = MeditationTracksScreenParams.MeditationTracksScreenParamsWithId(
                                albumId = pathComponents.last().toLong(),
                            )
                        )
                    )
                )
            } else {
                deepLinkForward(
                    tab = Tab.MAIN,
                    screens = listOf(Screens.MeditationAlbumsScreen)
                )
            }
        // Opens the same meditation albums list as a meditation link without an id.
        ScreensLink.RECOMMENDATION.path ->
            deepLinkForward(
                tab = Tab.MAIN,
                screens = listOf(Screens.MeditationAlbumsScreen)
            )

        // Users with Ergomotion get the remote control. Others get the sleep devices info screen.
        ScreensLink.ERGOMOTION.path ->
            deepLinkForward(
                tab = Tab.MAIN,
                screens = if (hasErgomotion) listOf(Screens.RemoteControl)
                else listOf(Screens.SleepDevicesInfo)
            )
        ScreensLink.NOTIFICATION.path -> {
            deepLinkForward(tab = Tab.MAIN, screens = listOf(Screens.NotificationsScreen))
        }
        // Only a Pillow device opens the smart clock list. Any other type, including null, throws
        // SmartClockWhenPillowConnect to the caller. When called from restartWithDeepLink, back()
        // has already run by then.
        ScreensLink.SMART_ALARM.path -> {
            Timber.d("[Modo.externalForwardByLink] Smart alarm: deviceType=%s", selectedDeviceType)
            when (selectedDeviceType) {
                DeviceType.Pillow -> deepLinkForward(
                    tab = Tab.MAIN,
                    screens = listOf(Screens.SmartClockList(false))
                )
                else -> {
                    throw SmartClockWhenPillowConnect
                }
            }
        }
        // The analysis links differ only in the SurveyType passed to SleepAnalysisScreen.
        ScreensLink.HAPPY_ANALYSIS.path -> deepLinkForward(
            tab = Tab.MAIN,
            screens = listOf(Screens.SleepAnalysisScreen(SleepAnalysisParam(surveyType = SurveyType.HAPPINESS)))
        )
        ScreensLink.ANXIETY_ANALYSIS.path -> deepLinkForward(
            tab = Tab.MAIN,
            screens = listOf(Screens.SleepAnalysisScreen(SleepAnalysisParam(surveyType = SurveyType.ANXIETY)))
        )
        ScreensLink.FATIGUE_ANALYSIS.path -> deepLinkForward(
            tab = Tab.MAIN,
            screens = listOf(Screens.SleepAnalysisScreen(SleepAnalysisParam(surveyType = SurveyType.FATIGUE)))
        )
        ScreensLink.SLEEP_ANALYSIS.path -> deepLinkForward(
            tab = Tab.MAIN,
            screens = listOf(Screens.SleepAnalysisScreen(SleepAnalysisParam(surveyType = SurveyType.SLEEP)))
        )
        ScreensLink.STRESS_ANALYSIS.path -> deepLinkForward(
            tab = Tab.MAIN,
            screens = listOf(Screens.SleepAnalysisScreen(SleepAnalysisParam(surveyType = SurveyType.STRESS)))
        )
        // With a numeric trailing id, the survey opens as SurveyType.UNKNOWN carrying that id.
        // Without one, only the MAIN tab is selected. A non-numeric trailing segment throws from
        // toInt.
        ScreensLink.SURVEY.path -> {
            val id = if (pathComponents.last() != ScreensLink.SURVEY.path)
                pathComponents.last().toInt() else null
            if (id == null) {
                deepLinkForward(tab = Tab.MAIN)
            } else {
                deepLinkForward(
                    tab = Tab.MAIN,
                    screens = listOf(
                        Screens.SleepAnalysisScreen(
                            SleepAnalysisParam(
                                surveyType = SurveyType.UNKNOWN,
                                id = id
                            )
                        )
                    )
                )
            }
        }
        else -> {
            // An unrecognised first segment opens the original url, prefix included, as an
            // external hyperlink.
            launch(Screens.externalHyperlink(url = url))
        }
    }
}
