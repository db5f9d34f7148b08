/*
 * Returns the battery state by passing the call straight to the pillow manager.
 */
package ru.talvitix.android.domain.pillow

import ru.talvitix.android.domain.pillow.data.Battery

suspend fun PillowInteractorImpl.loadBattery(): Battery = pillowManager.battery()
