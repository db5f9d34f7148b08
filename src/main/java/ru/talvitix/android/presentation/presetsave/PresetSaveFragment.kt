/*
 * Runs a form for naming a custom preset. Every edit in the name field is sent to the view model.
 * updateState turns each PresetSaveState it receives into the counter and the save button's
 * enabled state. The keyboard is shown once the view is built and hidden before the base teardown.
 */
package ru.talvitix.android.presentation.presetsave

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible

import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentPresetSaveBinding
import ru.talvitix.android.domain.ergomotion.CustomPreset
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.util.NameFilter
import ru.talvitix.android.util.viewBinding
import ru.talvitix.android.util.ext.hideKeyboard
import ru.talvitix.android.util.ext.withInitialArguments

class PresetSaveFragment : BaseFragment<PresetSaveViewModel, PresetSaveState>(R.layout.fragment_preset_save) {

    private val binding by viewBinding(FragmentPresetSaveBinding::bind)
    /**
     * Read lazily because fragment resources can only be reached once it is attached. Both the
     * length filter and the counter text use it.
     */
    private val nameMaxLength by lazy { resources.getInteger(R.integer.preset_name_max_length) }

    override fun viewModelClass() = PresetSaveViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            close.setOnClickListener {
                viewModel.backPressed()
            }

            // Filters run in array order, so the length cap is applied to text NameFilter has
            // already passed.
            name.filters = arrayOf(
                NameFilter(),
                InputFilter.LengthFilter(nameMaxLength)
            )

            name.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                // Sends the whole text after each edit. The other two callbacks do nothing.
                override fun afterTextChanged(s: Editable?) {
                    viewModel.nameChanged(s.toString())
                }
            })

            savePreset.setOnClickListener {
                viewModel.saveClicked()
            }
        }

        showKeyboard()
    }

    /**
     * Hides the keyboard before calling the base teardown.
     */
    override fun onDestroyView() {
        hideKeyboard()
        super.onDestroyView()
    }

    override fun updateState(state: PresetSaveState) {
        // A name of only spaces counts as empty, so the counter is hidden and saving is disabled.
        // The counter still shows the untrimmed length, so " a" counts as 2 characters.
        if (state.name.trim().isNotEmpty()) {
            binding.nameCounter.text = getString(R.string.name_counter, state.name.length, nameMaxLength)
            binding.nameCounter.isVisible = true
            binding.savePreset.isEnabled = true
        } else {
            binding.nameCounter.isVisible = false
            binding.savePreset.isEnabled = false
        }
    }

    companion object {

        fun newInstance(params: CustomPreset) =
            PresetSaveFragment().withInitialArguments(params)
    }
}
