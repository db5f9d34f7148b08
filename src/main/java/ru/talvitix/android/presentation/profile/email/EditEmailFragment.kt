/*
 * Lets the user change their profile email. The view model supplies the current email and the
 * rendered state. Typing is forwarded to the view model, which decides whether saving is allowed.
 * Save hides the keyboard and starts the request. Each pushed state disables the field and drives
 * the save button while a save is in progress. Dialog buttons are routed back to the view model by
 * request code.
 */
package ru.talvitix.android.presentation.profile.email

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentProfileEditEmailBinding
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.presentation.core.view.ButtonProgressState
import ru.talvitix.android.util.EmailFilter
import ru.talvitix.android.util.ext.hideKeyboard
import ru.talvitix.android.util.ext.withInitialArguments
import ru.talvitix.android.util.viewBinding

class EditEmailFragment : BaseFragment<EditEmailViewModel, EditEmailState>(R.layout.fragment_profile_edit_email) {

    private val binding by viewBinding(FragmentProfileEditEmailBinding::bind)

    override fun viewModelClass() = EditEmailViewModel::class.java

    companion object {
        fun newInstance(params: EditEmailScreenParams) = EditEmailFragment().withInitialArguments(params)
    }

    private var onOffsetChangedListener: AppBarLayout.OnOffsetChangedListener? = null

    /**
     * The listener is built once and kept in a field so the same instance can be registered on the
     * app bar in onViewCreated; the binding is read only when the callback fires. With
     * totalScrollRange 200, offset -200 gives 0 and shows the title, while offset -150 gives 50
     * and hides it. A null app bar yields abs(offset) + 1, which is never 0.
     */
    init {
        // The toolbar title is shown only once the app bar is fully collapsed
        onOffsetChangedListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            val isScrolledToTheEnd = abs(offset) - (appBarLayout?.totalScrollRange ?: -1) == 0
            binding.personalInfoToolbarTitle.isVisible = isScrolledToTheEnd
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            yourEmail.text = getString(R.string.your_current_email, viewModel.params.profile.email)
            // The prefill happens before the TextWatcher is attached, so it does not reach
            // emailChanged.
            email.setText(viewModel.params.profile.email)
            email.filters = arrayOf(EmailFilter())
            personalInfoToolbar.setNavigationOnClickListener { viewModel.backPressed() }
            personalInfoToolbar.setNavigationIcon(R.drawable.ic_arrow_back)
            personalInfoAppbar.addOnOffsetChangedListener(onOffsetChangedListener)
            email.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                // Every edit is sent to the view model, which ignores it while a save is running.
                override fun afterTextChanged(text: Editable?) {
                    viewModel.emailChanged(text.toString())
                }
            })
            save.onClickAction = {
                hideKeyboard()
                viewModel.saveClicked()
            }
            showKeyboard()
        }
    }

    override fun onDestroyView() {
        // The keyboard is hidden before super tears the view down.
        hideKeyboard()
        super.onDestroyView()
    }

    override fun updateState(state: EditEmailState) {
        renderPersonalInfoIdle(state)
    }

    private fun renderPersonalInfoIdle(state: EditEmailState) = with(binding) {
        // Keeps the field read-only during PROGRESS, matching emailChanged's early return.
        email.isEnabled = state.saveButtonState != ButtonProgressState.PROGRESS
        save.setState(state.saveButtonState)
    }


    /**
     * Request code 1017 retries the save and 1018 runs the logout flow; any other code does
     * nothing.
     */
    override fun dialogFirstButtonClick(dialog: DialogInterface, requestCode: Int) = when (requestCode) {
        1017 -> viewModel.saveClicked()
        1018 -> viewModel.unauthorizedConfirmed()
        else -> Unit
    }
}
