/*
 * Configures the report charts and turns a series of chart entries into styled line data sets.
 * Entries first go through separateZeroValues, which cuts them into runs of zero and non-zero
 * values and lifts each zero run to the level of a neighbouring value. Each non-zero run then gets
 * threshold crossing points inserted by addAdditionalThresholdValues, which uses
 * findIntersectionPoints. The run is then split by type with processNonZeroData or
 * processNonZeroDataArray. prepareEntryToLineDataSets and prepareData build LineDataSets from
 * those pieces, styled by setupLineDataSet, while the setup functions give a chart its touch
 * handling, axes, zoom limit and an empty starting data set.
 */
package ru.talvitix.android.presentation.reports

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import ru.talvitix.android.R
import ru.talvitix.android.charts.charts.BarChart
import ru.talvitix.android.charts.charts.LineChart
import ru.talvitix.android.charts.components.XAxis
import ru.talvitix.android.charts.data.Entry
import ru.talvitix.android.charts.data.LineData
import ru.talvitix.android.charts.data.LineDataSet

/**
 * Passed to the viewport as the maximum horizontal scale in both line chart setups.
 */
internal const val MAX_AVAILABLE_ZOOM = 5f
internal const val X_AXIS_OFFSET = 20f
internal const val X_AXIS_VALUE_TEXT_SIZE = 12f
internal const val Y_AXIS_COUNT_LABEL = 4
internal const val X_AXIS_COUNT_LABEL = 4
internal const val GRID_LINE_WIDTH = 1f
/**
 * Dash length and gap for the left axis grid lines in both line chart setups.
 */
internal const val X_GRID_LINE_LENGTH = 2f
internal const val X_GRID_LINE_SPACE = 4f
internal const val X_AXIS_LABEL_COUNT_SLEEP_CHARTS = 9
internal const val X_AXIS_LABEL_COUNT_SLEEP_CURVE = 5
/**
 * Used as both dash length and gap for ZERO_DATA lines.
 */
internal const val DASH_LINE_WIDTH = 7f
internal const val CHART_LINE_WIDTH = 1f
internal const val CUBIC_BEZIER_INTENSITY = 0.1f
internal const val EXTRA_BOTTOM_OFFSET = 5f
/**
 * Left and right extra offsets used by setupSimpleChart only.
 */
internal const val LEFT_PADDING_FOR_MARKER = 20f
internal const val RIGHT_PADDING_FOR_MARKER = 40f

/**
 * On ACTION_DOWN the chart asks its parent to stop intercepting touches, so a scrolling container
 * above it cannot take over a drag or zoom gesture. ACTION_UP and ACTION_CANCEL hand interception
 * back. Every branch returns false, so the chart's own touch handling still receives each event.
 */
@SuppressLint("ClickableViewAccessibility")
private fun LineChart.disableParentHorizontalScroll() {
    var startX = 0f
    var startY = 0f
    setOnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                v.parent.requestDisallowInterceptTouchEvent(true)
                false
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                v.parent.requestDisallowInterceptTouchEvent(false)
                // Reports a click on every release or cancel, whether or not the finger moved.
                v.performClick()
                false
            }
            else -> false
        }
    }
}

/**
 * Same touch handling as the LineChart variant, but visible outside this file so bar charts can
 * use it.
 */
@SuppressLint("ClickableViewAccessibility")
internal fun BarChart.disableParentHorizontalScroll() {
    var startX = 0f
    var startY = 0f
    setOnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                v.parent.requestDisallowInterceptTouchEvent(true)
                false
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                v.parent.requestDisallowInterceptTouchEvent(false)
                v.performClick()
                false
            }
            else -> false
        }
    }
}

/**
 * Counts the chart as zoomed only when scaleX is above 1; at exactly 1 it returns false.
 */
internal fun LineChart.isXAxisZoomed(): Boolean {
    return scaleX > 1f
}

/**
 * Sets up a line chart with horizontal-only zoom up to MAX_AVAILABLE_ZOOM, no legend, description,
 * right axis or tap highlighting, and one empty styled data set.
 */
