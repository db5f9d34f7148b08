/*
 * Shared constants; SPEED_CHAR_TYPING_MS sets the delay between typed characters.
 */
package ru.talvitix.android.presentation.aidoctor.chat.view

const val SCROLL_EVER_SYMBOL = 70
const val SPEED_CHAR_TYPING_MS = 10L
