/*
 * Declares the external deep-link URL prefix, which Java code reaches through the ScreensLinkKt
 * class.
 */
@file:JvmName("ScreensLinkKt")

package ru.talvitix.android.presentation.core.navigation

const val EXTERNAL_DEEPLINK_PREFIX = "https://app.example/deep-link/"
