/*
 * Parcelable launch arguments: a demo flag and an optional mode later passed to DemoClose.
 */
package ru.talvitix.android.presentation.pillowtroubleshooting

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import ru.talvitix.android.presentation.monitoringdevicesinfo.DemoClose

@Parcelize
data class PillowTroubleshootingScreenParams(
    val demo: Boolean,
    val demoCloseMode: DemoClose.Mode?
) : Parcelable
