/*
 * Shows the success screen after sign-up with the fragment_login_success layout, transparent
 * status and navigation bars and no inset handling; its view model decides when to leave.
 */
package ru.talvitix.android.presentation.profile.signupsuccess

import ru.talvitix.android.R
import ru.talvitix.android.presentation.core.BaseFragment

class SignUpSuccessFragment : BaseFragment<SignUpSuccessViewModel, SignUpSuccessState>(R.layout.fragment_login_success) {

    override fun viewModelClass(): Class<SignUpSuccessViewModel> =
        SignUpSuccessViewModel::class.java

    override fun setupStatusBar() {
        // Posted to handler, so the bar colour is applied on a later pass of its message queue,
        // not during this call.
        handler.post {
            setupStatusBar(
                R.color.transparent,
                false
            )
        }
    }

    override fun setupNavigationBar() {
        handler.post { setupNavigationBar(R.color.transparent) }
    }

    /**
     * Overridden as a no-op, so the base fragment's inset handling is skipped here.
     */
    override fun handleInsets() {}

    companion object {
        fun newInstance(): SignUpSuccessFragment = SignUpSuccessFragment()
    }
}
