/*
 * Declares the inclusive bands that the Detail quality methods treat as NORMAL; averages below the
 * low value are BELOW_NORMAL and averages above the high value are ABOVE_NORMAL.
 */
@file:JvmName("DetailKt")

package ru.talvitix.android.domain.reports

const val HEART_RATE_LOW_THRESHOLD = 40
const val HEART_RATE_HIGH_THRESHOLD = 120
const val BREATH_RATE_LOW_THRESHOLD = 10
const val BREATH_RATE_HIGH_THRESHOLD = 20
const val TEMP_LOW_THRESHOLD = 16
const val TEMP_HIGH_THRESHOLD = 20
const val HUMIDITY_LOW_THRESHOLD = 40
const val HUMIDITY_HIGH_THRESHOLD = 60
