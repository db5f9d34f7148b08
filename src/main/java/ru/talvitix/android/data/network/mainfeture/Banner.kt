/*
 * Maps a BannerDto to the domain Banner, keeping only id, link and the storage file's id.
 */
package ru.talvitix.android.data.network.mainfeture

import ru.talvitix.android.domain.banners.Banner

fun BannerDto.toBanner():Banner= Banner(
    this.id,
    this.link,
    this.storageFile.id
)
