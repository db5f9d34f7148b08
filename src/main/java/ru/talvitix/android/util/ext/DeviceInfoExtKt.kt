/*
 * Builds the device description sent to the backend: an identifier, the app version, a fixed OS
 * type and the Android version. The identifier is ANDROID_ID when present, non-blank and not the
 * listed shared value; otherwise a UUID is generated once and stored in private SharedPreferences,
 * so later calls return the same value.
 */
@file:JvmName("DeviceInfoExtKt")

package ru.talvitix.android.util.ext

import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.core.content.edit
import java.util.UUID
import ru.talvitix.android.BuildConfig
import ru.talvitix.android.data.network.users.request.DeviceInfoRequest

/**
 * Версия приложения, совпадающая с [BuildConfig.VERSION_NAME].
 */
internal fun Context.appVersionForRequest(): String =
    BuildConfig.VERSION_NAME.takeIf { it.isNotBlank() } ?: "unknown"

/**
 * Always returns the constant ANDROID.
 */
internal fun Context.osTypeForRequest(): String = OS_TYPE_ANDROID

/** Версия ОС для бэкенда (релиз Android или уровень API, если release недоступен). */
internal fun Context.osVersionForRequest(): String =
    Build.VERSION.RELEASE.takeIf { !it.isNullOrBlank() }
        ?: Build.VERSION.SDK_INT.toString()

const val OS_TYPE_ANDROID = "ANDROID"

const val UNKNOWN_VERSION = "unknown"

/**
 * Значение `ANDROID_ID`, совпадающее на многих устройствах.
 */
const val BUGGY_ANDROID_ID = "9774d56d682e549c"

const val DEVICE_INFO_PREFS_NAME = "device_info_ext_prefs"

const val DEVICE_ID_FALLBACK_KEY = "device_id_fallback"

internal fun Context.toDeviceInfoRequest(): DeviceInfoRequest =
    DeviceInfoRequest(
        deviceId = deviceIdForRequest(),
        appVersion = appVersionForRequest(),
        osType = osTypeForRequest(),
        osVersion = osVersionForRequest(),
    )

/**
 * Стабильный id для бэкенда: ANDROID_ID, иначе UUID сохранённый в [SharedPreferences].
 */
internal fun Context.deviceIdForRequest(): String {
    // Trimmed before the checks, so a value of only whitespace counts as missing.
    val androidId =
        Settings.Secure
            .getString(contentResolver, Settings.Secure.ANDROID_ID)
            ?.trim()
            ?.takeIf { it.isNotBlank() && it != BUGGY_ANDROID_ID }

    if (androidId != null) return androidId

    val prefs = getSharedPreferences(DEVICE_INFO_PREFS_NAME, Context.MODE_PRIVATE)
    // A stored non-blank fallback is returned first, keeping the id stable once ANDROID_ID is
    // unusable.
    prefs.getString(DEVICE_ID_FALLBACK_KEY, null)?.takeIf { it.isNotBlank() }?.let { return it }

    // Dashes are removed, leaving 32 hex characters.
    val generated = UUID.randomUUID().toString().replace("-", "")
    // The core-ktx edit applies by default, so the value is in memory at once and written to disk
    // later.
    prefs.edit { putString(DEVICE_ID_FALLBACK_KEY, generated) }
    return generated
}
