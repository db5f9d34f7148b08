/*
 * Debug setup hook called from App.onCreate; its init is empty.
 */
package ru.talvitix.android

object DebugTools {
    fun init(app: App) {
    }
}
