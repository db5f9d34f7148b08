/*
 * Marker interface making every State implementation Parcelable, so implementers must support
 * parcelling.
 */
package ru.talvitix.android.presentation.core

import android.os.Parcelable

interface State : Parcelable
