/*
 * Shows the mattress legend screen. It has no data to render. Its only action is a close button
 * that hands back navigation to the view model. It is typed on the single MattressLegendState
 * object.
 */
package ru.talvitix.android.presentation.mattresslegend

import android.os.Bundle
import android.view.View
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentMattressLegendBinding
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.util.viewBinding

class MattressLegendFragment : BaseFragment<MattressLegendViewModel, MattressLegendState>(R.layout.fragment_mattress_legend) {

    companion object {

        fun newInstance(): MattressLegendFragment = MattressLegendFragment()
    }

    override fun viewModelClass(): Class<MattressLegendViewModel> = MattressLegendViewModel::class.java

    private val binding: FragmentMattressLegendBinding by viewBinding(FragmentMattressLegendBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // backPressed comes from BaseViewModel and is the only action this screen sends.
        binding.close.setOnClickListener { viewModel.backPressed() }
    }
}
