package ru.talvitix.android.presentation.mainfeature

import ru.talvitix.android.domain.pillow.Pillow
import ru.talvitix.android.util.SmartClockWhenPillowConnect

/**
 * Returns the default pillow or throws [SmartClockWhenPillowConnect]
 * when none is connected.
 */
suspend fun MainFeatureViewModel.requirePillow(): Pillow {
    // Never returns null; callers must catch the exception when no default pillow exists.
    return pillowInteractor.defaultPillowOrNull() ?: throw SmartClockWhenPillowConnect
}
