/*
 * Decides where the app opens on launch. A coroutine checks whether the user is authorized and, if
 * so, registers the device. It then either shows an onboarding screen or builds the main tab stack
 * for the user's default sleep device, and finally forwards any incoming deep link. Control runs
 * from initViewModel through one of the two onboarding handlers into showMainScreen, which sends
 * launch analytics, installs the start screen and only then handles the link. Preferences carry
 * state between launches: onboarding flags, read release ids, the first-screen analytics flag and
 * the dialog flags.
 */
package ru.talvitix.android.presentation.start

import com.github.terrakok.modo.replace
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.talvitix.android.data.network.onboarding.OnboardingRepository
import ru.talvitix.android.data.network.onboarding.toOnboardingItem
import ru.talvitix.android.data.network.users.request.DeviceInfoRequest
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.domain.core.Device
import ru.talvitix.android.domain.core.DeviceType
import ru.talvitix.android.domain.deviceconnect.DeviceInteractor
import ru.talvitix.android.domain.ergomotion.Ergomotion
import ru.talvitix.android.domain.ergomotion.ErgomotionInteractor
import ru.talvitix.android.domain.mattress.Mattress
import ru.talvitix.android.domain.pillow.Pillow
import ru.talvitix.android.domain.profile.UserInteractor
import ru.talvitix.android.domain.sleepdot.SleepDot
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics
import ru.talvitix.android.presentation.core.analytics.galvenor.GalvenorAnalytics
import ru.talvitix.android.presentation.core.navigation.EXTERNAL_DEEPLINK_PREFIX
import ru.talvitix.android.presentation.core.navigation.Screens
import ru.talvitix.android.presentation.core.navigation.ScreensLink
import ru.talvitix.android.presentation.core.navigation.initTabs
import ru.talvitix.android.presentation.core.navigation.tab.Tab
import ru.talvitix.android.util.ext.externalForwardByLink
import ru.talvitix.android.util.ext.getNextOccurrenceDateTimeUtc
import ru.talvitix.android.util.ext.getNextOccurrenceTimeUtc
import ru.talvitix.android.util.ext.toDays
import timber.log.Timber

/**
 * UI state holds the profile fields that updateProfile fills in. All navigation goes through the
 * modo instance inherited from BaseViewModel.
 */
