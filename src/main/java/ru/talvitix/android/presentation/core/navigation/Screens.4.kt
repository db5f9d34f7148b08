package ru.talvitix.android.presentation.core.navigation

import com.github.terrakok.modo.android.AppScreen
import kotlinx.parcelize.Parcelize
import ru.talvitix.android.domain.core.DeviceType
import ru.talvitix.android.presentation.introsurvey.main.IntroSurveyFragment
import ru.talvitix.android.presentation.introsurvey.main.IntroSurveyParams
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

// Navigation screens; each one builds its fragment and is parcelled by @Parcelize.
object Screens {

    /**
     * The AppScreen string embeds deviceType.ordinal, so each device type gets its own string,
     * e.g. ordinal 1 gives "ManuallyConnect_1". Reordering or inserting DeviceType constants
     * changes these strings.
     */
    @Parcelize
    data class ManuallyConnect(val deviceType: DeviceType) :
        AppScreen("ManuallyConnect_${deviceType.ordinal}") {
        override fun create() =
            ManuallyConnectFragment.newInstance(ManuallyConnectFragmentParams(deviceType))
    }

    /**
     * The string stays "IntroSurveyScreen" for every params value, so only the data class fields
     * tell two instances apart.
     */
    @Parcelize
    data class IntroSurveyScreen(val params: IntroSurveyParams) : AppScreen("IntroSurveyScreen") {
        override fun create() = IntroSurveyFragment.newInstance(params)
    }

    /**
     * The AppScreen string is always "Legend" whatever the fields hold. demo defaults to false and
     * demoCloseMode to null, so only legendType must be passed.
     */
    @Parcelize
    data class Legend(
        val demo: Boolean = false,
        val demoCloseMode: DemoClose.Mode? = null,
        val legendType: PillowLegendType
    ) : AppScreen("Legend") {
        override fun create() =
            LegendFragment.newInstance(LegendScreenParams(demo, demoCloseMode, legendType))
    }

    /**
     * Parameterless screens are objects, so each has a single instance and a fixed string.
     */
    @Parcelize
    object MainScreen : AppScreen("MainScreen") {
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

    /**
     * The string "MeditationAlbumDetails" differs from the class name and is shared by every
     * params value.
     */
    @Parcelize
    data class MeditationAlbumDetailsScreen(val params: MeditationTracksScreenParams) :
        AppScreen("MeditationAlbumDetails") {
        override fun create() = MeditationTracksFragment.newInstance(params)
    }

    @Parcelize
    object MeditationAlbumsScreen : AppScreen("MeditationAlbums") {
        override fun create() = MeditationAlbumsFragment.newInstance()
    }

    @Parcelize
    object MeditationAudioPlayer : AppScreen("MeditationAudioPlayer") {
        override fun create() = MeditationPlayerFragment.newInstance()
    }
}
