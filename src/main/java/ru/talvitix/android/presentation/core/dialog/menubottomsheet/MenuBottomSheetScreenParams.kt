/*
 * A parcelable list of entries passed to the menu sheet as arguments.
 */
package ru.talvitix.android.presentation.core.dialog.menubottomsheet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MenuBottomSheetScreenParams(
    val items: List<MenuBottomSheetItem>
) : Parcelable
