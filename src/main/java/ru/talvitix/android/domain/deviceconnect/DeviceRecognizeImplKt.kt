/*
 * Regexes for device ids and ergomotion names; mattress ids must be exactly 13 characters,
 * double-sided ones starting with M8004.
 */
package ru.talvitix.android.domain.deviceconnect

internal val PILLOW_DEVICE_ID_REGEX = Regex("^(P)[-0-9a-zA-Z]{11,}$")
internal val DOT_DEVICE_ID_REGEX = Regex("^(B)[-0-9a-zA-Z]{12,}$")

internal val ERGOMOTION_NAME_REGEX = Regex("^(base-i[45].)[0-9]{8}$")

internal val MATTRESS_DEVICE_ID_REGEX = Regex("^(M8)[0-9a-zA-Z-]{11}$")
internal val DOUBLE_MATTRESS_DEVICE_ID_REGEX = Regex("^(M8004)[0-9a-zA-Z-]{8}$")
