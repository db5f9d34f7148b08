/*
 * Carries the profile being edited, as a Parcelable so it fits in arguments.
 */
package ru.talvitix.android.presentation.profile.personalinfo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.talvitix.android.domain.profile.Profile

@Parcelize
data class PersonalInfoScreenParams(
  val profile: Profile
) : Parcelable
