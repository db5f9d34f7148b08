/*
 * Shows a list of interface languages and applies the one the user picks to the locale. Row clicks
 * and the back button are forwarded to the view model. Its state is drawn here either as a
 * progress indicator or as the filled list. A ChangeLanguageEvent it sends makes the fragment call
 * setLocale on the current context.
 */
package ru.talvitix.android.presentation.changelanguage

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentChangeLanguageBinding
import ru.talvitix.android.presentation.changelanguage.adapter.LanguageAdapter
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.presentation.core.ChangeLanguageEvent
import ru.talvitix.android.presentation.core.Event
import ru.talvitix.android.util.viewBinding
import ru.talvitix.android.util.ext.exhaustive
import ru.talvitix.android.util.ext.setLocale
import ru.talvitix.android.util.ext.newText

class ChangeLanguageFragment : BaseFragment<ChangeLanguageViewModel, ChangeLanguageState>(R.layout.fragment_change_language) {

    companion object {
        fun newInstance(): ChangeLanguageFragment {
            return ChangeLanguageFragment()
        }
    }

    private val binding: FragmentChangeLanguageBinding by viewBinding(FragmentChangeLanguageBinding::bind)

    /**
     * Created on first access and kept by the fragment, so the same adapter survives view
     * recreation; each clicked row item is passed to languageClicked.
     */
    private val languageAdapter by lazy { LanguageAdapter { viewModel.languageClicked(it) } }

    override fun viewModelClass(): Class<ChangeLanguageViewModel> {
        return ChangeLanguageViewModel::class.java
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so detaching it here keeps the destroyed RecyclerView
        // from staying referenced through it.
        binding.languageList.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.back.setOnClickListener { viewModel.backPressed() }

        binding.languageList.apply {
            // Lets the layout manager recycle its child views when the list is detached from the
            // window.
            layoutManager = LinearLayoutManager(requireContext()).apply { recycleChildrenOnDetach = true }
            adapter = languageAdapter
            // No item animator, so setting new items redraws the list without change animations.
            itemAnimator = null
        }
    }

    override fun updateState(state: ChangeLanguageState) {
        // The title is set on every state update, whichever state arrives.
        binding.title.newText = getString(R.string.interface_language)
        when (state) {
            is ChangeLanguageState.Loading -> renderLoading()
            is ChangeLanguageState.Idle -> renderIdle(state)
        }.exhaustive
    }

    override fun event(event: Event) {
        when (event) {
            is ChangeLanguageEvent -> {
                event.language.languageItem.setLocale(requireContext())
            }
            else -> super.event(event)
        }
    }

    private fun renderLoading() {
        binding.progress.visibility = View.VISIBLE
        binding.languageList.visibility = View.GONE
    }

    private fun renderIdle(state: ChangeLanguageState.Idle) {
        binding.progress.visibility = View.GONE

        languageAdapter.setItems(state.languages)

        // The list becomes visible only after its items are set, replacing the progress indicator.
        binding.languageList.visibility = View.VISIBLE
    }
}
