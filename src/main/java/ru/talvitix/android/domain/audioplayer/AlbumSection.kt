/*
 * The two album sections, passed to playAlbum as trackType and emitted by observeNewAuth.
 */
package ru.talvitix.android.domain.audioplayer

enum class AlbumSection {
  MUSIC, MEDITATION
}
