/*
 * Defines the app's navigation destinations for the Modo router. Each nested type is an AppScreen
 * that passes an id string to the AppScreen constructor, and its create() wraps the stored
 * arguments in a params object for the matching fragment. Screens are Parcelable so the navigation
 * stack can be written to a Parcel and restored. Most get this from @Parcelize, while
 * ProfileConfirmCode, ProfileMain, ProfileSignInLogin, ProfileSignUpInfo, RealtimeDataScreen,
 * Recommendations and RemoteControl write their fields by hand and read them back in the same
 * order through a CREATOR. tabs() assembles the tab container from several of these screens, and
 * two functions wrap system intents as ExternalScreen destinations. Ids that embed arguments keep
 * instances with different arguments apart; the other types use one fixed id for every instance.
 */
package ru.talvitix.android.presentation.core.navigation

import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.github.terrakok.modo.MultiScreen
import com.github.terrakok.modo.android.AppScreen
import com.github.terrakok.modo.android.ExternalScreen
import com.github.terrakok.modo.android.MultiAppScreen
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator
import ru.talvitix.android.domain.core.Device
import ru.talvitix.android.domain.core.DeviceType
import ru.talvitix.android.domain.ergomotion.CustomPreset
import ru.talvitix.android.domain.mattress.Mattress
import ru.talvitix.android.domain.mattress.MattressSide
import ru.talvitix.android.domain.profile.Profile
import ru.talvitix.android.domain.recommendation.RecommendationsResponse
import ru.talvitix.android.domain.time.Time
import ru.talvitix.android.presentation.aidoctor.chat.DoctorAiChatFragment
import ru.talvitix.android.presentation.airecommendation.AiRecommendationFragment
import ru.talvitix.android.presentation.airecommendation.AiRecommendationParams
import ru.talvitix.android.presentation.audioplayer.AudioPlayerFragment
import ru.talvitix.android.presentation.audioplayer.audioalbums.AlbumItem
import ru.talvitix.android.presentation.audioplayer.audioalbums.AudioAlbumsFragment
import ru.talvitix.android.presentation.audioplayer.audiotracks.AudioTracksFragment
import ru.talvitix.android.presentation.audioplayer.audiotracks.AudioTracksScreenParams
import ru.talvitix.android.presentation.autoconnect.AutoConnectFragment
import ru.talvitix.android.presentation.autoconnect.AutoConnectScreenParams
import ru.talvitix.android.presentation.automonitoringtime.AutoMonitoringTimeFragment
import ru.talvitix.android.presentation.automonitoringtime.AutoMonitoringTimeFragmentParams
import ru.talvitix.android.presentation.automonitoringtime.OpenedFrom
import ru.talvitix.android.presentation.changelanguage.ChangeLanguageFragment
import ru.talvitix.android.presentation.core.navigation.tab.Tab
import ru.talvitix.android.presentation.deviceconnecting.DeviceConnectingFragment
import ru.talvitix.android.presentation.deviceconnecting.DeviceConnectingScreenParams
import ru.talvitix.android.presentation.deviceconnectsuccess.DeviceConnectSuccessFragment
import ru.talvitix.android.presentation.deviceconnectsuccess.DeviceConnectSuccessFragmentParams
import ru.talvitix.android.presentation.devicedetails.DeviceDetailsFragment
import ru.talvitix.android.presentation.devicedetails.DeviceDetailsFragmentParams
import ru.talvitix.android.presentation.devicelist.DevicesListFragment
import ru.talvitix.android.presentation.deviceplaceholder.DevicePlaceholderFragment
import ru.talvitix.android.presentation.deviceplaceholder.DevicePlaceholderFragmentParams
import ru.talvitix.android.presentation.deviceplaceholder.PlaceholderType
import ru.talvitix.android.presentation.devicesinfo.DevicesInfoFragment
import ru.talvitix.android.presentation.devicetypeselect.DeviceTypeSelectFragment
import ru.talvitix.android.presentation.doublemattresschooseside.DoubleMattressChooseSideFragment
import ru.talvitix.android.presentation.doublemattresschooseside.DoubleMattressChooseSideParams
import ru.talvitix.android.presentation.doublemattresswelcome.DoubleMattressWelcomeFragment
import ru.talvitix.android.presentation.doublemattresswelcome.DoubleMattressWelcomeParams
import ru.talvitix.android.presentation.dreambook.chat.DreamBookChatFragment
import ru.talvitix.android.presentation.dreambook.chat.DreamBookChatParams
import ru.talvitix.android.presentation.dreambook.history.DreamBookHistoryFragment
import ru.talvitix.android.presentation.dreambook.select.DreamBookSelectFragment
import ru.talvitix.android.presentation.dreambook.welcome.DreamBookWelcomeFragment
import ru.talvitix.android.presentation.ergomotionlegend.ErgomotionLegendFragment
import ru.talvitix.android.presentation.introsurvey.main.IntroSurveyFragment
import ru.talvitix.android.presentation.introsurvey.main.IntroSurveyParams
import ru.talvitix.android.presentation.introsurvey.thanks.IntroSurveyThanksFragment
import ru.talvitix.android.presentation.legend.LegendFragment
import ru.talvitix.android.presentation.legend.LegendScreenParams
import ru.talvitix.android.presentation.legend.PillowLegendType
import ru.talvitix.android.presentation.mainfeature.MainFeatureFragment
import ru.talvitix.android.presentation.manuallyconnect.ManuallyConnectFragment
import ru.talvitix.android.presentation.manuallyconnect.ManuallyConnectFragmentParams
import ru.talvitix.android.presentation.mattressinstruction.MattressInstructionFragment
import ru.talvitix.android.presentation.mattresslegend.MattressLegendFragment
import ru.talvitix.android.presentation.mattressmonitoring.MattressMonitoringFragment
import ru.talvitix.android.presentation.meditations.albums.MeditationAlbumsFragment
import ru.talvitix.android.presentation.meditations.details.MeditationTracksFragment
import ru.talvitix.android.presentation.meditations.details.MeditationTracksScreenParams
import ru.talvitix.android.presentation.meditations.player.MeditationPlayerFragment
import ru.talvitix.android.presentation.monitoringdevicesinfo.DemoClose
import ru.talvitix.android.presentation.monitoringdevicesinfo.MonitoringDevicesInfoFragment
import ru.talvitix.android.presentation.notifications.NotificationsFragment
import ru.talvitix.android.presentation.onboarding.OnboardingFragment
import ru.talvitix.android.presentation.onboarding.OnboardingItem
import ru.talvitix.android.presentation.onboarding.OnboardingScreenParams
import ru.talvitix.android.presentation.permissions.NotificationPermissionFragment
import ru.talvitix.android.presentation.pillowgeneral.PillowGeneralFragment
import ru.talvitix.android.presentation.pillowgeneral.PillowGeneralScreenParams
import ru.talvitix.android.presentation.pillowtroubleshooting.PillowTroubleshootingFragment
import ru.talvitix.android.presentation.pillowtroubleshooting.PillowTroubleshootingScreenParams
import ru.talvitix.android.presentation.presetsave.PresetSaveFragment
import ru.talvitix.android.presentation.profile.birthday.ProfileBirthdayFragment
import ru.talvitix.android.presentation.profile.birthday.ProfileBirthdayScreenParams
import ru.talvitix.android.presentation.profile.confirmcode.ConfirmCodeFragment
import ru.talvitix.android.presentation.profile.confirmcode.ConfirmCodeScreenParams
import ru.talvitix.android.presentation.profile.email.EditEmailFragment
import ru.talvitix.android.presentation.profile.email.EditEmailScreenParams
import ru.talvitix.android.presentation.profile.main.ProfileMainFragment
import ru.talvitix.android.presentation.profile.personalinfo.PersonalInfoFragment
import ru.talvitix.android.presentation.profile.personalinfo.PersonalInfoScreenParams
import ru.talvitix.android.presentation.profile.signinlogin.SignInLoginFragment
import ru.talvitix.android.presentation.profile.signupinfo.SignUpInfoFragment
import ru.talvitix.android.presentation.profile.signupinfo.SignUpInfoScreenParams
import ru.talvitix.android.presentation.profile.signupsuccess.SignUpSuccessFragment
import ru.talvitix.android.presentation.realtimedata.RealtimeDataFragment
import ru.talvitix.android.presentation.realtimedata.RealtimeDataScreenParams
import ru.talvitix.android.presentation.recommendations.RecommendationsFragment
import ru.talvitix.android.presentation.recommendations.RecommendationsScreenParams
import ru.talvitix.android.presentation.remotecontrol.RemoteControlFragment
import ru.talvitix.android.presentation.reports.RecommendationRes
import ru.talvitix.android.presentation.reports.ReportsFragment
import ru.talvitix.android.presentation.reports.ReportsScreenParams
import ru.talvitix.android.presentation.reports.tips.BreathStopInfoFragment
import ru.talvitix.android.presentation.sleepAnalysis.SleepAnalysisFragment
import ru.talvitix.android.presentation.sleepAnalysis.SleepAnalysisParam
import ru.talvitix.android.presentation.sleepdevicesinfo.SleepDevicesInfoFragment
import ru.talvitix.android.presentation.sleepdotgeneral.SleepDotGeneralFragment
import ru.talvitix.android.presentation.sleepdotgeneral.SleepDotGeneralScreenParams
import ru.talvitix.android.presentation.sleepdotlegend.SleepDotLegendFragment
import ru.talvitix.android.presentation.sleepdotlegend.SleepDotLegendFragmentParams
import ru.talvitix.android.presentation.sleepdotmonitoring.SleepDotMonitoringFragment
import ru.talvitix.android.presentation.sleepdotmonitoring.SleepDotMonitoringScreenParams
import ru.talvitix.android.presentation.smartclock.clock.SmartClockFragment
import ru.talvitix.android.presentation.smartclock.clock.SmartClockScreenParams
import ru.talvitix.android.presentation.smartclock.list.SmartClockListFragment
import ru.talvitix.android.presentation.smartclock.trackSelection.TrackSelectionFragment
import ru.talvitix.android.presentation.smartclock.trackSelection.TrackSelectionScreenParams
import ru.talvitix.android.presentation.splash.SplashFragment
import ru.talvitix.android.presentation.start.StartFragment
import ru.talvitix.android.presentation.story.StoryFragment
import ru.talvitix.android.presentation.story.StoryParams
import ru.talvitix.android.presentation.termsaccept.TermsAcceptFragment
import ru.talvitix.android.presentation.welcome.WelcomeFragment
import ru.talvitix.android.presentation.wifipassword.WifiPasswordFragment
import ru.talvitix.android.presentation.wifipassword.WifiPasswordScreenParams
import timber.log.Timber

