package ru.talvitix.android.data.network.users

import com.squareup.moshi.Moshi

import ru.talvitix.android.data.network.base.NetworkResultWrapper

import timber.log.Timber

/**
 * Returns null when the body is absent, is JSON null, or fails to parse. The failure is only
 * logged.
 */
internal fun NetworkResultWrapper.BadRequestBlockPhone.parseError(moshi: Moshi): UserBlockedErrorDto? {
    return try {
        // Пытаемся получить errorBody и десериализовать
        val json = errorBody

        json?.let {
            // Десериализуем JSON в наш data class
            moshi.adapter(UserBlockedErrorDto::class.java).fromJson(it)
        }
    } catch (e: Exception) {
        Timber.e("Ошибка конвертации тела полученной ошибки ${e.message}")
        null
    }
}

/**
 * Same contract as parseError: a missing attempts_left or bad JSON gives null, not an exception.
 */
internal fun NetworkResultWrapper.OtpConfirmErrorAttemptsCount.parseAttempts(moshi: Moshi): AttemptsCountResponse? {
    return try {
        // Пытаемся получить тело ошибки и десериализовать
        val json = error

        json?.let {
            // Десериализуем JSON в наш data class
            moshi.adapter(AttemptsCountResponse::class.java).fromJson(it)
        }
    } catch (e: Exception) {
        Timber.tag("AttemptsCountResponse").e("Ошибка конвертации тела полученной ошибки ${e.message}")
        null
    }
}