internal fun LineChart.setupSimpleChart() {
    disableParentHorizontalScroll()
    isHighlightPerTapEnabled = false
    isDragEnabled = true
    setExtraOffsets(LEFT_PADDING_FOR_MARKER, 0f, RIGHT_PADDING_FOR_MARKER, 0f)

    with(legend) {
        isEnabled = false
    }

    setDrawMarkers(true)

    with(description) {
        isEnabled = false
    }

    // Scaling is turned on here, but isScaleYEnabled = false below limits it to the X axis.
    setScaleEnabled(true)
    setPinchZoom(false)

    extraBottomOffset = EXTRA_BOTTOM_OFFSET

    viewPortHandler.setMaximumScaleX(MAX_AVAILABLE_ZOOM);
    isScaleXEnabled = true
    isScaleYEnabled = false

    axisRight.isEnabled = false

    with(xAxis) {
        setDrawAxisLine(false)
        setDrawGridLines(true)
        setDrawLabels(true)
        gridLineWidth = GRID_LINE_WIDTH
        gridColor = context.getColor(R.color.border)
        textSize = X_AXIS_VALUE_TEXT_SIZE
        textColor = context.getColor(R.color.text_primary)
        position = XAxis.XAxisPosition.BOTTOM
        yOffset = X_AXIS_OFFSET
        setLabelCount(X_AXIS_LABEL_COUNT_SLEEP_CURVE, true)
    }

    with(axisLeft) {
        enableGridDashedLine(X_GRID_LINE_LENGTH, X_GRID_LINE_SPACE, 0f)
        gridLineWidth = GRID_LINE_WIDTH
        gridColor = context.getColor(R.color.border)
        textSize = X_AXIS_VALUE_TEXT_SIZE
        setLabelCount(Y_AXIS_COUNT_LABEL, true)
        textColor = context.getColor(R.color.bright_cyan)
        setDrawGridLines(true)
        setDrawLabels(true)
        setDrawAxisLine(false)
    }

    // Installs an empty data set styled by setupLineDataSet, so chart data is already set before
    // entries arrive.
    val dataSet = LineDataSet(arrayListOf(), "").setupLineDataSet(context)
    data = LineData(dataSet)
}

/**
 * Uses the same base setup as setupSimpleChart, but it skips the side offsets from setExtraOffsets
 * and adds a left offset instead. Left axis labels come from SleepCurveValueFormatter, and the
 * left axis range is fixed.
 */
internal fun LineChart.setupSleepCurve() {
    disableParentHorizontalScroll()
    isHighlightPerTapEnabled = false
    isDragEnabled = true

    with(legend) {
        isEnabled = false
    }

    setDrawMarkers(true)

    with(description) {
        isEnabled = false
    }

    setScaleEnabled(true)
    setPinchZoom(false)

    extraBottomOffset = EXTRA_BOTTOM_OFFSET
    // The left offset reuses the EXTRA_BOTTOM_OFFSET value.
    extraLeftOffset = EXTRA_BOTTOM_OFFSET

    viewPortHandler.setMaximumScaleX(MAX_AVAILABLE_ZOOM);
    isScaleXEnabled = true
    isScaleYEnabled = false

    axisRight.isEnabled = false

    with(xAxis) {
        setDrawAxisLine(false)
        setDrawGridLines(true)
        setDrawLabels(true)
        textSize = X_AXIS_VALUE_TEXT_SIZE
        gridLineWidth = GRID_LINE_WIDTH
        gridColor = context.getColor(R.color.border)
        textColor = context.getColor(R.color.text_primary)
        position = XAxis.XAxisPosition.BOTTOM
        yOffset = X_AXIS_OFFSET
        setLabelCount(X_AXIS_LABEL_COUNT_SLEEP_CURVE, true)
    }

    with(axisLeft) {
        valueFormatter = SleepCurveValueFormatter(context)
        enableGridDashedLine(X_GRID_LINE_LENGTH, X_GRID_LINE_SPACE, 0f)
        setDrawGridLines(true)
        gridLineWidth = GRID_LINE_WIDTH
        setLabelCount(Y_AXIS_COUNT_LABEL, true)
        setDrawLabels(true)
        gridColor = context.getColor(R.color.border)
        textSize = X_AXIS_VALUE_TEXT_SIZE
        textColor = context.getColor(R.color.bright_cyan)
        setDrawAxisLine(false)
        // Fixed bounds, so the Y range does not change with the loaded data.
        axisMinimum = -0.2f
        axisMaximum = 3.1f
    }

    val entries: ArrayList<Entry> = arrayListOf()
    val dataSet = LineDataSet(entries, "").setupLineDataSet(context)

    val data = LineData(dataSet)
    this.data = data
}

