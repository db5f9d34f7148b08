/*
 * Shows a Wi-Fi password entry screen. Each text edit goes to WifiPasswordViewModel, and the done
 * button hides the keyboard and asks the model to continue. Every new WifiPasswordState is drawn
 * back onto the views. The model decides whether the button is active, busy or inactive, and the
 * fragment only mirrors that.
 */
package ru.talvitix.android.presentation.wifipassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentWifiPasswordBinding
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.presentation.core.view.ButtonProgressState
import ru.talvitix.android.util.viewBinding
import ru.talvitix.android.util.ext.hideKeyboard
import ru.talvitix.android.util.ext.makeToolbarCollapsing
import ru.talvitix.android.util.ext.newText
import ru.talvitix.android.util.ext.withInitialArguments

class WifiPasswordFragment :
    BaseFragment<WifiPasswordViewModel, WifiPasswordState>(R.layout.fragment_wifi_password) {

    private val binding by viewBinding(FragmentWifiPasswordBinding::bind)

    override fun viewModelClass(): Class<WifiPasswordViewModel> = WifiPasswordViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imageViewWifiBack.setOnClickListener { viewModel.backPressed() }
        binding.wifiAppbar.makeToolbarCollapsing(binding.wifiToolbarTitle, binding.collapsingBarContentLayout)

        // Reports the full text after each edit, and the model derives the done button's state
        // from its length.
        binding.password.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.passwordChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        })

        // The keyboard is hidden before the model moves to the next screen.
        binding.done.onClickAction = {
            hideKeyboard()
            viewModel.doneClicked()
        }

        showKeyboard()
    }

    /**
     * Hides the keyboard while this fragment's view still exists, before the base class destroys
     * it.
     */
    override fun onDestroyView() {
        hideKeyboard()
        super.onDestroyView()
    }

    override fun updateState(state: WifiPasswordState) {
        renderIdle(state)
    }

    private fun renderIdle(state: WifiPasswordState) {
        // Inserts the network name from the state into the description string.
        binding.message.newText = getString(R.string.wifi_work_desc, state.pointName)
        binding.done.setState(state.doneButtonState)
        // While the button shows PROGRESS, the field is locked and its text is left as it is, so
        // typing cannot change the password being submitted. In any other state, the field is
        // re-enabled and given the state's password.
        if (state.doneButtonState == ButtonProgressState.PROGRESS) {
            binding.password.isEnabled = false
        } else {
            binding.password.isEnabled = true
            binding.password.newText = state.password
        }
    }

    companion object {
        fun newInstance(params: WifiPasswordScreenParams) =
            WifiPasswordFragment().withInitialArguments(params)
    }
}
