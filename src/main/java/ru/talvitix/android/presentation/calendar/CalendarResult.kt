/*
 * Sheet result: a chosen day's time, or null with isSelectedCurrentDay true.
 */
package ru.talvitix.android.presentation.calendar

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CalendarResult(val selectedDayTime: Long?, val isSelectedCurrentDay: Boolean) : Parcelable
