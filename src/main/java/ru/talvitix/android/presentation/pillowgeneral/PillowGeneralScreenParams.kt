/*
 * Parcelable screen arguments: demo selects the demo view model; demoCloseMode is nullable.
 */
package ru.talvitix.android.presentation.pillowgeneral

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.talvitix.android.presentation.monitoringdevicesinfo.DemoClose

@Parcelize
data class PillowGeneralScreenParams(
    val demo: Boolean,
    val demoCloseMode: DemoClose.Mode?
) : Parcelable
