/*
 * Displays the available dream-book types as an animated list of cards and passes the chosen type
 * to the view model. The view model's events open notification dialogs, each tagged with a request
 * code: 1034 for the request limit and 1038 for authorization. The dialog button and cancel
 * callbacks use those codes to reset the card adapter, and confirming the authorization dialog
 * also opens the authorization screen. An audio player delegate is wired to the view model, but
 * every state update keeps the player row hidden.
 */
package ru.talvitix.android.presentation.dreambook.select

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import dev.chrisbanes.insetter.applyInsetter
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentDreamBookSelectBinding
import ru.talvitix.android.domain.audioplayer.PlayerState
import ru.talvitix.android.domain.dreambook.DreamBookType
import ru.talvitix.android.presentation.audiocommon.audioplayer.AudioPlayerDelegateUi
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.presentation.core.DreamBookUnavailableEvent
import ru.talvitix.android.presentation.core.Event
import ru.talvitix.android.presentation.core.ShowAuth
import ru.talvitix.android.presentation.core.dialog.NotificationDialog
import ru.talvitix.android.presentation.dreambook.select.adapter.DreamBookTypeAdapter
import ru.talvitix.android.presentation.dreambook.select.adapter.DreamBookTypeCard
import ru.talvitix.android.util.viewBinding
import ru.talvitix.android.util.ext.setHighlightedText

