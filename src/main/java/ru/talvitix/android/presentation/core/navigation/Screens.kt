package ru.talvitix.android.presentation.core.navigation

import android.content.Intent
import android.net.Uri
import com.github.terrakok.modo.MultiScreen
import com.github.terrakok.modo.android.AppScreen
import com.github.terrakok.modo.android.ExternalScreen
import com.github.terrakok.modo.android.MultiAppScreen
import kotlinx.parcelize.Parcelize
import ru.talvitix.android.domain.core.Device
import ru.talvitix.android.domain.time.Time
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
import ru.talvitix.android.presentation.core.navigation.tab.Tab
import ru.talvitix.android.presentation.deviceplaceholder.PlaceholderType
import timber.log.Timber

object Screens {

    const val NAVIGATION_TABS_ID = "Tabs"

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
            // The device name is passed through so the reports screen can show it.
            Reports(sleepDeviceName = sleepDeviceName)
        } else {
            // With no sleep screen, both the sleep and reports tabs show placeholders.
            DevicePlaceholder(PlaceholderType.REPORTS)
        }
        // When the promo flag is set, the welcome screen replaces type selection.
        val dreamBookScreen: AppScreen = if (hasDreamBookPromo) DreamBookWelcome else DreamBookSelectType
        // The selected index is switchTo.ordinal, so this list must stay in the same order as the
        // Tab constants, or switching selects the wrong tab.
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

    fun appDetailsSettings(packageName: String) = ExternalScreen {
        Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
            // The settings page starts in its own task rather than on top of this app's back
            // stack.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // This gives a "package:<name>" URI, which selects the app whose details page opens,
            // e.g. "package:com.example.app".
            data = Uri.fromParts("package", packageName, null)
        }
    }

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
         * The key embeds startTime, so each start time gives its own screen key. With no start
         * time the key ends in "null".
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
     * The screen key prefers the album id from albumItem, then albumId. fromPlayer is part of the
     * key, so the same album opened from the player and from the list gives two separate screens,
     * e.g. "AudioTracks_42_true" and "AudioTracks_42_false".
     */
    @Parcelize
    data class AudioTracks(
        val albumId: Long? = null,
        val albumItem: AlbumItem? = null,
        val fromPlayer: Boolean = false
    ): AppScreen(
        "AudioTracks_${albumItem?.album?.id ?: albumId}_$fromPlayer"
    ) {
        override fun create() =
            (
                when {
                    // albumId wins when both are set. With neither, the fragment is created
                    // without parameters.
                    albumId != null -> AudioTracksScreenParams.AudioTracksScreenParamsWithId(
                        albumId = albumId,
                        fromPlayer = fromPlayer
                    )
                    albumItem != null -> AudioTracksScreenParams.AudioTracksScreenParamsWithAlbum(
                        albumItem = albumItem,
                        fromPlayer = fromPlayer
                    )
                    else -> null
                }
                ?.let { AudioTracksFragment.newInstance(it) }
                ?: AudioTracksFragment.newInstance()
            )
    }

}
