/*
 * These are the three connection phases, each a singleton object.
 */
package com.lansatec.ergomotionsdk.domain

sealed class ConnectionState {
    object Disconnected : ConnectionState()
    object Connecting : ConnectionState()
    object Connected : ConnectionState()
}
