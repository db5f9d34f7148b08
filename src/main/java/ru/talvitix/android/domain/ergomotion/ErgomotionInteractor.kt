/*
 * Declares a suspend-based contract for ergomotion devices that covers observing connection states
 * as flows, connecting and disconnecting, choosing a default device, sending commands, and
 * managing on-boarding and custom presets.
 */
package ru.talvitix.android.domain.ergomotion

import com.lansatec.ergomotionsdk.domain.Command
import com.lansatec.ergomotionsdk.domain.ErgomotionType
import com.lansatec.ergomotionsdk.domain.Position

import kotlinx.coroutines.flow.Flow

interface ErgomotionInteractor {

    /**
     * Emits a map keyed by Ergomotion, so each device appears at most once per emission.
     */
    suspend fun observeAllErgomotionStates(): Flow<Map<Ergomotion, ErgomotionConnectionState>>

    suspend fun observeState(ergomotion: Ergomotion): Flow<ErgomotionConnectionState>

    suspend fun connectErgomotion(ergomotion: Ergomotion? = null)

    suspend fun connectAll()

    suspend fun disconnect(ergomotion: Ergomotion)

    suspend fun defaultErgomotion(): Ergomotion

    suspend fun defaultErgomotionOrNull(): Ergomotion?

    suspend fun updateErgomotionConfig(ergomotion: Ergomotion)

    suspend fun needShowOnBoarding(position: Position): Boolean

    suspend fun onBoardingClosed()

    suspend fun tryPlaningOnBoardingShow(position: Position)

    suspend fun sendCommand(ergomotion: Ergomotion, command: Command)

    suspend fun setErgomotionType(ergomotion: Ergomotion?, ergomotionType: ErgomotionType)

    suspend fun setDefaultErgomotion(ergomotion: Ergomotion)

    suspend fun saveCustomPosition(preset: CustomPreset)
    suspend fun removeCustomPosition(preset: CustomPreset)
    /**
     * This is the only member that is not suspend, so it can be called outside a coroutine, and
     * the list arrives when the Flow is collected.
     */
    fun observeCustomPositions(): Flow<List<CustomPreset>>
}
