/*
 * Keys linking the calendar sheet with its caller: the result request, the result bundle entry and
 * the preselected-day argument.
 */
package ru.talvitix.android.presentation.calendar

const val BOTTOM_SHEET_CALENDAR_REQUEST = "BOTTOM_SHEET_CALENDAR_REQUEST"

const val BOTTOM_SHEET_CALENDAR_BUNDLE_KEY = "RESULT"

const val BOTTOM_SHEET_CALENDAR_BUNDLE_KEY_SELECTED_DAY = "BOTTOM_SHEET_CALENDAR_BUNDLE_KEY_SELECTED_DAY"
