/*
 * Screen state for picking a side of a double mattress. It holds the device id, the connection
 * flag, the busy flag for each side, the picked side and the next button's state, and it starts
 * with no side picked and an inactive button.
 */
package ru.talvitix.android.presentation.doublemattresschooseside

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.talvitix.android.domain.mattress.MattressSide
import ru.talvitix.android.presentation.core.State
import ru.talvitix.android.presentation.core.view.ButtonProgressState

@Parcelize
data class DoubleMattressChooseSideState(
    val deviceId: String,
    val deviceConnected: Boolean = false,
    val selectedSide: MattressSide = MattressSide.NONE,
    val rightSideBusy: Boolean = false,
    val leftSideBusy: Boolean = false,
    val buttonNextState: ButtonProgressState = ButtonProgressState.NONACTIVE
) : State, Parcelable
