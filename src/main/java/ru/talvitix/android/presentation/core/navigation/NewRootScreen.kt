/*
 * Navigation action that replaces one tab's stack in a multi-screen with a single screen.
 */
package ru.talvitix.android.presentation.core.navigation

import com.github.terrakok.modo.NavigationAction
import com.github.terrakok.modo.Screen
import ru.talvitix.android.presentation.core.navigation.tab.Tab

class NewRootScreen(val multiScreenId: String, val stackIndex: Tab, val screen: Screen) : NavigationAction
