/*
 * Parcelable holder of a recommendation Int plus four optional Ints for top and bottom icons and
 * their texts.
 */
package ru.talvitix.android.presentation.reports

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecommendationRes(
    val recommendation: Int,
    val topIcon: Int? = null,
    val topIconText: Int? = null,
    val bottomIcon: Int? = null,
    val bottomIconText: Int? = null,
) : Parcelable
