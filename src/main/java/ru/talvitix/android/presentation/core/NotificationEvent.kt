/*
 * Dialog description Event; only message lacks a default, so callers may pass just it and get a
 * NEUTRAL button type and cancelable true.
 */
package ru.talvitix.android.presentation.core

import ru.talvitix.android.presentation.core.dialog.DialogButtonType

data class NotificationEvent(
    val message: Int?,
    val requestCode: Int = 0x3EA,
    val title: Int? = null,
    val firstButtonText: Int? = null,
    val secondButtonText: Int? = null,
    val dialogButtonType: DialogButtonType = DialogButtonType.NEUTRAL,
    val iconResId: Int = -1,
    val isCancelable: Boolean = true
) : Event
