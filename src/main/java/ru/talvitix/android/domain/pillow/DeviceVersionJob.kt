/*
 * Suspends until pillowManager.deviceVersion() returns, then hands that string back unchanged.
 */
package ru.talvitix.android.domain.pillow

internal suspend fun PillowInteractorImpl.deviceVersionJob(): String = pillowManager.deviceVersion()
