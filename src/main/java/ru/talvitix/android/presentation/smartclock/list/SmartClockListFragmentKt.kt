/*
 * Width in dp of the swipe-revealed delete button used by the alarm list.
 */
package ru.talvitix.android.presentation.smartclock.list

const val DELETE_BUTTON_WIDTH = 60f
