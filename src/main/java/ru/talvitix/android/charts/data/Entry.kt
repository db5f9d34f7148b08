package ru.talvitix.android.charts.data

/**
 * One point of a chart. data is whatever the app attaches to it (the marker views show it as a
 * second line, the bar charts' listeners show the marker body only when it is set).
 */
open class Entry @JvmOverloads constructor(var x: Float, var y: Float, var data: Any? = null)
