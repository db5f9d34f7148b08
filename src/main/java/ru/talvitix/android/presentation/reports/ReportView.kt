/*
 * Binds one sleep report to a screen made of a score, summary cards and line charts, and passes
 * taps on to callbacks supplied by the caller. updateReport is the entry point. It sets the score,
 * then runs one create*Card method per metric. Each of these hides its card when data is missing;
 * otherwise it fills the labels and, for charts, calls a bind*Data method or bindSleepCurve to set
 * axes, markers, time labels and data sets. Every chart x value is a minute offset from the
 * report's summary start time. The set*Listener methods store callbacks in fields, and those
 * callbacks must be set before the matching views are tapped.
 */
package ru.talvitix.android.presentation.reports

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.VectorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.yariksoffice.lingver.Lingver
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import ru.talvitix.android.R
import ru.talvitix.android.charts.charts.LineChart
import ru.talvitix.android.charts.components.AxisBase
import ru.talvitix.android.charts.data.Entry
import ru.talvitix.android.charts.data.LineData
import ru.talvitix.android.charts.data.LineDataSet
import ru.talvitix.android.charts.formatter.ValueFormatter
import ru.talvitix.android.charts.highlight.Highlight
import ru.talvitix.android.charts.listener.OnChartValueSelectedListener
import ru.talvitix.android.data.network.report.findNonZeroMin
import ru.talvitix.android.databinding.ViewReportBinding
import ru.talvitix.android.domain.core.DeviceType
import ru.talvitix.android.domain.reports.History
import ru.talvitix.android.domain.settings.Language
import ru.talvitix.android.presentation.legend.PillowLegendType
import ru.talvitix.android.presentation.reports.markers.BreathMarkerView
import ru.talvitix.android.presentation.reports.markers.HeartbeatMarkerView
import ru.talvitix.android.presentation.reports.markers.MotionsMarkerView
import ru.talvitix.android.presentation.reports.popup.StopSelectionPoint
import ru.talvitix.android.presentation.reports.popup.VitalStop
import ru.talvitix.android.presentation.reports.popup.VitalStopGroup
import ru.talvitix.android.util.ext.fromMillisToCalendar
import ru.talvitix.android.util.ext.timeString
import ru.talvitix.android.util.ext.toMillis
import ru.talvitix.android.util.ext.setThrottledClickListener
import timber.log.Timber

const val POINT_SELECTION_THRESHOLD = 10

/**
 * Open with two extension points: subclasses may add view setup in initViews and may return a
 * different view from scoreViewGroup, which the score scale, translation and alpha setters act on.
 */
