/*
 * Keeps the password screen's state and moves forward to the device-connecting screen with the
 * mattress, the side and the typed password. Password edits set the done button's state, except
 * while a submission shows progress.
 */
package ru.talvitix.android.presentation.wifipassword

import com.github.terrakok.modo.forward
import javax.inject.Inject
import ru.talvitix.android.domain.mattress.MattressInteractor
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.navigation.Screens
import ru.talvitix.android.presentation.core.view.ButtonProgressState

/**
 * A restored state is used as it is. Otherwise the shown network name comes from the interactor's
 * SSID.
 */
class WifiPasswordViewModel @Inject constructor(
    restoredState: WifiPasswordState?,
    private val params: WifiPasswordScreenParams,
    private val mattressInteractor: MattressInteractor,
) : BaseViewModel<WifiPasswordState>(
    restoredState ?: WifiPasswordState(pointName = mattressInteractor.getSsidForMattressWifiConnection())
) {

    fun passwordChanged(inputText: String) {
        if (state.doneButtonState == ButtonProgressState.PROGRESS) {
            return
        }
        // Accepts lengths 8..64 inclusive. For example, 7 characters gives NONACTIVE, 8 or 64
        // gives ACTIVE, and 65 gives NONACTIVE.
        updateState {
            it.copy(
                password = inputText,
                doneButtonState = if (inputText.length in 8..64) ButtonProgressState.ACTIVE else ButtonProgressState.NONACTIVE)
        }
    }

    /**
     * Navigates with the password held in the state, not the field's current text.
     */
    fun doneClicked() = modo.forward(Screens.DeviceConnecting(params.mattress, state.password, params.selectedSide))

}
