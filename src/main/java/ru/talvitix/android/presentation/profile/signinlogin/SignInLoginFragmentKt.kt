package ru.talvitix.android.presentation.profile.signinlogin

/**
 * Mask: a leading plus, then up to fifteen digits.
 */
internal const val PHONE_FORMAT = "{+}[000000000000000]"

internal const val INITIAL_PHONE = "7"
