/*
 * Satisfies Ergomotion by delegating every member to ergomotionService, which defaults to an
 * ErgomotionBtService built from context.
 */
package com.lansatec.ergomotionsdk.domain

import android.content.Context
import com.lansatec.ergomotionsdk.data.ErgomotionBtService
import com.lansatec.ergomotionsdk.data.ErgomotionService

class ErgomotionImpl(
    context: Context,
    private val ergomotionService: ErgomotionService = ErgomotionBtService(context = context)
) : Ergomotion, ErgomotionService by ergomotionService
