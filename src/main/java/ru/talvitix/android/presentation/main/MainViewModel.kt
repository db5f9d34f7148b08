/*
 * Coordinates the main screen: it binds the audio service, reconnects the default sleep device and
 * Ergomotion devices on resume, routes deep links and the music entry point through the Modo
 * navigator, and turns audio-player auth events into dialogs. Both auth subscriptions start in
 * init and post ShowUnauthorizedDialog or NeedAuthDialog to eventLiveData. subscribeNeedAuth
 * records the album section in lastNeedAuthSection. moveToAuthorizationScreen later reports that
 * section to analytics and clears it.
 */
package ru.talvitix.android.presentation.main

import android.net.Uri
import com.github.terrakok.modo.MultiScreen
import com.github.terrakok.modo.forward
import com.github.terrakok.modo.newStack
import com.github.terrakok.modo.selectStack
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.domain.audioplayer.AlbumSection
import ru.talvitix.android.domain.audioplayer.AudioPlayerInteractor
import ru.talvitix.android.domain.deviceconnect.DeviceInteractor
import ru.talvitix.android.domain.ergomotion.ErgomotionInteractor
import ru.talvitix.android.domain.mattress.Mattress
import ru.talvitix.android.domain.mattress.MattressInteractor
import ru.talvitix.android.domain.pillow.DeviceConnectionState
import ru.talvitix.android.domain.pillow.Pillow
import ru.talvitix.android.domain.pillow.PillowInteractor
import ru.talvitix.android.domain.profile.UserInteractor
import ru.talvitix.android.domain.sleepdot.SleepDot
import ru.talvitix.android.domain.sleepdot.SleepDotInteractor
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.NeedAuthDialog
import ru.talvitix.android.presentation.core.ShowUnauthorizedDialog
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics
import ru.talvitix.android.presentation.core.navigation.Screens
import ru.talvitix.android.presentation.core.navigation.tab.Tab
import ru.talvitix.android.util.ext.externalForwardByLink

/**
 * The view model starts from the restored state when one is given, otherwise from MainState.Idle.
 */
class MainViewModel @Inject constructor(
    restoredState: MainState?,
    private val deviceInteractor: DeviceInteractor,
    private val pillowInteractor: PillowInteractor,
    private val sleepDotInteractor: SleepDotInteractor,
    private val mattressInteractor: MattressInteractor,
    private val ergomotionInteractor: ErgomotionInteractor,
    internal val userInteractor: UserInteractor,
    private val prefs: Prefs,
    private val audioPlayerInteractor: AudioPlayerInteractor,
    private val yandexAnalytics: YandexAnalytics,
) : BaseViewModel<MainState>(restoredState ?: MainState.Idle) {


    /**
     * Launched at construction, so audio-player auth events are collected for the whole life of
     * the view model scope.
     */
    init {
        subscribeAuthErrors()
        subscribeNeedAuth()
    }

    fun bindAudioService() = audioPlayerInteractor.bindService()
    fun unbindAudioService() = audioPlayerInteractor.unbindService()

    /**
     * Each check launches its own coroutine, so the call order here does not fix which finishes
     * first.
     */
    fun resumed() {
        checkErgomotionDeviceConnection()
        checkMonitoringDeviceConnection()
    }

    fun clearOnboarding() {
        prefs.readedOnboardingIdList = emptyList()
    }

    fun openMusic() {
        tabsScreenOpened()?.let {
            // From the DREAMBOOK tab, the view switches to the MAIN stack before AudioAlbums is
            // forwarded. Any other tab keeps its stack. When the top screen is not a MultiScreen,
            // nothing is switched.
            if (it.selectedStack == Tab.DREAMBOOK.ordinal) {
                modo.selectStack(Tab.MAIN.ordinal)
            }
        }
        modo.forward(Screens.AudioAlbums)
    }

    fun onUnauthorizedConfirmedClicked() {
        // The new Welcome stack is only built after logout returns, so a failing logout leaves
        // navigation unchanged.
        vmScopeErrorHandled.launch {
            userInteractor.logout()
            modo.newStack(Screens.Welcome)
        }
    }

    /**
     * A null uri is ignored. Otherwise the link is resolved against the default device type,
     * Ergomotion presence and authorization.
     */
    fun forwardByLink(uri: Uri?) {
        uri?.let {
            vmScopeErrorHandled.launch {
                val defaultDevice = deviceInteractor.defaultDeviceOrNull()
                modo.externalForwardByLink(
                    it.toString(),
                    selectedDeviceType = defaultDevice?.deviceType,
                    hasErgomotion = deviceInteractor.hasErgomotion(),
                    isAuthorized = prefs.isAuthorized()
                ) {
                    // This flag is set only if externalForwardByLink calls the trailing lambda.
                    prefs.needToShowDeepLinkAuthDialog = true
                }
            }
        }
    }

    /**
     * Only the first state from the device's flow is read. For example, a Pillow whose first state
     * is Disconnected triggers connectPillow. A disconnected Mattress is observed but never
     * reconnected. With no default device, or an unknown type, nothing is done.
     */
    private fun checkMonitoringDeviceConnection() = vmScopeErrorHandled.launch {
        val defaultDevice = deviceInteractor.defaultDeviceOrNull() ?: return@launch
        (when (defaultDevice) {
            is Pillow -> pillowInteractor.observePillowState()
            is Mattress -> mattressInteractor.observeMattressState()
            is SleepDot -> sleepDotInteractor.observeDotState()
            else -> null
        }
            ?.flowOn(Dispatchers.IO)
            ?.first()
            ?.let { state ->
                if (state is DeviceConnectionState.Disconnected) {
                    when (defaultDevice) {
                        is Pillow -> pillowInteractor.connectPillow()
                        is SleepDot -> sleepDotInteractor.connectDot()
                        else -> {}
                    }
                }
            })
    }

    private fun checkErgomotionDeviceConnection() = vmScopeErrorHandled.launch {
        // Without a default Ergomotion device, connectAll is skipped.
        ergomotionInteractor.defaultErgomotionOrNull() ?: return@launch
        ergomotionInteractor.connectAll()
    }

    /**
     * Yields null when the chain is empty or its last screen is not a MultiScreen.
     */
    private fun tabsScreenOpened() = modo.state.chain.lastOrNull() as? MultiScreen


    private fun subscribeAuthErrors() = vmScopeErrorHandled.launch {
        audioPlayerInteractor.observeAuthError().collect {
            userInteractor.logout()
            // postValue is used because collection may run off the main thread. Each auth error
            // logs out before the dialog is posted.
            eventLiveData.postValue(ShowUnauthorizedDialog)
        }
    }

    // NeedAuth
    internal var lastNeedAuthSection: AlbumSection? = null

    override fun moveToAuthorizationScreen() {
        when (lastNeedAuthSection) {
            // MEDITATION and MUSIC report different event names, and null reports nothing.
            AlbumSection.MEDITATION -> yandexAnalytics.reportEvent("demo_reg_relax_help")
            AlbumSection.MUSIC -> yandexAnalytics.reportEvent("demo_reg_sleep_help")
            null -> {}
        }
        // Cleared before navigating, so a later call without a new NeedAuth event reports no stale
        // section.
        lastNeedAuthSection = null

        super.moveToAuthorizationScreen()
    }

    private fun subscribeNeedAuth() = vmScopeErrorHandled.launch {
        audioPlayerInteractor.observeNewAuth().collect {
            // The section is stored before the dialog is posted, so moveToAuthorizationScreen can
            // read it when the dialog leads there.
            lastNeedAuthSection = it
            eventLiveData.postValue(NeedAuthDialog(it))
        }
    }
}
