/*
 * Lists the bottom-bar tabs in display order, each pairing an icon drawable with a title string
 * resource; declaration order sets each entry's ordinal.
 */
package ru.talvitix.android.presentation.core.navigation.tab

import ru.talvitix.android.R

enum class Tab(val icon: Int, val title: Int) {
    SLEEP (R.drawable.ic_tab_sleep, R.string.tab_sleep),
    REPORTS(R.drawable.ic_tab_reports, R.string.tab_reports),
    MAIN(R.drawable.ic_tab_main, R.string.tab_main),
    DOCTOR_AI(R.drawable.ic_tab_doctro_ai, R.string.tab_doctor_ai),
    DREAMBOOK(R.drawable.ic_tab_dreambook, R.string.tab_dreambook),
}
