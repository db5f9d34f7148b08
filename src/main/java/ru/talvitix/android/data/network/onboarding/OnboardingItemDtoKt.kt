/*
 * Converts an onboarding DTO from the network layer into the presentation-layer OnboardingItem,
 * copying each field across one to one.
 */
package ru.talvitix.android.data.network.onboarding

import ru.talvitix.android.presentation.onboarding.BackgroundFile
import ru.talvitix.android.presentation.onboarding.ImageFile
import ru.talvitix.android.presentation.onboarding.OnboardingItem

/**
 * Background and image wrappers are always built. When the DTO has no file, they carry a null
 * filename and id. isHardCoded defaults to false.
 */
fun OnboardingItemDto.toOnboardingItem(isHardCoded: Boolean = false) =
    OnboardingItem(
        backgroundFile = BackgroundFile(
            backgroundFile?.filename,
            backgroundFile?.id
        ),
        description = description,
        id = id,
        imageFile = ImageFile(
            imageFile?.filename,
            imageFile?.id
        ),
        order = order,
        releaseNumber = releaseNumber,
        timestamp = timestamp,
        title = title,
        isHardCoded = isHardCoded
    )
