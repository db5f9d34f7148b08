/*
 * Declares file-private constants for update thresholds and a request code.
 */
@file:JvmName("MainActivityKt")

package ru.talvitix.android.presentation.main

private const val MIN_TIMES_FOR_UPDATE = 2
private const val MIN_HOURS_FOR_UPDATE = 24
private const val REQUEST_CODE_UPDATE = 1000
