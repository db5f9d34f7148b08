/*
 * Tuning values for the mattress connection flow: status request attempts, progress step and
 * ceiling, and two delays, all private to this file.
 */
package ru.talvitix.android.data.mattress

private const val NUMBER_OF_CONNECTION_STATUS_REQUEST_ATTEMPTS = 3

private const val CONNECTION_PROGRESS_STEP = 10

private const val CONNECTION_PROGRESS_MAX = 90

private const val CONNECTION_STATUS_REQUEST_DELAY = 4L

private const val RECONNECT_DELAY = 4L
