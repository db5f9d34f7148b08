/*
 * Holds the two consent flags and is parcelable so they can travel in Android bundles.
 */
package ru.talvitix.android.domain.termsaccept.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TermsAcceptModel(
    val personalDataFlag: Boolean,
    val mailingFlag: Boolean,
) : Parcelable
