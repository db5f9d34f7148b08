/*
 * Declares three byte flag codes for body movement, leaving and turning over, visible only within
 * this file.
 */
@file:JvmName("RealTimeMonitorServiceKt")

package ru.talvitix.android.presentation.smartclock.service

private const val FLAG_BODY_MOVE: Byte = 4
private const val FLAG_LEAVE: Byte = 5
private const val FLAG_TURN_OVER: Byte = 6
