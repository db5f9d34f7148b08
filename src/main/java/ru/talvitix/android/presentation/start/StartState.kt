/*
 * Parcelable start-screen state. It holds customer contact fields, all null by default, and an
 * authorization flag that starts false.
 */
package ru.talvitix.android.presentation.start

import kotlinx.parcelize.Parcelize

import ru.talvitix.android.presentation.core.State

@Parcelize
data class StartState(
    val phoneNumber: String? = null,
    val firstName: String? = null,
    val email: String? = null,
    val lastName: String? = null,
    val isAuthorized: Boolean = false
) : State
