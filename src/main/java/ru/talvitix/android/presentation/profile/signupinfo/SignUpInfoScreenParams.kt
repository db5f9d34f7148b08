/*
 * Bundles a Profile into one Parcelable value, so Profile must itself be Parcelable.
 */
package ru.talvitix.android.presentation.profile.signupinfo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.talvitix.android.domain.profile.Profile

@Parcelize
data class SignUpInfoScreenParams(
    val profile: Profile
) : Parcelable
