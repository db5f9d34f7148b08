/*
 * Code input states: editable, locked during a request, or showing rejection.
 */
package ru.talvitix.android.presentation.profile.confirmcode

enum class OtpViewState { ACTIVE_INPUT, DISABLED, ERROR }
