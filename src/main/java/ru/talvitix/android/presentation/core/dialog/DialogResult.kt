package ru.talvitix.android.presentation.core.dialog

import android.content.DialogInterface

/**
 * Every method defaults to a no-op. requestCode is the value given to newInstance, otherwise -1.
 */
interface DialogResult {
    /**
     * Dialog was Canceled
     */
    fun dialogCancel(dialog: DialogInterface, requestCode: Int) {}

    /**
     * First button was clicked
     */
    fun dialogFirstButtonClick(dialog: DialogInterface, requestCode: Int) {}

    /**
     * Second button was clicked
     */
    fun dialogSecondButtonClick(dialog: DialogInterface, requestCode: Int) {}
}