/**
 * Default curve styling: a cyan line with no circles, values or highlight lines, a gradient fill
 * and cubic smoothing. It returns the same instance through apply, so it can be chained after the
 * constructor.
 */
internal fun LineDataSet.setupLineDataSet(context: Context): LineDataSet {
    return apply {
        setDrawCircles(false)
        setDrawHorizontalHighlightIndicator(false)
        setDrawVerticalHighlightIndicator(false)
        setDrawValues(false)
        setColor(context.getColor(R.color.bright_cyan))
        lineWidth = CHART_LINE_WIDTH
        setDrawFilled(true)
        fillDrawable = ContextCompat.getDrawable(context, R.drawable.chart_bright_cyan_gradient)
        mode = LineDataSet.Mode.CUBIC_BEZIER
        cubicIntensity = CUBIC_BEZIER_INTENSITY
    }
}

/**
 * Same styling as the one-argument overload, but the line colour follows type: cyan for NORMAL and
 * ZERO_DATA, purple for either threshold side. ZERO_DATA also gets a dashed line, and the gradient
 * fill stays cyan for every type.
 */
internal fun LineDataSet.setupLineDataSet(context: Context, type: EntryType): LineDataSet {
    return apply {
        setDrawCircles(false)
        setDrawHorizontalHighlightIndicator(false)
        setDrawVerticalHighlightIndicator(false)
        setDrawValues(false)
        setColor(
            when (type) {
                EntryType.NORMAL -> context.getColor(R.color.bright_cyan)

                EntryType.BELOW_THRESHOLD, EntryType.ABOVE_THRESHOLD -> context.getColor(R.color.purple)

                // The dash is set as a side effect while the colour is being chosen; the branch
                // still yields cyan.
                EntryType.ZERO_DATA -> {
                    enableDashedLine(DASH_LINE_WIDTH, DASH_LINE_WIDTH, 0f)
                    context.getColor(R.color.bright_cyan)
                }
            }
        )
        lineWidth = CHART_LINE_WIDTH
        setDrawFilled(true)
        fillDrawable = ContextCompat.getDrawable(context, R.drawable.chart_bright_cyan_gradient)
        mode = LineDataSet.Mode.CUBIC_BEZIER
        cubicIntensity = CUBIC_BEZIER_INTENSITY
    }
}

/**
 * The checks run in order, so a value on or below lowerThreshold is BELOW_THRESHOLD even when it
 * is zero, and a value equal to a threshold counts as outside it. ZERO_DATA is reached only when 0
 * lies strictly between the thresholds. With lower 2 and upper 4, y = 0 gives BELOW_THRESHOLD;
 * with lower -1 and upper 4, y = 0 gives ZERO_DATA.
 */
private fun getPointType(
    yValue: Float,
    upperThreshold: Float,
    lowerThreshold: Float
): EntryType {
    return when {
        yValue <= lowerThreshold -> EntryType.BELOW_THRESHOLD
        yValue >= upperThreshold -> EntryType.ABOVE_THRESHOLD
        yValue == 0f -> EntryType.ZERO_DATA
        else -> EntryType.NORMAL
    }
}

