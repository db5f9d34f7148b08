/*
 * Extension functions on Modo that wrap each custom navigation action in a dispatch call for
 * TalvitixModoReducer to handle.
 */
@file:JvmName("TalvitixModoReducerKt")

package ru.talvitix.android.presentation.core.navigation

import com.github.terrakok.modo.Modo
import com.github.terrakok.modo.MultiScreen
import com.github.terrakok.modo.Screen
import ru.talvitix.android.presentation.core.navigation.tab.Tab

fun Modo.newRootScreen(multiScreenId: String, stackIndex: Tab, screen: Screen) {
    dispatch(NewRootScreen(multiScreenId, stackIndex, screen))
}

fun Modo.stackForward(multiScreenId: String, stackIndex: Tab, screen: Screen) {
    dispatch(StackForward(multiScreenId, stackIndex, screen))
}

/**
 * With all defaults it targets the MAIN tab of the Tabs multi-screen with no screens. That only
 * selects the tab and keeps its stack.
 */
fun Modo.deepLinkForward(
    multiScreenId: String = "Tabs",
    tab: Tab = Tab.MAIN,
    screens: List<Screen> = emptyList(),
    clearStack : Boolean = false
) {
    dispatch(DeepLinkForward(multiScreenId, tab, screens, clearStack))
}

fun Modo.initTabs(multiScreen: MultiScreen) {
    dispatch(InitTabs(multiScreen))
}
