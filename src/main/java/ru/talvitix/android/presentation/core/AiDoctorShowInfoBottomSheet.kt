/*
 * Event object with no payload; data object gives it equality and readable toString.
 */
package ru.talvitix.android.presentation.core

data object AiDoctorShowInfoBottomSheet : Event