class DreamBookSelectFragment : BaseFragment<DreamBookSelectViewModel, DreamBookSelectState>(
    R.layout.fragment_dream_book_select
) {
    /**
     * Assigned in initDreamBookList during onViewCreated. The dialog callbacks call resetState on
     * it, so they depend on the view having been created first.
     */
    private lateinit var dreamBookTypeAdapter: DreamBookTypeAdapter
    private val binding: FragmentDreamBookSelectBinding by viewBinding(FragmentDreamBookSelectBinding::bind)

    private lateinit var audioPlayerDelegate: AudioPlayerDelegateUi

    private var lastPlayerState: PlayerState? = null

    companion object {

        fun newInstance(): DreamBookSelectFragment {
            return DreamBookSelectFragment()
        }
    }

    override fun viewModelClass(): Class<DreamBookSelectViewModel> = DreamBookSelectViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.setHighlightedText(
            R.string.dream_book_welcome_title,
            R.string.dream_book_welcome_title_selected,
            R.color.bright_cyan
        )

        binding.buttonDreamHistoryContainer.setOnClickListener { viewModel.onClickHistory() }

        // The delegate gets the player layout and the view model, and its click listeners are
        // attached right away so the controls respond.
        audioPlayerDelegate = AudioPlayerDelegateUi(binding.audioPlayerItem, viewModel).also {
            it.setOnClickListeners()
        }

        initDreamBookList()
    }

    override fun setupStatusBar() {
        // Posting to the handler runs the status bar setup on a later pass of the message queue
        // instead of inside this call.
        handler.post {
            setupStatusBar(R.color.transparent, false)
        }
    }

    override fun updateState(state: DreamBookSelectState) {
        with(binding) {
            // The player row is hidden on every state update, whatever the state holds.
            audioPlayerItem.root.isVisible = false
        }
    }

    override fun event(event: Event) {
        when (event) {
            is DreamBookUnavailableEvent -> showDialog {
                NotificationDialog.newInstance(
                    message = getString(R.string.dream_book_error_limit_subtitle, event.defaultRequestCount),
                    requestCode = 1034,
                    title = getString(R.string.dream_book_error_limit_title),
                    firstButtonText = getString(R.string.ok),
                    iconResId = R.drawable.ic_dream_book_warning_limit,
                )
            }

            is ShowAuth -> showDialog {
                // This dialog has two buttons. Its code 1038 is handled in the first-button,
                // second-button and cancel callbacks, so every way of closing it resets the cards.
                NotificationDialog.newInstance(
                    title = getString(R.string.auth_and_use_sonnic_without_restriction),
                    requestCode = 1038,
                    firstButtonText = getString(R.string.demo_learn_meaning),
                    secondButtonText = getString(R.string.later),
                    iconResId = R.drawable.dialogs_auth_icon,
                )
            }

            else -> super.event(event)
        }

    }

    override fun handleInsets() {
        // The status bar inset is applied as a margin on the title, which keeps the heading below
        // the status bar on edge-to-edge layouts.
        binding.title.applyInsetter {
            type(statusBars = true) { margin() }
        }
    }

    private fun updatePlayerState(playerState: PlayerState) {
        audioPlayerDelegate.renderPlayerState(playerState)
    }

    private fun initDreamBookList() {
        // The list order is the display order, giving eight cards that each pair a background, a
        // title, a description and a DreamBookType. requireContext throws if the fragment is
        // detached, so this must run while the view exists.
        val dreamBookList = listOf(
            DreamBookTypeCard(
                R.drawable.bg_dream_book_miller,
                requireContext().getString(R.string.dream_book_select_type_miller),
                requireContext().getString(R.string.dream_book_select_description_miller),
                DreamBookType.Miller
            ),
            DreamBookTypeCard(
                R.drawable.bg_dream_book_yung,
                requireContext().getString(R.string.dream_book_select_type_yung),
                requireContext().getString(R.string.dream_book_select_description_yung),
                DreamBookType.Yung
            ),
            DreamBookTypeCard(
                R.drawable.bg_dream_book_freid,
                requireContext().getString(R.string.dream_book_select_type_freid),
                requireContext().getString(R.string.dream_book_select_description_freid),
                DreamBookType.Freid
            ),
            DreamBookTypeCard(
                R.drawable.bg_dream_book_vanga,
                requireContext().getString(R.string.dream_book_select_type_vanga),
                requireContext().getString(R.string.dream_book_select_description_vanga),
                DreamBookType.Vanga
            ),
            DreamBookTypeCard(
                R.drawable.bg_dream_book_emotions,
                requireContext().getString(R.string.dream_book_select_type_emotion),
                requireContext().getString(R.string.dream_book_select_description_emotion),
                DreamBookType.Emotion
            ),
            DreamBookTypeCard(
                R.drawable.bg_dream_book_modern,
                requireContext().getString(R.string.dream_book_select_type_modern),
                requireContext().getString(R.string.dream_book_select_description_modern),
                DreamBookType.Modern
            ),
            DreamBookTypeCard(
                R.drawable.bg_dream_book_shaman,
                requireContext().getString(R.string.dream_book_select_type_shaman),
                requireContext().getString(R.string.dream_book_select_description_shaman),
                DreamBookType.Shaman
            ),
            DreamBookTypeCard(
                R.drawable.bg_dream_book_predict,
                requireContext().getString(R.string.dream_book_select_type_predict),
                requireContext().getString(R.string.dream_book_select_description_predict),
                DreamBookType.Prediction
            )
        )

        // A tap on a card calls viewModel.onSelectDreamBook directly.
        dreamBookTypeAdapter = DreamBookTypeAdapter(dreamBookList, viewModel::onSelectDreamBook)
        val controller =
            AnimationUtils.loadLayoutAnimation(requireContext(), R.anim.layout_animation_fall_down)
        with(binding.dreambooksRv) {
            layoutManager = LinearLayoutManager(context)
            adapter = dreamBookTypeAdapter
            layoutAnimation = controller
            // The animation is scheduled after the adapter and controller are set, so the
            // fall-down effect plays on the first layout of the cards.
            scheduleLayoutAnimation()
        }
    }

    override fun dialogFirstButtonClick(dialog: DialogInterface, requestCode: Int) {
        // The base handling runs first. After that, every code handled here resets the adapter's
        // state, and codes not listed are ignored.
        super.dialogFirstButtonClick(dialog, requestCode)
        when (requestCode) {
            1017 -> {
                dreamBookTypeAdapter.resetState()
            }

            // request limit dialog
            1034 -> {
                dreamBookTypeAdapter.resetState()
            }

            // authorization dialog
            1038 -> {
                dreamBookTypeAdapter.resetState()
                // The cards are reset before leaving for the authorization screen, so they show
                // their initial state when the user returns.
                viewModel.moveToAuthorizationScreen()
            }

            else -> Unit
        }
    }

    override fun dialogSecondButtonClick(dialog: DialogInterface, requestCode: Int) {
        // Only the authorization dialog's second button resets the cards here. Every code is still
        // passed to the base implementation afterwards.
        if (requestCode == 1038) {
            dreamBookTypeAdapter.resetState()
        }
        super.dialogSecondButtonClick(dialog, requestCode)
    }

    override fun dialogCancel(dialog: DialogInterface, requestCode: Int) {
        // Closing the authorization dialog without pressing a button also resets the cards,
        // matching the handling of its two buttons.
        if (requestCode == 1038) {
            dreamBookTypeAdapter.resetState()
        }
        super.dialogCancel(dialog, requestCode)
    }
}
