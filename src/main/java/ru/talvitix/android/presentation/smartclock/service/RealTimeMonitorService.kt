/*
 * Runs a foreground alarm service that loads one smart clock item, works out the end of its wake
 * window (wake-up time plus the wake-up period in minutes), and watches pillow data so the alarm
 * can ring as soon as the sleeper stirs, or at the window's end at the latest. onStartCommand
 * either handles a snooze, stop or empty request and quits, or calls checkAlarmAndStartMonitoring,
 * which goes on to createConnection, monitoringData or startMonitoringJob, and then checkWaking.
 * startAlarm broadcasts to AlarmClockReceiver and plays a looping track, and a Timer task later
 * snoozes the alarm or gives up. Across service restarts the state lives in prefs.wasSnoozed and
 * prefs.alarmAttempts; within one instance it lives in endAlarmTime and the item fields.
 */
package ru.talvitix.android.presentation.smartclock.service

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.IBinder
import androidx.core.app.AlarmManagerCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import dagger.android.AndroidInjection
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import ru.talvitix.android.R
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.data.smartclock.SmartClockRepository
import ru.talvitix.android.domain.pillow.PillowInteractor
import ru.talvitix.android.domain.pillow.data.Realtime
import ru.talvitix.android.domain.smartclock.SmartClock
import ru.talvitix.android.presentation.core.analytics.galvenor.GalvenorAnalytics
import ru.talvitix.android.presentation.main.MainActivity
import ru.talvitix.android.presentation.smartclock.logic.AlarmClockReceiver
import ru.talvitix.android.presentation.smartclock.logic.getDismissAlarmIntent
import ru.talvitix.android.presentation.smartclock.logic.getOpenAlarmTabIntent
import ru.talvitix.android.presentation.smartclock.logic.scheduleNextAlarm
import ru.talvitix.android.presentation.smartclock.model.SmartClockItem
import ru.talvitix.android.presentation.smartclock.util.ALARM_DEFAULT_SNOOZING_PERIOD_MINUTES
import ru.talvitix.android.presentation.smartclock.util.MAX_LIMIT_FOR_PLAYING_SOUND
import ru.talvitix.android.presentation.smartclock.util.TIMER_MINUTES_SNOOZING_TIME
import ru.talvitix.android.util.ext.exhaustive
import ru.talvitix.android.util.ext.getCurrentLocalTimeAsString
import ru.talvitix.android.util.ext.orFalse
import timber.log.Timber

/**
 * Started-only service: onBind returns null, and all work begins in onStartCommand.
 */
class RealTimeMonitorService : Service() {

    @Inject
    lateinit var smartClockRepository: SmartClockRepository

    @Inject
    lateinit var pillowInteractor: PillowInteractor

    @Inject
    lateinit var galvenorAnalytics: GalvenorAnalytics

    @Inject
    lateinit var prefs: Prefs

    /**
     * Holds the item id read from the intent extra receiver_alarm_parcelable_id, and every
     * repository lookup here uses it. While it is null, getById is never called, the item is null,
     * monitoring stops and a snooze does nothing.
     */
    private var smartClockItemStringId: String? = null
    /**
     * Wake-up period in minutes, with a default of 5 until the item loads. It extends endAlarmTime
     * and is also the target count for the loop in createConnection.
     */
    private var smartClockItemPeriod: Int = 5
    /**
     * Stays null until an item loads, and then playTrack falls back to track 1.
     */
    private var smartClockItemMelodyId: Long? = null
    /**
     * A percentage that playTrack scales to 0..1, so 50 gives 0.5f on both channels.
     */
    private var smartClockItemMelodyVolume: Int = 50
    /**
     * An exception that escapes a coroutine launched on this scope rings at the window's end
     * (RealTimeMonitorServiceExceptionHandler), so a pillow out of reach still wakes the sleeper.
     * The SupervisorJob keeps the scope alive after such a failure, for the snooze that sets the
     * end.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + RealTimeMonitorServiceExceptionHandler(CoroutineExceptionHandler.Key, this))
    /**
     * Starts as the construction time and is moved to the window end only in
     * checkAlarmAndStartMonitoring. Before that, every "now >= endAlarmTime" test is true.
     */
    private var endAlarmTime: Calendar = Calendar.getInstance()

