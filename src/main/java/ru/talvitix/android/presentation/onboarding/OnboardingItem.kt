/*
 * Holds one onboarding page's text, images, order and release data, all nullable, and is
 * parcelable so pages can travel in screen arguments.
 */
package ru.talvitix.android.presentation.onboarding

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingItem(
    val backgroundFile: BackgroundFile?,
    val description: String?,
    val id: Int?,
    val imageFile: ImageFile?,
    val order: Int?,
    val releaseNumber: Int?,
    val timestamp: Long?,
    val title: String?,
    val isHardCoded: Boolean = false
) : Parcelable
