/*
 * Bundle keys and sentinel values shared by NotificationDialog's newInstance and onCreate; JvmName
 * fixes the Java class name of these top-level members.
 */
@file:JvmName("NotificationDialogKt")

package ru.talvitix.android.presentation.core.dialog

import ru.talvitix.android.util.ext.dpToPx

internal const val ARGUMENT_REQUEST_CODE = "ARGUMENT_REQUEST_CODE"
internal const val ARGUMENT_TITLE = "ARGUMENT_TITLE"
internal const val ARGUMENT_MESSAGE = "ARGUMENT_MESSAGE"
internal const val ARGUMENT_FIRST_BUTTON = "ARGUMENT_FIRST_BUTTON"
internal const val ARGUMENT_SECOND_BUTTON = "ARGUMENT_SECOND_BUTTON"
internal const val ARGUMENT_BUTTON_TYPE = "ARGUMENT_BUTTON_TYPE"
internal const val ARGUMENT_ICON_RES_ID = "ARGUMENT_ICON_RES_ID"
internal const val ARGUMENT_CANCELABLE = "ARGUMENT_CANCELABLE"
internal const val ARGUMENT_IS_SHOWN_PICTURE = "ARGUMENT_IS_SHOWN_PICTURE"
internal const val ARGUMENT_IS_NEW_BACKGROUND = "ARGUMENT_IS_NEW_BACKGROUND"

/**
 * Marks an absent request code or icon; an icon id equal to it shows nothing.
 */
internal const val UNDEFINED_VALUE = -1

/**
 * Corner radius for every first-button background, converted once when this file's class loads.
 */
internal val DIALOG_BUTTON_RADIUS = 26f.dpToPx
