/*
 * Immutable pair of a nullable first name and an authorization flag, defaulting to null and false.
 */
package ru.talvitix.android.presentation.mainfeature.adapter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class TitleState(
    val profileFirstName: String? = null,
    val isAuthorized: Boolean = false,
) : Parcelable
