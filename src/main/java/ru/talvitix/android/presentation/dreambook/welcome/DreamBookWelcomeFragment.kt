/*
 * Shows the dream book welcome screen, highlights part of the title, animates the views in, and
 * forwards the button tap to the view model. The tab bar is hidden on resume and shown again on
 * pause, so those two callbacks must stay paired.
 */
package ru.talvitix.android.presentation.dreambook.welcome

import android.os.Bundle
import android.view.View
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentDreamBookWelcomeBinding
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.util.viewBinding
import ru.talvitix.android.util.ext.setHighlightedText
import ru.talvitix.android.util.ext.slideInVertical
import ru.talvitix.android.util.ext.tabBarVisibility

class DreamBookWelcomeFragment : BaseFragment<DreamBookWelcomeViewModel, DreamBookWelcomeState>(R.layout.fragment_dream_book_welcome) {

    override fun viewModelClass() = DreamBookWelcomeViewModel::class.java

    private val binding by viewBinding(FragmentDreamBookWelcomeBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            title.setHighlightedText(R.string.dream_book_welcome_title, R.string.dream_book_welcome_title_selected, R.color.bright_cyan)
            buttonSelectDreamBook.onClickAction = { viewModel.onClickDreamBook() }
            // Title and subtitle use a negative 16 dp offset and the button a positive one, so
            // they enter from opposite sides over 250 ms.
            title.slideInVertical(duration = 250, offsetDp = -16f)
            subtitle.slideInVertical(duration = 250, offsetDp = -16f)
            buttonSelectDreamBook.slideInVertical(duration = 250, offsetDp = 16f)
        }
    }

    override fun onResume() {
        super.onResume()
        requireContext().tabBarVisibility(false)
    }

    override fun onPause() {
        super.onPause()
        requireContext().tabBarVisibility(true)
    }

    override fun setupStatusBar() {
        // Posting defers the status bar change to a later pass of the handler's message queue
        // instead of running it inside this call.
        handler.post { setupStatusBar(R.color.transparent, applyLightTheme = false) }
    }

    override fun handleInsets() {}

    companion object {
        fun newInstance(): DreamBookWelcomeFragment {
            return DreamBookWelcomeFragment()
        }
    }
}
