/*
 * Shows the live mattress monitoring screen. It wires the audio player card, the reconnect button
 * and the instruction image to the view model, and forwards start, stop and selected error events
 * to it. It redraws from each MattressMonitoringState: first the audio card and the
 * start-monitoring tip, then one of three layouts picked from monitoringState. These are a
 * placeholder when disconnected, spinners in the value cards at first, or live values with fade
 * animations while monitoring. Dialog button clicks are routed by request code to view-model
 * actions.
 */
package ru.talvitix.android.presentation.mattressmonitoring

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import dev.chrisbanes.insetter.applyInsetter
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentMattressMonitoringBinding
import ru.talvitix.android.domain.mattress.MattressSide
import ru.talvitix.android.presentation.audiocommon.audioplayer.AudioPlayerDelegateUi
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.presentation.core.Event
import ru.talvitix.android.presentation.core.MattressIsOfflineErrorEvent
import ru.talvitix.android.presentation.core.MattressNotExistErrorEvent
import ru.talvitix.android.presentation.core.MattressPelrerexServerErrorEvent
import ru.talvitix.android.presentation.core.MattressPelrerexTimeoutErrorEvent
import ru.talvitix.android.presentation.mattressmonitoring.animation.HumanDataAnimationType
import ru.talvitix.android.presentation.mattressmonitoring.animation.HumanDataAnimator
import ru.talvitix.android.util.ext.exhaustive
import ru.talvitix.android.util.viewBinding
import ru.talvitix.android.util.ext.toStringOrEmptyIfNull