/**
 * Cuts entries into alternating runs of zero and non-zero y values, marked by isZeroLine. Zero
 * points take the y of the last non-zero point before them, or of the first non-zero point for a
 * leading run, so a zero run is a flat line and neighbouring runs share a point. Example:
 * [(0,3),(1,0),(2,4)] gives non-zero [(0,3)], zero [(0,3),(1,3),(2,3)] and non-zero [(2,3),(2,4)].
 * An empty list throws on entries[0], and an all-zero list gives one zero run at y = 0.
 */
internal fun separateZeroValues(entries: List<Entry>): List<EntryWithZeroType> {
    val separateList = mutableListOf<EntryWithZeroType>()
    var entryList = mutableListOf<Entry>()
    var previousEntry = entries[0]
    var prevWasZero = previousEntry.y == 0f

    // первый в списке нулевой, тогда найдем первый не нулевой и сделав его Y первой точки
    if (prevWasZero && previousEntry.y == 0f) {
        for (entry in entries) {
            if (entry.y == 0f) {
                continue
            } else {
                previousEntry = Entry(previousEntry.x, entry.y)
                break
            }
        }
    }

    for (entry in entries) {
        val currentIsZero = entry.y == 0f

        // Zero after zero: the point keeps its x but takes the carried y, which extends the flat
        // run.
        if (prevWasZero && currentIsZero) {
            previousEntry = Entry(entry.x, previousEntry.y)
            entryList.add(previousEntry)
            prevWasZero = true
        } else if (prevWasZero && !currentIsZero) {
            val entryToAdd = Entry(entry.x, previousEntry.y)
            entryList.add(entryToAdd)
            separateList.add(EntryWithZeroType(entryList.toList(), true))
            entryList = mutableListOf()
            entryList.add(entryToAdd)
            entryList.add(entry)
            previousEntry = entry
            prevWasZero = false
        } else if (!prevWasZero && currentIsZero) {
            separateList.add(EntryWithZeroType(entryList.toList(), false))
            entryList = mutableListOf()
            entryList.add(previousEntry)
            val entryToAdd = Entry(entry.x, previousEntry.y)
            entryList.add(entryToAdd)
            previousEntry = entryToAdd
            prevWasZero = true
        } else {
            entryList.add(entry)
            previousEntry = entry
            prevWasZero = false
        }
    }

    // The last run is never closed inside the loop, so it is added here, typed by whether its
    // final point was zero.
    separateList.add(EntryWithZeroType(entryList.toList(), prevWasZero))

    return separateList
}

/**
 * Splits each inner list into consecutive pieces of one EntryType and returns every piece in one
 * flat list, in input order. Unlike processNonZeroData, a segment joining a NORMAL and an
 * ABOVE_THRESHOLD point goes to the ABOVE piece. With lower 2 and upper 4, [(0,3),(1,4),(2,5)]
 * gives NORMAL [(0,3)] and ABOVE [(0,3),(1,4),(2,5)]. Each inner list must be non-empty because of
 * entries[0].
 */
