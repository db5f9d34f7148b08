/*
 * Holds the file-private SEARCH_TIME constant, a Long of 60000.
 */
package ru.talvitix.android.domain.deviceconnect

private const val SEARCH_TIME: Long = 60000