    /**
     * Not private, unlike most fields; nothing shown in this class reads or writes it.
     */
    internal var lastRealtimeData: Realtime? = null

    /**
     * Always cancelled through ?., so a null job is simply skipped. stopService does not cancel
     * it.
     */
    internal var realtime: Job? = null

    /**
     * Only read when building the debug wake-up notification text.
     */
    private var serviceStartTime: String? = null

    override fun onCreate() {
        super.onCreate()
        // Injection must finish before onStartCommand touches prefs or the repository, which is
        // why it happens here.
        AndroidInjection.inject(this)
    }

    /**
     * The branches are checked in order, so when both flags are set the snooze wins. Every exit
     * path posts the same notification id 1 before stopping or monitoring.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.d("SmartAlarm попали в сервис")
        val alarmTimeString: String? = intent?.getStringExtra("alarm_time_string_intent")
        val formattedTime = SimpleDateFormat("dd-MM HH:mm", Locale.getDefault())
        // orFalse turns a null intent into false, so a restart that delivers no intent falls
        // through to the empty time-string branch.
        val stopServiceFlag = (intent?.getBooleanExtra("alarm_sound_stop_flag", false)).orFalse()
        val snoozeServiceFlag = (intent?.getBooleanExtra("alarm_snooze_flag", false)).orFalse()

        Timber.d("SmartAlarm флаги $alarmTimeString $formattedTime $stopServiceFlag $snoozeServiceFlag")

        when {
            // The snooze and stop branches read smartClockItemStringId, which is set only further
            // down. They therefore act on an id kept from an earlier start of this same instance,
            // and skip the repository when it is null.
            snoozeServiceFlag -> { // отложить на 5 мин
                Timber.d("SmartClock попали в snoozeServiceFlag при старте сервиса")
                startForeground(1, createNotification())
                snoozeAlarm(ALARM_DEFAULT_SNOOZING_PERIOD_MINUTES)
                // With wasSnoozed true, the next full start of the service takes the
                // checkAndStartSnoozed path instead of monitoring again.
                prefs.wasSnoozed = true
                stopService()
                return START_STICKY
            }

            stopServiceFlag -> { // остановить звук, отключить одноразовый будильник
                Timber.d("SmartClock попали в stopServiceFlag при старте сервиса")
                prefs.alarmAttempts = 0
                startForeground(1, createNotification())
                // This launches a coroutine and returns at once. stopService never cancels scope,
                // so the save can still finish after stopSelf.
                disableIfAlarmOneShot()
                prefs.wasSnoozed = false
                stopService()
                return START_STICKY
            }

            // Reached when there is no time string and neither flag is set; the service then just
            // stops.
            alarmTimeString.isNullOrEmpty() -> {
                Timber.e("SmartClock ATTENTION попали в else при старте сервиса")
                startForeground(1, createNotification())
                prefs.wasSnoozed = false
                stopService()
                return START_STICKY
            }
        }

        serviceStartTime = SimpleDateFormat("dd-MM HH:mm", Locale.getDefault()).format(System.currentTimeMillis())

        smartClockItemStringId = intent?.getStringExtra("receiver_alarm_parcelable_id")

        // The foreground notification goes up before the asynchronous check, which may itself stop
        // the service.
        startForeground(1, createNotification())
        // Запустились если стартанул интент для проверки условий для будильника
        checkAlarmAndStartMonitoring()

        return START_STICKY
    }

    /**
     * Decides how to ring on a restart after a snooze. The alarm gives up only when the window has
     * passed and at least 3 attempts have been counted. For example, with attempts at 2 after the
     * end, it rings again, and the timer task then raises the count to 3.
     */
    private fun checkAndStartSnoozed() {
        val snoozeTime = Calendar.getInstance().also {
            it.timeInMillis = System.currentTimeMillis()
        }
        if (snoozeTime.timeInMillis >= endAlarmTime.timeInMillis) {
            if (prefs.alarmAttempts >= 3) {
                scheduleNext()
                prefs.alarmAttempts = 0
                prefs.wasSnoozed = false
                return
            }
        }
        val formattedTime = getCurrentLocalTimeAsString("dd-MM HH:mm")
        startAlarm(formattedTime)
    }

