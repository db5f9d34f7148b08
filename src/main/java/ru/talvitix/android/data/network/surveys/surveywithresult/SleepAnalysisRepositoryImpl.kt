package ru.talvitix.android.data.network.surveys.surveywithresult

/**
 * Top-level constant visible outside this file. Its exact upper-case text is what gets sent
 * wherever it is passed.
 */
const val SECTION_MAIN = "MAIN"