/**
 * Holds no mutable state; every member is a constant, a factory function or a nested screen type,
 * so screens can be built from anywhere without setup.
 */
object Screens {

    /**
     * The id of the MultiAppScreen that tabs() returns. It is public, so code outside this object
     * can refer to the tab container by the same string.
     */
    const val NAVIGATION_TABS_ID = "Tabs"

    /**
     * Builds the five-tab container. A null sleepTabScreen swaps both the sleep tab and the
     * reports tab for placeholders. The selected tab is switchTo.ordinal, and an enum ordinal is
     * its declaration position, so the Tab constants must be declared in the same order as the
     * list below. Otherwise switchTo selects a different tab, or an index past the five entries.
     */
    fun tabs(
        sleepTabScreen: AppScreen? = null,
        devicesScreen: AppScreen? = null,
        switchTo: Tab = Tab.SLEEP,
        sleepDeviceName: String = "",
        hasDreamBookPromo: Boolean = false,
    ): MultiScreen {
        Timber.d("Rebuilding tabs and navigation for screen: $devicesScreen")
        // Reports tab is only available when a sleep tab screen is present
        val reportsScreen: AppScreen = if (sleepTabScreen != null) {
            // The deviceName ends up in the Reports id. For example, "Bed" gives
            // "Reports_Bed_null" because screensLink is null here, so a different sleep device
            // name produces a distinct reports screen.
            Reports(deviceName = sleepDeviceName)
        } else {
            // The reports placeholder and the sleep placeholder share the id "DevicePlaceholder"
            // and differ only in their PlaceholderType.
            DevicePlaceholder(PlaceholderType.REPORTS)
        }
        // The promo flag decides whether the dream book tab opens on the welcome screen or
        // directly on the type selection screen.
        val dreamBookScreen: AppScreen = if (hasDreamBookPromo) DreamBookWelcome else DreamBookSelectType
        // The list order fixes the tab positions: sleep, reports, main, doctor chat, dream book.
        // Index 2, for example, always shows MainScreen.
        return MultiAppScreen(
            NAVIGATION_TABS_ID,
            listOf(
                sleepTabScreen ?: DevicePlaceholder(PlaceholderType.SLEEP),
                reportsScreen,
                MainScreen,
                DoctorAiChatScreen,
                dreamBookScreen,
            ),
            switchTo.ordinal
        )
    }

