/*
 * Defines the header name and format string for bearer-token authorization.
 */
package ru.talvitix.android.data.network

const val AUTHORIZATION_HEADER = "Authorization"
const val AUTH_TOKEN_FORMAT = "Bearer %s"