    /**
     * Turns off items that never repeat by saving a copy with enabled = false. Repeating items are
     * left as they are.
     */
    private fun disableIfAlarmOneShot() {
        scope.launch(Dispatchers.IO) {
            val smartClockItem = smartClockItemStringId?.let {
                smartClockRepository.getById(it)
            }
            if (smartClockItem != null && smartClockItem.repeatDays.isRepeatNever()) {
                smartClockItem.copy(
                    enabled = false
                ).apply {
                    smartClockRepository.saveSmartClock(this)
                }
            }
        }
    }

    /**
     * Adds the minutes to the current time: 7:42 plus 5 gives a trigger at 7:47.
     */
    private fun snoozeAlarm(minutes: Int) {
        val snoozeTime = Calendar.getInstance().also {
            it.add(Calendar.MINUTE, minutes)
        }.timeInMillis
        snoozeAlarmAt(snoozeTime)
    }

    /**
     * Sets up the snooze only if the stored item is still enabled. The PendingIntent request code
     * is the item's extraId, so each item gets its own broadcast. The new trigger time is also
     * saved as nextAlarmTime.
     */
    private fun snoozeAlarmAt(triggerAtMillis: Long) {
        scope.launch(Dispatchers.IO) {
            val bufferItem = smartClockItemStringId?.let {
                smartClockRepository.getById(it)
            }
            Timber.d("SmartAlarm snoozeAlarm $bufferItem")
            if (bufferItem?.enabled == true) {
                withContext(Dispatchers.Main) {
                    val peddingIntent = Intent(applicationContext, SmartClockSnoozeReceiver::class.java).run {
                        action = IntentConstants.SMART_ALARM_CANCEL_ACTION_KEY
                        putExtra(IntentConstants.RECEIVER_ALARM_PARCELABLE, SmartClockItem.fromSmartClock(bufferItem))
                        PendingIntent.getBroadcast(applicationContext, bufferItem.extraId, this, PendingIntent.FLAG_IMMUTABLE)
                    }
                    setAlarmClock(triggerAtMillis, peddingIntent)
                }
                smartClockRepository.saveSmartClock(bufferItem.copy(nextAlarmTime = triggerAtMillis))
            }
        }
        // Runs right away, before the launched coroutine finishes, so a pending stopServiceTask
        // cannot fire again.
        myTimer.cancel()
    }

    /**
     * Looks up the item, which may be null, and hands it to ScheduleNextLambda on the main thread.
     */
    private fun scheduleNext() {
        scope.launch(Dispatchers.IO) {
            val bufferItem = smartClockItemStringId?.let {
                smartClockRepository.getById(it)
            }
            withContext(Dispatchers.Main) {
                ScheduleNextLambda(bufferItem, this@RealTimeMonitorService)(this)
            }
        }
    }


