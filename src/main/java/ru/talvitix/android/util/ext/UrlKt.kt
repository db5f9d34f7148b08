/*
 * Helpers that open external apps for support contact, copy text, and fill in the API endpoint.
 * Each launch goes through startActivitySafely, which reports whether an app was found instead of
 * throwing.
 */
package ru.talvitix.android.util.ext

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.Toast

import androidx.core.net.toUri
import androidx.fragment.app.Fragment

import ru.talvitix.android.BuildConfig
import ru.talvitix.android.R
import ru.talvitix.android.di.app.API_ENDPOINT

/**
 * Replaces every literal API_ENDPOINT placeholder in the string with the real endpoint.
 */
fun String.replaceApiEndpoint(): String =
    replace("API_ENDPOINT", API_ENDPOINT)

fun Context.isBrowserAvailable(): Boolean {
    val browserIntent = Intent(Intent.ACTION_VIEW, API_ENDPOINT.toUri())
    // True when at least one activity can handle a VIEW of the API endpoint URI.
    val browsers = packageManager.queryIntentActivities(browserIntent, 0)
    return browsers.isNotEmpty()
}

fun Fragment.openSupportTelegramChat() {
    val supportTelegram = getString(R.string.chat_link_to_telegram)
    requireContext().openTelegramChat(supportTelegram) {
        Toast.makeText(requireContext(), R.string.chat_error_no_browser, Toast.LENGTH_SHORT).show()
    }
}

fun Context.openTelegramChat(botName: String, onNoActivityFound: (() -> Unit)? = null) {
    // The short-circuit || tries the Telegram app link first, then the store page, then the web
    // link. It stops at the first one that starts.
    val started = startActivitySafely(Intent(Intent.ACTION_VIEW, "tg://resolve?domain=$botName".toUri()))
        || startActivitySafely(Intent(Intent.ACTION_VIEW, "market://details?id=$TELEGRAM_PACKAGE_NAME".toUri()))
        || startActivitySafely(Intent(Intent.ACTION_VIEW, "http://www.telegram.me/$botName".toUri()))

    // onNoActivityFound runs only when all three links fail.
    if (!started) {
        onNoActivityFound?.invoke()
    }
}

fun Fragment.openSupportEmailClient(): Boolean {
    val context = requireContext()

    val body = context.getString(
        R.string.support_email_body_template,
        context.androidVersionSafe(),
        context.appVersionSafe(),
        context.deviceManufacturerSafe(),
        context.deviceModelSafe()
    )

    // SENDTO with a bare mailto: URI keeps the chooser to mail apps. The recipient, subject and
    // body travel as extras.
    val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
        data = "mailto:".toUri()
        putExtra(Intent.EXTRA_EMAIL, arrayOf(SUPPORT_EMAIL))
        putExtra(Intent.EXTRA_SUBJECT, getString(R.string.support_email_subject))
        putExtra(Intent.EXTRA_TEXT, body)
    }

    // Returns false when no mail app is installed.
    return context.startActivitySafely(emailIntent)
}

fun Context.copyTextToClipboard(label: String, text: String): Boolean {
    // Returns false when the clipboard service is missing; otherwise it sets the primary clip and
    // returns true.
    val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        ?: return false

    clipboardManager.setPrimaryClip(ClipData.newPlainText(label, text))
    return true
}

private fun Context.androidVersionSafe(): String {
    // A null or blank release gives the unknown text. Otherwise the release is formatted together
    // with the SDK level.
    val version = Build.VERSION.RELEASE?.takeIf(String::isNotBlank)
        ?: return getString(R.string.support_email_value_unknown)

    return getString(
        R.string.support_email_android_version_format,
        version,
        Build.VERSION.SDK_INT
    )
}

private fun Context.appVersionSafe(): String {
    // This and the two helpers below fall back to the unknown text when the value is null or
    // blank.
    return BuildConfig.VERSION_NAME.takeIf(String::isNotBlank)
        ?: getString(R.string.support_email_value_unknown)
}

private fun Context.deviceManufacturerSafe(): String {
    return Build.MANUFACTURER?.takeIf(String::isNotBlank)
        ?: getString(R.string.support_email_value_unknown)
}

private fun Context.deviceModelSafe(): String {
    return Build.MODEL?.takeIf(String::isNotBlank)
        ?: getString(R.string.support_email_value_unknown)
}

private fun Context.startActivitySafely(intent: Intent): Boolean {
    // Starting from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK. addFlags changes the
    // passed intent itself.
    val safeIntent = if (this is Activity) intent else intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    return try {
        startActivity(safeIntent)
        true
    } catch (_: ActivityNotFoundException) {
        false
    }
}

const val SUPPORT_EMAIL = "support@vendor.example"

private const val TELEGRAM_PACKAGE_NAME = "org.telegram.messenger"
