/*
 * Shows the mattress instruction screen from its layout and passes close-button clicks to the view
 * model's backPressed. Instances come from newInstance, and viewModelClass gives BaseFragment the
 * view model type to use.
 */
package ru.talvitix.android.presentation.mattressinstruction

import android.os.Bundle
import android.view.View
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentMattressInstructionBinding
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.util.viewBinding

class MattressInstructionFragment :
    BaseFragment<MattressInstructionViewModel, MattressInstructionState>(
        R.layout.fragment_mattress_instruction
    ) {

  /**
   * Uses the bind form, so it attaches to the root view inflated from the layout id instead of
   * inflating another.
   */
  private val binding by viewBinding(FragmentMattressInstructionBinding::bind)

  override fun viewModelClass() = MattressInstructionViewModel::class.java

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Set after super so the view and its binding exist before the listener is attached.
    binding.close.setOnClickListener {
      viewModel.backPressed()
    }
  }

  companion object {
    fun newInstance() = MattressInstructionFragment()
  }
}
