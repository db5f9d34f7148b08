/*
 * Login input classification: not yet known, email, phone, or an error that carries a string
 * resource id for display.
 */
package ru.talvitix.android.presentation.profile.signinlogin

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

sealed class LoginType : Parcelable {

    @Parcelize
    object Unknown : LoginType()

    @Parcelize
    object Email : LoginType()

    @Parcelize
    object Phone : LoginType()

    @Parcelize
    data class Error(@StringRes val errorMessageResId: Int) : LoginType()

}