internal fun processNonZeroDataArray(
    nonZeroEntryList: List<List<Entry>>,
    upperThreshold: Float,
    lowerThreshold: Float
): List<EntryListWithType> {
    val divideList = mutableListOf<EntryListWithType>()
    var entryList = mutableListOf<Entry>()
    nonZeroEntryList.forEach { entries ->
        entryList = mutableListOf()
        var previousEntry = entries[0]
        var prevType = getPointType(previousEntry.y, upperThreshold, lowerThreshold)

        for (entry in entries) {
            val curType = getPointType(entry.y, upperThreshold, lowerThreshold)

            // A ZERO_DATA point matches no branch and is skipped without changing previousEntry or
            // prevType.
            when {
                prevType == curType && curType != EntryType.ZERO_DATA -> {
                    // тип одинаков -> добавляем в лист новую точку (нулевые не учитываем)
                    entryList.add(entry)
                    previousEntry = entry
                    prevType = curType
                }

                prevType == EntryType.NORMAL && curType == EntryType.BELOW_THRESHOLD -> {
                    // в текущую точку попадает случай входа/выхода вниз
                    entryList.add(entry)
                    // фиксируем отрезок NORMAL
                    divideList.add(EntryListWithType(entryList.toList(), EntryType.NORMAL))

                    // Начинаем новый список для BELOW_THRESHOLD
                    entryList = mutableListOf()
                    entryList.add(entry)
                    previousEntry = entry
                    prevType = curType
                }

                prevType == EntryType.NORMAL && curType == EntryType.ABOVE_THRESHOLD -> {
                    // в текущую точку попадает случай входа/выхода вверх
                    divideList.add(EntryListWithType(entryList.toList(), EntryType.NORMAL))
                    entryList = mutableListOf()
                    entryList.add(previousEntry)
                    entryList.add(entry)
                    previousEntry = entry
                    prevType = curType
                }

                prevType == EntryType.BELOW_THRESHOLD && curType == EntryType.NORMAL -> {
                    // в текущую точку попадает случай входа/выхода вниз
                    divideList.add(EntryListWithType(entryList.toList(), EntryType.BELOW_THRESHOLD))
                    entryList = mutableListOf()
                    entryList.add(previousEntry)
                    entryList.add(entry)
                    previousEntry = entry
                    prevType = curType
                }

                prevType == EntryType.BELOW_THRESHOLD && curType == EntryType.ABOVE_THRESHOLD ||
                    prevType == EntryType.ABOVE_THRESHOLD && curType == EntryType.BELOW_THRESHOLD -> {
                    // Between the two crossing points the line runs inside the thresholds.
                    divideList.add(EntryListWithType(entryList.toList(), prevType))
                    // With lower 2, upper 4 and crossings (0.75,2) and (2.25,4), this adds NORMAL
                    // [(0.75,2),(2.25,4)], and the new ABOVE piece starts at (2.25,4).
                    divideList.add(EntryListWithType(listOf(previousEntry, entry), EntryType.NORMAL))
                    entryList = mutableListOf()
                    entryList.add(entry)
                    previousEntry = entry
                    prevType = curType
                }

                prevType == EntryType.ABOVE_THRESHOLD && curType == EntryType.NORMAL -> {
                    // в текущую точку попадает случай выхода вниз/выхода вверх
                    entryList.add(entry)
                    divideList.add(EntryListWithType(entryList.toList(), EntryType.ABOVE_THRESHOLD))
                    entryList = mutableListOf()
                    entryList.add(entry)
                    previousEntry = entry
                    prevType = curType
                }
            }
        }
        // Closes the open piece, typed by the last point handled.
        divideList.add(EntryListWithType(entryList.toList(), prevType))
    }

    return divideList
}

/**
 * Splits one list into consecutive pieces of one EntryType; neighbouring pieces share their
 * boundary point, so the drawn line has no gaps. Every segment with a NORMAL end goes to the
 * NORMAL piece. With lower 2 and upper 4, [(0,3),(1,4),(2,5)] gives NORMAL [(0,3),(1,4)] and ABOVE
 * [(1,4),(2,5)]. A ZERO_DATA point matches no branch and leaves prevType unchanged, and entryList
 * must be non-empty.
 */
