/*
 * Orders RemoteControlItem values by whether their ergomotion equals the given default. Comparing
 * the Boolean pair in reversed order gives a negative result when only the first item matches, so
 * that item sorts earlier.
 */
package ru.talvitix.android.presentation.remotecontrol

import ru.talvitix.android.domain.ergomotion.Ergomotion

// Sorts the default ergomotion ahead of all others.
internal class DefaultErgomotionComparator(
    private val defaultErgomotion: Ergomotion?
) : Comparator<RemoteControlItem> {
    override fun compare(first: RemoteControlItem, second: RemoteControlItem) = compareValues(
        second.ergomotion == defaultErgomotion,
        first.ergomotion == defaultErgomotion
    )
}