class StartViewModel @Inject constructor(
    private val deviceInteractor: DeviceInteractor,
    private val ergomotionInteractor: ErgomotionInteractor,
    private val userInteractor: UserInteractor,
    private val prefs: Prefs,
    private val repository: OnboardingRepository,
    private val galvenorAnalytics: GalvenorAnalytics,
    private val yandexAnalytics: YandexAnalytics,
) : BaseViewModel<StartState>(StartState()) {

    /**
     * Each call launches a new coroutine, so two calls start two independent flows that may both
     * navigate. Exceptions escaping the inner runCatching blocks land in vmScopeErrorHandled's
     * handling.
     */
    fun initViewModel(link: String? = null, deviceInfoRequest: DeviceInfoRequest? = null) {
        vmScopeErrorHandled.launch {
            // Authorization is read once and passed down as a parameter, so the whole launch works
            // from a single snapshot.
            val isAuthorized = userInteractor.isAuthorized()
            if (isAuthorized) {
                // Device registration happens only for authorized users, and it finishes before
                // onboarding is loaded. fetchDeviceInfo swallows any failure.
                deviceInfoRequest?.let { fetchDeviceInfo(it) }
                handleAuthorizedUserWithOnboarding(link, isAuthorized)
            } else {
                handleUnauthorizedUserWithOnboarding(link, isAuthorized)
            }
        }
    }

    /**
     * Items are mapped with isHardCoded = true here, unlike the authorized path.
     */
    private suspend fun handleUnauthorizedUserWithOnboarding(
        link: String? = null,
        isAuthorized: Boolean,
    ) {
        Timber.tag("StartOnboarding").d("handleUnauthorizedUserWithOnboarding: start, link=%s", link)
        runCatching {
            repository.getOnboarding().map { it.toOnboardingItem(isHardCoded = true) }
        }.onSuccess { onboarding ->
            Timber.tag("StartOnboarding").d("Unauthorized onboarding loaded: size=%d", onboarding.size)
            val lastInAppTimestamp = prefs.inAppLastTimestamp
            // Milliseconds since the last in-app timestamp are converted to days. Example: a
            // timestamp 10 days old gives daysDiff = 10.
            val daysDiff = (Calendar.getInstance().timeInMillis - lastInAppTimestamp).toDays
            // Onboarding is suppressed only when the offline onboarding was already shown and at
            // most 30 days have passed. Example: shown before and daysDiff 30 gives skip, while
            // daysDiff 31 shows it again.
            val shouldShowOnboarding = !(daysDiff <= 30 && prefs.offlineOnboardingShown)

            Timber.tag("StartOnboarding").d(
                "Unauthorized onboarding flags: daysDiff=%d, offlineShown=%b, isRead=%b, shouldShow=%b",
                daysDiff,
                prefs.offlineOnboardingShown,
                prefs.isStartOnboardingRead(),
                shouldShowOnboarding
            )

            // The read flag forces a skip and is cleared on this path, so it affects only the next
            // launch.
            if (prefs.isStartOnboardingRead() || !shouldShowOnboarding) {
                Timber.tag("StartOnboarding").d("Unauthorized onboarding branch: SKIP onboarding -> main screen")
                prefs.removeStartOnboardingRead()
                showMainScreen(link, isAuthorized)
            } else {
                Timber.tag("StartOnboarding").d("Unauthorized onboarding branch: SHOW onboarding")
                // The shown flag is set before navigating, so a relaunch within 30 days skips
                // onboarding. This branch never calls showMainScreen, so no open-app analytics or
                // deep-link handling happen here.
                prefs.offlineOnboardingShown = true
                modo.replace(Screens.Onboarding(onboarding, isUnauthorized = true))
            }
        }.onFailure {
            // A failed onboarding load never blocks launch; it goes straight to the main screen.
            Timber.tag("StartOnboarding").d(it, "Unauthorized onboarding failed -> main screen")
            prefs.removeStartOnboardingRead()
            showMainScreen(link, isAuthorized)
        }
    }

    private suspend fun handleAuthorizedUserWithOnboarding(
        link: String?,
        isAuthorized: Boolean,
    ) {
        Timber.tag("StartOnboarding").d("handleAuthorizedUserWithOnboarding: start, link=%s", link)
        runCatching {
            repository.getOnboarding().map { it.toOnboardingItem() }
        }.onSuccess { onboarding ->
            Timber.tag("StartOnboarding").d("Authorized onboarding loaded: size=%d", onboarding.size)
            // Items without a releaseNumber are left out of read tracking, and duplicate numbers
            // collapse.
            val onboardingIds = onboarding.mapNotNull { it.releaseNumber }.distinct()
            val hasOnboarding = onboarding.isNotEmpty()
            // Despite its name, this is true when the startOnboardingShown pref is false.
            val isStartOnboardingShown = !prefs.startOnboardingShown
            // True when at least one loaded release id is missing from the stored list. Example:
            // stored [1,2] and loaded [2,3] gives true. An empty id list makes containsAll true,
            // so the value is false and onboarding is skipped.
            val isOnboardingReaded = !prefs.readedOnboardingIdList.containsAll(onboardingIds)

            Timber.tag("StartOnboarding").d(
                "Authorized onboarding flags: hasOnboarding=%b, startShown=%b, notRead=%b, releaseCount=%d",
                hasOnboarding,
                isStartOnboardingShown,
                isOnboardingReaded,
                onboardingIds.size
            )

            // Сохраняем прочитанные онбординги
            runCatching { repository.readOnboarding(onboardingIds) }

            // Onboarding is shown only if all three conditions hold; otherwise the profile is
            // refreshed and the main screen opens.
            if (hasOnboarding && isStartOnboardingShown && isOnboardingReaded) {
                Timber.tag("StartOnboarding").d("Authorized onboarding branch: SHOW onboarding")
                modo.replace(Screens.Onboarding(onboarding, isUnauthorized = false))
            } else {
                Timber.tag("StartOnboarding").d("Authorized onboarding branch: SKIP onboarding -> update profile -> main screen")
                // The stored list is replaced by, not merged with, the current ids.
                prefs.readedOnboardingIdList = onboardingIds
                // updateProfile never throws out of here, so showMainScreen always follows it.
                updateProfile()
                showMainScreen(link, isAuthorized)
            }
        }.onFailure {
            Timber.tag("StartOnboarding").d(it, "Authorized onboarding failed -> update profile -> main screen")
            // Игнорируем ошибку онбординга и продолжаем
            updateProfile()
            showMainScreen(link, isAuthorized)
        }
    }

    /**
     * A null profile leaves both state and prefs untouched. On failure the error goes to
     * handleException and the caller continues.
     */
    private suspend fun updateProfile() {
        runCatching {
            userInteractor.getProfile()
        }.onSuccess {
            it?.let { profile ->
                updateState {
                    it.copy(
                        phoneNumber = profile.phoneNumber,
                        firstName = profile.firstName,
                        email = profile.email,
                        lastName = profile.lastName,
                        isAuthorized = true,
                    )
                }
                // The cached profile in prefs is written only after the state update.
                prefs.profile = profile
            }
        }.onFailure {
            handleException(it)
        }
    }

    /**
     * The result is discarded and any failure is silently ignored.
     */
    private suspend fun fetchDeviceInfo(deviceInfoRequest: DeviceInfoRequest) {
        runCatching {
            userInteractor.fetchUserDevice(deviceInfoRequest)
        }
    }

    /**
     * Values stay "%CLEAR%" unless the default device is a Pillow whose config has a monitoring
     * start time.
     */
    private suspend fun sendOpenAppAnalytics() {
        val device = deviceInteractor.defaultDeviceOrNull()
        val hasErgomotion = deviceInteractor.hasErgomotion()

        val isPillowEnabled: Boolean
        var startTime: String = "%CLEAR%"
        var endTime: String = "%CLEAR%"
        var status: String = "%CLEAR%"

        if (device is Pillow) {
            val config = deviceInteractor.getPillowConfig(device.deviceId)
            // A missing config or a null flag both count as disabled.
            isPillowEnabled = config?.autoMonitoringEnable ?: false

            config?.monitoringStartTime?.let { time ->
                status = getNextOccurrenceTimeUtc(time.hours, time.minutes)
                // Local start time formatted as HH:mm. Example: hours 7 and minutes 5 give
                // "07:05".
                startTime = String.format(Locale.getDefault(), "%02d:%02d", time.hours, time.minutes)
                endTime = getNextOccurrenceDateTimeUtc(time.hours, time.minutes)
            }
        } else {
            isPillowEnabled = false
        }

        // endTime holds the UTC date-time and is sent as the UTC start, while startTime holds the
        // local HH:mm.
        galvenorAnalytics.openApp(
            hasPillow = device is Pillow,
            hasErgomotion = hasErgomotion,
            automonitoringEnabled = isPillowEnabled,
            automonitoringStartUtc = endTime,
            autoMonitoringTimeLocal = startTime
        )

        // status holds the next occurrence time in UTC.
        galvenorAnalytics.onPillowAutoMonitoringStateChange(
            automonitoringEnabled = isPillowEnabled,
            autoMonitoringDateTimeUtc = endTime,
            autoMonitoringTimeLocal = startTime,
            autoMonitoringTimeUtc = status
        )
    }

    /**
     * The default device is read once and reused for the start screen and the deep link. Analytics
     * are sent before navigation.
     */
    private suspend fun showMainScreen(link: String?, isAuthorized: Boolean) {
        val device = deviceInteractor.defaultDeviceOrNull()
        val ergomotion: Ergomotion? = ergomotionInteractor.defaultErgomotionOrNull()
        val hasErgomotion = deviceInteractor.hasErgomotion()
        sendOpenAppAnalytics()
        showStartScreenForDevice(isAuthorized, device, ergomotion)
        handleDeepLink(link, isAuthorized, device, hasErgomotion)
    }

    private suspend fun showStartScreenForDevice(
        isAuthorized: Boolean,
        device: Device?,
        ergomotion: Ergomotion?
    ) {
        // Branch order matters. Unauthorized users and users with no devices get the AutoConnect
        // devices tab. Ergomotion-only users get the plain tabs. A default device of any other
        // subtype matches no branch, so no screen is set here.
        when {
            !isAuthorized -> showMainScreenWithoutDevices()
            device == null && ergomotion == null -> showMainScreenWithoutDevices()
            device == null -> {
                sendAnalyticsStartScreen(true)
                modo.initTabs(
                    Screens.tabs(
                        switchTo = Tab.MAIN,
                        hasDreamBookPromo = prefs.isFirstTimeDreamBookFeature
                    )
                )
            }

            device is Pillow -> {
                sendAnalyticsStartScreen(false)
                startWithPillow(device)
            }

            // Sleep dot and mattress starts send no start-screen analytics.
            device is SleepDot -> startWithSleepDot(device)
            device is Mattress -> startWithMattress(device)
        }
    }

    private fun handleDeepLink(
        link: String?,
        isAuthorized: Boolean,
        device: Device?,
        hasErgomotion: Boolean
    ) {
        // A null link means nothing is forwarded and no flags change.
        link ?: return

        // Проверяем DeepLink на страницу смарт-будильника
        if (isAuthorized && isSmartAlarmDeepLink(link)) {
            // For an authorized smart-alarm link without a Pillow default device, only the dialog
            // flag is set and the link is not forwarded. Unauthorized smart-alarm links fall
            // through to the next check.
            if (device?.deviceType != DeviceType.Pillow) {
                // Устройство не подушка (или его нет) - показываем диалог
                prefs.needToShowSmartAlarmDeviceDialog = true
                return
            }
            // Если устройство = подушка, продолжаем стандартную обработку
        }

        if (!isAuthorized && isAuthRestrictedDeepLink(link)) {
            // The flag is set up front for restricted links, but the link is still forwarded;
            // onAuthRequired may set the same flag again.
            prefs.needToShowDeepLinkAuthDialog = true
        }

        modo.externalForwardByLink(
            url = link,
            selectedDeviceType = device?.deviceType,
            hasErgomotion = hasErgomotion,
            isAuthorized = isAuthorized,
            onAuthRequired = {
                prefs.needToShowDeepLinkAuthDialog = true
            }
        )
    }

    private fun isAuthRestrictedDeepLink(link: String): Boolean {
        return runCatching {
            val processedLink = if (link.startsWith(EXTERNAL_DEEPLINK_PREFIX)) {
                link.removePrefix(EXTERNAL_DEEPLINK_PREFIX)
            } else {
                link
            }
            val uri = java.net.URI(processedLink)
            // Path segments are split on slashes with empty pieces dropped. Example: "/a//b/"
            // becomes " a  b ", then "a  b", then ["a","","b"], then ["a","b"].
            val sections = uri.path
                .replace("/", " ")
                .trim()
                .split(" ")
                .filter { it.isNotBlank() }
            // An unparsable URI makes this return false instead of throwing.
            ScreensLink.requiresAuth(sections)
        }.getOrDefault(false)
    }

    private fun isSmartAlarmDeepLink(link: String): Boolean {
        return runCatching {
            val processedLink = if (link.startsWith(EXTERNAL_DEEPLINK_PREFIX)) {
                link.removePrefix(EXTERNAL_DEEPLINK_PREFIX)
            } else {
                link
            }
            val uri = java.net.URI(processedLink)
            val sections = uri.path
                .replace("/", " ")
                .trim()
                .split(" ")
                .filter { it.isNotBlank() }

            // Проверяем, содержит ли путь смарт-будильник
            sections.contains(ScreensLink.SMART_ALARM.path)
        }.getOrDefault(false)
    }

    private fun showMainScreenWithoutDevices() {
        sendAnalyticsStartScreen(true)
        // The devices tab is replaced by AutoConnect with no back button, so the user is led to
        // connect a device.
        modo.initTabs(
            Screens.tabs(
                devicesScreen = Screens.AutoConnect(showBackButton = false),
                switchTo = Tab.MAIN,
                hasDreamBookPromo = prefs.isFirstTimeDreamBookFeature
            )
        )
    }

    fun fetchAgain(link: String? = null) {
        // No deviceInfoRequest is passed, so a retry does not repeat device registration.
        initViewModel(link)
    }

    private fun sendAnalyticsStartScreen(isMainScreen: Boolean) {
        // Guarded by a persisted flag, so only the first start screen reached ever reports; later
        // calls do nothing.
        if (!prefs.isFirstTimeScreenSended) {
            yandexAnalytics.reportEvent(if (isMainScreen) "start_session_mainscreen" else "session_start_screensleep")
            prefs.isFirstTimeScreenSended = true
        }
    }

    private suspend fun startWithPillow(pillow: Pillow) {
        val config = deviceInteractor.getPillowConfig(pillow.deviceId)
        // Only null checks are made, so a stored false flag still counts as configured. A missing
        // config sends the user to the initial monitoring-time setup, which replaces the screen
        // instead of building tabs.
        if (config?.monitoringStartTime != null && config.autoMonitoringEnable != null) {
            modo.initTabs(
                Screens.tabs(
                    Screens.PillowGeneral(false),
                    sleepDeviceName = pillow.name,
                    hasDreamBookPromo = prefs.isFirstTimeDreamBookFeature
                )
            )
        } else {
            modo.replace(
                Screens.AutoMonitoringTime(
                    deviceId = pillow.deviceId,
                    isInitial = true,
                    device = pillow,
                )
            )
        }
    }

    private suspend fun startWithSleepDot(sleepDot: SleepDot) {
        val config = deviceInteractor.getSleepDotConfig(sleepDot.deviceId)
        // Unlike the pillow check, this one requires the monitoring end time.
        if (config?.monitoringEndTime != null && config.autoMonitoringEnable != null) {
            modo.initTabs(
                Screens.tabs(
                    Screens.SleepDotGeneral(),
                    sleepDeviceName = sleepDot.name,
                    hasDreamBookPromo = prefs.isFirstTimeDreamBookFeature
                )
            )
        } else {
            modo.replace(
                Screens.AutoMonitoringTime(
                    deviceId = sleepDot.deviceId,
                    isInitial = true,
                    device = sleepDot,
                )
            )
        }
    }

    /**
     * A mattress needs no config, so it always opens the tabs with the mattress monitoring screen.
     */
    private fun startWithMattress(mattress: Mattress) {
        modo.initTabs(
            Screens.tabs(
                Screens.MattressMonitoringScreen,
                sleepDeviceName = mattress.name,
                hasDreamBookPromo = prefs.isFirstTimeDreamBookFeature
            )
        )
    }
}
