/*
 * Binds smart-alarm items to swipeable cards in a list and passes user actions on to a
 * SmartClockItemListener. Each bind fills in the formatted time, the repeat days and the period.
 * It also picks one of three backgrounds by position and registers click handlers that capture
 * that bind's item. The switch and delete handlers ask or tell the listener first, then schedule
 * or cancel the system alarm themselves.
 */
package ru.talvitix.android.presentation.smartclock.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.google.android.material.switchmaterial.SwitchMaterial

import java.util.Locale

import ru.talvitix.android.R
import ru.talvitix.android.domain.smartclock.RepeatDays
import ru.talvitix.android.domain.time.Time
import ru.talvitix.android.presentation.smartclock.logic.cancelAlarmClock
import ru.talvitix.android.presentation.smartclock.logic.scheduleNextAlarm
import ru.talvitix.android.presentation.smartclock.model.SmartClockItem
import ru.talvitix.android.util.ext.setThrottledClickListener

import timber.log.Timber

class SmartClockAdapter(
    private val itemListener: SmartClockItemListener
) : ListAdapter<SmartClockItem, SmartClockAdapter.ViewHolderSmartClock>(
    SmartClockDiffCallback
) {

    inner class ViewHolderSmartClock(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val time: TextView = itemView.findViewById(R.id.time)
        val days: TextView = itemView.findViewById(R.id.days)
        val periodTime: TextView = itemView.findViewById(R.id.wake_up_period)
        val switchMaterial: SwitchMaterial = itemView.findViewById(R.id.switch_clock)
        val deleteContainer: FrameLayout = itemView.findViewById(R.id.delete_menu_container)
        val itemContainer: MaterialCardView = itemView.findViewById(R.id.item_container)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderSmartClock {
        return ViewHolderSmartClock(
            itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_smart_clock_swipe, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolderSmartClock, position: Int) {
        val item = currentList[position]
        holder.time.text = item.wakeUpTime.displayTime()
        holder.days.text = item.repeatDays.displayName(holder.itemView.context)
        holder.periodTime.text =
            holder.itemView.context.getString(R.string.smart_clock_period, item.period)
        holder.itemContainer.setBackgroundResource(getDrawable(position))

        // Listeners are set again on every bind, so a reused holder acts on its current item and
        // not on the one it showed before.
        holder.itemContainer.setThrottledClickListener { itemListener.clickListener(item) }
        holder.switchMaterial.isChecked = item.enabled
        // The switch has already toggled when this runs; the branch depends on the item captured
        // at bind time, not on the switch.
        holder.switchMaterial.setOnClickListener {
            val isEnabled = itemListener.switchListener(item)
            if (isEnabled) {
                if (!item.enabled) {
                    Timber.d("SmartClock enabled ${item.extraId}")
                    // Turning on schedules the next alarm and gives the listener a copy marked
                    // enabled with the returned time; turning off only cancels.
                    val time = it.context.scheduleNextAlarm(item, false)
                    itemListener.saveAlarmNextTime(
                        item.copy(enabled = true, nextAlarmTime = time)
                    )
                } else {
                    Timber.d("SmartClock disabled ${item.extraId}")
                    it.context.cancelAlarmClock(item)
                }
            } else {
                // When the listener refuses, the switch goes back to the item's stored state.
                holder.switchMaterial.isChecked = item.enabled
            }
        }
        holder.deleteContainer.setOnClickListener {
            itemListener.deleteListener(item)
            Timber.d("SmartClock disabled ${item.extraId}")
            // The listener is told to delete first, and then the system alarm for the same item is
            // cancelled.
            it.context.cancelAlarmClock(item)
        }

        // Clears any scroll offset that a reused view kept from a previous item.
        holder.itemView.scrollTo(0, 0)
    }

    /**
     * Cycles the backgrounds by position: 0 and 3 give type 1, and 4 has remainder 1, so it gets
     * type 2.
     */
    fun getDrawable(position: Int) =
        when (position.rem(NUMBER_OF_BACKGROUNDS)) {
            0 -> R.drawable.bg_smart_clock_type_1
            1 -> R.drawable.bg_smart_clock_type_2
            2 -> R.drawable.bg_smart_clock_type_3
            else -> R.drawable.bg_smart_clock_type_1
        }
}

private const val NUMBER_OF_BACKGROUNDS = 3

/**
 * Whole-week and no-repeat cases return their own strings first; otherwise Monday and Friday, for
 * example, give those two day strings joined by one space.
 */
private fun RepeatDays.displayName(context: Context): String {
    if (isRepeatAlways()) {
        return context.getString(R.string.smart_clock_repeat_mode_always)
    }

    if (isRepeatNever()) {
        return context.getString(R.string.smart_clock_repeat_mode_no)
    }

    val days = ArrayList<String>()
    if (monday) days += context.getString(R.string.week_mon)
    if (tuesday) days += context.getString(R.string.week_tue)
    if (wednesday) days += context.getString(R.string.week_wed)
    if (thursday) days += context.getString(R.string.week_thu)
    if (friday) days += context.getString(R.string.week_fri)
    if (saturday) days += context.getString(R.string.week_sat)
    if (sunday) days += context.getString(R.string.week_sun)

    return days.joinToString(" ")
}

/**
 * Zero-padded to two places with US digits: 7 hours and 5 minutes give 07:05.
 */
private fun Time.displayTime(): String = String.format(Locale.US, "%02d:%02d", this.hours, this.minutes)
