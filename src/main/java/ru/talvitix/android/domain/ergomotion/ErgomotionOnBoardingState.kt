/*
 * Holds three on-boarding display states: not to show, needing display, and shown.
 */
package ru.talvitix.android.domain.ergomotion

enum class ErgomotionOnBoardingState {
    NOT_SHOW,
    NEED_TO_SHOW,
    SHOWN
}