internal fun processNonZeroData(
    entryList: List<Entry>,
    upperThreshold: Float,
    lowerThreshold: Float
): List<EntryListWithType> {
    val divideList = mutableListOf<EntryListWithType>()
    var list = mutableListOf<Entry>()
    // The loop revisits entryList[0], which matches its own type and opens the first piece.
    var previousEntry = entryList[0]
    var prevType = getPointType(previousEntry.y, upperThreshold, lowerThreshold)

    for (entry in entryList) {
        val curType = getPointType(entry.y, upperThreshold, lowerThreshold)

        when {
            prevType == curType && curType != EntryType.ZERO_DATA -> {
                // тип одинаков -> добавляем в лист новую точку (нулевые не учитываем)
                list.add(entry)
                previousEntry = entry
                prevType = curType
            }

            prevType == EntryType.NORMAL && curType == EntryType.BELOW_THRESHOLD -> {
                // в текущую точку попадает случай входа/выхода вниз
                list.add(entry)
                // фиксируем отрезок NORMAL
                divideList.add(EntryListWithType(list.toList(), EntryType.NORMAL))

                // Начинаем новый список для BELOW_THRESHOLD
                list = mutableListOf()
                // The crossing point opens the BELOW piece, so both pieces include it.
                list.add(entry)
                previousEntry = entry
                prevType = curType
            }

            prevType == EntryType.NORMAL && curType == EntryType.ABOVE_THRESHOLD -> {
                // в текущую точку попадает случай входа/выхода вверх
                list.add(entry)
                divideList.add(EntryListWithType(list.toList(), EntryType.NORMAL))
                list = mutableListOf()
                list.add(entry)
                previousEntry = entry
                prevType = curType
            }

            prevType == EntryType.BELOW_THRESHOLD && curType == EntryType.NORMAL -> {
                // в текущую точку попадает случай входа/выхода вниз
                divideList.add(EntryListWithType(list.toList(), EntryType.BELOW_THRESHOLD))
                list = mutableListOf()
                // The NORMAL piece starts from the last below point, so the rising segment gets
                // the NORMAL colour.
                list.add(previousEntry)
                list.add(entry)
                previousEntry = entry
                prevType = curType
            }

            prevType == EntryType.BELOW_THRESHOLD && curType == EntryType.ABOVE_THRESHOLD ||
                prevType == EntryType.ABOVE_THRESHOLD && curType == EntryType.BELOW_THRESHOLD -> {
                // Between the two crossing points the line runs inside the thresholds.
                divideList.add(EntryListWithType(list.toList(), prevType))
                // With crossings (0.75,2) and (2.25,4), this two-point piece is the stretch that
                // lies between the thresholds.
                divideList.add(EntryListWithType(listOf(previousEntry, entry), EntryType.NORMAL))
                list = mutableListOf()
                list.add(entry)
                previousEntry = entry
                prevType = curType
            }

            prevType == EntryType.ABOVE_THRESHOLD && curType == EntryType.NORMAL -> {
                // в текущую точку попадает случай выхода вниз/выхода вверх
                divideList.add(EntryListWithType(list.toList(), EntryType.ABOVE_THRESHOLD))
                list = mutableListOf()
                // The NORMAL piece starts from the last above point, so the falling segment gets
                // the NORMAL colour.
                list.add(previousEntry)
                list.add(entry)
                previousEntry = entry
                prevType = curType
            }
        }
    }
    // Closes the open piece, typed by the last point handled.
    divideList.add(EntryListWithType(list.toList(), prevType))

    return divideList
}

/**
 * Builds data sets in input order. Each zero run becomes one dashed data set with the vertical
 * highlight indicator on, and each non-zero run gets its crossings inserted and yields one data
 * set per piece. Thresholds come in as lower then upper, but processNonZeroData takes upper then
 * lower. Non-zero labels restart at dataset_0 for each run, so labels can repeat.
 */
internal fun prepareEntryToLineDataSets(
    context: Context,
    entries: List<Entry>,
    lowerThreshold: Float,
    upperThreshold: Float
): List<LineDataSet> {
    val separateList = separateZeroValues(entries)

    val dataSets = mutableListOf<LineDataSet>()
    separateList.forEachIndexed { index, entryWithZeroType ->
        if (entryWithZeroType.isZeroLine) {
            // создаем лист -> добавляем все точки которые есть в текущем элементе, если ноль - добавляем пунктирной линией
            // добавляем листы с NORMAL, ABOVE_THRESHOLD, BELOW_THRESHOLD (и точками интерсекции)
            val dataSet = LineDataSet(
                entryWithZeroType.entries,
                "dataset_zero_$index"
            ).setupLineDataSet(context, EntryType.ZERO_DATA)
                .apply { setDrawVerticalHighlightIndicator(true) }
            dataSets.add(dataSet)
        } else {
            // Crossings are inserted before splitting, so the pieces meet exactly on a threshold.
            val divideList = processNonZeroData(
                addAdditionalThresholdValues(
                    entryWithZeroType.entries,
                    lowerThreshold,
                    upperThreshold
                ),
                upperThreshold,
                lowerThreshold
            )
            divideList.forEachIndexed { index2, entryListWithType ->
                val dataSet = LineDataSet(
                    entryListWithType.entryList,
                    "dataset_$index2"
                ).setupLineDataSet(context, entryListWithType.entryType)
                dataSets.add(dataSet)
            }
        }
    }

    return dataSets
}

