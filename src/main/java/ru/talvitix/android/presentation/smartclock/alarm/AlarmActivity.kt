package ru.talvitix.android.presentation.smartclock.alarm

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.ViewGroup
import java.text.DateFormat
import java.util.Date
import ru.talvitix.android.R
import ru.talvitix.android.databinding.ActivityAlarmBinding
import ru.talvitix.android.presentation.core.BaseActivity
import ru.talvitix.android.presentation.core.Event
import ru.talvitix.android.presentation.smartclock.logic.getDismissAlarmIntent
import ru.talvitix.android.presentation.smartclock.logic.getSnoozeAlarmIntent

/**
 * The full-screen alarm that AlarmClockReceiver starts: the time and date, a button held down for
 * the stop timer to run out, and the arrow that snoozes the alarm.
 */
class AlarmActivity : BaseActivity<AlarmViewModel, AlarmState>(R.layout.activity_alarm, AlarmViewModel::class.java) {

    private lateinit var binding: ActivityAlarmBinding

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setShowWhenLocked(true)
        setTurnScreenOn(true)
        binding = ActivityAlarmBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        val now = Date()
        binding.textViewTime.text = DateFormat.getTimeInstance(DateFormat.SHORT).format(now)
        binding.textViewDate.text = DateFormat.getDateInstance(DateFormat.LONG).format(now)
        binding.disableAlarmProgress.max = 100
        // The stop timer runs while the button is held and is reset when it is let go early.
        binding.disableAlarmButton.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> viewModel.startTimer()
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> viewModel.stopTimer()
            }
            false
        }
        binding.arrowUpImageView.setOnClickListener {
            val alarmId = intent.getStringExtra("receiver_alarm_parcelable_id") ?: return@setOnClickListener
            // The service alone puts the alarm off (five minutes); it stops the sound and arms it once.
            getSnoozeAlarmIntent(alarmId).send()
            finish()
        }
    }

    override fun updateState(state: AlarmState) {
        binding.disableAlarmProgress.progress = state.progress
    }

    override fun event(event: Event) {
        when (event) {
            AlarmEvent.Stop -> {
                getDismissAlarmIntent().send()
                finish()
            }
            else -> super.event(event)
        }
    }
}
