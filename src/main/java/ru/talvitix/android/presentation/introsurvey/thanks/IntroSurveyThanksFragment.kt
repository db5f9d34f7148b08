/*
 * Hosts the thank-you screen shown after the intro survey. Once the view exists, it passes the
 * notification permission state to the view model, which then takes over navigation. Status bar
 * and navigation bar setup are posted to handler, so they run later from its queue with
 * transparent colours.
 */
package ru.talvitix.android.presentation.introsurvey.thanks

import android.os.Bundle
import android.view.View

import ru.talvitix.android.R
import ru.talvitix.android.presentation.core.BaseFragment

class IntroSurveyThanksFragment : BaseFragment<IntroSurveyThanksViewModel, IntroSurveyThanksState>(R.layout.fragment_thanks) {
    override fun viewModelClass(): Class<IntroSurveyThanksViewModel> = IntroSurveyThanksViewModel::class.java

    override fun setupStatusBar() {
        handler.post { this.setupStatusBar(R.color.transparent, false) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.startFlow(isNotificationPermissionGranted())
    }

    override fun setupNavigationBar() {
        handler.post { this.setupNavigationBar(R.color.transparent) }
    }

    override fun handleInsets() = Unit

    companion object {
        fun newInstance() = IntroSurveyThanksFragment()
    }
}
