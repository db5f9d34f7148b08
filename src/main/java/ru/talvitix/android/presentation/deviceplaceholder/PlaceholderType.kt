/*
 * Lists the placeholder kinds, with ALL as an extra catch-all value.
 */
package ru.talvitix.android.presentation.deviceplaceholder

enum class PlaceholderType {
    SLEEP, REPORTS, DREAMBOOK, ERGO, ALL
}
