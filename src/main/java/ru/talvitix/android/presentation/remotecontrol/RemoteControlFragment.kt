/*
 * Shows a bed remote control screen: a horizontal, page-snapping list of control panels, a dots
 * indicator, value bubbles over seek bars and buttons, an audio player card and a bottom sheet of
 * built-in and custom position presets. User input flows one way: seek bars, buttons, page swipes
 * and sheet drags are forwarded to the view model. The view model's state comes back through
 * updateState, which redraws the panels, the sheet and the dots. One-off events such as the
 * confirm dialog, the onboarding dialog and vibration arrive through event. onViewCreated must
 * assign the lateinit layout manager, snap helper, sheet behavior and audio delegate before the
 * first updateState uses them, and onDestroyView detaches the listeners it added.
 */
package ru.talvitix.android.presentation.remotecontrol

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.lansatec.ergomotionsdk.domain.Bed
import com.lansatec.ergomotionsdk.domain.ErgomotionType
import com.lansatec.ergomotionsdk.domain.Position
import com.lansatec.ergomotionsdk.domain.Preset
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.card.MaterialCardView
import kotlin.math.abs
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentRemoteControlBinding
import ru.talvitix.android.domain.ergomotion.ErgomotionConnectionState
import ru.talvitix.android.presentation.audiocommon.audioplayer.AudioPlayerDelegateUi
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.presentation.core.ConfirmPresetRemoveEvent
import ru.talvitix.android.presentation.core.ErgomotionOnBoarding
import ru.talvitix.android.presentation.core.Event
import ru.talvitix.android.presentation.core.VibrateEvent
import ru.talvitix.android.presentation.core.dialog.NotificationDialog
import ru.talvitix.android.presentation.core.view.setThrottledClickListener
import ru.talvitix.android.presentation.remotecontrol.adapter.PresetAdapter
import ru.talvitix.android.presentation.remotecontrol.adapter.RemoteControlAdapter
import ru.talvitix.android.presentation.remotecontrol.adapter.presetsItemDecorator
import ru.talvitix.android.util.ext.dpToPx
import ru.talvitix.android.util.ext.dpToPxF
import ru.talvitix.android.util.ext.position
import ru.talvitix.android.util.viewBinding

