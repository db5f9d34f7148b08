/*
 * Navigation action that resets the whole chain to one given multi-screen.
 */
package ru.talvitix.android.presentation.core.navigation

import com.github.terrakok.modo.MultiScreen
import com.github.terrakok.modo.NavigationAction

class InitTabs(val multiScreen: MultiScreen) : NavigationAction
