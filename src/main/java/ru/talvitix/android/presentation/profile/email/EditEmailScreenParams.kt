/*
 * Carries the profile being edited as a parcelable screen argument.
 */
package ru.talvitix.android.presentation.profile.email

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.talvitix.android.domain.profile.Profile

@Parcelize
data class EditEmailScreenParams(val profile: Profile) : Parcelable
