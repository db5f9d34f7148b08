/*
 * Album data made Parcelable by the Parcelize plugin, which generates the write and read code for
 * every constructor property, nullable texts included.
 */
package ru.talvitix.android.domain.audioplayer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Album(
  val id: Long,
  val name: LocalizedString,
  val trackCount: Int,
  val imageFile: StorageFile,
  val description: LocalizedString?,
  val shortDescription: LocalizedString?,
  val label: LocalizedString?,
  val section: String,
  val tag: String
) : Parcelable
