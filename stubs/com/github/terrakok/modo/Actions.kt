// Stand-in for the navigation library Modo 0.6.1 (com.github.terrakok:modo, not served here): the
// navigation actions and the Modo extensions that dispatch them. Written from how the app calls it.
package com.github.terrakok.modo

class Forward(val screens: List<Screen>) : NavigationAction

/** Pushes above the tabs (onto the outer chain) instead of into the selected tab. */
class ExternalForward(val screens: List<Screen>) : NavigationAction

class Replace(val screens: List<Screen>) : NavigationAction

/** The whole chain becomes these screens. */
class NewStack(val screens: List<Screen>) : NavigationAction

class BackTo(val screenId: String) : NavigationAction

object BackToRoot : NavigationAction

object Back : NavigationAction

object BackToTabRoot : NavigationAction

class SelectStack(val stackIndex: Int) : NavigationAction

infix fun Modo.forward(screen: Screen) = dispatch(Forward(listOf(screen)))

fun Modo.forward(screen: Screen, vararg screens: Screen) = dispatch(Forward(listOf(screen, *screens)))

fun Modo.externalForward(screen: Screen, vararg screens: Screen) =
    dispatch(ExternalForward(listOf(screen, *screens)))

fun Modo.replace(screen: Screen, vararg screens: Screen) = dispatch(Replace(listOf(screen, *screens)))

fun Modo.newStack(screen: Screen, vararg screens: Screen) = dispatch(NewStack(listOf(screen, *screens)))

fun Modo.backTo(screenId: String) = dispatch(BackTo(screenId))

fun Modo.backToRoot() = dispatch(BackToRoot)

fun Modo.back() = dispatch(Back)

fun Modo.backToTabRoot() = dispatch(BackToTabRoot)

fun Modo.selectStack(stackIndex: Int) = dispatch(SelectStack(stackIndex))
