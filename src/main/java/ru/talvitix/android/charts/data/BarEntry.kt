package ru.talvitix.android.charts.data

/**
 * A bar at x. A stacked bar holds its segments in yVals, drawn from the bottom up, and its y is
 * their sum, so the axis and the markers see the whole bar. The constructors follow the report
 * view models' calls (x as an Int index or a Float position, y or stacked values).
 */
class BarEntry : Entry {

    var yVals: FloatArray? = null
        private set
    var label: String? = null
        private set
    var color: Int? = null
        private set

    constructor(x: Float, y: Float, data: Any? = null, label: String? = null) : super(x, y, data) {
        this.label = label
    }

    constructor(x: Int, y: Float, data: Any? = null) : this(x.toFloat(), y, data)

    constructor(x: Float, yVals: FloatArray?, data: Any? = null, color: Int? = null) :
            super(x, yVals?.sum() ?: 0f, data) {
        this.yVals = yVals
        this.color = color
    }

    constructor(x: Int, yVals: FloatArray?, data: Any? = null) : this(x.toFloat(), yVals, data)

    constructor(x: Float, y: FloatArray, label: String?) : this(x, y, null as Any?) {
        this.label = label
    }
}
