/*
 * Singleton Event without data; receivers can match it by identity alone.
 */
package ru.talvitix.android.presentation.core

object MattressNotExistErrorEvent : Event
