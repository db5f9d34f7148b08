package ru.talvitix.android.presentation.deviceplaceholder

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable arguments that carry the chosen PlaceholderType from newInstance into the view model.
 */
@Parcelize
data class DevicePlaceholderFragmentParams(
    val placeholderType: PlaceholderType
) : Parcelable