@SuppressLint("SetTextI18n")
open class ReportView @JvmOverloads constructor(
    context: Context, set: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, set, defStyleAttr, defStyleRes) {

    /**
     * Kotlin runs this block before the property initializers declared below it. initViews
     * therefore sees breathStopShowListener, cartDemoShowListener and highlightResetCharts still
     * unassigned and must not use them. A subclass override also runs before that subclass's own
     * fields are initialized.
     */
    init {
        initViews()
    }

    /**
     * Assigned in initViews, and every other method reads views through it, so none of them may
     * run before initViews.
     */
    private lateinit var binding: ViewReportBinding
    /**
     * Assigned only by setLegendListener. An info label tapped before that call throws
     * UninitializedPropertyAccessException, because the click handlers invoke these lambdas
     * directly.
     */
    private lateinit var sleepCurveClickListener: () -> Unit
    private lateinit var breathRateClickListener: () -> Unit
    private lateinit var heartRateClickListener: () -> Unit
    private lateinit var movementsClickListener: () -> Unit
    private lateinit var errorClickListener: () -> Unit
    /**
     * Receives every stop group and the tapped position when a tap on the sleep curve lands near a
     * breath stop; while it is null, such taps do nothing.
     */
    private var breathStopShowListener: ((List<VitalStopGroup>, StopSelectionPoint) -> Unit)? = null
    /**
     * Called by showAlert when a summary card is tapped while its chart is hidden; null means no
     * call is made.
     */
    private var cartDemoShowListener: (() -> Unit)? = null
    /**
     * Charts that already have the highlight-clearing layout listener. Set.add returns false for a
     * chart already in the set, so repeated updateReport calls do not stack listeners.
     */
    private val highlightResetCharts = mutableSetOf<LineChart>()

    /**
     * Inflates the binding attached to this view, sets up the four charts and picks the AI title
     * image. Overrides must call super because binding is created here.
     */
    @CallSuper
    open fun initViews() {
        val inflater = LayoutInflater.from(context)
        binding = ViewReportBinding.inflate(inflater, this, true)

        initCharts()
        // Reads the locale held by Lingver rather than the system one; any language other than
        // Russian gets the English title image.
        val language = Lingver.getInstance().getLocale().language
        binding.aiRecommendation.title.apply {
            setImageResource(
                if (language == Language.Russian.language) {
                    R.drawable.img_ai_recomendation_title_ru
                } else {
                    R.drawable.img_ai_recomendation_title_en
                }
            )
        }
    }

    /**
     * Wraps one caller callback in five lambdas, one per legend type, so each info label reports
     * which legend it belongs to.
     */
    fun setLegendListener(
        legendListener: (PillowLegendType) -> Unit
    ) {
        sleepCurveClickListener = { legendListener(PillowLegendType.SLEEP_CURVE) }
        breathRateClickListener = { legendListener(PillowLegendType.BREATH_RATE) }
        heartRateClickListener = { legendListener(PillowLegendType.HEART_RATE) }
        movementsClickListener = { legendListener(PillowLegendType.MOVEMENTS) }
        errorClickListener = { legendListener(PillowLegendType.ERROR) }
    }

    /**
     * Runs once from initViews. The bind methods later only adjust charts whose data already holds
     * at least one data set, and return early otherwise.
     */
    private fun initCharts() {
        with(binding.reportCards) {
            reportChart.chart.setupSleepCurve()
            breathChart.chart.setupSimpleChart()
            heartChart.chart.setupSimpleChart()
            movementsChart.chart.setupSimpleChart()
        }
    }

    /**
     * The click only reports state and toggles nothing here. When the chart container is gone it
     * first fires the demo listener, then passes whether the container is currently visible. The
     * three setters below follow the same pattern for their cards.
     */
    fun setShowHeartVisible(shown: (Boolean) -> Unit) {
        with(binding.reportCards) {
            cardHeart.setThrottledClickListener {
                showAlert(heartChart.chartContainer.visibility == View.GONE)
                shown(heartChart.chartContainer.visibility != View.GONE)
            }
        }
    }

    fun setShowMovementsVisible(shown: (Boolean) -> Unit) {
        with(binding.reportCards) {
            cardMovements.setThrottledClickListener {
                showAlert(movementsChart.chartContainer.visibility == View.GONE)
                shown(movementsChart.chartContainer.visibility != View.GONE)
            }
        }
    }

    fun setShowBreathVisible(shown: (Boolean) -> Unit) {
        with(binding.reportCards) {
            cardBreath.setThrottledClickListener {
                showAlert(breathChart.chartContainer.visibility == View.GONE)
                shown(breathChart.chartContainer.visibility != View.GONE)
            }
        }
    }

    fun setShowReportVisible(shown: (Boolean) -> Unit) {
        with(binding.reportCards) {
            cardSleepDuration.setThrottledClickListener {
                showAlert(chartLayout.visibility == View.GONE)
                shown(chartLayout.visibility != View.GONE)
            }
        }
    }

    /**
     * Fires the demo-chart listener only for a hidden chart, e.g. when the heart card is tapped
     * while its container is GONE.
     */
    private fun showAlert(isGoneChart: Boolean) {
        if (isGoneChart) {
            cartDemoShowListener?.invoke()
        }
    }

    fun setChartDemoShowListener(listener: () -> Unit) {
        cartDemoShowListener = listener
    }

    fun setBreathStopDialogShowListener(listener: (List<VitalStopGroup>, StopSelectionPoint) -> Unit) {
        breathStopShowListener = listener
    }

    /**
     * Fills every part of the screen from one report. The create* methods run first and decide
     * card and inner chart visibility from the data. The block after them then shows or hides each
     * chart container and sets each card arrow from the report's isXGone flags.
     */
    fun updateReport(
        report: SleepReportItem,
        deviceType: DeviceType
    ) {
        Timber.d("updateReport: ${deviceType.name}")

        val history = report.history

        with(history.analysis) {
            binding.scoreView.showValue(true)
            // A null sleep score is shown as 0; the colour comes from the score's quality
            // resource.
            binding.scoreView.score = sleepScore ?: 0
            binding.scoreView.setColor(history.analysis.sleepScoreQualityRes().color)
        }

        createSleepPhasesCards(history)
        createBreathRateCard(history)
        createHeartRateCard(history)
        createMovementsCard(history)
        // Besides the fall-asleep card, this call also binds the sleep curve, its breath-stop
        // count and its tap handling.
        createFallSleepDurationCard(history)
        createSleepSessionCard(history)
        createTempCard(history)
        createHumidityCard(history)

        with(binding.recommendation) {
            recommendTitle.setText(R.string.recommendations)
            recommendComment.setText(R.string.learn_how_to_improve_your_sleep)
        }

        // Each flag is used two ways: true hides the container, and the same value is passed to
        // setArrow on the matching card.
        binding.reportCards.run {
            with(heartChart) {
                chartContainer.isVisible = !report.isHeartGone
            }
            cardHeart.setArrow(report.isHeartGone)
            with(movementsChart) {
                chartContainer.isVisible = !report.isMovementsGone
            }
            cardMovements.setArrow(report.isMovementsGone)
            with(breathChart) {
                chartContainer.isVisible = !report.isBreathGone
            }
            cardBreath.setArrow(report.isBreathGone)
            chartLayout.isVisible = !report.isReportGone
            cardSleepDuration.setArrow(report.isReportGone)
        }

        setBadgeRecommendation(report.isShowBadgeRecommendation)
    }

    /**
     * The badge card follows the flag; when it is shown, its text is formatted with a fixed count
     * of 1.
     */
    private fun setBadgeRecommendation(isShowBadgeRecommendation: Boolean) {
        binding.recommendation.badgeCard.isVisible = isShowBadgeRecommendation
        if (isShowBadgeRecommendation) {
            val badgeText = binding.recommendation.badgeText
            val newRecommendationsCount = 1
            addBadgeToRecommendations(badgeText, newRecommendationsCount)
        }
    }

    /**
     * Formats the count into the recommendation_text_new string; a count of zero or less hides the
     * text view instead.
     */
    private fun addBadgeToRecommendations(badgeText: TextView, newRecommendationsCount: Int) {
        if (newRecommendationsCount > 0) {
            badgeText.text = context.getString(
                R.string.recommendation_text_new,
                newRecommendationsCount.toString()
            )
        } else {
            badgeText.isGone = true
        }
    }

    /**
     * The phases block is shown only when at least one of the four phase totals is non-null and
     * they are not all zero. For example, all four null hides it and all four 0 hides it. Awake
     * null with the rest 0 shows it, because null is not equal to 0.
     */
    private fun createSleepPhasesCards(history: History) {
        val hasData = with(history.analysis) {
            wakeUpAllTime == null && lightSleepAllTime == null && inSleepAllTime == null &&
                    deepSleepAllTime == null
        }.not()
        val isZerosTime = if (hasData) {
            with(history.analysis) {
                wakeUpAllTime == 0 && lightSleepAllTime == 0 && inSleepAllTime == 0 &&
                        deepSleepAllTime == 0
            }
        } else true
        with(binding.reportCards.phasesCards) {
            root.isVisible = if (hasData.not() || isZerosTime) false else true
            // Colours come from each phase's percent quality resource, whether or not the block is
            // visible.
            cardPhaseFast.setLabelColor(history.analysis.phaseInSleepPercentQualityRes().color)
            cardPhaseAwake.setLabelColor(history.analysis.phaseAwakePercentQualityRes().color)
            cardPhaseDeep.setLabelColor(history.analysis.phaseDeepSleepPercentQualityRes().color)
            cardPhaseLite.setLabelColor(history.analysis.phaseLightPercentQualityRes().color)
            // Each total is in minutes, and calcDuration splits it into hours and minutes; a null
            // total shows as 0 and 0.
            calcDuration(history.analysis.wakeUpAllTime).apply {
                cardPhaseAwake.setValueText(first, second)
            }
            calcDuration(history.analysis.lightSleepAllTime).apply {
                cardPhaseLite.setValueText(first, second)
            }
            calcDuration(history.analysis.inSleepAllTime).apply {
                cardPhaseFast.setValueText(first, second)
            }
            calcDuration(history.analysis.deepSleepAllTime).apply {
                cardPhaseDeep.setValueText(first, second)
            }
        }
    }

    /**
     * Session length is the sum of all four phase totals, awake time included. For example, 40
     * awake, 200 light, 90 fast and 100 deep give 430 minutes, shown as 7 and 10.
     */
    private fun createSleepSessionCard(history: History) {
        with(binding.reportCards.cardSleepDuration) {
            history.analysis.sleepSessionQualityRes().let {
                setLabelText(it.label)
                setLabelColor(it.color)
            }
            calcDuration(calculateAllSleepTime(history)).let {
                setValueText(it.first, it.second)
            }
        }
    }

    /**
     * Null phase totals count as 0, so a partly missing analysis still yields a sum.
     */
    private fun calculateAllSleepTime(history: History) =
        (history.analysis.lightSleepAllTime ?: 0) + (history.analysis.inSleepAllTime ?: 0) +
                (history.analysis.deepSleepAllTime ?: 0) + (history.analysis.wakeUpAllTime ?: 0)

    private fun createFallSleepDurationCard(history: History) {
        with(binding.reportCards) {
            history.analysis.fallAsleepDurationQualityRes().let {
                cardFallAsleep.setLabelText(it.label)
                cardFallAsleep.setLabelColor(it.color)
            }
            cardFallAsleep.setValueText(history.analysis.fallAsleepAllTime.toString())
            bindSleepCurve(reportChart.chart, history)
            // The sleep curve info label always opens the sleep curve legend; unlike the other
            // charts, it has no fallback to the error legend.
            reportChart.infoLabel.setOnClickListener {
                sleepCurveClickListener()
            }
        }
    }

    /**
     * The summary card needs both an average breath rate and a quality resource, and is hidden if
     * either is null. The chart below is handled separately and depends only on whether the detail
     * breath-rate series has values.
     */
    private fun createBreathRateCard(history: History) {
        history.analysis.averageBreathRate.let { averageBreathRate ->
            val breathRateQualityRes = history.analysis.breathQualityRes()
            with(binding.reportCards.cardBreath) {
                if (averageBreathRate == null || breathRateQualityRes == null) {
                    isGone = true
                } else {
                    setLabelText(breathRateQualityRes.label)
                    setLabelColor(breathRateQualityRes.color)
                    setValueText(averageBreathRate.toString())
                    isVisible = true
                }
            }
        }

        // hasData is false when the detail is missing or its series is null or empty. In that case
        // the chart and the min and max labels are hidden, the placeholder shows, and the info
        // label opens the error legend.
        history.detail?.breathRate.isNullOrEmpty().not().let { hasData ->
            with(binding.reportCards.breathChart) {
                minValueLabel.isVisible = hasData
                maxValueLabel.isVisible = hasData
                chart.isVisible = hasData
                chartNotFoundPlaceholder.isGone = hasData
                if (hasData) {
                    // A zero maximum from the analysis counts as missing, so the label falls back
                    // to the largest series value, and then to 0.
                    val maxRate = history.analysis.maxBreathRate
                        ?.takeIf { it != 0 }
                        ?: history.detail?.breathRate?.maxOrNull() ?: 0
                    val unitsStr = context.getString(R.string.times_per_min)
                    maxValueLabel.text = context.getString(
                        R.string.max_chart_text,
                        maxRate,
                        unitsStr
                    )

                    // The minimum uses the same fallback order: the analysis value unless it is 0,
                    // then findNonZeroMin over the series, then 0.
                    val minRate = with(history) {
                        analysis.minBreathRate
                            ?.takeIf { it != 0 }
                            ?: detail?.breathRate?.findNonZeroMin()
                            ?: 0
                    }

                    minValueLabel.text = context.getString(
                        R.string.min_chart_text,
                        minRate,
                        unitsStr
                    )
                    // Binding also replaces the chart's data sets, axis range and marker; see
                    // bindBreathData.
                    bindBreathData(chart, history)
                    binding.reportCards.breathChart.infoLabel.setOnClickListener {
                        breathRateClickListener()
                    }
                    textLabel.text = context.getString(R.string.sleep_params)
                } else {
                    textLabel.text = context.getString(R.string.chart_text_no_data)
                    binding.reportCards.breathChart.infoLabel.setOnClickListener {
                        errorClickListener()
                    }
                }
            }
        }
    }

    /**
     * Unlike the breath card, only the average decides visibility here; heartQualityRes is read
     * only when the average exists.
     */
    private fun createHeartRateCard(history: History) {
        history.analysis.averageHeartBeatRate.let { averageHeartBeatRate ->
            with(binding.reportCards.cardHeart) {
                if (averageHeartBeatRate != null) {
                    val heartRateQualityRes = history.analysis.heartQualityRes()
                    setLabelText(heartRateQualityRes.label)
                    setLabelColor(heartRateQualityRes.color)
                    setValueText(averageHeartBeatRate.toString())
                }

                isVisible = averageHeartBeatRate != null
            }
        }

        // Same rules as the breath chart: the presence of the series drives hasData, zero analysis
        // extremes fall back to the series, and with no data the info label opens the error
        // legend.
        history.detail?.heartRate.isNullOrEmpty().not().let { hasData ->
            with(binding.reportCards.heartChart) {
                minValueLabel.isVisible = hasData
                maxValueLabel.isVisible = hasData
                chart.isVisible = hasData
                chartNotFoundPlaceholder.isGone = hasData
                if (hasData) {
                    val maxRate = history.analysis.maxHeartBeatRate
                        ?.takeIf { it != 0 }
                        ?: history.detail?.heartRate?.maxOrNull() ?: 0
                    val unitsStr = context.getString(R.string.times_per_min)
                    maxValueLabel.text = context.getString(
                        R.string.max_chart_text,
                        maxRate,
                        unitsStr
                    )
                    val minRate = with(history) {
                        analysis.minHeartBeatRate
                            ?.takeIf { it != 0 }
                            ?: detail?.heartRate?.findNonZeroMin()
                            ?: 0
                    }
                    minValueLabel.text = context.getString(
                        R.string.min_chart_text,
                        minRate,
                        unitsStr
                    )
                    bindHeartData(chart, history)
                    binding.reportCards.heartChart.infoLabel.setOnClickListener {
                        heartRateClickListener()
                    }
                    textLabel.text = context.getString(R.string.sleep_params)
                } else {
                    textLabel.text = context.getString(R.string.chart_text_no_data)
                    binding.reportCards.heartChart.infoLabel.setOnClickListener {
                        errorClickListener()
                    }
                }
            }
        }
    }

    /**
     * The card is hidden when bodyMovementTimes is null. Otherwise it shows the value and a unit
     * from plural_times, chosen by that count.
     */
    private fun createMovementsCard(history: History) {
        history.analysis.bodyMovementsQualityRes().let { bodyMovementsQualityRes ->
            with(binding.reportCards.cardMovements) {
                history.analysis.bodyMovementTimes.let { bodyMovementTimes ->
                    if (bodyMovementTimes != null) {
                        setLabelText(bodyMovementsQualityRes.label)
                        setLabelColor(bodyMovementsQualityRes.color)
                        setValueText(history.analysis.bodyMovementTimes.toString())
                        val unitsStr = resources
                            .getQuantityString(R.plurals.plural_times, bodyMovementTimes)
                        setUnitText(unitsStr)

                        isVisible = true
                    } else {
                        isGone = true
                    }
                }
            }
        }

        // This chart depends on turnOverStatusArray from the analysis rather than on a detail
        // series; its min and max labels stay hidden whatever the data.
        history.analysis.turnOverStatusArray.isNullOrEmpty().not().let { hasData ->
            with(binding.reportCards.movementsChart) {
                minValueLabel.isGone = true
                maxValueLabel.isGone = true
                chart.isVisible = hasData
                chartNotFoundPlaceholder.isGone = hasData
                if (hasData) {
                    val unitsStr = context.getString(R.string.times_per_min)
                    maxValueLabel.text = context.getString(
                        R.string.max_chart_text,
                        history.analysis.maxTurnOverRate(),
                        unitsStr
                    )
                    minValueLabel.text = context.getString(
                        R.string.min_chart_text,
                        history.analysis.turnOverStatusArray?.findNonZeroMin(),
                        unitsStr
                    )
                    bindMovementsData(chart, history)
                    binding.reportCards.movementsChart.infoLabel.setOnClickListener {
                        movementsClickListener()
                    }
                    textLabel.text = context.getString(R.string.sleep_params)
                } else {
                    textLabel.text = context.getString(R.string.chart_text_no_data)
                    binding.reportCards.movementsChart.infoLabel.setOnClickListener {
                        errorClickListener()
                    }
                }
            }
        }
    }

    /**
     * The temperature card is hidden when the detail is missing, the average is null or 0, or
     * there is no quality resource; only otherwise are the label, colour and value set.
     */
    private fun createTempCard(history: History) {
        val avgTemp: Int? = history.detail?.avgTemp()
        val temperatureQualityRes: HealthQualityRes? = history.detail?.tempQualityRes()
        with(binding.reportCards.cardTemp) {
            if (avgTemp == null || avgTemp == 0 || temperatureQualityRes == null) {
                isGone = true
            } else {
                setLabelText(temperatureQualityRes.label)
                setLabelColor(temperatureQualityRes.color)
                setValueText(avgTemp.toString())
                isVisible = true
            }
        }
    }

    /**
     * Same rules as the temperature card, applied to the average humidity and its quality
     * resource.
     */
    private fun createHumidityCard(history: History) {
        val avgHumidity: Int? = history.detail?.avgHumid()
        val humidityQualityRes: HealthQualityRes? = history.detail?.humidQualityRes()
        with(binding.reportCards.cardHumid) {
            if (avgHumidity == null || avgHumidity == 0 || humidityQualityRes == null) {
                isGone = true
            } else {
                setLabelText(humidityQualityRes.label)
                setLabelColor(humidityQualityRes.color)
                setValueText(avgHumidity.toString())
                isVisible = true
            }
        }
    }

    /**
     * These three setters act on whatever scoreViewGroup returns, so a subclass override changes
     * the target of all of them.
     */
    fun scoreScale(scale: Float) {
        scoreViewGroup().scaleX = scale
        scoreViewGroup().scaleY = scale
    }

    fun scoreTranslationX(translation: Float) {
        scoreViewGroup().translationX = translation
    }

    fun scoreAlpha(alpha: Float) {
        scoreViewGroup().alpha = alpha
    }

    /**
     * Returns the score view by default; overrides must call super, as CallSuper requires.
     */
    @CallSuper
    protected open fun scoreViewGroup(): View = binding.scoreView

    /**
     * Sets up the turn-over chart: a marker holding the report, touch and tap highlighting, up to
     * 30x zoom on each axis, a y range derived from the turn-over rate, x labels as clock times,
     * and one entry per minute from turnOverStatusArray.
     */
    private fun bindMovementsData(chart: LineChart, history: History) {
        val mvLayout = R.layout.view_custom_marker_linear_motions
        MotionsMarkerView(chart.context, mvLayout, history).apply {
            chartView = chart
        }.let {
            chart.marker = it
        }

        chart.setTouchEnabled(true)
        chart.isHighlightPerTapEnabled = true
        chart.viewPortHandler.setMaximumScaleX(30f)
        chart.viewPortHandler.setMaximumScaleY(30f)

        // The listener runs on every layout pass of the chart, so a marker shown by a tap
        // disappears whenever the layout changes.
        if (highlightResetCharts.add(chart)) {
            chart.viewTreeObserver.addOnGlobalLayoutListener {
                chart.highlightValues(null) // выключаем дефолтный HighLight
            }
        }

        val statusArray = history.analysis.turnOverStatusArray
        // Only the marker and touch setup above is applied when the status array is missing or
        // empty or the chart has no data sets.
        if (statusArray == null || chart.data.dataSets.isEmpty() || statusArray.isEmpty()) {
            return
        }

        if (!chart.data.dataSets.isNullOrEmpty()) {
            chart.setDrawMarkers(true)
            chart.data.dataSets.first()
                .let { (it as? LineDataSet) }
                ?.run {

                    // A missing minimum defaults to 0 and a missing maximum to 4. The top of the
                    // axis is the maximum plus 2, capped at 6: a maximum of 3 gives 5, and a
                    // maximum of 4 or more gives 6.
                    val minTurnOverRate: Int = history.analysis.minTurnOverRate() ?: 0
                    val maxTurnOverRate: Int = history.analysis.maxTurnOverRate() ?: 4
                    chart.axisLeft.apply {
                        axisMinimum = minTurnOverRate.toFloat()
                        axisMaximum = if ((maxTurnOverRate.toFloat() + 2) >= 6) {
                            6F
                        } else {
                            maxTurnOverRate.toFloat() + 2
                        }
                    }

                    // Each x value is a minute offset from the summary start time; for example, a
                    // start of 23:10 and x = 75 give a label for 00:25. A fresh calendar is built
                    // for each label, so offsets never add up.
                    chart.xAxis.valueFormatter = object : ValueFormatter() {

                        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                            val startTimeCalendar =
                                history.summary.startTime.toMillis.fromMillisToCalendar()
                            startTimeCalendar.add(Calendar.MINUTE, value.toInt())

                            return startTimeCalendar.timeInMillis.timeString
                        }
                    }

                    // Replaces the first data set's entries, with the index as x and the rate as
                    // y. The set, the chart data and the chart are each notified before the
                    // redraw.
                    statusArray.mapIndexed { index, value ->
                        Entry(index.toFloat(), value.toFloat())
                    }.apply {
                        values = this
                        notifyDataSetChanged()
                    }
                    (chart.data as LineData).notifyDataChanged()
                    chart.apply {
                        notifyDataSetChanged()
                        invalidate()
                    }
                }
        }
    }

    /**
     * Same setup as the movements chart, except that the y range comes from the detail heart-rate
     * extremes and the data sets are rebuilt from the heart-rate series.
     */
    private fun bindHeartData(chart: LineChart, history: History) {
        HeartbeatMarkerView(
            chart.context,
            R.layout.view_custom_marker_linear,
            history
        ).apply {
            chartView = chart
        }.let {
            chart.marker = it
        }

        chart.setTouchEnabled(true)
        chart.isHighlightPerTapEnabled = true
        chart.viewPortHandler.setMaximumScaleX(30f)
        chart.viewPortHandler.setMaximumScaleY(30f)

        if (highlightResetCharts.add(chart)) {
            chart.viewTreeObserver.addOnGlobalLayoutListener {
                chart.highlightValues(null) // выключаем дефолтный HighLight
            }
        }

        val statusArray = history.detail?.heartRate
        // An empty series still reaches the binding below, because only a null series or a chart
        // with no data sets stops it here.
        if (statusArray == null || chart.data.dataSets.isEmpty()) {
            return
        }

        if (!chart.data.dataSets.isNullOrEmpty()) {
            // Missing extremes default to 10 and 100. The axis starts at 0 when the minimum is
            // below 10, otherwise at roundToNearestTen(min - 10), and ends at
            // roundToNearestTen(max + 10); e.g. min 62 and max 88 give 50 and 100.
            val min = history.detail?.minHeartRate() ?: 10
            val max = history.detail?.maxHeartRate() ?: 100

            chart.data.dataSets.first()
                .let { (it as? LineDataSet) }
                ?.run {
                    chart.axisLeft.apply {
                        axisMinimum = if (min < 10) {
                            0F
                        } else {
                            roundToNearestTen(min - 10).toFloat()
                        }
                        axisMaximum = roundToNearestTen(max + 10).toFloat()
                    }

                    chart.xAxis.valueFormatter = object : ValueFormatter() {

                        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                            val startTimeCalendar =
                                history.summary.startTime.toMillis.fromMillisToCalendar()
                            startTimeCalendar.add(Calendar.MINUTE, value.toInt())

                            return startTimeCalendar.timeInMillis.timeString
                        }
                    }

                    val listSet = statusArray.mapIndexed { index, value ->
                        Entry(index.toFloat(), value.toFloat())
                    }

                    // All existing data sets are dropped and replaced by the list from
                    // prepareEntryToLineDataSets, which receives the entries with lower and upper
                    // thresholds of 40 and 120.
                    val lineDataSets: List<LineDataSet> =
                        prepareEntryToLineDataSets(chart.context, listSet, lowerThreshold = 40F, upperThreshold = 120F)

                    (chart.data as LineData).dataSets.clear()
                    (chart.data as LineData).dataSets.addAll(lineDataSets)

                    (chart.data as LineData).notifyDataChanged()
                    chart.apply {
                        notifyDataSetChanged()
                        invalidate()
                    }
                }
        }
    }

    /**
     * Mirrors bindHeartData for the breath series, with default extremes of 10 and 30.
     */
    private fun bindBreathData(chart: LineChart, history: History) {
        BreathMarkerView(
            chart.context,
            R.layout.view_custom_marker_linear,
            history
        ).apply {
            chartView = chart
        }.let {
            chart.marker = it
        }

        chart.setTouchEnabled(true)
        chart.isHighlightPerTapEnabled = true
        chart.viewPortHandler.setMaximumScaleX(30f)
        chart.viewPortHandler.setMaximumScaleY(30f)

        if (highlightResetCharts.add(chart)) {
            chart.viewTreeObserver.addOnGlobalLayoutListener {
                chart.highlightValues(null) // выключаем дефолтный HighLight
            }
        }

        val statusArray = history.detail?.breathRate
        if (statusArray == null || chart.data.dataSets.isEmpty()) {
            return
        }

        if (!chart.data.dataSets.isNullOrEmpty()) {
            // E.g. min 12 and max 24 give an axis from roundToNearestTen(2) = 0 to
            // roundToNearestTen(34) = 30.
            val min = history.detail?.minBreathRate() ?: 10
            val max = history.detail?.maxBreathRate() ?: 30

            chart.data.dataSets.first()
                .let { (it as? LineDataSet) }
                ?.run {
                    chart.axisLeft.apply {
                        axisMinimum = if (min < 10) {
                            0F
                        } else {
                            roundToNearestTen(min - 10).toFloat()
                        }
                        axisMaximum = roundToNearestTen(max + 10).toFloat()
                    }

                    chart.xAxis.valueFormatter = object : ValueFormatter() {

                        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                            val startTimeCalendar =
                                history.summary.startTime.toMillis.fromMillisToCalendar()
                            startTimeCalendar.add(Calendar.MINUTE, value.toInt())

                            return startTimeCalendar.timeInMillis.timeString
                        }
                    }

                    val listSet = statusArray.mapIndexed { index, value ->
                        Entry(index.toFloat(), value.toFloat())
                    }

                    // Thresholds of 10 and 20 are passed here, instead of the heart chart's 40 and
                    // 120.
                    val lineDataSets: List<LineDataSet> =
                        prepareEntryToLineDataSets(chart.context, listSet, lowerThreshold = 10F, upperThreshold = 20F)

                    (chart.data as LineData).dataSets.clear()
                    (chart.data as LineData).dataSets.addAll(lineDataSets)

                    (chart.data as LineData).notifyDataChanged()
                    chart.apply {
                        notifyDataSetChanged()
                        invalidate()
                    }
                }
        }
    }

    /**
     * Integer division rounds half up for non-negative input: 44 gives 40, 45 gives 50 and 98
     * gives 100.
     */
    private fun roundToNearestTen(number: Int): Int {
        return ((number + 5) / 10) * 10
    }

    /**
     * Prepares the sleep curve chart. It collects breath stops from the analysis, groups them and
     * shows their count. It then swaps in a renderer that draws an image for the groups, sends
     * taps near a stop to breathStopShowListener, and fills the first data set from
     * sleepCurveArray. Nothing happens if the chart has no data sets.
     */
    private fun bindSleepCurve(
        chart: LineChart,
        history: History
    ) {
        if (chart.data.dataSets.isNotEmpty()) {
            chart.data.dataSets.first()
                .let { (it as? LineDataSet) }
                ?.run {

                    // Each minute index with a positive breathRateStatusArray value becomes one
                    // stop at point (index, value). Its duration is that value and its time is the
                    // start time plus index minutes; zero or negative values are skipped.
                    val stops = mutableListOf<VitalStop>()
                    history.analysis.breathRateStatusArray
                        ?.forEachIndexed { index, y ->
                            val startTimeCalendar =
                                history.summary.startTime.toMillis.fromMillisToCalendar()
                            startTimeCalendar.add(Calendar.MINUTE, index)
                            if (y > 0) {
                                stops.add(
                                    VitalStop("", index.toFloat() to y.toFloat(), y, startTimeCalendar)
                                )
                            }
                        }
                    // The count text uses the number of single stops, not of groups; e.g. 7 stops
                    // in 3 groups show 7.
                    val groupStops: List<VitalStopGroup> = groupStops(history, stops)
                    binding.reportCards.breathStopsTextView.apply {
                        text = this.context.getString(R.string.breath_stops_count_text) +
                                " - " + resources.getQuantityString(R.plurals.plurals_times, stops.size, stops.size)
                    }

                    val animator = chart.animator
                    val viewPortHandler = chart.viewPortHandler
                    // The lungs drawable is rasterised if it is a bitmap or vector drawable.
                    // Otherwise getBitmap returns null and the stopperbreath resource is decoded
                    // instead.
                    chart.renderer = ImageLineChartRenderer(
                        chart,
                        animator,
                        viewPortHandler,
                        getBitmap(chart.context, R.drawable.ic_lungs) ?:
                            BitmapFactory.decodeResource(chart.context.resources, R.drawable.stopperbreath),
                        groupStops
                    )

                    // The tapped entry's x is compared with every stop. The first stop closer than
                    // 10 on the x axis triggers the listener with all groups and the tapped time.
                    // The return then leaves onValueSelected, since forEach is inline.
                    chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                        override fun onValueSelected(e: Entry, h: Highlight) {
                            val x = e.x
                            stops.forEach { point ->
                                val deltaX = abs(x - point.point.first)
                                if (deltaX < 10) {
                                    val startTimeCalendar =
                                        history.summary.startTime.toMillis.fromMillisToCalendar()
                                    // The selection time uses the tapped x, not the stop's x; e.g.
                                    // a tap at 102 next to a stop at 95 reports the start plus 102
                                    // minutes.
                                    startTimeCalendar.add(Calendar.MINUTE, x.toInt())
                                    if (groupStops.isNotEmpty()) {
                                        breathStopShowListener?.invoke(
                                            groupStops,
                                            StopSelectionPoint(x, startTimeCalendar)
                                        )
                                    }
                                    return
                                }
                            }
                        }

                        override fun onNothingSelected() {
                        }
                    })
                    chart.viewPortHandler.setMaximumScaleX(30F)
                    chart.viewPortHandler.setMaximumScaleY(30F)
                    chart.xAxis.valueFormatter = object : ValueFormatter() {
                        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                            val startTimeCalendar =
                                history.summary.startTime.toMillis.fromMillisToCalendar()
                            startTimeCalendar.add(Calendar.MINUTE, value.toInt())

                            return startTimeCalendar.timeInMillis.timeString
                        }
                    }
                    isHighlightEnabled = true
                    chart.isHighlightPerTapEnabled = true

                    // For a long report each value y becomes 3 - y, floored at 0; e.g. 0.5 gives
                    // 2.5 and 3.2 gives 0. Otherwise every point is drawn at 3, and only the
                    // length of sleepCurveArray is kept.
                    if (history.analysis.isLongReport) {
                        values = history.analysis.sleepCurveArray
                            .mapIndexed { index: Int, y: Float ->
                                Entry(index.toFloat(), if (y >= 3F) 0F else 3F - y)
                            }
                    } else {
                        values = history.analysis.sleepCurveArray
                            .mapIndexed { index: Int, _: Float ->
                                Entry(index.toFloat(), 3.toFloat())
                            }
                    }

                    // The data set, the chart and the chart data are all notified before
                    // invalidate, so the new entries and renderer are used on the next draw.
                    notifyDataSetChanged()

                    chart.apply {
                        notifyDataSetChanged()
                    }
                    (chart.data as LineData).notifyDataChanged()
                    chart.apply {
                        notifyDataSetChanged()
                        invalidate()
                    }
                }
        }
    }

    /**
     * Returns a new calendar at the summary start plus x minutes; it supplies group start and end
     * times.
     */
    private fun getTime(history: History, x: Int): Calendar {
        val startTimeCalendar =
            history.summary.startTime.toMillis.fromMillisToCalendar()
        startTimeCalendar.add(Calendar.MINUTE, x)
        return startTimeCalendar
    }

    /**
     * Splits stops, in their given order, into groups. A stop joins the current group when it is
     * at most 15 from the previous stop, the group has fewer than 15 stops, and it is less than 15
     * from the group's first stop. Otherwise the current group is closed and the stop starts a new
     * one. Each group's start and end times come from the x of its first and last stops.
     */
    private fun groupStops(history: History, stops: List<VitalStop>): List<VitalStopGroup> {
        val result: MutableList<VitalStopGroup> = mutableListOf()
        val maxInterval = 15
        val maxGroupSize = 15
        var currentList = mutableListOf<VitalStop>()
        if (stops.isNotEmpty()) {
            // x holds the previous stop's x and starts at 0. The first stop joins the empty list
            // through the first branch only if it lies within 15 of 0, but either way it ends up
            // alone in a new group.
            var x = 0F
            for (stop in stops) {
                val stopX = stop.point.first
                val firstElementX = currentList.firstOrNull()?.point?.first ?: 0F
                if (abs(stopX - x) <= maxInterval &&
                    currentList.size < maxGroupSize &&
                    abs(firstElementX.toInt() - stopX) < maxInterval
                ) {
                    currentList.add(VitalStop("", stop.point, stop.duration, stop.time))
                } else {
                    if (currentList.isNotEmpty()) {
                        result.add(
                            VitalStopGroup(
                                getTime(history, currentList.first().point.first.toInt()),
                                getTime(history, currentList.last().point.first.toInt()),
                                currentList
                            )
                        )
                    }
                    currentList = mutableListOf()
                    currentList.add(stop)
                }
                // The group still open when the last stop is reached is added here.
                if (stop == stops.last()) {
                    if (currentList.isNotEmpty()) {
                        result.add(
                            VitalStopGroup(
                                getTime(history, currentList.first().point.first.toInt()),
                                getTime(history, currentList.last().point.first.toInt()),
                                currentList
                            )
                        )
                    }
                }
                x = stop.point.first
            }
        }
        return result
    }

    fun setRecommendationListener(recommendListener: () -> Unit) {
        with(binding.recommendation) {
            root.setOnClickListener {
                recommendListener()
            }
        }
    }

    fun setDreamAnalysisListener(listener: () -> Unit) {
        with(binding.aiRecommendation) {
            root.setOnClickListener {
                listener()
            }
        }
    }

    /**
     * Splits a minute count into hours and minutes; e.g. 135 gives 2 and 15. The division uses a
     * Long of 60 before converting back to Int, and null gives 0 and 0.
     */
    private fun calcDuration(duration: Int?): Pair<Int, Int> {
        if (duration == null) {
            return 0 to 0
        }
        val hours = (duration / TimeUnit.HOURS.toMinutes(1)).toInt()
        val minutes = (duration % TimeUnit.HOURS.toMinutes(1)).toInt()
        return hours to minutes
    }

    /**
     * Rasterises a vector drawable at its intrinsic size into an ARGB_8888 bitmap by drawing it on
     * a canvas backed by that bitmap.
     */
    private fun getBitmap(vectorDrawable: VectorDrawable): Bitmap {
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
        vectorDrawable.draw(canvas)
        return bitmap
    }

    /**
     * Returns null when the resource cannot be loaded or is neither a bitmap nor a vector
     * drawable. For a bitmap, the resource is decoded again rather than reusing the drawable's
     * bitmap.
     */
    private fun getBitmap(context: Context, drawableId: Int): Bitmap? {
        val drawable =
            ContextCompat.getDrawable(context, drawableId) ?: return null
        return when (drawable) {
            is BitmapDrawable -> {
                BitmapFactory.decodeResource(context.resources, drawableId)
            }
            is VectorDrawable -> {
                getBitmap(drawable)
            }
            else -> {
                null
            }
        }
    }
}
