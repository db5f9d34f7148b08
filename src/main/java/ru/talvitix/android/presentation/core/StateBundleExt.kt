package ru.talvitix.android.presentation.core

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

private const val MAX_PERSISTED_STATE_SIZE_BYTES = 64 * 1024

/**
 * Кладёт Parcelable в Bundle, только если его размер в Parcel не превышает лимита.
 * Слишком крупное состояние, как и состояние, которое не удалось записать, не сохраняется.
 */
fun Bundle.putParcelableStateIfSmallEnough(key: String, state: Parcelable?) {
    if (state == null) return
    val size = parcelSizeOrNull(state) ?: return
    // The limit is 64 * 1024 = 65536 bytes, and a state of exactly that size is still kept.
    if (size <= MAX_PERSISTED_STATE_SIZE_BYTES) {
        putParcelable(key, state)
    }
}

/** Фактический размер в Parcel, либо null если writeToParcel упал. */
private fun parcelSizeOrNull(parcelable: Parcelable): Int? {
    val parcel = Parcel.obtain()
    return try {
        parcelable.writeToParcel(parcel, 0)
        parcel.dataSize()
    } catch (_: Throwable) {
        null
    } finally {
        // Runs on both paths, so the pooled Parcel is returned even when writing throws.
        parcel.recycle()
    }
}
