package com.lansatec.ergomotionsdk.domain.listener

import com.lansatec.ergomotionsdk.domain.ErgomotionState

interface ErgomotionStateListener {
    fun ergomotionStateChanged(ergomotionState: ErgomotionState?)
}
