/*
 * Navigation action carrying a list of screens for one tab of a multi-screen, applied by appending
 * them or replacing that tab's stack.
 */
package ru.talvitix.android.presentation.core.navigation

import com.github.terrakok.modo.NavigationAction
import com.github.terrakok.modo.Screen
import ru.talvitix.android.presentation.core.navigation.tab.Tab

class DeepLinkForward(val multiScreenId: String, val stackIndex: Tab, val screens: List<Screen>, val isChangeTab: Boolean) :
    NavigationAction
