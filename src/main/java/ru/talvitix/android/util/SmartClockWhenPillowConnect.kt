/*
 * Singleton Throwable outside the Exception hierarchy, so catch (e: Exception) does not catch it.
 */
package ru.talvitix.android.util

object SmartClockWhenPillowConnect : Throwable()
