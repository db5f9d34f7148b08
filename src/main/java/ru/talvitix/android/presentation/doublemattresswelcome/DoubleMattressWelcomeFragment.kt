/*
 * Shows the double-mattress welcome layout and passes its two button taps to the view model. Close
 * calls backPressed and next calls nextClicked, and the view model does all the navigation.
 */
package ru.talvitix.android.presentation.doublemattresswelcome

import android.os.Bundle
import android.view.View
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentDoubleMattressWelcomeBinding
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.util.viewBinding
import ru.talvitix.android.util.ext.withInitialArguments

class DoubleMattressWelcomeFragment :
    BaseFragment<DoubleMattressWelcomeViewModel, DoubleMattressWelcomeState>(R.layout.fragment_double_mattress_welcome) {

    private val binding: FragmentDoubleMattressWelcomeBinding by viewBinding(FragmentDoubleMattressWelcomeBinding::bind)

    override fun viewModelClass() = DoubleMattressWelcomeViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Close reuses the overridden backPressed, so it returns to the root screen rather than
        // going one step back.
        binding.close.setOnClickListener { viewModel.backPressed() }
        binding.next.setOnClickListener { viewModel.nextClicked() }
    }

    companion object {
        /**
         * Builds the fragment with the params attached through withInitialArguments; call this
         * instead of the bare constructor.
         */
        fun newInstance(params: DoubleMattressWelcomeParams) =
            DoubleMattressWelcomeFragment().withInitialArguments(params)
    }
}
