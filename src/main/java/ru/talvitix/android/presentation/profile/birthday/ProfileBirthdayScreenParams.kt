/*
 * Parcelable screen argument that carries the Profile the birthday screen opens with.
 */
package ru.talvitix.android.presentation.profile.birthday

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.talvitix.android.domain.profile.Profile

@Parcelize
data class ProfileBirthdayScreenParams(
    val profile: Profile
): Parcelable
