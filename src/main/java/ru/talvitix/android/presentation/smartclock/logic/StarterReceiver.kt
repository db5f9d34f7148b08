package ru.talvitix.android.presentation.smartclock.logic

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.talvitix.android.data.smartclock.SmartClockRepository
import ru.talvitix.android.presentation.smartclock.model.SmartClockItem
import timber.log.Timber

/**
 * On broadcast, re-arms every stored smart clock that is on and stores each new trigger time.
 */
class StarterReceiver : BroadcastReceiver() {

	@Inject
	lateinit var smartClockRepository: SmartClockRepository

	// errors during rescheduling are silently ignored
	private val errorHandler = CoroutineExceptionHandler { _, _ -> }

	private val scope = CoroutineScope(Dispatchers.IO + errorHandler)

	override fun onReceive(context: Context, intent: Intent) {
		// Must precede launch: the lateinit repository is unset until injected.
		AndroidInjection.inject(this, context)
		Timber.d("SmartClock перезапустили телефон")
		Timber.d("SmartAlarm %s", intent.action)
		scope.launch {
			// first() takes one snapshot, so the coroutine ends rather than collecting forever.
			val list = smartClockRepository.getSmartClocks().first()
			Timber.d("SmartClock перезапустили телефон $list")
			// A throw here stops the loop, leaving later clocks unscheduled.
			list.filter { it.enabled }.forEach {
				// cancel previous
				context.cancelAlarmClock(SmartClockItem.fromSmartClock(it))

				// set new alarm (on the main thread: scheduling shows a toast)
				val wakeTime = withContext(Dispatchers.Main) { context.scheduleNextAlarm(SmartClockItem.fromSmartClock(it), false) }

				// update smartClock in DB
				val updated = it.copy(nextAlarmTime = wakeTime)
				smartClockRepository.saveSmartClock(updated)
			}
		}

	}

}
