/*
 * Connects the given pillow or, failing that, the default one, and returns quietly when neither
 * exists.
 */
package ru.talvitix.android.domain.pillow

suspend fun PillowInteractorImpl.connectPillowOrDefault(pillow: Pillow?, isSync: Boolean) {
    val pillowsToConnect = pillow ?: defaultPillowOrNull() ?: return
    connectPillow(pillowsToConnect, 123, isSync)
}
