/*
 * Start screen fragment. It caches a Lottie animation, then hands the launching intent's data URI
 * and device info to StartViewModel. A retry button asks for the fetch again with the same URI.
 * Each state update that reports the user as authorized sends the customer's name, email and phone
 * to Galvenor. NoInternetEvent is swallowed, and dialog request code 1038 leads to the
 * authorization screen.
 */
package ru.talvitix.android.presentation.start

import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import cloud.galvenor.mobile_sdk.Galvenor
import cloud.galvenor.mobile_sdk.models.operation.request.CustomerRequest
import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequest

import ru.talvitix.android.R
import ru.talvitix.android.databinding.ActivityMainBinding
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.presentation.core.Event
import ru.talvitix.android.presentation.core.NoInternetEvent
import ru.talvitix.android.presentation.welcome.LottieCache
import ru.talvitix.android.util.viewBinding
import ru.talvitix.android.util.ext.toDeviceInfoRequest

class StartFragment : BaseFragment<StartViewModel, StartState>(R.layout.activity_main) {

    /**
     * Binds to the activity_main layout, the same one given to the base fragment constructor.
     */
    private val binding by viewBinding(ActivityMainBinding::bind)

    override fun viewModelClass(): Class<StartViewModel> = StartViewModel::class.java

    /**
     * Every event except NoInternetEvent reaches the base handling, so no base reaction to a
     * missing connection happens here.
     */
    override fun event(event: Event) {
        if (event !is NoInternetEvent) {
            super.event(event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let { LottieCache.cacheAnimation(it) }
        // If the intent has no data, calling toString on null passes the text "null". If the
        // fragment has no context, the device info is null.
        viewModel.initViewModel(
            activity?.intent?.data.toString(),
            context?.toDeviceInfoRequest()
        )

        // The retry sends only the URI, not the device info.
        binding.failure.repeatFetch.onClickAction = {
            viewModel.fetchAgain(activity?.intent?.data.toString())
        }
    }

    override fun dialogFirstButtonClick(dialog: DialogInterface, requestCode: Int) {
        // Only request code 1038 is handled here. Every other code falls through to the base
        // class.
        if (requestCode == 1038) {
            viewModel.moveToAuthorizationScreen()
        } else {
            super.dialogFirstButtonClick(dialog, requestCode)
        }
    }

    override fun updateState(state: StartState) {
        super.updateState(state)
        // This runs on every state update while authorized, so Galvenor receives mobile.Auth each
        // time.
        if (state.isAuthorized) {
            // Null state fields are passed into the request as they are.
            val customerRequest = CustomerRequest(
                lastName = state.lastName,
                firstName = state.firstName,
                email = state.email,
                mobilePhone = state.phoneNumber
            )
            // requireContext throws if the fragment is not attached when an authorized state
            // arrives.
            Galvenor.executeAsyncOperation(
                context = requireContext(),
                operationSystemName = "mobile.Auth",
                operationBody = OperationBodyRequest(customer = customerRequest)
            )
        }
    }

    companion object {
        fun newInstance() = StartFragment()
    }
}