    /**
     * isAllCorrect is null when the item is null, which is why both conditions are tested. A
     * disabled or missing item stops the service without ringing.
     */
    private fun checkAlarmAndStartMonitoring() {
        scope.launch(Dispatchers.IO) {
            val smartClockItem = smartClockItemStringId?.let { smartClockRepository.getById(it) }
            Timber.d("SmartAlarm clockItem $smartClockItem")

            val isAllCorrect = smartClockItem?.let {
                checkAlarmCorrectness(smartClockItem)
            }

            if (isAllCorrect == false || smartClockItem == null) {
                withContext(Dispatchers.Main) {
                    stopService()
                }
                return@launch
            } else {
                smartClockItemMelodyId = smartClockItem.melody.id
                smartClockItemMelodyVolume = smartClockItem.melodyVolume
                smartClockItemPeriod = smartClockItem.wakeUpPeriod


                // Calendar is lenient, so extra minutes roll over: wake-up at 7:40 with a period
                // of 30 sets MINUTE to 70, which gives 8:10 today.
                val endCal = Calendar.getInstance().also {
                    it.set(Calendar.SECOND, 0)
                    it.set(Calendar.MILLISECOND, 0)
                    it.set(Calendar.MINUTE, smartClockItem.wakeUpTime.minutes + smartClockItemPeriod)
                    it.set(Calendar.HOUR_OF_DAY, smartClockItem.wakeUpTime.hours)
                }

                endAlarmTime = endCal

                Timber.d("SmartAlarm check was snoozed ${prefs.wasSnoozed}")
                // Repeating items get their next occurrence scheduled and saved before any ringing
                // or monitoring starts.
                scheduleNextIfNeeded(smartClockItem)
                if (prefs.wasSnoozed) {
                    checkAndStartSnoozed()
                } else {
                    startMonitoring()
                }
            }
        }
    }


    /**
     * Only the enabled flag is checked.
     */
    private fun checkAlarmCorrectness(
        clockItem: SmartClock,
    ): Boolean {
        return clockItem.enabled
    }

    /**
     * Items that never repeat return early. For the others, scheduleNextAlarm runs on the main
     * thread and the time it returns is stored as nextAlarmTime.
     */
    private suspend fun scheduleNextIfNeeded(clockItem: SmartClock) {
        if (clockItem.repeatDays.isRepeatNever()) {
            return
        }
        val nextAlarm = withContext(Dispatchers.Main) {
            scheduleNextAlarm(SmartClockItem.fromSmartClock(clockItem), false)
        }
        smartClockRepository.saveSmartClock(clockItem.copy(nextAlarmTime = nextAlarm))
    }

    /**
     * Stops the timer, notification 9998, the player and the service. It leaves scope and the
     * realtime job running.
     */
    fun stopService() {
        Timber.d("SmartAlarm попали в stop")
        Timber.d("SmartAlarm попали в stop mediaPlayer == null? ${mediaPlayer == null}")
        myTimer.cancel()
        val notificationManager = getSystemService(NotificationManager::class.java)
        notificationManager.cancel(9998)
        stopPlayer()
        stopSelf()
    }

    /**
     * stop and release may throw if the player is in a bad state; the exception is only logged.
     */
    private fun stopPlayer() {
        try {
            mediaPlayer?.stop()
            mediaPlayer?.release()
        } catch (e: Exception) {
            Timber.e(e.stackTraceToString())
        }
    }

