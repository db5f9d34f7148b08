/*
 * Routes a banner click through the navigator's link-forwarding extension, passing the banner link
 * and context flags.
 */
package ru.talvitix.android.presentation.mainfeature

import ru.talvitix.android.domain.banners.Banner
import ru.talvitix.android.domain.core.Device
import ru.talvitix.android.util.ext.externalForwardByLink

fun MainFeatureViewModel.navigateOnBannerClick(banner: Banner, device: Device?, hasErgomotion: Boolean) {
    modo.externalForwardByLink(
        banner.link,
        device?.deviceType,
        hasErgomotion,
        prefs.isAuthorized(),
    ) {
        // The callback only raises the deep-link auth dialog flag in prefs.
        prefs.needToShowDeepLinkAuthDialog = true
    }
}
