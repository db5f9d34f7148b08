/*
 * Event for disabled Wi‑Fi, with a default request code and message resource.
 */
package ru.talvitix.android.presentation.core

import ru.talvitix.android.R

data class WifiDisabledEvent(val requestCode: Int = 1015,
                             val message: Int = R.string.wifi_disabled_message) : Event
