/*
 * Sets how long the success screen stays: 3000 ms, three seconds.
 */
@file:JvmName("SignUpSuccessViewModelKt")

package ru.talvitix.android.presentation.profile.signupsuccess

const val SUCCESS_SCREEN_DELAY_DURATION = 3000L
