/*
 * Adds an isConnected check that compares the response status string with "1".
 */
@file:JvmName("PelrerexDataResponseKt")

package ru.talvitix.android.data.network.pelrerex.response

private const val SUCCESS_WIFI_CONNECTING_STATUS = "1"

fun PelrerexResponse.isConnected() = data?.connectionStatus == SUCCESS_WIFI_CONNECTING_STATUS
