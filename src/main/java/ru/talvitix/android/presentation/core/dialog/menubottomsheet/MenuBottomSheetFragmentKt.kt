/*
 * Keys under which the menu sheet delivers the picked item id.
 */
@file:JvmName("MenuBottomSheetFragmentKt")

package ru.talvitix.android.presentation.core.dialog.menubottomsheet

const val BOTTOM_SHEET_MENU_BUNDLE_KEY = "RESULT"
const val BOTTOM_SHEET_MENU_REQUEST = "BOTTOM_SHEET_MENU_REQUEST"