/**
 * Same pipeline as prepareEntryToLineDataSets, but it returns all non-zero pieces first, split by
 * processNonZeroDataArray, then all zero runs, so the result does not follow input order. Here the
 * zero data sets keep the vertical highlight indicator off, and labels are unique within each
 * group. entries must be non-empty.
 */
internal fun prepareData(
    context: Context,
    entries: List<Entry>,
    lowerThreshold: Float,
    upperThreshold: Float
): List<LineDataSet> {
    val dataSets = mutableListOf<LineDataSet>()

    val separateList = separateZeroValues(entries)
    val zeroList = separateList.filter { it.isZeroLine }
    val nonZeroList = separateList.filter { !it.isZeroLine }

    // Runs from separateZeroValues are never empty, and addAdditionalThresholdValues keeps the
    // first entry, so each list meets processNonZeroDataArray's non-empty requirement.
    val nonZeroEntryLists = nonZeroList
        .map { addAdditionalThresholdValues(it.entries, lowerThreshold, upperThreshold) }

    val dividedNonZeroList = processNonZeroDataArray(nonZeroEntryLists, upperThreshold, lowerThreshold)
    dividedNonZeroList.forEachIndexed { index, entryListWithType ->
        val dataSet = LineDataSet(entryListWithType.entryList, "dataset_non_zero_$index")
            .setupLineDataSet(context, entryListWithType.entryType)
        dataSets.add(dataSet)
    }

    zeroList.forEachIndexed { index, entryWithZeroType ->
        val dataSet = LineDataSet(entryWithZeroType.entries, "dataset_zero_$index")
            .setupLineDataSet(context, EntryType.ZERO_DATA)
        dataSets.add(dataSet)
    }

    return dataSets
}

/**
 * Inserts the threshold crossing points between two neighbouring entries whose types differ.
 * Example: lower 2, upper 4, [(0,3),(2,5)] becomes [(0,3),(1,4),(2,5)].
 */
