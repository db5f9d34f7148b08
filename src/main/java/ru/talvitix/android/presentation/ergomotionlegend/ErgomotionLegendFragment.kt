/*
 * Shows a screen whose only wired control, the close view, sends the back action to the view
 * model. The base fragment builds that view model from the class returned by viewModelClass and
 * inflates the layout id passed to its constructor. The binding is read only inside onViewCreated,
 * once the layout exists.
 */
package ru.talvitix.android.presentation.ergomotionlegend

import android.os.Bundle
import android.view.View
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentErgomotionLegendBinding
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.util.viewBinding

class ErgomotionLegendFragment :
    BaseFragment<ErgomotionLegendViewModel, ErgomotionLegendState>(R.layout.fragment_ergomotion_legend) {

    override fun viewModelClass(): Class<ErgomotionLegendViewModel> {
        return ErgomotionLegendViewModel::class.java
    }

    private val binding: FragmentErgomotionLegendBinding by viewBinding(FragmentErgomotionLegendBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // backPressed must come from BaseViewModel, because ErgomotionLegendViewModel declares no
        // members of its own.
        binding.close.setOnClickListener { viewModel.backPressed() }
    }

    companion object {
        fun newInstance(): ErgomotionLegendFragment {
            return ErgomotionLegendFragment()
        }
    }

}
