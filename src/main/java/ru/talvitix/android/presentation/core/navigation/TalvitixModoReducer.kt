/*
 * Wraps a base reducer with handling for four custom navigation actions that target the tab stacks
 * of a multi-screen, and passes any other action to the base reducer. A tab is addressed by the
 * multi-screen id plus the ordinal of a Tab value, and that ordinal is used directly as the stack
 * index, so the order of Tab must match the order of the stacks. Each branch builds a new
 * NavigationState instead of changing the old one.
 */
package ru.talvitix.android.presentation.core.navigation

import com.github.terrakok.modo.MultiScreen
import com.github.terrakok.modo.NavigationAction
import com.github.terrakok.modo.NavigationState
import com.github.terrakok.modo.Screen

class TalvitixModoReducer(
    private val origin: (action: NavigationAction, oldState: NavigationState) -> NavigationState
) : (NavigationAction, NavigationState) -> NavigationState {
    override fun invoke(action: NavigationAction, state: NavigationState): NavigationState {
        return if (action is NewRootScreen) {
            NavigationState(
                state.chain.map { screen ->
                    when {
                        // Other multi-screens and plain screens pass through unchanged; if no id
                        // matches, the chain stays as it was.
                        screen is MultiScreen && screen.id == action.multiScreenId -> MultiScreen(
                            id = screen.id,
                            stacks = screen.stacks.mapIndexed { index, oldState ->
                                if (index == action.stackIndex.ordinal) {
                                    // The tab's back history is discarded and the given screen
                                    // becomes its only entry; the selected tab is kept.
                                    NavigationState(listOf(action.screen))
                                } else {
                                    oldState
                                }
                            },
                            selectedStack = screen.selectedStack,
                        )
                        else -> screen
                    }
                }
            )
        } else if (action is StackForward) {
            NavigationState(
                state.chain.map { screen ->
                    when {
                        screen is MultiScreen && screen.id == action.multiScreenId -> MultiScreen(
                            id = screen.id,
                            stacks = screen.stacks.mapIndexed { index, oldState ->
                                if (index == action.stackIndex.ordinal) {
                                    // Appends to the end of the chain, so the new screen is on
                                    // top; the selected tab does not change.
                                    oldState.copy(
                                        chain = oldState.chain + action.screen
                                    )
                                } else {
                                    oldState
                                }
                            },
                            selectedStack = screen.selectedStack,
                        )
                        else -> screen
                    }
                }
            )
        } else if (action is DeepLinkForward) {
            // Only the target multi-screen is kept; every other screen in the chain is dropped
            NavigationState(
                state.chain.map { screen ->
                    when {
                        // If no multi-screen has this id, every element maps to null and the
                        // resulting chain is empty.
                        screen is MultiScreen && screen.id == action.multiScreenId ->
                            MultiScreen(
                                id = screen.id,
                                stacks = screen.stacks.mapIndexed { index, oldState ->
                                    if (index == action.stackIndex.ordinal) {
                                        // When true (clearStack in deepLinkForward), the deep-link
                                        // screens replace the tab's chain; when false, they are
                                        // appended to it. In both cases the target tab becomes the
                                        // selected stack.
                                        if (action.isChangeTab) {
                                            oldState.copy(
                                                chain = action.screens
                                            )
                                        } else {
                                            oldState.copy(
                                                chain = oldState.chain + action.screens
                                            )
                                        }
                                    } else {
                                        oldState
                                    }
                                },
                                selectedStack = action.stackIndex.ordinal,
                            )
                        else -> null
                    }
                }.filterNotNull()
            )
        } else if (action is InitTabs) {
            // Discards the whole current chain, leaving the given multi-screen as its only
            // element.
            NavigationState(listOf(action.multiScreen))
        } else {
            // Every other action, including the standard ones, is handled by the wrapped reducer.
            origin(action, state)
        }
    }
}
