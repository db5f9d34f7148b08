/*
 * Fixes the Mapper type from the device SDK's BatteryBean to the domain Battery.
 */
package ru.talvitix.android.data.pillow

import com.pelrerex.sdk.core.heartbreath.domain.BatteryBean

import ru.talvitix.android.domain.core.Mapper
import ru.talvitix.android.domain.pillow.data.Battery

interface BatteryMapper: Mapper<BatteryBean, Battery>
