/*
 * A time picker made of an hour wheel and a minute wheel in five-minute steps. Its value is read
 * and written as a Time. init sets the font, the displayed label arrays and the index ranges, and
 * it routes touches from overlay cover views to the wheels. pickedTime converts between Time and
 * wheel indices. The change listener reports the combined time whenever either wheel moves.
 */
package ru.talvitix.android.presentation.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import ru.talvitix.android.R
import ru.talvitix.android.databinding.ViewTimePickerBinding
import ru.talvitix.android.domain.time.Time
import ru.talvitix.android.util.ext.asClockNumberValue

class TimePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = ViewTimePickerBinding.inflate(LayoutInflater.from(context), this)

    init {
        val typeface = ResourcesCompat.getFont(context, R.font.roboto_light)
        binding.pickerHour.apply {
            setContentTextTypeface(typeface)
        }
        binding.pickerMin.setContentTextTypeface(typeface)
        binding.pickerHour.apply {
            displayedValues = HOURS
            // The wheel value is an index into displayed labels, so the maximum is size - 1, which
            // is 23 for hours.
            maxValue = HOURS.size - 1
        }

        binding.pickerMin.apply {
            displayedValues = FIVEMINUTES
            maxValue = FIVEMINUTES.size - 1
        }

        // The cover views sit over the wheels and pass every touch event on, so dragging over a
        // cover scrolls the wheel beneath it.
        binding.pickerMinCover.setOnTouchListener { _, motionEvent -> binding.pickerMin.onTouchEvent(motionEvent) }
        binding.pickerHourCover.setOnTouchListener { _, motionEvent -> binding.pickerHour.onTouchEvent(motionEvent) }
    }

    var pickedTime: Time
        get() = Time(pickedHour(), pickedMin())
        set(value) {
            binding.pickerHour.value = value.hours
            // Minutes map to an index by integer division, which floors them to a five-minute
            // step. For example, 37 gives index 7, which is the label for 35.
            binding.pickerMin.value = value.minutes / 5
        }

    /**
     * Parses the displayed label with toInt, so the result depends on asClockNumberValue producing
     * plain digits.
     */
    private fun pickedHour() = binding.pickerHour.contentByCurrValue.toInt()

    private fun pickedMin() = binding.pickerMin.contentByCurrValue.toInt()


    fun setEnableScroll(isChecked: Boolean) {
        binding.pickerHour.isEnabled = isChecked
        binding.pickerMin.isEnabled = isChecked
    }

    /**
     * Each call replaces the listeners on both wheels. Either wheel's change reports the time read
     * from both wheels.
     */
    fun setOnTimeChangedListener(listener: OnTimeChangeListener) {
        binding.pickerHour.setOnValueChangedListener { _, _, _ ->
            listener.onTimeChange(pickedTime)
        }
        binding.pickerMin.setOnValueChangedListener { _, _, _ ->
            listener.onTimeChange(pickedTime)
        }
    }


    fun interface OnTimeChangeListener {
        fun onTimeChange(time: Time)
    }
}

/**
 * Hours 0 to 23 give 24 labels. Minutes 0 to 55 in steps of 5 give 12 labels. In both arrays, the
 * array index is the wheel value.
 */
internal val HOURS = (0..23).map { it.asClockNumberValue }.toTypedArray()
internal val FIVEMINUTES = (0..55 step 5).map { it.asClockNumberValue }.toTypedArray()
private val MINUTES = (0..59).map { it.asClockNumberValue }.toTypedArray()
