/*
 * A parcelable menu entry holding the id returned on tap, its text and an optional text color.
 */
package ru.talvitix.android.presentation.core.dialog.menubottomsheet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MenuBottomSheetItem(
    val itemId: String,
    val text: Int,
    val textColor: Int?
) : Parcelable
