package ru.talvitix.android.data.pillow

/**
 * Both values are plain Ints. CONNECTION_TIMEOUT is half of TIMEOUT.
 */
private const val TIMEOUT = 10_000
private const val CONNECTION_TIMEOUT = 5_000