    /**
     * Opens the system app-details settings page for the given package. The action is passed as a
     * literal string, the same value as Settings.ACTION_APPLICATION_DETAILS_SETTINGS.
     */
    fun appDetailsSettings(packageName: String) = ExternalScreen {
        Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
            // FLAG_ACTIVITY_NEW_TASK starts the settings page in its own task rather than on top
            // of the app's task stack.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Uri.fromParts with a null fragment gives "package:" followed by the package name,
            // which is the form this settings action reads.
            data = Uri.fromParts("package", packageName, null)
        }
    }

    /**
     * Wraps an ACTION_VIEW intent for the URL. The string is parsed without checks, and whichever
     * installed app handles its scheme opens it.
     */
    fun externalHyperlink(url: String) = ExternalScreen {
        Intent(Intent.ACTION_VIEW, Uri.parse(url))
    }

    // Device management

    @Parcelize
    data class AutoMonitoringTime(
        val isInitial: Boolean,
        val deviceId: String,
        val device: Device?,
        val startTime: Time? = null,
        val openedFrom: OpenedFrom? = null,
    ) : AppScreen("AutoMonitoringTime_${startTime}") {
        /**
         * The id is built from startTime's string form, so a null startTime gives
         * "AutoMonitoringTime_null", and screens that differ only in the other fields share an id.
         * All five fields are passed positionally, so their order here must match the
         * AutoMonitoringTimeFragmentParams constructor.
         */
        override fun create(): AutoMonitoringTimeFragment {
            return AutoMonitoringTimeFragment
                .newInstance(
                    AutoMonitoringTimeFragmentParams(
                        isInitial, deviceId, device, startTime, openedFrom
                    )
                )
        }
    }

    /**
     * The id is fixed, so the back-button variant and the variant without it carry the same id.
     */
    @Parcelize
    data class AutoConnect(val showBackButton: Boolean) : AppScreen("AutoConnect") {
        override fun create(): AutoConnectFragment = AutoConnectFragment.newInstance(
            AutoConnectScreenParams(showBackButton = showBackButton)
        )
    }

    @Parcelize
    data class AiRecommendationScreen(val params: AiRecommendationParams) : AppScreen("AiRecommendationScreen") {
        override fun create(): AiRecommendationFragment = AiRecommendationFragment.newInstance(params)
    }

    // Audio player

    @Parcelize
    object AudioPlayer : AppScreen("AudioPlayer") {
        override fun create(): AudioPlayerFragment = AudioPlayerFragment.newInstance()
    }

    @Parcelize
    object AudioAlbums : AppScreen("AudioAlbums") {
        override fun create(): AudioAlbumsFragment = AudioAlbumsFragment.newInstance()
    }

    /**
     * The id prefers the album id from albumItem and falls back to albumId. For example, albumItem
     * null, albumId 42 and fromPlayer false give "AudioTracks_42_false", and with both null it is
     * "AudioTracks_null_false".
     */
    @Parcelize
    data class AudioTracks(
        val albumId: Long? = null,
        val albumItem: AlbumItem? = null,
        val fromPlayer: Boolean = false
    ): AppScreen(
        "AudioTracks_${albumItem?.album?.id ?: albumId}_$fromPlayer"
    ) {
        /**
         * Chooses the params in this order: albumId first, then albumItem, and if both are null
         * the fragment is created without params.
         */
        override fun create() =
            (
                when {
                    // When both albumId and albumItem are set, this branch wins, so the album item
                    // is not passed to the fragment.
                    albumId != null -> AudioTracksScreenParams.AudioTracksScreenParamsWithId(
                        albumId = albumId,
                        fromPlayer = fromPlayer
                    )
                    // Reached only when albumId is null. The whole album item goes to the fragment
                    // instead of just its id.
                    albumItem != null -> AudioTracksScreenParams.AudioTracksScreenParamsWithAlbum(
                        item = albumItem,
                        fromPlayer = fromPlayer
                    )
                    else -> null
                }
                ?.let { AudioTracksFragment.newInstance(it) }
                ?: AudioTracksFragment.newInstance()
            )
    }

    /**
     * The id comes from a private constant declared further down. const vals are inlined at
     * compile time, so they can be used in these constructor calls before their declaration.
     */
    @Parcelize
    object BreathStopInfo : AppScreen(SCREEN_BREATH_STOP_INFO) {
        override fun create(): BreathStopInfoFragment {
            return BreathStopInfoFragment.newInstance()
        }
    }

    /**
     * The id is fixed and the screen takes no arguments, so every instance is equal to every
     * other.
     */
    @Parcelize
    object ChangeLanguage : AppScreen(SCREEN_CHANGE_LANGUAGE) {
        override fun create(): ChangeLanguageFragment {
            return ChangeLanguageFragment.newInstance()
        }
    }

    /**
     * The id is the prefix with its trailing underscore plus the device id, e.g.
     * "DeviceConnectSuccess_7", so each connected device gets its own screen id.
     */
    @Parcelize
    data class DeviceConnectSuccess(
        val deviceId: String
    ) : AppScreen("$SCREEN_DEVICE_CONNECT_SUCCESS$deviceId") {
        override fun create(): DeviceConnectSuccessFragment {
            return DeviceConnectSuccessFragment.newInstance(
                DeviceConnectSuccessFragmentParams(deviceId = deviceId)
            )
        }
    }

    // The screen id carries the device id, "null" when there is no device
    @Parcelize
    data class DeviceConnecting(
        val device: Device?,
        val wifiPassword: String,
        val selectedSide: MattressSide
    ) : AppScreen("$SCREEN_DEVICE_CONNECTING${device?.deviceId}") {
        /**
         * The Wi-Fi password and the chosen side travel inside the screen, so they are parcelled
         * along with the navigation stack until the fragment takes them from its params.
         */
        override fun create(): DeviceConnectingFragment {
            return DeviceConnectingFragment.newInstance(
                params = DeviceConnectingScreenParams(
                    device = device,
                    wifiPassword = wifiPassword,
                    selectedSide = selectedSide
                )
            )
        }
    }

    /**
     * The id is fixed, so details screens for different deviceIds all report "DeviceDetails" as
     * their id.
     */
    @Parcelize
    data class DeviceDetails(
        val deviceId: String
    ) : AppScreen(SCREEN_DEVICE_DETAILS) {
        override fun create(): DeviceDetailsFragment {
            return DeviceDetailsFragment.newInstance(
                params = DeviceDetailsFragmentParams(deviceId = deviceId)
            )
        }
    }

    /**
     * Every placeholder shares one id, whatever its placeholderType. Only the params given to the
     * fragment tell the types apart.
     */
    @Parcelize
    data class DevicePlaceholder(
        val placeholderType: PlaceholderType
    ) : AppScreen(SCREEN_DEVICE_PLACEHOLDER) {
        override fun create(): DevicePlaceholderFragment {
            return DevicePlaceholderFragment.newInstance(
                placeholderFragmentParams = DevicePlaceholderFragmentParams(placeholderType = placeholderType)
            )
        }
    }

    @Parcelize
    object DeviceTypeSelect : AppScreen(SCREEN_DEVICE_TYPE_SELECT) {
        override fun create(): DeviceTypeSelectFragment {
            return DeviceTypeSelectFragment.newInstance()
        }
    }

    @Parcelize
    object DevicesInfo : AppScreen(SCREEN_DEVICES_INFO) {
        override fun create(): DevicesInfoFragment {
            return DevicesInfoFragment.newInstance()
        }
    }

    @Parcelize
    object DevicesList : AppScreen(SCREEN_DEVICES_LIST) {
        override fun create(): DevicesListFragment {
            return DevicesListFragment.newInstance()
        }
    }

    /**
     * Being a data object gives it a toString of "DoctorAiChatScreen" and structural equals,
     * unlike the plain objects in this file. tabs() places it as the fourth tab.
     */
    @Parcelize
    data object DoctorAiChatScreen : AppScreen(SCREEN_DOCTOR_AI_CHAT) {
        override fun create(): DoctorAiChatFragment {
            return DoctorAiChatFragment.newInstance()
        }
    }

    // Screen ids of the device and language screens.
    private const val SCREEN_DEVICES_LIST = "DevicesList"
    private const val SCREEN_DEVICES_INFO = "DevicesInfo"
    private const val SCREEN_DEVICE_DETAILS = "DeviceDetails"
    /**
     * The trailing underscore separates this prefix from the device id that DeviceConnecting
     * appends to it.
     */
    private const val SCREEN_DEVICE_CONNECTING = "DeviceConnecting_"
    private const val SCREEN_CHANGE_LANGUAGE = "ChangeLanguage"
    private const val SCREEN_BREATH_STOP_INFO = "BreathStopInfo"
    private const val SCREEN_DEVICE_TYPE_SELECT = "DeviceTypeSelect"
    private const val SCREEN_DEVICE_PLACEHOLDER = "DevicePlaceholder"
    /**
     * The trailing underscore separates this prefix from the deviceId appended by
     * DeviceConnectSuccess.
     */
    private const val SCREEN_DEVICE_CONNECT_SUCCESS = "DeviceConnectSuccess_"
    private const val SCREEN_DOCTOR_AI_CHAT = "DoctorAiChatScreen"

    // region Mattresses

    @Parcelize
    data class DoubleMattressWelcome(
        val mattress: Mattress,
        val rightSideBusy: Boolean,
        val leftSideBusy: Boolean,
        val mattressConnected: Boolean,
    ) : AppScreen("DoubleMattressWelcome"), Parcelable {
        /**
         * The four values are passed positionally, so reordering the properties here or in
         * DoubleMattressWelcomeParams silently swaps the two busy flags.
         */
        override fun create() = DoubleMattressWelcomeFragment.newInstance(
            DoubleMattressWelcomeParams(mattress, rightSideBusy, leftSideBusy, mattressConnected)
        )
    }

    @Parcelize
    data class DoubleMattressChooseSide(
        val mattress: Mattress,
        val rightSideBusy: Boolean,
        val leftSideBusy: Boolean,
        val mattressConnected: Boolean,
    ) : AppScreen("DoubleMattressChooseSide"), Parcelable {
        /**
         * Same positional hand-off as DoubleMattressWelcome. The left and right busy flags are
         * both Booleans, so a reordering still compiles.
         */
        override fun create() = DoubleMattressChooseSideFragment.newInstance(
            DoubleMattressChooseSideParams(mattress, rightSideBusy, leftSideBusy, mattressConnected)
        )
    }

    // endregion

    // region DreamBook

    @Parcelize
    object DreamBookWelcome : AppScreen("DreamBookWelcome"), Parcelable {
        /**
         * tabs() uses this as the dream book tab when hasDreamBookPromo is true.
         */
        override fun create() = DreamBookWelcomeFragment.newInstance()
    }

    @Parcelize
    object DreamBookSelectType : AppScreen("DreamBookSelectType"), Parcelable {
        /**
         * tabs() uses this as the dream book tab when there is no promo.
         */
        override fun create() = DreamBookSelectFragment.newInstance()
    }

    @Parcelize
    data object DreamBookHistory : AppScreen("DreamBookHistory"), Parcelable {
        override fun create() = DreamBookHistoryFragment.newInstance()
    }

    @Parcelize
    data class DreamBookChat(
        val params: DreamBookChatParams,
    ) : AppScreen("DreamBookChat"), Parcelable {
        /**
         * The id is fixed, so chats opened with different params share the id "DreamBookChat".
         */
        override fun create() = DreamBookChatFragment.newInstance(params)
    }

    // endregion

    // region Profile

    @Parcelize
    data class EditEmail(
        val profile: Profile,
    ) : AppScreen("EditEmail"), Parcelable {
        /**
         * The whole Profile is carried in the screen and handed to the fragment in
         * EditEmailScreenParams.
         */
        override fun create() = EditEmailFragment.newInstance(EditEmailScreenParams(profile))
    }

    // endregion

    // region Продолжение анкетирования

    @Parcelize
    object IntroSurveyFinal : AppScreen("IntroSurveyFinal"), Parcelable {
        /**
         * The screen named IntroSurveyFinal builds the thanks fragment.
         */
        override fun create() = IntroSurveyThanksFragment.newInstance()
    }

    // endregion

    // region ErgomotionLegend

    @Parcelize
    object ErgomotionLegend : AppScreen("ErgomotionLegend"), Parcelable {
        override fun create() = ErgomotionLegendFragment.newInstance()
    }

    // endregion

    @Parcelize
    data class ManuallyConnect(val deviceType: DeviceType) :
        AppScreen("ManuallyConnect_${deviceType.ordinal}") {
        /**
         * The id uses the enum ordinal, e.g. the third declared DeviceType gives
         * "ManuallyConnect_2", so reordering DeviceType constants changes these ids.
         */
        override fun create() =
            ManuallyConnectFragment.newInstance(ManuallyConnectFragmentParams(deviceType))
    }

    @Parcelize
    data class IntroSurveyScreen(val params: IntroSurveyParams) : AppScreen("IntroSurveyScreen") {
        override fun create() = IntroSurveyFragment.newInstance(params)
    }

    @Parcelize
    data class Legend(
        val demo: Boolean = false,
        val demoCloseMode: DemoClose.Mode? = null,
        val legendType: PillowLegendType
    ) : AppScreen("Legend") {
        /**
         * The demo flag, close mode and legend type are passed positionally into
         * LegendScreenParams in that order.
         */
        override fun create() =
            LegendFragment.newInstance(LegendScreenParams(demo, demoCloseMode, legendType))
    }

    @Parcelize
    object MainScreen : AppScreen("MainScreen") {
        /**
         * tabs() uses this as the third tab, at index 2.
         */
        override fun create() = MainFeatureFragment.newInstance()
    }

    @Parcelize
    object MonitoringDevicesInfo : AppScreen("MonitoringDevicesInfo") {
        override fun create() = MonitoringDevicesInfoFragment.newInstance()
    }

    @Parcelize
    object MattressMonitoringScreen : AppScreen("MattressMonitoringScreen") {
        override fun create() = MattressMonitoringFragment.newInstance()
    }

    @Parcelize
    object MattressInstruction : AppScreen("MattressInstruction") {
        override fun create() = MattressInstructionFragment.newInstance()
    }

    @Parcelize
    object MattressLegend : AppScreen("MattressLegend") {
        override fun create() = MattressLegendFragment.newInstance()
    }

    @Parcelize
    data class MeditationAlbumDetailsScreen(val params: MeditationTracksScreenParams) :
        AppScreen("MeditationAlbumDetails") {
        /**
         * The id is fixed, so detail screens for different albums all share
         * "MeditationAlbumDetails".
         */
        override fun create() = MeditationTracksFragment.newInstance(params)
    }

    @Parcelize
    object MeditationAlbumsScreen : AppScreen("MeditationAlbums") {
        override fun create() = MeditationAlbumsFragment.newInstance()
    }

    @Parcelize
    object MeditationAudioPlayer : AppScreen("MeditationAudioPlayer") {
        /**
         * Takes no arguments and builds the player fragment.
         */
        override fun create() = MeditationPlayerFragment.newInstance()
    }

    // Onboarding

    @Parcelize
    data class Onboarding(
        val onboarding: List<OnboardingItem>,
        val isUnauthorized: Boolean,
    ) : AppScreen("Onboarding_$onboarding") {

        /**
         * The id embeds the list's toString, which contains each item's string form, so any change
         * to the items gives a different id. An empty list gives "Onboarding_[]".
         */
        override fun create(): OnboardingFragment {
            return OnboardingFragment.newInstance(
                OnboardingScreenParams(onboarding, isUnauthorized)
            )
        }
    }

    // Common

    @Parcelize
    object NotificationsScreen : AppScreen("NotificationsScreen") {
        /**
         * Takes no arguments and builds the notifications fragment.
         */
        override fun create(): NotificationsFragment {
            return NotificationsFragment.newInstance()
        }
    }

    @Parcelize
    data object NotificationPermissionScreen : AppScreen("NotificationPermissionScreen") {
        /**
         * A data object, so toString prints its name and equals is structural.
         */
        override fun create(): NotificationPermissionFragment {
            return NotificationPermissionFragment.newInstance()
        }
    }

    // Profile

    @Parcelize
    data class PersonalInfo(val profile: Profile) : AppScreen("PersonalInfo") {

        /**
         * The Profile is carried in the screen and wrapped in PersonalInfoScreenParams for the
         * fragment.
         */
        override fun create(): PersonalInfoFragment {
            return PersonalInfoFragment.newInstance(PersonalInfoScreenParams(profile))
        }
    }

    @Parcelize
    data class ProfileBirthday(val profile: Profile) : AppScreen("ProfileBirthday") {

        /**
         * The id is fixed; the Profile goes to the fragment in ProfileBirthdayScreenParams.
         */
        override fun create(): ProfileBirthdayFragment {
            return ProfileBirthdayFragment.newInstance(ProfileBirthdayScreenParams(profile))
        }
    }

    // Pillow Settings

    @Parcelize
    data class PillowGeneral(
        private val demoMode: Boolean = false,
        private val demoCloseMode: DemoClose.Mode? = null
    ) : AppScreen("PillowGeneral") {

        override fun create(): PillowGeneralFragment {
            return PillowGeneralFragment.newInstance(
                PillowGeneralScreenParams(demoMode, demoCloseMode)
            )
        }
    }

    @Parcelize
    data class PresetSave(
        val head: Int,
        val foot: Int
    ) : AppScreen("PresetSave") {
        override fun create(): PresetSaveFragment {
            // Builds the preset from the head and foot values taken at construction; the fragment
            // receives a CustomPreset rather than the two separate ints.
            return PresetSaveFragment.newInstance(CustomPreset(head, foot, ""))
        }
    }

    @Parcelize
    data class PillowTroubleshooting(
        val demo: Boolean = false,
        val demoCloseMode: DemoClose.Mode? = null
    ) : AppScreen("PillowTroubleshooting") {
        override fun create(): PillowTroubleshootingFragment {
            // The demo flag and close mode are passed positionally into
            // PillowTroubleshootingScreenParams.
            return PillowTroubleshootingFragment.newInstance(
                PillowTroubleshootingScreenParams(demo, demoCloseMode)
            )
        }
    }

    data class ProfileConfirmCode(
        val phoneNumber: String,
        val isSignUpProcess: Boolean,
    ) : AppScreen("ProfileConfirmCode") {

        /**
         * Uses named arguments, so the params' constructor order does not matter here.
         */
        override fun create() =
            ConfirmCodeFragment.newInstance(
                params = ConfirmCodeScreenParams(
                    isSignUpProcess = isSignUpProcess,
                    phoneNumber = phoneNumber
                )
            )

        /**
         * Returning 0 declares that the parcel holds no file descriptors.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(phoneNumber)
            // The Boolean is stored as 1 or 0; the reader treats any nonzero int as true.
            dest.writeInt(if (isSignUpProcess) 1 else 0)
        }

        /**
         * A companion object named CREATOR is compiled to a static field called CREATOR, which is
         * where Android looks for a Parcelable's creator.
         */
        companion object CREATOR : Parcelable.Creator<ProfileConfirmCode> {
            /**
             * readString()!! throws a NullPointerException if the parcel holds a null string at
             * this position, for example after a read out of order.
             */
            override fun createFromParcel(parcel: Parcel) = ProfileConfirmCode(
                phoneNumber = parcel.readString()!!,
                isSignUpProcess = parcel.readInt() != 0
            )

            /**
             * Used by Parcel when it reads arrays of this type; the array slots start as null.
             */
            override fun newArray(size: Int): Array<ProfileConfirmCode?> = arrayOfNulls(size)
        }
    }

    /**
     * A singleton that parcels itself by hand. It writes one marker int and, on reading, consumes
     * that int and returns the same object, so identity holds after a restore.
     */
    object ProfileMain : AppScreen("ProfileMain") {
        override fun create() = ProfileMainFragment.newInstance()
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes one int so the write and read sides stay aligned with the single readInt in
            // createFromParcel; the value itself is never checked.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ProfileMain> = object : Parcelable.Creator<ProfileMain> {
            override fun createFromParcel(source: Parcel): ProfileMain {
                // Consumes the marker int so the parcel's read position moves past this screen's
                // data.
                source.readInt()
                return ProfileMain
            }

            override fun newArray(size: Int): Array<ProfileMain?> = arrayOfNulls(size)
        }
    }

    /**
     * Same single-marker parcel layout as ProfileMain. Reading it back returns this singleton.
     */
    object ProfileSignInLogin : AppScreen("ProfileSignInLogin") {
        override fun create() = SignInLoginFragment.newInstance()
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ProfileSignInLogin> =
            object : Parcelable.Creator<ProfileSignInLogin> {
                override fun createFromParcel(source: Parcel): ProfileSignInLogin {
                    // Consumes the one int written by writeToParcel before returning the
                    // singleton.
                    source.readInt()
                    return ProfileSignInLogin
                }

                override fun newArray(size: Int): Array<ProfileSignInLogin?> = arrayOfNulls(size)
            }
    }

    /**
     * Its parcel content is only the Profile's own parcel content, with nothing added around it.
     */
    data class ProfileSignUpInfo(
        val profile: Profile
    ) : AppScreen("ProfileSignUpInfo") {
        override fun create() =
            SignUpInfoFragment.newInstance(SignUpInfoScreenParams(profile = profile))

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Delegates entirely to Profile, so the layout is whatever Profile writes, and the
            // reader must use Profile's creator to match.
            profile.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ProfileSignUpInfo> =
                object : Parcelable.Creator<ProfileSignUpInfo> {
                    // Reads the Profile with Profile.CREATOR, mirroring the delegated
                    // writeToParcel.
                    override fun createFromParcel(source: Parcel) = ProfileSignUpInfo(
                        profile = Profile.CREATOR.createFromParcel(source)
                    )

                    override fun newArray(size: Int): Array<ProfileSignUpInfo?> = arrayOfNulls(size)
                }
        }
    }

    /**
     * Parcelled by hand as an int demo flag, an int presence marker for demoCloseMode and, when
     * present, the mode's name. For example, demo true with no close mode writes 1 then 0.
     */
    data class RealtimeDataScreen(
        private val demoMode: Boolean = false,
        private val demoCloseMode: DemoClose.Mode? = null
    ) : AppScreen("RealtimeDataScreen") {
        /**
         * Fields are mapped by name into RealtimeDataScreenParams, where demoMode becomes demo.
         */
        override fun create() = RealtimeDataFragment.newInstance(
            params = RealtimeDataScreenParams(
                demo = demoMode,
                demoCloseMode = demoCloseMode
            )
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (demoMode) 1 else 0)
            // The mode is stored by enum name, not ordinal, so reordering DemoClose.Mode constants
            // leaves parcels readable.
            demoCloseMode.let {
                if (it == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeString(it.name)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<RealtimeDataScreen> {
            /**
             * Reads the demo flag, then the presence marker. Only when the marker is nonzero does
             * it read the name, and valueOf throws IllegalArgumentException if that name matches
             * no constant.
             */
            override fun createFromParcel(parcel: Parcel): RealtimeDataScreen {
                return RealtimeDataScreen(
                    demoMode = parcel.readInt() != 0,
                    demoCloseMode = if (parcel.readInt() == 0) null else DemoClose.Mode.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<RealtimeDataScreen?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Parcelled by hand in this order: recommendationRes, isDemo, the demoCloseMode marker plus
     * name, the recommendations marker plus body, and deviceId. A new field must go in at the same
     * position on both the write and read sides.
     */
    data class Recommendations(
        val recommendationRes: RecommendationRes,
        val isDemo: Boolean = false,
        val demoCloseMode: DemoClose.Mode? = null,
        val recommendations: RecommendationsResponse?,
        val deviceId: String
    ) : AppScreen("Recommendations") {
        /**
         * Every property is passed by name into RecommendationsScreenParams, so constructor order
         * does not matter here.
         */
        override fun create() =
            RecommendationsFragment.newInstance(
                params = RecommendationsScreenParams(
                    recommendationRes = this.recommendationRes,
                    isDemo = this.isDemo,
                    demoCloseMode = this.demoCloseMode,
                    recommendations = this.recommendations,
                    deviceId = this.deviceId,
                )
            )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes recommendationRes's own fields inline with no marker, so it can never be
            // null. The reader uses parcelableCreator for the same class to read them back.
            recommendationRes.writeToParcel(dest, flags)
            // The Boolean is stored as 1 or 0; any nonzero int reads back as true.
            dest.writeInt(if (isDemo) 1 else 0)
            demoCloseMode.let {
                if (it == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeString(it.name)
                }
            }
            // A presence int comes first so that a null response writes only 0 and the reader
            // skips the body.
            recommendations.let {
                if (it == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    it.writeToParcel(dest, flags)
                }
            }
            // deviceId is written last, so the reader must consume every earlier field, including
            // the optional ones, before it reaches this string.
            dest.writeString(deviceId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Recommendations> =
                object : Parcelable.Creator<Recommendations> {
                    // parcelableCreator looks up RecommendationRes's generated creator, while
                    // RecommendationsResponse is read through its own CREATOR. Either has to read
                    // exactly what its writeToParcel produced, or every later field is read from
                    // the wrong offset.
                    override fun createFromParcel(source: Parcel): Recommendations {
                        return Recommendations(
                            recommendationRes = parcelableCreator<RecommendationRes>().createFromParcel(source),
                            isDemo = source.readInt() != 0,
                            demoCloseMode = if (source.readInt() == 0) null else DemoClose.Mode.valueOf(
                                source.readString()!!
                            ),
                            recommendations = if (source.readInt() == 0) null else RecommendationsResponse.CREATOR.createFromParcel(
                                source
                            ),
                            deviceId = source.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<Recommendations?> = arrayOfNulls(size)
                }
        }
    }

    /**
     * Same single-marker parcel layout as ProfileMain. Restoring it returns this singleton.
     */
    object RemoteControl : AppScreen("RemoteControl") {
        override fun create() = RemoteControlFragment.newInstance()
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RemoteControl> =
            object : Parcelable.Creator<RemoteControl> {
                override fun createFromParcel(source: Parcel): RemoteControl {
                    source.readInt()
                    return RemoteControl
                }

                override fun newArray(size: Int): Array<RemoteControl?> = arrayOfNulls(size)
            }
    }

    @Parcelize
    object SignUpSuccess : AppScreen("SignUpSuccess") {
        /**
         * Returns the general Fragment type instead of the concrete fragment class.
         */
        override fun create(): Fragment = SignUpSuccessFragment.newInstance()
    }
    /**
     * The id joins deviceName and screensLink's path. For example, deviceName "Bed" with no link
     * gives "Reports_Bed_null", and the defaults give "Reports__null".
     */
    @Parcelize
    data class Reports(
        val demoMode: Boolean = false,
        val demoCloseMode: DemoClose.Mode? = null, val deviceName: String = "",
        val screensLink: ScreensLink? = null
    ) : AppScreen("Reports_$deviceName" + "_${screensLink?.path}") {
        /**
         * deviceName only shapes the id. The fragment receives the demo flags and screensLink.
         */
        override fun create(): Fragment =
            ReportsFragment.newInstance(ReportsScreenParams(demoMode, demoCloseMode, screensLink))
    }
    @Parcelize
    data class SleepAnalysisScreen(val param: SleepAnalysisParam) : AppScreen("SleepAnalysisScreen") {
        /**
         * Passes SleepAnalysisParam through unchanged, and the id is fixed.
         */
        override fun create(): Fragment = SleepAnalysisFragment.newInstance(param)
    }
    @Parcelize
    object SleepDevicesInfo : AppScreen("SleepDevicesInfo") {
        override fun create(): Fragment = SleepDevicesInfoFragment.newInstance()
    }
    /**
     * By default the warning is shown; pass false to hide it.
     */
    @Parcelize
    data class SleepDotMonitoring(val isShowWarning: Boolean = true) : AppScreen("SleepDotMonitoring") {
        override fun create(): Fragment =
            SleepDotMonitoringFragment.newInstance(SleepDotMonitoringScreenParams(isShowWarning))
    }
    /**
     * As with SleepDotMonitoring, isShowWarning defaults to true.
     */
    @Parcelize
    data class SleepDotGeneral(val isShowWarning: Boolean = true) : AppScreen("SleepDotGeneral") {
        override fun create(): Fragment =
            SleepDotGeneralFragment.newInstance(SleepDotGeneralScreenParams(isShowWarning))
    }
    /**
     * Defaults to the full legend; pass false for the reduced one.
     */
    @Parcelize
    data class SleepDotLegend(val isFullLegend: Boolean = true) : AppScreen("SleepDotLegend") {
        override fun create(): Fragment =
            SleepDotLegendFragment.newInstance(SleepDotLegendFragmentParams(isFullLegend))
    }

    @Parcelize
    object Splash : AppScreen("Splash") {
        override fun create() = SplashFragment.newInstance()
    }

    /**
     * selectedId defaults to null and is passed to the fragment as is, inside StoryParams.
     */
    @Parcelize
    data class StoryScreen(val selectedId: Int? = null) : AppScreen("StoryScreen") {
        override fun create() = StoryFragment.newInstance(StoryParams(selectedId))
    }

    /**
     * The side defaults to LEFT when only the mattress is given.
     */
    @Parcelize
    data class WifiPassword(
        val mattress: Mattress, val selectedSide: MattressSide = MattressSide.LEFT
    ) : AppScreen("WifiPassword") {
        override fun create() = WifiPasswordFragment.newInstance(WifiPasswordScreenParams(mattress, selectedSide))
    }

    @Parcelize
    data class SmartClock(
        val isDemo: Boolean = false,
        val demoCloseMode: DemoClose.Mode? = null,
        val smartClockScreenParams: SmartClockScreenParams
    ) : AppScreen("SmartClock") {
        override fun create() = SmartClockFragment.newInstance(smartClockScreenParams)
    }

    @Parcelize
    data class SmartClockList(
        val isDemo: Boolean = false,
        val demoCloseMode: DemoClose.Mode? = null
    ) : AppScreen("SmartClockList") {
        override fun create() = SmartClockListFragment.newInstance()
    }

    @Parcelize
    object Start : AppScreen("Start") {
        override fun create() = StartFragment.newInstance()
    }

    @Parcelize
    data object TermsAcceptScreen : AppScreen("TermsAcceptScreen") {
        override fun create() = TermsAcceptFragment.newInstance()
    }

    /**
     * With no argument, it uses a default-constructed TrackSelectionScreenParams.
     */
    @Parcelize
    data class TrackSelection(
        val params: TrackSelectionScreenParams = TrackSelectionScreenParams()
    ) : AppScreen("TrackSelection") {
        override fun create() = TrackSelectionFragment.newInstance(params)
    }

    @Parcelize
    object Welcome : AppScreen("Welcome") {
        override fun create() = WelcomeFragment.newInstance()
    }
}
