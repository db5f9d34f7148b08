/*
 * Parcelable pairing of an Ergomotion with its connection state, from which the current head and
 * foot position is derived.
 */
package ru.talvitix.android.presentation.remotecontrol

import android.os.Parcelable

import com.lansatec.ergomotionsdk.domain.Position

import kotlinx.parcelize.Parcelize

import ru.talvitix.android.domain.ergomotion.Ergomotion
import ru.talvitix.android.domain.ergomotion.ErgomotionConnectionState

@Parcelize
data class RemoteControlItem(
    val ergomotion: Ergomotion,
    val ergomotionConnectionState: ErgomotionConnectionState,
) : Parcelable {

    /**
     * Builds a Position from head and foot only in the Connected state; any other state gives
     * null.
     */
    fun currentPosition(): Position? {
        return when (ergomotionConnectionState) {
            is ErgomotionConnectionState.Connected -> {
                Position(ergomotionConnectionState.head, ergomotionConnectionState.foot)
            }

            else -> null
        }
    }
}
