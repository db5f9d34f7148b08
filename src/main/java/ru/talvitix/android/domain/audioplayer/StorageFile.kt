/*
 * Parcelable pairing of a numeric id with a file name.
 */
package ru.talvitix.android.domain.audioplayer

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class StorageFile(
    val id: Long,
    val fileName: String,
) : Parcelable
