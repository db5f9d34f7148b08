package ru.talvitix.android.presentation.reports

const val POINT_SELECTION_THRESHOLD = 10
