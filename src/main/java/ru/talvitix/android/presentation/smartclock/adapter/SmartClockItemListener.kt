/*
 * Callbacks the smart-alarm adapter calls; the result of switchListener decides whether a switch
 * tap goes ahead or is reverted.
 */
package ru.talvitix.android.presentation.smartclock.adapter

import ru.talvitix.android.presentation.smartclock.model.SmartClockItem

interface SmartClockItemListener {
    fun clickListener(item: SmartClockItem)
    fun switchListener(item: SmartClockItem): Boolean
    fun deleteListener(item: SmartClockItem)
    fun saveAlarmNextTime(item: SmartClockItem)
}
