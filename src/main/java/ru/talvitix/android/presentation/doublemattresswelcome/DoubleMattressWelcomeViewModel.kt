/*
 * Handles navigation for the welcome screen using the injected params: back jumps to the root of
 * the stack, and next pushes the side-choice screen.
 */
package ru.talvitix.android.presentation.doublemattresswelcome

import com.github.terrakok.modo.backToRoot
import com.github.terrakok.modo.forward
import javax.inject.Inject
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.navigation.Screens

class DoubleMattressWelcomeViewModel @Inject constructor(
    private val params: DoubleMattressWelcomeParams,
) : BaseViewModel<DoubleMattressWelcomeState>(DoubleMattressWelcomeState) {

    override fun backPressed() {
        // Goes straight to the root, leaving the whole flow at once.
        modo.backToRoot()
    }

    fun nextClicked() {
        // Copies all four params fields, in their declared order, into the side-choice screen.
        modo.forward(
            Screens.DoubleMattressChooseSide(
                params.mattress,
                params.rightSideBusy,
                params.leftSideBusy,
                params.mattressConnected,
            )
        )
    }
}