class MattressMonitoringFragment :
    BaseFragment<MattressMonitoringViewModel, MattressMonitoringState>(R.layout.fragment_mattress_monitoring) {

    companion object {

        fun newInstance(): MattressMonitoringFragment = MattressMonitoringFragment()
    }

    override fun viewModelClass(): Class<MattressMonitoringViewModel> = MattressMonitoringViewModel::class.java

    private val binding by viewBinding(FragmentMattressMonitoringBinding::bind)

    /**
     * Assigned only in onViewCreated. updateState reads it, so rendering a state before the view
     * exists would throw UninitializedPropertyAccessException.
     */
    private lateinit var audioPlayerDelegate: AudioPlayerDelegateUi

    /**
     * One animator per fragment instance, reused by every monitoring render through
     * setContentAnimations.
     */
    private var humanDataAnimator: HumanDataAnimator = HumanDataAnimator()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            audioPlayerItem.root.setCardBackgroundColor(requireContext().getColor(R.color.colorPrimary))

            // The delegate gets both the card views and the view model. setOnClickListeners
            // attaches its buttons once per view creation.
            audioPlayerDelegate = AudioPlayerDelegateUi(audioPlayerItem, viewModel)
                .apply { setOnClickListeners() }

            includeMattressRealtimePlaceholder.buttonReconnectMattress.setOnClickListener {
                viewModel.onMattressReconnectClicked()
            }
            imageViewMattressInstruction.setOnClickListener {
                viewModel.onMattressInstructionClicked()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The view model is notified on every start, paired with the stop call below.
        viewModel.onStart()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onStop()
    }

    override fun event(event: Event) {
        // Offline, server and timeout errors share one view-model handler instead of the base
        // handling. The not-exist error has its own handler, and any other event falls through to
        // the base class.
        when (event) {
            is MattressIsOfflineErrorEvent,
            is MattressPelrerexServerErrorEvent,
            is MattressPelrerexTimeoutErrorEvent -> {
                viewModel.onCommonMattressErrorEventsHandle()
            }
            is MattressNotExistErrorEvent -> {
                viewModel.onMattressNotExistEventHandle()
            }
            else -> super.event(event)
        }
    }

    override fun updateState(state: MattressMonitoringState) {
        // Order is audio card, then tip, then layout. The tip lives inside the content layout, so
        // it is set even when the placeholder hides that layout.
        audioPlayerDelegate.renderPlayerState(state.audioPlayer)
        renderMattressTip(state.isDoubleSideMattress, state.currentSide)
        when (val monitoringState = state.monitoringState) {
            is MonitoringState.Disconnected -> renderDisconnected()
            is MonitoringState.Monitoring -> renderMonitoring(monitoringState)
            is MonitoringState.Initial -> renderInitial()
        }.exhaustive
    }

    override fun setupStatusBar() {
        // Posted to handler rather than run inline, so the transparent status bar setup runs on a
        // later pass of that handler's queue.
        handler.post {
            setupStatusBar(R.color.transparent, false)
        }
    }

    override fun handleInsets() {
        with(binding) {
            // The status-bar inset becomes a top margin on the scroll view, keeping its content
            // below the status bar.
            scrollView.applyInsetter {
                type(statusBars = true) {
                    margin()
                }
            }
        }
    }

    /**
     * Example: a double-side mattress with currentSide RIGHT gets the double-mattress title and
     * description and the right-side waiting image. With NONE it keeps the double texts but uses
     * the plain image. A single-side mattress ignores currentSide entirely.
     */
    private fun renderMattressTip(isDoubleSideMattress: Boolean, currentSide: MattressSide) {
        // Declared without a value. Each branch assigns it exactly once, which Kotlin checks
        // before the image is set below.
        val tipImageDrawableRes: Int
        with(binding.includeMattressRealtimeContent) {
            if (isDoubleSideMattress) {
                textViewStartMonitoringTipTitle.text = getText(R.string.double_mattress_start_monitoring_tip_title)
                textViewStartMonitoringTipDescription.text =
                    getText(R.string.double_mattress_start_monitoring_tip_description)

                tipImageDrawableRes = when (currentSide) {
                    MattressSide.LEFT -> {
                        R.drawable.ic_double_mattress_waiting_for_monitoring_left
                    }
                    MattressSide.RIGHT -> {
                        R.drawable.ic_double_mattress_waiting_for_monitoring_right
                    }
                    MattressSide.NONE -> {
                        R.drawable.ic_mattress_waiting_for_monitoring
                    }
                }

            } else {
                tipImageDrawableRes = R.drawable.ic_mattress_waiting_for_monitoring
                textViewStartMonitoringTipTitle.text = getText(R.string.mattress_start_monitoring_tip_title)
                textViewStartMonitoringTipDescription.text = getText(R.string.mattress_start_monitoring_tip_description)
            }
        }
        binding.includeMattressRealtimeContent.imageViewStartMonitoringTip.setImageResource(tipImageDrawableRes)
    }

    /**
     * Changes visibility only; the value cards keep whatever they last showed, and no animation
     * runs.
     */
    private fun renderDisconnected() = with(binding) {
        includeMattressRealtimeContent.mattressRealtimeContent.isVisible = false
        includeMattressRealtimePlaceholder.mattressRealtimePlaceholder.isVisible = true
    }

    private fun renderMonitoring(state: MonitoringState.Monitoring) = with(binding) {
        // Spinners are turned off first so the values written below are shown instead of progress.
        setRealtimeDataProgressVisible(false)
        includeMattressRealtimeContent.mattressRealtimeContent.isVisible = true
        includeMattressRealtimePlaceholder.mattressRealtimePlaceholder.isVisible = false
        setContentAnimations(state.isHumanDataVisible)

        val humanData = state.realtime
        // All four values are rewritten on every monitoring render, each passed through
        // toStringOrEmptyIfNull before display.
        includeMattressRealtimeContent.cardBreath.valueText = humanData.breath.toStringOrEmptyIfNull()
        includeMattressRealtimeContent.cardHeart.valueText = humanData.heart.toStringOrEmptyIfNull()
        includeMattressRealtimeContent.cardHumid.valueText = humanData.hum.toStringOrEmptyIfNull()
        includeMattressRealtimeContent.cardTemp.valueText = humanData.temp.toStringOrEmptyIfNull()
    }

    /**
     * Shows the content with spinners in all four cards instead of the placeholder. Values and
     * animations are left untouched.
     */
    private fun renderInitial() = with(binding) {
        setRealtimeDataProgressVisible(true)
        includeMattressRealtimeContent.mattressRealtimeContent.isVisible = true
        includeMattressRealtimePlaceholder.mattressRealtimePlaceholder.isVisible = false
    }

    /**
     * When human data is visible, the heart, breath and report-info cards fade in and the tip
     * container fades out; otherwise the reverse. Temperature and humidity cards are not in the
     * map, so they stay shown either way.
     */
    private fun setContentAnimations(isHumanDataVisible: Boolean) {
        val animations: MutableMap<View, HumanDataAnimationType> = mutableMapOf()
        with(binding.includeMattressRealtimeContent) {
            when (isHumanDataVisible) {
                true -> {
                    animations[cardHeart] = HumanDataAnimationType.FadeIn()
                    animations[cardBreath] = HumanDataAnimationType.FadeIn()
                    animations[cardViewStartReportInfo] = HumanDataAnimationType.FadeIn()
                    animations[containerStartMonitoringTip] = HumanDataAnimationType.FadeOut()
                }
                false -> {
                    animations[cardHeart] = HumanDataAnimationType.FadeOut()
                    animations[cardBreath] = HumanDataAnimationType.FadeOut()
                    // View.INVISIBLE hides the report card but keeps its layout space. The other
                    // fade-outs use FadeOut's default.
                    animations[cardViewStartReportInfo] = HumanDataAnimationType.FadeOut(visibility = View.INVISIBLE)
                    animations[containerStartMonitoringTip] = HumanDataAnimationType.FadeIn()
                }
            }
        }
        // A fresh map is built on every monitoring render, so the animator receives the full
        // target set each time.
        humanDataAnimator.animateAll(viewToAnimationTypeList = animations)
    }

    private fun setRealtimeDataProgressVisible(isProgress: Boolean) = with(binding) {
        // Covers all four value cards, including temperature and humidity, which the animations
        // leave out.
        listOf(
            includeMattressRealtimeContent.cardTemp,
            includeMattressRealtimeContent.cardHumid,
            includeMattressRealtimeContent.cardHeart,
            includeMattressRealtimeContent.cardBreath
        ).forEach {
            it.setProgressVisible(isProgress)
        }
    }

    override fun dialogSecondButtonClick(dialog: DialogInterface, requestCode: Int) {
        // Only the no-internet dialog's second button is handled here. Every other request code,
        // 1018 included, goes to the base class.
        when (requestCode) {
            // no internet dialog
            1017 -> {
                viewModel.onNoInternetDialogCancelClicked()
            }
            else -> super.dialogSecondButtonClick(dialog, requestCode)
        }
    }

    override fun dialogFirstButtonClick(dialog: DialogInterface, requestCode: Int) {
        // Here 1017 retries and 1018 confirms the unauthorized state. Any other code goes to the
        // base class.
        when (requestCode) {
            // no internet dialog
            1017 -> {
                viewModel.onRepeatClicked()
            }
            // unauthorized dialog
            1018 -> {
                viewModel.onUnauthorizedConfirmedClicked()
            }
            else -> super.dialogFirstButtonClick(dialog, requestCode)
        }
    }
}
