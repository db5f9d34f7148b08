/*
 * Describes the connection state of one ergomotion device as a Parcelable sealed hierarchy, so a
 * state can travel through Android bundles and be matched exhaustively in a when expression.
 */
package ru.talvitix.android.domain.ergomotion

import android.os.Parcelable

import com.lansatec.ergomotionsdk.domain.ErgomotionType

import kotlinx.parcelize.Parcelize

sealed class ErgomotionConnectionState : Parcelable {
    @Parcelize
    data class Disconnected(
        val reason: Throwable? = null
    ) : ErgomotionConnectionState()

    @Parcelize
    object Connecting : ErgomotionConnectionState()

    /**
     * Every field has a default, so Connected() with no arguments means type ERGOMOTION_633, light
     * off and every numeric reading zero.
     */
    @Parcelize
    data class Connected(
        val type: ErgomotionType = ErgomotionType.ERGOMOTION_633,
        val light: Boolean = false,
        val headMassage: Int = 0,
        val realHeadMassage: Int = 0,
        val footMassage: Int = 0,
        val realFootMassage: Int = 0,
        val massageLevels: Int = 0,
        val head: Int = 0,
        val foot: Int = 0,
        val maxHeadPosition: Int = 0,
        val maxFootPosition: Int = 0,
        val timer: Long = 0
    ) : ErgomotionConnectionState()
}