    /**
     * Creating a channel that already exists is allowed, so calling this on every start is fine.
     * The channel and the notification are both silent, and the ongoing notification carries a
     * cancel action from getDismissAlarmIntent.
     */
    private fun createNotification(): Notification {
        val channelName = getString(R.string.smart_clock_monitoring_service)
        val channel = NotificationChannel(
            "myServiceChannel", channelName,
            NotificationManager.IMPORTANCE_DEFAULT
        )
        channel.setSound(null, null)
        val manager = getSystemService(NotificationManager::class.java)

        manager?.createNotificationChannel(channel)

        val notificationIntent = Intent(this, MainActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(
            this,
            0, notificationIntent, PendingIntent.FLAG_IMMUTABLE
        )

        return NotificationCompat.Builder(this, "myServiceChannel")
            .setContentTitle(getString(R.string.smart_clock_single_line))
            .setContentText(getString(R.string.smart_clock_is_monitoring_your_sleeping))
            .setSmallIcon(R.drawable.ic_notification)
            .setSound(null)
            .setSilent(true)
            .setOngoing(true)
            .setAutoCancel(false)
            .setOnlyAlertOnce(true)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .addAction(
                0,
                getString(R.string.cancel),
                getDismissAlarmIntent()
            )
            .setContentIntent(pendingIntent)
            .build()
    }


    /**
     * A cancelled java.util.Timer cannot schedule again, which is why playTrack replaces this with
     * a new one.
     */
    private var myTimer: Timer = Timer()
    private var mediaPlayer: MediaPlayer? = null

    /**
     * There is a single instance for the service. Because a TimerTask can be scheduled only once,
     * a second schedule in the same instance throws, and playTrack's catch handles it.
     */
    private val stopServiceTask: TimerTask = object : TimerTask() {
        // Runs on the Timer thread once the sound has played for MAX_LIMIT_FOR_PLAYING_SOUND.
        // Within the window, or with fewer than 3 attempts, it snoozes for
        // TIMER_MINUTES_SNOOZING_TIME minutes; otherwise it schedules the next occurrence and
        // resets the counters.
        override fun run() {

            val currentTime = Calendar.getInstance().also {
                it.timeInMillis = System.currentTimeMillis()
            }
            Timber.d("SmartAlarm Attempts ${prefs.alarmAttempts}")
            Timber.d("SmartAlarm curTime < endTime ${currentTime.timeInMillis < endAlarmTime.timeInMillis}")
            // The count goes up before it is compared. Starting from 0, the rings after the end
            // counted 1 and 2 snooze, and the one counted 3 gives up.
            prefs.alarmAttempts += 1
            if (currentTime.timeInMillis < endAlarmTime.timeInMillis) {
                snoozeAlarm(TIMER_MINUTES_SNOOZING_TIME)
                prefs.wasSnoozed = true
            } else if (prefs.alarmAttempts < 3) {
                snoozeAlarm(TIMER_MINUTES_SNOOZING_TIME)
                prefs.wasSnoozed = true
            } else {
                Timber.d("SmartAlarm Attempts больше не звеним")
                scheduleNext()
                prefs.alarmAttempts = 0
                prefs.wasSnoozed = false
            }
            stopService()
        }
    }


    /**
     * With no default pillow, the alarm is deferred to the window end. Each pass of the loop waits
     * up to 10 seconds for a connection and then collects distinct pillow states until
     * connectCount reaches the period.
     */
    private suspend fun createConnection() {
        val connectCount = Ref.IntRef()
        val period = smartClockItemPeriod
        val pillow = pillowInteractor.defaultPillowOrNull()
        if (pillow == null) {
            Timber.w("SmartAlarm RealTimeMonitorService Ошибка, подушка у пользователя не найдена. Звеним прямо сейчас")
            startAlarmEndPoint()
            return
        }

        // connectCount обновляется внутри коллектора
        while (connectCount.element < period) {
            // A timeout throws TimeoutCancellationException, which is an Exception and is caught
            // here. The alarm then rings now or at the end point, and this method returns.
            try {
                withTimeout(10_000) {
                    pillowInteractor.awaitConnection(this@RealTimeMonitorService)
                }
            } catch (ex: Exception) {
                Timber.d("SmartAlarm RealTimeMonitorService: bluetooth не подключен")
                checkEndPointOrNow()
                return
            }
            pillowInteractor.observePillowState()
                .flowOn(Dispatchers.IO)
                .distinctUntilChanged()
                .collect(CreateConnectionCollector(connectCount, this, period))
                .exhaustive
        }
    }


    //    2
    fun monitoringData() = scope.launch {
        // The flag is passed to MonitoringDataLambda and read only after it fails. If it is unset,
        // the code falls back to the end point and cancels realtime; if it is set, realtime
        // collection starts. A run that completes normally does nothing more.
        val isJobEndFlag = Ref.BooleanRef()
        runCatching {
            // The whole lambda must finish within 30 seconds, or a TimeoutCancellationException
            // reaches the handler below.
            withTimeout(30_000) {
                MonitoringDataLambda(this@RealTimeMonitorService, isJobEndFlag)(this)
            }
        }.exceptionOrNull()?.also { ex ->
            if (!isJobEndFlag.element) {
                Timber.e("SmartAlarm RealTimeMonitorService: Ошибка нет мониторинга подушки $ex")
                checkEndPointOrNow()
                realtime?.cancel()
            } else startMonitoringJob()
        }
    }

    /**
     * Collects realtime data through MonitoringFlowCollector. Any failure other than cancellation
     * rings the alarm now.
     */
    private suspend fun startMonitoringJob() {
        runCatching {
            pillowInteractor.observeRealtimeData()
                .flowOn(Dispatchers.IO)
                .collect(MonitoringFlowCollector(this))
        }.exceptionOrNull()?.also { ex ->
            currentCoroutineContext().ensureActive() // checkWaking cancelled the run once the alarm rang: it ends here
            Timber.e("SmartAlarm RealTimeMonitorService: Ошибка: $ex")
            Timber.d("SmartAlarm RealTimeMonitorService: Должны прозвенеть прямо сейчас startMonitoringJob")
            startAlarm(getCurrentLocalTimeAsString("dd-MM HH:mm"))
        }
    }


    //    3
    suspend fun checkWaking(realtimeData: Realtime) {
        printData(realtimeData)

        val checkTime = Calendar.getInstance().also {
            it.timeInMillis = System.currentTimeMillis()
        }
        val isOutOfBoundsAlarm = checkTime.timeInMillis >= endAlarmTime.timeInMillis


        if (!isOutOfBoundsAlarm && !checkWakeFlag(realtimeData)) return

        Timber.d("SmartAlarm RealTimeMonitorService: Должны прозвенеть прямо сейчас checkWaking")
        startAlarmNow()
        realtime?.cancel()
    }

    /**
     * Rings now once the window end has passed; otherwise it defers to startAlarmEndPoint.
     */
    private fun checkEndPointOrNow() {
        val checkTime = Calendar.getInstance().also {
            it.timeInMillis = System.currentTimeMillis()
        }
        if (checkTime.timeInMillis >= endAlarmTime.timeInMillis) {
            startAlarm(getCurrentLocalTimeAsString("dd-MM HH:mm"))
        } else startAlarmEndPoint()
    }

    //    1
    private suspend fun startMonitoring() {

        Timber.d("SmartAlarm RealTimeMonitorService: запускаем процесс мониторинга")
        createConnection()
    }

    /**
     * Any single condition is enough. A breath or heart rate that reads as 0 also counts as
     * waking.
     */
    private fun checkWakeFlag(realtime: Realtime): Boolean {
        return when {
            realtime.wakeFlag == 1 -> true
            realtime.status.toInt() == 4 -> true // FLAG_BODY_MOVE
            realtime.status.toInt() == 5 -> true //FLAG_LEAVE
            realtime.status.toInt() == 6 -> true //FLAG_TURN_OVER
            realtime.breathRate.toInt() == 0 -> true
            realtime.heartRate.toInt() == 0 -> true
            else -> false
        }
    }

    private fun printData(realtime: Realtime) {
        Timber.d("SmartAlarm realtime.wakeFlag = ${realtime.wakeFlag}")
        Timber.d("SmartAlarm realtime.sleepFlag = ${realtime.sleepFlag}")
        Timber.d("SmartAlarm realtime.breathRate = ${realtime.breathRate.toInt()}")
        Timber.d("SmartAlarm realtime.heartRate = ${realtime.heartRate.toInt()}")
        Timber.d("SmartAlarm realtime.status = ${realtime.status.toInt()}")
    }

    /**
     * Moves to the main thread, because checkWaking runs on the IO dispatcher.
     */
    private suspend fun startAlarmNow() {
        Timber.d("SmartAlarm RealTimeMonitorService: Отправляем интент на старт будильника")
        withContext(Dispatchers.Main) {
            val formattedTime = getCurrentLocalTimeAsString("dd-MM HH:mm")
            startAlarm(formattedTime)
        }
    }

    /**
     * If the end is still ahead, for example 7:50 when it is now 7:35, it sets an alarm clock for
     * 7:50, marks the alarm as snoozed and stops. Otherwise it rings now.
     */
    fun startAlarmEndPoint() {
        Timber.d("SmartAlarm RealTimeMonitorService: стартуем будильник в конечной точке")
        val alarmTime = endAlarmTime.timeInMillis
        val curTime = System.currentTimeMillis()
        if (alarmTime > curTime) {
            snoozeAlarmAt(alarmTime)
            prefs.wasSnoozed = true
            stopService()
        } else {
            val formattedTime = getCurrentLocalTimeAsString("dd-MM HH:mm")
            startAlarm(formattedTime)
        }
    }

    private fun startAlarm(alarmTimeString: String) {
        Timber.d("SmartAlarm RealTimeMonitorService: Отправляем интент на старт будильника")
        val context = this
        // The receiver gets the time string and the item id; the id may be null.
        val headUpIntent = Intent(context, AlarmClockReceiver::class.java).run {
            putExtra("receiver_type_intent", "receiver_type_start_activity")
            putExtra("alarm_time_string_intent", alarmTimeString)
            putExtra("receiver_alarm_parcelable_id", smartClockItemStringId)
        }
        // The broadcast and the analytics event happen before the permission check, so they run
        // even when no sound is played.
        sendBroadcast(headUpIntent)
        galvenorAnalytics.onSmartAlarmFire()

        // Without POST_NOTIFICATIONS the service stops instead of playing the track.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            // The null check stops a second call from starting another player and scheduling the
            // timer task again.
            if (mediaPlayer == null) {
                playTrack()
            }
        } else {
            stopService()
        }
    }

