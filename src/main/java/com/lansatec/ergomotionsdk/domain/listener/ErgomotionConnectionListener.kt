package com.lansatec.ergomotionsdk.domain.listener

import com.lansatec.ergomotionsdk.domain.ConnectionState

interface ErgomotionConnectionListener {
    fun connectionStateChanged(state: ConnectionState)
}