class RemoteControlFragment :
    BaseFragment<RemoteControlViewModel, RemoteControlState>(R.layout.fragment_remote_control) {

    /**
     * Binding is taken from the fragment's view, so it is only valid between onViewCreated and
     * onDestroyView.
     */
    private val binding by viewBinding(FragmentRemoteControlBinding::bind)

    /**
     * Read once, on first use, from the vertical seek bar length dimension. It falls back to 0 if
     * no context is attached at that moment, and that 0 then stays cached. locateBubbleAboveView
     * multiplies it to find how far above a seek bar to place its bubble.
     */
    private val seekBarHeight: Int by lazy {
        context?.resources?.getDimensionPixelSize(R.dimen.vertical_seek_bar_length) ?: 0
    }

    /**
     * On API 31 and above the default vibrator comes from VibratorManager; older versions use the
     * VIBRATOR_SERVICE lookup. It is lazy and calls requireContext, so the first vibration must
     * happen while the fragment is attached.
     */
    private val vibrationService: Vibrator by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                requireContext().getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
    }

    private lateinit var remoteControlLayoutManager: LinearLayoutManager
    private lateinit var remoteControlsSnapHelper: SnapHelper
    private lateinit var audioPlayerDelegate: AudioPlayerDelegateUi

    /**
     * Reports the page only once scrolling comes to rest, so the view model sees one selection per
     * swipe rather than one per frame. The dots are updated on every scroll frame so they follow
     * the finger.
     */
    private val remoteControlsScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    // The page is taken from the snap helper at idle, which is the page the
                    // PagerSnapHelper settled on.
                    val page = remoteControlsSnapHelper.position(recyclerView)
                    viewModel.remoteControlSelected(page)
                    // Rebinds only the selected panel so it can reflect the new selection without
                    // redrawing the others.
                    remoteControlAdapter.notifyItemChanged(page)
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            updateDots()
        }
    }

    /**
     * One listener is shared by every seek bar in every panel; the three handlers below tell the
     * bars apart by view id.
     */
    private val seekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            seekBarProgressChanged(seekBar, progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            seekBarStartTouch(seekBar)
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            seekBarStopTouch(seekBar)
        }
    }

    /**
     * Created lazily on first access, which is in configureBottomSheet. Its four callbacks cover
     * button clicks by id, press-and-release of buttons (for the bubbles), seek bar changes
     * through the shared listener, and the reconnect action.
     */
    private val remoteControlAdapter: RemoteControlAdapter by lazy {
        RemoteControlAdapter(
            seekBarChangeListener,
            { id -> viewModel.buttonClicked(id) },
            { button, pressed -> buttonPressed(button, pressed) },
            { viewModel.reconnectClicked() }
        )
    }

    /**
     * Callbacks for tapping a custom preset, adding one, and asking to remove one by id; removal
     * goes through the view model, which answers with the confirm dialog event.
     */
    private val presetAdapter: PresetAdapter by lazy {
        PresetAdapter(
            { id -> viewModel.customPresetClicked(id) },
            { viewModel.addPresetClicked() },
            { id -> viewModel.removePresetClicked(id) }
        )
    }

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<MaterialCardView>
    /**
     * Keeps the dimmed background in step with the sheet and tells the view model where the sheet
     * came to rest.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // slideOffset is 0 when collapsed and 1 when expanded, so the background fades in as
            // the sheet opens. Negative offsets between hidden and collapsed are passed to alpha
            // as they come.
            binding.ergomotionPresets.presetsBg.alpha = slideOffset
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Only resting states are forwarded; dragging, settling and other intermediate states
            // are not, so the view model's stored state is always one enableBottomSheet can
            // restore.
            when (newState) {
                BottomSheetBehavior.STATE_COLLAPSED,
                BottomSheetBehavior.STATE_EXPANDED,
                BottomSheetBehavior.STATE_HIDDEN -> viewModel.bottomSheetStateChanged(newState)
            }

            // The background catches taps in every state except hidden and collapsed, including
            // while dragging or settling.
            binding.ergomotionPresets.presetsBg.isClickable =
                newState != BottomSheetBehavior.STATE_HIDDEN && newState != BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    override fun viewModelClass(): Class<RemoteControlViewModel> =
        RemoteControlViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The audio card is tinted and wired to the view model here. audioPlayerDelegate is
        // lateinit because updateState calls renderPlayerState on it.
        with(binding) {
            audioPlayerItem.root.setCardBackgroundColor(requireContext().getColor(R.color.colorPrimary))
            audioPlayerDelegate =
                AudioPlayerDelegateUi(audioPlayerItem, viewModel).also { it.setOnClickListeners() }
            back.setOnClickListener { viewModel.onBackClicked() }
            infoLabel.setOnClickListener { viewModel.infoClicked() }
        }

        // Must follow the binding setup above. It creates the sheet behavior, the layout manager
        // and the snap helper that updateState, updateDots and onDestroyView rely on.
        configureBottomSheet()
    }

    /**
     * Wires the preset buttons, attaches the sheet behavior and its callback, sets up both lists,
     * and finally checks Bluetooth permissions.
     */
    private fun configureBottomSheet() {
        with(binding.ergomotionPresets.ergomotionPresetsBottomSheet) {
            change.setThrottledClickListener {
                viewModel.togglePresetsEdit()
            }

            // Built-in presets reuse the generic button handler with their own view id, the same
            // path the panel buttons take.
            relax.setThrottledClickListener {
                viewModel.buttonClicked(R.id.relax)
            }

            tv.setThrottledClickListener {
                viewModel.buttonClicked(R.id.tv)
            }

            flat.setThrottledClickListener {
                viewModel.buttonClicked(R.id.flat)
            }

            // The sheet behavior is taken from the sheet view's layout params, so the sheet must
            // be a direct child of a CoordinatorLayout in the layout.
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            // The preset grid is inset to line up with the flat button's on-screen x position,
            // which is only known after layout. If layout is still pending, the work waits for the
            // next layout pass. The listener removes itself first, so the decoration is added
            // once. Otherwise it is measured right away.
            if (!bottomSheet.isLaidOut || bottomSheet.isLayoutRequested) {
                bottomSheet.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        val flatButtonLocation = IntArray(2)
                        flat.getLocationOnScreen(flatButtonLocation)

                        val customPowerOnLeftMargin = flatButtonLocation[0]
                        // Inserted at index 0 with three columns, matching the GridLayoutManager
                        // span below, and 8 dp spacing; the left margin is the flat button's x,
                        // for example 48 when the button starts 48 px from the screen edge.
                        presets.addItemDecoration(
                            presetsItemDecorator(
                                3,
                                customPowerOnLeftMargin,
                                8.dpToPx
                            ),
                            0
                        )
                    }
                })

            } else {
                val flatButtonLocation = IntArray(2)
                flat.getLocationOnScreen(flatButtonLocation)

                val customPowerOnLeftMargin = flatButtonLocation[0]
                presets.addItemDecoration(
                    presetsItemDecorator(
                        3,
                        customPowerOnLeftMargin,
                        8.dpToPx
                    ),
                    0
                )
            }
            // Registered after the behavior exists and removed again in onDestroyView, since the
            // callback object outlives the view.
            bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)

            remoteControlLayoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

            // PagerSnapHelper makes each swipe land on exactly one panel; updateDots and the
            // scroll listener both read the current page from it.
            remoteControlsSnapHelper = PagerSnapHelper()

            binding.remoteControls.let {
                it.layoutManager = remoteControlLayoutManager
                remoteControlsSnapHelper.attachToRecyclerView(it)
                it.adapter = remoteControlAdapter
                // Without an item animator, notifyItemChanged and setItems rebind in place without
                // cross-fade animations.
                it.itemAnimator = null
                it.addOnScrollListener(remoteControlsScrollListener)
            }

            presets.apply {
                layoutManager = GridLayoutManager(
                    requireContext(),
                    3
                ).apply {
                    // Lets the grid hand its item views back to the recycled view pool when the
                    // list is detached from the window.
                    recycleChildrenOnDetach = true
                }
                adapter = presetAdapter
                itemAnimator = null
            }

            // The sheet can only be dragged while its inner scroll view is at the top (y == 0), so
            // scrolling the presets up does not pull the sheet down.
            scrollView.setOnScrollChangeListener { _, _, y, _, _ ->
                bottomSheetBehavior.isDraggable = y == 0
            }
        }

        // Runs last, after the views are wired, so any prompt the view model raises appears over a
        // ready screen.
        checkSetBluetoothPermissions()
    }

    override fun setupStatusBar() {
        super.setupStatusBar(R.color.transparent, false)
    }

    override fun onResume() {
        super.onResume()
        // The view model is told when the screen becomes visible and, in onPause, when it stops
        // being visible.
        viewModel.viewResumed()
    }

    override fun onPause() {
        // Bubbles are hidden before pausing, because a touch interrupted by the pause may never
        // deliver its release callback.
        hideBubbles()
        viewModel.viewPaused()
        super.onPause()
    }

    override fun onDestroyView() {
        // The scroll listener and sheet callback are fragment fields, so they are detached here or
        // they would keep the destroyed views referenced.
        binding.remoteControls.removeOnScrollListener(remoteControlsScrollListener)
        bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
        super.onDestroyView()
    }

    /**
     * Called with each new state from the view model; it redraws the whole screen from that state.
     */
    override fun updateState(state: RemoteControlState) {
        // When the state brings more panels than the adapter shows, the list jumps back to the
        // first panel. The comparison is made before setItems replaces the list.
        if (remoteControlAdapter.itemCount < state.ergomotionStates.size) {
            binding.remoteControls.scrollToPosition(0)
        }

        if (binding.remoteControls.visibility != View.VISIBLE) {
            binding.remoteControls.isVisible = true
        }
        // Uses the current bed's name if there is one, otherwise the generic title string.
        binding.title.text =
            state.currentItem?.ergomotion?.name ?: getString(R.string.ergomotion_base_title)
        remoteControlAdapter.setItems(state.ergomotionStates)
        binding.infoLabel.isVisible = true

        with(binding.ergomotionBubbles) {
            // The bubble texts are string resource ids held in state. buttonPressed shows a bubble
            // only when its text is not empty.
            timerBubble.text = getString(state.timerBubbleText)
            massageBubble.text = getString(state.massageBubbleText)
        }
        audioPlayerDelegate.renderPlayerState(state.audioPlayer)
        updateBottomSheet(state)
        // Passing the size updates the dot count; scroll callbacks call updateDots without it and
        // keep the existing count.
        updateDots(state.ergomotionStates.size)
    }

    /**
     * Bluetooth connect and scan are runtime permissions only from API 31, so older versions skip
     * the check. One missing permission is enough to notify the view model.
     */
    private fun checkSetBluetoothPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val permissions = mutableListOf<String>().apply {
                add(Manifest.permission.BLUETOOTH_CONNECT)
                add(Manifest.permission.BLUETOOTH_SCAN)
            }
            if (permissions.any { !hasPermission(it) }) {
                viewModel.onBluetoothPermissionNotGranted()
            }
        }
    }

    private fun hasPermission(
        permission: String
    ): Boolean = ContextCompat.checkSelfPermission(
        requireActivity(),
        permission
    ) == PackageManager.PERMISSION_GRANTED

    /**
     * Handles this screen's three event types and leaves every other event to the base fragment.
     */
    override fun event(event: Event) {
        when (event) {
            is ConfirmPresetRemoveEvent -> showPresetRemovingConfirmDialog()
            is ErgomotionOnBoarding -> showOnBoardingDialog()
            is VibrateEvent -> vibrate(event.amplitude)
            else -> super.event(event)
        }
    }

    /**
     * Request code 1006 identifies the preset removal dialog, as passed in
     * showPresetRemovingConfirmDialog. Its second button (cancel) declines the removal.
     */
    override fun dialogSecondButtonClick(dialog: DialogInterface, requestCode: Int) {
        if (requestCode == 1006) {
            viewModel.removePresetDeclined()
        }
    }

    /**
     * The first button accepts either dialog. 1006 confirms the removal and 1007, the onboarding
     * dialog, accepts the onboarding.
     */
    override fun dialogFirstButtonClick(dialog: DialogInterface, requestCode: Int) {
        when (requestCode) {
            1006 -> viewModel.removePresetAccepted()
            1007 -> viewModel.onBoardingAccepted()
        }
    }

    /**
     * Only the onboarding dialog (1007) reports a cancel; cancelling the removal dialog sends
     * nothing to the view model.
     */
    override fun dialogCancel(dialog: DialogInterface, requestCode: Int) {
        if (requestCode == 1007) {
            viewModel.onBoardingDeclined()
        }
    }

    override fun analyticsScreenName(): String = "ergomotion_controls"

    companion object {
        fun newInstance(): RemoteControlFragment = RemoteControlFragment()
    }

    /**
     * Shows the bubble above the massage or timer button while it is held. On release the bubble
     * is hidden 200 ms later, so a short tap still shows it briefly. Other buttons are ignored.
     */
    private fun buttonPressed(button: View, pressed: Boolean) {
        with(binding.ergomotionBubbles) {
            when (button.id) {
                R.id.massage -> {
                    // An empty bubble text means there is nothing to show, so the press is treated
                    // like a release.
                    if (pressed && massageBubble.text.isNotEmpty()) {
                        locateBubbleAboveView(massageBubble, button)
                        massageBubble.isVisible = true
                    } else {
                        handler.postDelayed({ massageBubble.isGone = true }, 200)
                    }
                }
                R.id.timer -> {
                    if (pressed && timerBubble.text.isNotEmpty()) {
                        locateBubbleAboveView(timerBubble, button)
                        timerBubble.isVisible = true
                    } else {
                        handler.postDelayed({ timerBubble.isGone = true }, 200)
                    }
                }
            }
        }
    }

    /**
     * Fills the preset grid and labels only while the sheet is not hidden. It also highlights a
     * built-in preset button when the bed's current position matches that preset.
     */
    private fun updateBottomSheet(state: RemoteControlState) {
        enableBottomSheet(state)
        if (state.bottomSheetState != BottomSheetBehavior.STATE_HIDDEN) {
            presetAdapter.setItems(state.customPresets)
            with(binding.ergomotionPresets.ergomotionPresetsBottomSheet) {
                // The edit toggle is offered only when the list has more than one item. With one
                // or none, the label asks to save the current position instead.
                if (state.customPresets.size > 1) {
                    savedLabel.text = getString(R.string.saved)
                    change.isVisible = true
                } else {
                    savedLabel.text = getString(R.string.save_current_position)
                    change.isVisible = false
                }
                change.text =
                    if (!state.editPresetsMode) getString(R.string.change) else getString(R.string.done)

                // Highlights are recomputed only for a connected bed; otherwise the buttons keep
                // the highlight they already had.
                val connectedState =
                    state.currentItem?.ergomotionConnectionState as? ErgomotionConnectionState.Connected
                if (connectedState != null) {
                    // Head and foot from the connection state form the position that is compared
                    // against each preset.
                    val currentPosition = Position(
                        connectedState.head,
                        connectedState.foot
                    )
                    // Each bed type has its own preset table. All three branches do the same
                    // thing: a button is highlighted when the current position isIn that preset's
                    // position, so none, one or several buttons can light up.
                    when (connectedState.type) {
                        ErgomotionType.ERGOMOTION_633 -> {
                            val ergomotion = Bed.Ergomotion()
                            with(binding.ergomotionPresets.ergomotionPresetsBottomSheet) {
                                flat.highlighted = (
                                    currentPosition.isIn(
                                        ergomotion.getPresetPosition(
                                            Preset.FLAT
                                        )
                                    )
                                )
                                relax.highlighted = (
                                    currentPosition.isIn(
                                        ergomotion.getPresetPosition(
                                            Preset.RELAX
                                        )
                                    )
                                )
                                tv.highlighted = (
                                    currentPosition.isIn(
                                        ergomotion.getPresetPosition(
                                            Preset.TV
                                        )
                                    )
                                )
                            }
                        }
                        ErgomotionType.ERGOMOTION_ELEMENT -> {
                            val ergomotion = Bed.Element()
                            with(binding.ergomotionPresets.ergomotionPresetsBottomSheet) {
                                flat.highlighted = (
                                    currentPosition.isIn(
                                        ergomotion.getPresetPosition(
                                            Preset.FLAT
                                        )
                                    )
                                )
                                relax.highlighted = (
                                    currentPosition.isIn(
                                        ergomotion.getPresetPosition(
                                            Preset.RELAX
                                        )
                                    )
                                )
                                tv.highlighted = (
                                    currentPosition.isIn(
                                        ergomotion.getPresetPosition(
                                            Preset.TV
                                        )
                                    )
                                )
                            }
                        }
                        ErgomotionType.ERGOMOTION_180_x_200 -> {
                            val ergomotion = Bed.Ergomotion180x200()
                            with(binding.ergomotionPresets.ergomotionPresetsBottomSheet) {
                                flat.highlighted = (
                                    currentPosition.isIn(
                                        ergomotion.getPresetPosition(
                                            Preset.FLAT
                                        )
                                    )
                                )
                                relax.highlighted = (
                                    currentPosition.isIn(
                                        ergomotion.getPresetPosition(
                                            Preset.RELAX
                                        )
                                    )
                                )
                                tv.highlighted = (
                                    currentPosition.isIn(
                                        ergomotion.getPresetPosition(
                                            Preset.TV
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Commands are sent only when the finger lifts, so one drag gives one command with the final
     * progress, and the bubble is hidden at the same time.
     */
    private fun seekBarStopTouch(seekBar: SeekBar) {
        with(binding.ergomotionBubbles) {
            when (seekBar.id) {
                R.id.foot_position -> {
                    footPositionBubble.isGone = true
                    viewModel.footPosition(seekBar.progress)
                }
                R.id.head_position -> {
                    headPositionBubble.isGone = true
                    viewModel.headPosition(seekBar.progress)
                }
                R.id.foot_massage -> {
                    footMassageBubble.isGone = true
                    viewModel.footMassage(seekBar.progress)
                }
                R.id.head_massage -> {
                    headMassageBubble.isGone = true
                    viewModel.headMassage(seekBar.progress)
                }
            }
        }
    }

    /**
     * Shows the matching bubble above the bar being touched. Its visibility also marks a touch in
     * progress for seekBarProgressChanged.
     */
    private fun seekBarStartTouch(seekBar: SeekBar) {
        with(binding.ergomotionBubbles) {
            when (seekBar.id) {
                R.id.foot_position -> {
                    locateBubbleAboveView(footPositionBubble, seekBar)
                    footPositionBubble.isVisible = true
                }
                R.id.head_position -> {
                    locateBubbleAboveView(headPositionBubble, seekBar)
                    headPositionBubble.isVisible = true
                }
                R.id.foot_massage -> {
                    locateBubbleAboveView(footMassageBubble, seekBar)
                    footMassageBubble.isVisible = true
                }
                R.id.head_massage -> {
                    locateBubbleAboveView(headMassageBubble, seekBar)
                    headMassageBubble.isVisible = true
                }
            }
        }
    }

    /**
     * Moves the bubble with the thumb and updates its text on every change, including changes set
     * in code while the bubble stays hidden.
     */
    private fun seekBarProgressChanged(seekBar: SeekBar, progress: Int) {
        with(binding.ergomotionBubbles) {
            when (seekBar.id) {
                R.id.foot_position -> {
                    locateBubbleAboveView(footPositionBubble, seekBar)
                    // Position bars show their progress through the position_degrees format
                    // string; massage bars show the bare number.
                    footPositionBubble.text = getString(
                        R.string.position_degrees,
                        progress
                    )
                }
                R.id.head_position -> {
                    locateBubbleAboveView(headPositionBubble, seekBar)
                    headPositionBubble.text = getString(
                        R.string.position_degrees,
                        progress
                    )
                }
                R.id.foot_massage -> {
                    locateBubbleAboveView(footMassageBubble, seekBar)
                    footMassageBubble.text = progress.toString()

                    // Vibration feedback is requested only while the bubble is visible, that is
                    // between start and stop of a touch, so values set in code do not vibrate.
                    if (footMassageBubble.isVisible) {
                        viewModel.sendVibrate(progress)
                    }
                }
                R.id.head_massage -> {
                    locateBubbleAboveView(headMassageBubble, seekBar)
                    headMassageBubble.text = progress.toString()

                    if (headMassageBubble.isVisible) {
                        viewModel.sendVibrate(progress)
                    }
                }
            }
        }
    }

    /**
     * Hides all six bubbles at once; onPause uses it.
     */
    private fun hideBubbles() {
        with(binding.ergomotionBubbles) {
            timerBubble.isGone = true
            massageBubble.isGone = true
            headPositionBubble.isGone = true
            footPositionBubble.isGone = true
            headMassageBubble.isGone = true
            footMassageBubble.isGone = true
        }
    }

    /**
     * Places a bubble by setting its translationY from the target's screen y. For seek bars the
     * height above it grows with progress; other views get a fixed 108 dp.
     */
    private fun locateBubbleAboveView(bubble: View, view: View) {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        if (view is SeekBar) {
            // The offset grows with progress so the bubble follows the thumb.
            val result = (view.progress.toFloat() / view.max)
            // For example, progress 50 of max 100 gives result 0.5 and offset 0.925. With a 400 px
            // bar the bubble sits 370 px plus the thumb height above the bar's top. Progress 0
            // gives 0.7 and max gives 1.15.
            val offset = (result * 0.45f) + 0.7f

            val realHeight = (seekBarHeight * offset)
            bubble.translationY = location[1] - realHeight - view.thumb.intrinsicHeight
        } else {
            bubble.translationY = location[1] - 108.dpToPxF
        }
    }


    /**
     * Makes the sheet match the state's sheet position and sets the background's opacity and
     * clickability to match.
     */
    private fun enableBottomSheet(state: RemoteControlState) {
        with(binding.ergomotionPresets.presetsBg) {
            if (state.bottomSheetState == BottomSheetBehavior.STATE_HIDDEN) {
                // The behavior only accepts STATE_HIDDEN when it is hideable, so isHideable is set
                // before the state.
                bottomSheetBehavior.isHideable = true
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                alpha = 0f
                isClickable = false
            } else {
                if (bottomSheetBehavior.state != state.bottomSheetState) {
                    // Don't interrupt a drag or settle animation in progress.
                    if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_DRAGGING && bottomSheetBehavior.state != BottomSheetBehavior.STATE_SETTLING) {
                        bottomSheetBehavior.state = state.bottomSheetState
                    }
                }
                // Once shown, the sheet cannot be swiped away; only a hidden state from the view
                // model hides it again.
                bottomSheetBehavior.isHideable = false

                // The background is only set here for the two resting states. Other states leave
                // it to bottomSheetCallback, which updates it as the sheet slides.
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    alpha = 1f
                    isClickable = true
                }
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    alpha = 0f
                    isClickable = false
                }
            }
        }
    }

    /**
     * Request code 1006 ties the dialog's buttons to the removal branches in
     * dialogFirstButtonClick and dialogSecondButtonClick.
     */
    private fun showPresetRemovingConfirmDialog() {
        showDialog {
            val title = getString(R.string.remove_preset_title)
            NotificationDialog.newInstance(
                getString(R.string.remove_preset_message),
                1006,
                title,
                getString(R.string.remove),
                getString(R.string.cancel),
                iconResId = R.drawable.ic_delete_alert
            )
        }
    }

    private fun showOnBoardingDialog() {
        showDialog {
            // Request code 1007 routes accept to onBoardingAccepted and cancel to
            // onBoardingDeclined.
            ErgomotionOnBoardingDialog.newInstance(1007)
        }
    }

    /**
     * Plays a 30 ms one-shot pulse. createOneShot throws IllegalArgumentException unless the
     * amplitude is between 1 and 255 or VibrationEffect.DEFAULT_AMPLITUDE, so the value from
     * VibrateEvent must stay in that range.
     */
    private fun vibrate(amplitude: Int) {
        vibrationService.vibrate(
            VibrationEffect.createOneShot(
                30,
                amplitude
            )
        )
    }

    /**
     * Turns the snapped panel's left edge into a page index and a fraction for the dots. With no
     * snapped view or at most one page, the dots are hidden.
     */
    private fun updateDots(size: Int? = null) {
        val selectedView = remoteControlsSnapHelper.findSnapView(remoteControlLayoutManager)
        size?.let { binding.dots.count = it }
        if ((selectedView != null) && binding.dots.count > 1) {
            binding.dots.visibility = View.VISIBLE
            val leftOffset = selectedView.left
            val currentPosition = remoteControlsSnapHelper.position(binding.remoteControls)
            // A negative left edge means the panel is sliding left toward the next page. With
            // width 1000 and left -250, page currentPosition is reported at 0.25.
            if (leftOffset < 0 && currentPosition < binding.dots.count) {
                val positionOffsetExact = abs(leftOffset.toFloat()) / remoteControlLayoutManager.width
                binding.dots.onPageScrolled(
                    currentPosition,
                    positionOffsetExact,
                    leftOffset
                )
            } else if (leftOffset > 0 && currentPosition > 0) {
                val positionOffsetExact =
                    1f - leftOffset.toFloat() / remoteControlLayoutManager.width
                binding.dots.onPageScrolled(
                    currentPosition - 1,
                    positionOffsetExact,
                    leftOffset
                )
            } else if (leftOffset == 0) {
                // Exactly aligned: the current page is reported with no offset.
                binding.dots.onPageScrolled(
                    currentPosition,
                    0f,
                    leftOffset
                )
            }
        } else {
            binding.dots.visibility = View.GONE
        }
    }
}
