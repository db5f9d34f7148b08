/*
 * A title with an optional link, Parcelable so it can pass between Android components.
 */
package ru.talvitix.android.domain.deeplink

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeepLink(val title: String, val link: String?) : Parcelable
