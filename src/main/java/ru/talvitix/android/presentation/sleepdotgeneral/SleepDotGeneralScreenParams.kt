/*
 * Parcelable launch arguments for the screen; the warning flag defaults to true when omitted.
 */
package ru.talvitix.android.presentation.sleepdotgeneral

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SleepDotGeneralScreenParams(
    val showWarning: Boolean = true
) : Parcelable
