/*
 * One text held as eight per-language fields plus an id, with parceling generated by Parcelize.
 */
package ru.talvitix.android.domain.audioplayer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocalizedString(
  val id: Long,
  val ruValue: String,
  val enValue: String,
  val elValue: String,
  val esValue: String,
  val lvValue: String,
  val deValue: String,
  val ptValue: String,
  val roValue: String,
) : Parcelable
