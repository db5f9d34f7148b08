/*
 * Bundles a sign-up flag and a phone number into a Parcelable whose implementation Parcelize
 * generates.
 */
package ru.talvitix.android.presentation.profile.confirmcode

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfirmCodeScreenParams(
        val isSignUpProcess: Boolean,
        val phoneNumber: String
) : Parcelable
