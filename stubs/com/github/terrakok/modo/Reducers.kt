// Stand-in for the navigation library Modo 0.6.1 (com.github.terrakok:modo, not served here): the
// reducers that compute the next navigation state. Written from how the app calls it.
package com.github.terrakok.modo

/**
 * Reduces the actions on one plain chain of screens.
 */
class ModoReducer : (NavigationAction, NavigationState) -> NavigationState {
    override fun invoke(action: NavigationAction, state: NavigationState): NavigationState {
        val chain = state.chain
        return when (action) {
            is Forward -> NavigationState(chain + action.screens)
            is ExternalForward -> NavigationState(chain + action.screens)
            is Replace -> NavigationState(chain.dropLast(1) + action.screens)
            is NewStack -> NavigationState(action.screens)
            is BackTo -> {
                val index = chain.indexOfLast { it.id == action.screenId }
                if (index < 0) state else NavigationState(chain.take(index + 1))
            }
            is BackToRoot -> NavigationState(chain.take(1))
            is Back -> NavigationState(chain.dropLast(1))
            else -> state
        }
    }
}

/**
 * Routes the actions into the selected stack of the last MultiScreen of the chain while it is on
 * top; screens forwarded externally lie above it on the outer chain, where the actions then apply.
 * Back leaves the MultiScreen itself once its selected stack holds a single screen.
 */
class MultiReducer(
    private val origin: (NavigationAction, NavigationState) -> NavigationState = ModoReducer()
) : (NavigationAction, NavigationState) -> NavigationState {

    override fun invoke(action: NavigationAction, state: NavigationState): NavigationState {
        val chain = state.chain
        val multiIndex = chain.indexOfLast { it is MultiScreen }
        if (multiIndex < 0) return origin(action, state)
        val multi = chain[multiIndex] as MultiScreen
        val above = chain.drop(multiIndex + 1)
        val stack = multi.stacks[multi.selectedStack]

        // The screens above the MultiScreen are dropped.
        fun withStack(newStack: NavigationState) = NavigationState(
            chain.take(multiIndex) + multi.copy(
                stacks = multi.stacks.mapIndexed { index, old -> if (index == multi.selectedStack) newStack else old }
            )
        )

        return when (action) {
            is SelectStack -> NavigationState(
                chain.take(multiIndex) + multi.copy(selectedStack = action.stackIndex) + above
            )
            is BackToTabRoot -> withStack(NavigationState(stack.chain.take(1)))
            is BackTo -> when {
                above.any { it.id == action.screenId } -> origin(action, state)
                stack.chain.any { it.id == action.screenId } -> withStack(origin(action, stack))
                else -> origin(action, state)
            }
            is Forward, is Replace, is BackToRoot ->
                if (above.isEmpty()) withStack(origin(action, stack)) else origin(action, state)
            is Back ->
                if (above.isEmpty() && stack.chain.size > 1) withStack(origin(action, stack)) else origin(action, state)
            else -> origin(action, state)
        }
    }
}
