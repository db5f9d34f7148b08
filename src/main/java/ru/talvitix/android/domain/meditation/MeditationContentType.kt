/*
 * Lists the kinds of content item that a meditation album entry can hold.
 */
package ru.talvitix.android.domain.meditation

enum class MeditationContentType {
    TEXT,
    HEADER,
    LIST,
    AUTHOR,
    QUOTE
}
