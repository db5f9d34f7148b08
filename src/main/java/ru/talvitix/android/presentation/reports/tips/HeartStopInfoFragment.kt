/*
 * Shows the heart-stop tip screen, whose only wiring is a close button that hands back navigation
 * to the view model.
 */
package ru.talvitix.android.presentation.reports.tips

import android.os.Bundle
import android.view.View
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentHeartStopInfoBinding
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.util.viewBinding

class HeartStopInfoFragment : BaseFragment<HeartStopInfoViewModel, HeartStopInfoState>(R.layout.fragment_heart_stop_info) {

    companion object {
        fun newInstance() = HeartStopInfoFragment()
    }
    private val binding by viewBinding(FragmentHeartStopInfoBinding::bind)

    override fun viewModelClass() = HeartStopInfoViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A plain listener with no throttling, so each tap calls backPressed.
        binding.close.setOnClickListener {
            viewModel.backPressed()
        }
    }

}
