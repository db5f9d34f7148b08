package ru.talvitix.android.presentation.story.storyblockview

import android.graphics.drawable.Drawable

/**
 * The two images of one story item: the main picture and the background behind it. Each stays
 * null until its load finishes.
 */
class CustomImageDrawable(
    var drawableMainCover: Drawable? = null,
    var drawableBackgroundCover: Drawable? = null,
)
