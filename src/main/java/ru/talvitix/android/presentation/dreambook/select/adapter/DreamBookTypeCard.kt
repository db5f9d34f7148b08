/*
 * Holds the drawable, texts and dream book type that one selection card displays.
 */
package ru.talvitix.android.presentation.dreambook.select.adapter

import androidx.annotation.DrawableRes
import ru.talvitix.android.domain.dreambook.DreamBookType

data class DreamBookTypeCard(
    @DrawableRes val background: Int,
    val title: String,
    val subtitle: String,
    val type: DreamBookType,
)
