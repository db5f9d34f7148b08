/*
 * Shares the argument key, the -1 marker for an unset request code and a 26 dp button corner
 * radius converted with dpToPx.
 */
@file:JvmName("AppUpdateDialogInfoKt")

package ru.talvitix.android.presentation.mainfeature

import ru.talvitix.android.util.ext.dpToPx

internal const val ARGUMENT_REQUEST_CODE = "ARGUMENT_REQUEST_CODE"
internal const val UNDEFINED_VALUE = -1

internal val DIALOG_BUTTON_RADIUS = 26f.dpToPx