    /**
     * Stops the realtime job only; sound and timer are left running.
     */
    private fun stopRealtimeMonitoringJob() {
        Timber.d("SmartAlarm RealTimeMonitorService: Останавливаем мониторинг")
        realtime?.cancel()
    }

    /**
     * The track is picked by resource name alarm_track_<id> in raw. getIdentifier returns 0 for an
     * unknown name instead of throwing.
     */
    private fun playTrack() {
        val alarmTrackId = smartClockItemMelodyId ?: 1L
        val resourceId = try {
            resources.getIdentifier("alarm_track_$alarmTrackId", "raw", packageName)
        } catch (ex: Exception) {
            Timber.d("SmartAlarm RealTimeMonitorService playTrack" + ex.stackTraceToString())
            return
        }
        val notification = Uri.parse("android.resource://${packageName}/${resourceId}")
        try {
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer().apply {
                    setAudioAttributes(
                        AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .setUsage(AudioAttributes.USAGE_ALARM)
                            .build()
                    )
                    setDataSource(this@RealTimeMonitorService, notification)
                    // The percentage becomes a float gain: 80 gives 0.8f.
                    val volume = smartClockItemMelodyVolume / 100f
                    setVolume(volume, volume)
                    isLooping = true
                    // prepare is synchronous and may throw, and the outer catch only logs.
                    prepare()
                    start()
                }
            }
            myTimer = Timer()
            // After MAX_LIMIT_FOR_PLAYING_SOUND milliseconds, stopServiceTask decides whether to
            // snooze or give up.
            myTimer.schedule(stopServiceTask, MAX_LIMIT_FOR_PLAYING_SOUND)
            Timber.d("AlarmClock AlarmSoundService играем трек гр ${smartClockItemMelodyVolume}")
        } catch (ex: Exception) {
            Timber.d("SmartAlarm RealTimeMonitorService playTrack" + ex.stackTraceToString())
        }
    }

    /**
     * Builds a readable summary: a null sample gives a no-data message, and otherwise it lists the
     * flags, with status 4, 5 and 6 shown as booleans.
     */
    private fun createDebugWakeupNotification(wakeReasons: Realtime?) {
        val wakeReasonsText = if (wakeReasons == null) {
            "Нет данных Realtime. Вероятно не смогли подключится"
        } else "WAKE_FLAG = ${wakeReasons.wakeFlag} " +
            "\nSLEEP_FLAG = ${wakeReasons.sleepFlag} " +
            "\nFLAG_BODY_MOVE = ${wakeReasons.status.toInt() == 4} " +
            "\nFLAG_LEAVE = ${wakeReasons.status.toInt() == 5} " +
            "\nFLAG_TURN_OVER = ${wakeReasons.status.toInt() == 6} " +
            "\n"

        // Shows the window end, not the original wake-up time.
        val alarmTimeString = SimpleDateFormat("dd-MM HH:mm", Locale.getDefault()).format(endAlarmTime.time)

        val currentTimeString = SimpleDateFormat("dd-MM HH:mm", Locale.getDefault()).format(System.currentTimeMillis())


        val content: String =
            "Отладка будильника: " +
                "\nБудильник заведен на время: $alarmTimeString" +
                " \nПериод пробуждения: $smartClockItemPeriod минут" +
                " \nСервис начал свою работу: $serviceStartTime" +
                " \nБудильник сработал: $currentTimeString" +
                " \nПричины срабатки: \n$wakeReasonsText"

        showDebugAlarmNotification(content)
    }


    private fun showDebugAlarmNotification(message: String) {
        // Masking the current milliseconds to 28 bits gives a non-negative Int, so each call posts
        // a separate notification instead of replacing the last one.
        val notifyId = (System.currentTimeMillis() and 0xfffffff).toInt()

        val mBuilder: NotificationCompat.Builder

        //Create Channel//
        val importance = NotificationManager.IMPORTANCE_HIGH
        // A high-importance channel, unlike the silent service channel.
        val channelId = "wakeup_channel_id"
        val mNotificationManager = this.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val channel = NotificationChannel(
            channelId,
            "Время пробуждения",
            importance
        )
        mNotificationManager.createNotificationChannel(channel)

        //Initialize the notification builder//
        mBuilder = NotificationCompat.Builder(this, channelId)

        //Set Notification Icon//
        mBuilder.setSmallIcon(R.drawable.ic_notification)

        //Set Title//
        mBuilder.setContentTitle("Будильник сработал")

        mBuilder.setContentText(message)

        //Set the style for expanded notification//
        val bigText = NotificationCompat.BigTextStyle()
        bigText.bigText(message)
        mBuilder.setStyle(bigText)

        //Set priority for notification//
        mBuilder.priority = Notification.PRIORITY_HIGH

        //Intent for notifications//
        val resultIntent = Intent(this, MainActivity::class.java)
        // Tapping the notification opens MainActivity in a fresh task, clearing the existing one.
        resultIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val resultPendingIntent = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_IMMUTABLE)
        mBuilder.setContentIntent(resultPendingIntent)

        //Set on click action and auto cancelable notification//
        mBuilder.setAutoCancel(true)

        //Build and issue the notification//
        mNotificationManager.notify(notifyId, mBuilder.build())
    }

    /** The snoozed alarm rings through SmartClockSnoozeReceiver at [triggerAtMillis]. */
    private fun setAlarmClock(triggerAtMillis: Long, operation: PendingIntent) =
        AlarmManagerCompat.setAlarmClock(getSystemService(AlarmManager::class.java), triggerAtMillis, getOpenAlarmTabIntent(), operation)

    /**
     * Returning null means clients cannot bind to this service.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
