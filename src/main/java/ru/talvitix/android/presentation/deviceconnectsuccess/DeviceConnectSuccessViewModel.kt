/*
 * Waits two seconds, loads the connected device by the id in the params, and navigates according
 * to its type. An Ergomotion device rebuilds the tabs around the stored default device, then
 * pushes the remote control on top. A mattress builds tabs with the sleep tab selected and
 * replaces this screen with mattress monitoring. Any other device goes to auto-monitoring time
 * setup. All of this is launched from init, and the state never changes.
 */
package ru.talvitix.android.presentation.deviceconnectsuccess

import com.github.terrakok.modo.forward
import com.github.terrakok.modo.replace
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.domain.deviceconnect.DeviceInteractor
import ru.talvitix.android.domain.ergomotion.Ergomotion
import ru.talvitix.android.domain.mattress.Mattress
import ru.talvitix.android.domain.pillow.Pillow
import ru.talvitix.android.domain.sleepdot.SleepDot
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.navigation.Screens
import ru.talvitix.android.presentation.core.navigation.initTabs
import ru.talvitix.android.presentation.core.navigation.tab.Tab

/**
 * Delay in milliseconds, 2 seconds, before the device lookup and navigation run.
 */
private const val SUCCESS_CONNECTION_DELAY = 2000L

class DeviceConnectSuccessViewModel @Inject constructor(
    private val params: DeviceConnectSuccessFragmentParams,
    private val deviceInteractor: DeviceInteractor,
    private val prefs: Prefs
) : BaseViewModel<DeviceConnectSuccessState>(DeviceConnectSuccessState) {

    init {
        // Launched from init, so the countdown starts when the view model is created, not when the
        // view appears.
        vmScopeErrorHandled.launch {
            delay(SUCCESS_CONNECTION_DELAY)
            // Fetched by the id passed in params; the branch below depends only on the runtime
            // type of the result.
            val device = deviceInteractor.getDevice(params.deviceId)
            when (device) {
                is Ergomotion -> {
                    // Tabs are built for the default device, the remote control opens on top of them
                    val defaultDevice = deviceInteractor.defaultDeviceOrNull()
                    // The default device decides the main-tab content, and each known type passes
                    // its own name as sleepDeviceName.
                    when (defaultDevice) {
                        is Pillow -> {
                            modo.initTabs(
                                Screens.tabs(
                                    Screens.PillowGeneral(),
                                    switchTo = Tab.MAIN,
                                    sleepDeviceName = defaultDevice.name,
                                    hasDreamBookPromo = prefs.isFirstTimeDreamBookFeature
                                )
                            )
                        }
                        is SleepDot -> {
                            modo.initTabs(
                                Screens.tabs(
                                    Screens.SleepDotGeneral(),
                                    switchTo = Tab.MAIN,
                                    sleepDeviceName = defaultDevice.name,
                                    hasDreamBookPromo = prefs.isFirstTimeDreamBookFeature
                                )
                            )
                        }
                        is Mattress -> {
                            modo.initTabs(
                                Screens.tabs(
                                    Screens.MattressMonitoringScreen,
                                    switchTo = Tab.MAIN,
                                    sleepDeviceName = defaultDevice.name,
                                    hasDreamBookPromo = prefs.isFirstTimeDreamBookFeature
                                )
                            )
                        }
                        else -> {
                            // No default device, or a type not listed above: tabs are built with
                            // no main screen and no device name.
                            modo.initTabs(
                                Screens.tabs(
                                    switchTo = Tab.MAIN,
                                    hasDreamBookPromo = prefs.isFirstTimeDreamBookFeature
                                )
                            )
                        }
                    }
                    modo.forward(Screens.RemoteControl)
                }
                is Mattress -> {
                    // Unlike the Ergomotion case, this uses the connected mattress itself and
                    // selects Tab.SLEEP instead of Tab.MAIN.
                    modo.initTabs(
                        Screens.tabs(
                            Screens.MattressMonitoringScreen,
                            switchTo = Tab.SLEEP,
                            sleepDeviceName = device.name,
                            hasDreamBookPromo = prefs.isFirstTimeDreamBookFeature
                        )
                    )
                    // Replacing, rather than pushing, takes this success screen off the top of the
                    // stack.
                    modo.replace(Screens.MattressMonitoringScreen)
                }
                else -> {
                    // Every other device type goes to time setup, which receives the id and the
                    // loaded device, with the first argument set to true.
                    modo.replace(Screens.AutoMonitoringTime(true, deviceId = params.deviceId, device = device))
                }
            }
        }
    }

    /**
     * Empty override: this view model does nothing on back, so only the delayed launch in init
     * moves the user on.
     */
    override fun backPressed() {
    }
}
