/*
 * Declares the package-level constant POINTS_THRESHOLD with the value 15.
 */
package ru.talvitix.android.presentation.reports.popup

const val POINTS_THRESHOLD = 15
