/*
 * Shared internal log tag for story-related logging within this module.
 */
package ru.talvitix.android.util

internal const val STORIES_LOG_TAG = "STORIES"
