// Stand-in for the navigation library Modo 0.6.1 (com.github.terrakok:modo, not served here): the
// navigation state, the store that reduces actions into it and hands each new state to a render.
// Written from how the app calls it.
package com.github.terrakok.modo

interface Screen {
    val id: String
}

interface NavigationAction

data class NavigationState(val chain: List<Screen> = emptyList())

/**
 * A screen made of several stacks (tabs), one of them selected.
 */
data class MultiScreen(
    override val id: String,
    val stacks: List<NavigationState>,
    val selectedStack: Int
) : Screen

class Modo(private val reducer: (NavigationAction, NavigationState) -> NavigationState) {

    var state = NavigationState()
        internal set

    /**
     * Gets every new state; a render set later is given the current state at once.
     */
    var render: ((NavigationState) -> Unit)? = null
        set(value) {
            field = value
            value?.invoke(state)
        }

    fun dispatch(action: NavigationAction) {
        state = reducer(action, state)
        render?.invoke(state)
    }
}
