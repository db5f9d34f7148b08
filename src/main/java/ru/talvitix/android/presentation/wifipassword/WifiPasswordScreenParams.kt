/*
 * Carries the mattress and the chosen side into the Wi-Fi password screen as parcelable arguments.
 */
package ru.talvitix.android.presentation.wifipassword

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.talvitix.android.domain.mattress.Mattress
import ru.talvitix.android.domain.mattress.MattressSide

@Parcelize
data class WifiPasswordScreenParams(
        val mattress: Mattress,
        val selectedSide: MattressSide
): Parcelable