private fun addAdditionalThresholdValues(
    entryList: List<Entry>,
    lowerThreshold: Float,
    upperThreshold: Float
): List<Entry> {
    val list = mutableListOf<Entry>()
    // The first entry starts as its own predecessor, so it is copied unchanged and the output is
    // non-empty for non-empty input.
    var prevEntry = entryList[0]
    var prevType = getPointType(prevEntry.y, upperThreshold, lowerThreshold)
    for (entry in entryList) {
        val curType = getPointType(entry.y, upperThreshold, lowerThreshold)
        // Same type: nothing to insert. Transitions into or out of ZERO_DATA match no branch, so
        // such a point is dropped from the output.
        if (prevType == curType) {
            list.add(entry)
        } else if (prevType == EntryType.NORMAL && curType == EntryType.BELOW_THRESHOLD) {
            // Exactly one threshold lies between the two points here, so one crossing is returned.
            // With lower 2, (0,3) to (2,1) gives (1,2).
            val intersectionPoints = findIntersectionPoints(
                upperThreshold,
                lowerThreshold,
                prevEntry,
                entry
            )
            if (intersectionPoints.isNotEmpty()) {
                list.addAll(intersectionPoints)
            }
            list.add(entry)
        } else if (prevType == EntryType.NORMAL && curType == EntryType.ABOVE_THRESHOLD) {
            val intersectionPoints = findIntersectionPoints(
                upperThreshold,
                lowerThreshold,
                prevEntry,
                entry
            )
            if (intersectionPoints.isNotEmpty()) {
                list.addAll(intersectionPoints)
            }
            list.add(entry)
        } else if (prevType == EntryType.BELOW_THRESHOLD && curType == EntryType.NORMAL) {
            val intersectionPoints = findIntersectionPoints(
                upperThreshold,
                lowerThreshold,
                prevEntry,
                entry
            )
            if (intersectionPoints.isNotEmpty()) {
                list.addAll(intersectionPoints)
            }
            list.add(entry)
        } else if (prevType == EntryType.ABOVE_THRESHOLD && curType == EntryType.NORMAL) {
            val intersectionPoints = findIntersectionPoints(
                upperThreshold,
                lowerThreshold,
                prevEntry,
                entry
            )
            if (intersectionPoints.isNotEmpty()) {
                list.addAll(intersectionPoints)
            }
            list.add(entry)
        } else if (prevType == EntryType.BELOW_THRESHOLD && curType == EntryType.ABOVE_THRESHOLD) {
            // On the way up the lower crossing comes first.
            list.addAll(
                findIntersectionPoints(upperThreshold, lowerThreshold, prevEntry, entry).reversed()
            )
            list.add(entry)
        } else if (prevType == EntryType.ABOVE_THRESHOLD && curType == EntryType.BELOW_THRESHOLD) {
            // Going down, the upper crossing is found first, which already follows x: (0,5) to
            // (3,1) gives (0.75,4) then (2.25,2).
            list.addAll(findIntersectionPoints(upperThreshold, lowerThreshold, prevEntry, entry))
            list.add(entry)
        }

        // The predecessor tracks the original entries, not inserted points, so each crossing comes
        // from two real neighbours.
        prevEntry = entry
        prevType = curType
    }

    return list
}

/**
 * Linearly interpolates where the straight segment from prevPoint to currentPoint meets each
 * threshold it crosses; when both are crossed, the upper crossing is listed first. A threshold
 * counts as crossed when one point is strictly on one side and the other is on it or beyond. The
 * two y values then differ, so the division never has a zero divisor.
 */
internal fun findIntersectionPoints(
    upperThreshold: Float,
    belowThreshold: Float,
    prevPoint: Entry,
    currentPoint: Entry
): List<Entry> {
    // Despite their names, the flags hold y < upperThreshold and y > belowThreshold; a crossing
    // exists where a flag differs between the two points.
    val points = mutableListOf<Entry>()

    // Проверяем каждую пару точек на пересечение с границами
    val prevAboveUpper = prevPoint.y < upperThreshold
    val prevBelowLower = prevPoint.y > belowThreshold
    val currAboveUpper = currentPoint.y < upperThreshold
    val currBelowLower = currentPoint.y > belowThreshold

    // Проверка пересечения с верхней границей
    if (prevAboveUpper != currAboveUpper) {
        // Solves the segment's line for y = upperThreshold: from (0,5) to (2,3) with upper 4, x =
        // 0 + (4 - 5) * 2 / (3 - 5) = 1.
        val intersectionX = prevPoint.x + (upperThreshold - prevPoint.y) *
                (currentPoint.x - prevPoint.x) / (currentPoint.y - prevPoint.y)
        points.add(Entry(intersectionX, upperThreshold))
    }

    // Проверка пересечения с нижней границей
    if (prevBelowLower != currBelowLower) {
        // Same formula for y = belowThreshold: from (0,1) to (2,3) with lower 2, x = 0 + (2 - 1) *
        // 2 / 2 = 1.
        val intersectionX = prevPoint.x + (belowThreshold - prevPoint.y) *
                (currentPoint.x - prevPoint.x) / (currentPoint.y - prevPoint.y)
        points.add(Entry(intersectionX, belowThreshold))
    }

    return points
}
