/*
 * Marker subtype of Device that adds no members of its own.
 */
package ru.talvitix.android.domain.core

interface BtDevice : Device
