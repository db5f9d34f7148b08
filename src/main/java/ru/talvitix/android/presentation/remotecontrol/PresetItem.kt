/*
 * Common parcelable type for preset list entries, implemented by AddPresetItem and
 * CustomPresetItem.
 */
package ru.talvitix.android.presentation.remotecontrol

import android.os.Parcelable

interface PresetItem : Parcelable
