/*
 * Shared push constants: the intent extra key for the message id, plus the notification channel's
 * id, name and description.
 */
package ru.talvitix.android.data.firebase

const val KEY_PUSH_MESSAGE_ID: String = "messageId"
const val CHANNEL_ID: String = "talvitix_app_channel_id"
const val CHANNEL_NAME: String = "Promo mailing"
const val CHANNEL_DESCRIPTION: String =
    "Promo messages and messages to remind you of sleep activities"
