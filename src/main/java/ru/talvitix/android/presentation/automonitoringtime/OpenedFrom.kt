/*
 * Screens that can open the auto-monitoring time screen; the value decides where it navigates on
 * exit.
 */
package ru.talvitix.android.presentation.automonitoringtime

enum class OpenedFrom {
    GENERAL, DETAILS
}
