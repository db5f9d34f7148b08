/*
 * Navigation action that pushes one screen on top of one tab's stack in a multi-screen.
 */
package ru.talvitix.android.presentation.core.navigation

import com.github.terrakok.modo.NavigationAction
import com.github.terrakok.modo.Screen
import ru.talvitix.android.presentation.core.navigation.tab.Tab

class StackForward(
    val multiScreenId: String,
    val stackIndex: Tab,
    val screen: Screen,
) : NavigationAction
