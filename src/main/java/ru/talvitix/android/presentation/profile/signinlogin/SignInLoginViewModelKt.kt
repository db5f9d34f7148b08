@file:JvmName("SignInLoginViewModelKt")

package ru.talvitix.android.presentation.profile.signinlogin

const val EXTERNAL_RUSSIAN_PHONE_CODE = "+7"
const val INTERNAL_RUSSIAN_PHONE_CODE = "8"
/**
 * Matches an optional "+" followed by 11–15 digits starting with 7.
 */
const val PHONE_RU_PATTERN = "^[+]?7[0-9]{10,14}$"
/**
 * Digits only, with no spaces or dashes, so "+7 999" counts as Unknown.
 */
const val PHONE_OTHER_PATTERN = "^[+]?[0-9]{9,15}$"
