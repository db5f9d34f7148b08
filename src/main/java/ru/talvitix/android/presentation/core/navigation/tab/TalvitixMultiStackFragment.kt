/*
 * Hosts a Modo multi-stack screen: it builds a frame with a padded content container and a rounded
 * tab bar pinned to the bottom, one weighted tab view per stack. Modo pushes each new state
 * through applyMultiState, which stores the MultiScreen, builds the tabs on the first state if the
 * view exists, replays each stack's NavigationState to callbacks registered through setRender, and
 * then selects the tab. Selecting a tab marks the tab views and, in one immediate transaction,
 * attaches the stack container fragment tagged with that index and detaches the others. Tab clicks
 * only call the injected Modo, so the display changes when Modo delivers the next state.
 */
package ru.talvitix.android.presentation.core.navigation.tab

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.github.terrakok.modo.Modo
import com.github.terrakok.modo.MultiScreen
import com.github.terrakok.modo.NavigationState
import com.github.terrakok.modo.android.MultiStackFragment
import com.github.terrakok.modo.backToTabRoot
import com.github.terrakok.modo.selectStack
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.talvitix.android.R
import ru.talvitix.android.databinding.ViewTabBinding
import ru.talvitix.android.util.ext.dpToPx
import ru.talvitix.android.util.ext.dpToPxF
import ru.talvitix.android.util.ext.newText

/**
 * Converted to pixels when the tab bar background is built; only the top two corners use it.
 */
const val TAB_BAR_RADIUS_DP = 16

class TalvitixMultiStackFragment : MultiStackFragment() {

    companion object {
        /**
         * Ids for the frames built in code, so that findViewById and the fragment transactions can
         * locate the content frame and the tab bar.
         */
        private const val CONTAINER_ID = 9283
        private const val TAB_CONTAINER_ID = 9284
    }

    @Inject
    lateinit var modo: Modo

    /**
     * Stays null until the first state arrives; setMultiScreen checks for null to decide whether
     * the tabs still need building.
     */
    private var multiScreen: MultiScreen? = null
    /**
     * Render callbacks keyed by stack index; each one gets its stack's NavigationState on every
     * new MultiScreen and once more when it is registered.
     */
    private val localRenders = mutableMapOf<Int, (NavigationState) -> Unit>()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so modo is set before any click handler can use
        // it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    private fun createTabView(index: Int, parent: LinearLayout): LinearLayout {
        val binding = ViewTabBinding.inflate(layoutInflater, parent, false)
        // Tab.entries[index] throws if the state has more stacks than there are Tab entries.
        val tab = Tab.entries[index]
        binding.icon.setImageResource(tab.icon)
        binding.title.newText = getString(tab.title)
        binding.root.setOnClickListener {
            // Doctor AI and main always reset to their root, even when switching in from another
            // tab; the final else branch, which covers sleep and reports, keeps their history.
            if (index == Tab.DOCTOR_AI.ordinal) {
                modo.selectStack(index)
                modo.backToTabRoot()
            } else if (index == Tab.MAIN.ordinal) {
                modo.selectStack(index)
                modo.backToTabRoot()
            } else if (index == Tab.DREAMBOOK.ordinal) {
                // The selected stack is read before selectStack changes it; the cast throws if the
                // last screen in the chain is not a MultiScreen.
                val currentMultiScreen = modo.state.chain.lastOrNull() as MultiScreen
                val currentStack = currentMultiScreen.selectedStack
                modo.selectStack(index)
                // A second tap on the dream book tab resets it to its root; coming from another
                // tab keeps the stack only in the cases below.
                if (currentStack == index) {
                    modo.backToTabRoot()
                } else {
                    val newMultiScreen = modo.state.chain.last() as MultiScreen
                    val screenId = newMultiScreen.stacks[index].chain.last().id
                    // The dream book history and chat screens stay open when returning to the tab
                    if (screenId != "DreamBookHistory" && screenId != "DreamBookChat") {
                        modo.backToTabRoot()
                    }
                }
            } else {
                modo.selectStack(index)
            }
        }
        return binding.root
    }

    private fun setMultiScreen(value: MultiScreen?) {
        // A null state is ignored. multiScreen is assigned before selectTab runs, because
        // selectTab reads the stack count from it.
        value?.let {
            if (multiScreen == null) {
                val tabContainer = view?.findViewById<LinearLayout>(TAB_CONTAINER_ID)
                tabContainer?.let { container ->
                    createTabs(it, container)
                }
            }
            multiScreen = it
            localRenders.forEach { (index, render) ->
                it.stacks.getOrNull(index)?.let { state ->
                    render.invoke(state)
                }
            }
            selectTab(it.selectedStack)
        }
    }

    /**
     * A registered callback is invoked at once with the current stack state, if there is one, so
     * it does not wait for the next update; passing null unregisters the index.
     */
    internal fun setRender(index: Int, render: ((NavigationState) -> Unit)?) {
        if (render != null) {
            localRenders[index] = render
            multiScreen?.stacks?.getOrNull(index)?.let {
                render.invoke(it)
            }
        } else {
            localRenders.remove(index)
        }
    }

    override fun applyMultiState(multiScreen: MultiScreen) {
        setMultiScreen(multiScreen)
    }

    override fun getCurrentFragment(): Fragment? {
        // Only the selected container stays attached, so the visible one holds the screen
        // currently shown.
        val containerFragment = childFragmentManager.fragments
            .filterIsInstance<TalvitixStackContainerFragment>()
            .firstOrNull { it.isVisible }
        return containerFragment?.currentFragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FrameLayout {
        val context = requireContext()
        val root = FrameLayout(context).apply {
            // The parent's layout params are copied, then forced to fill the parent.
            layoutParams = FrameLayout.LayoutParams(container!!.layoutParams).apply {
                height = ViewGroup.LayoutParams.MATCH_PARENT
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        val containerMain = FrameLayout(context).apply {
            id = CONTAINER_ID
            layoutParams = FrameLayout.LayoutParams(root.layoutParams).apply {
                height = ViewGroup.LayoutParams.MATCH_PARENT
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            // Leaves 42dp at the bottom for the tab bar, which is added after this frame and so
            // draws over it.
            setPadding(0, 0, 0, 42.dpToPx)
        }
        root.addView(containerMain)
        val containerTab = LinearLayout(context).apply {
            id = TAB_CONTAINER_ID
            layoutParams = FrameLayout.LayoutParams(root.layoutParams).apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                width = ViewGroup.LayoutParams.MATCH_PARENT
                gravity = Gravity.BOTTOM
            }
            background = createRoundedBackground(context, R.color.colorPrimaryDark, TAB_BAR_RADIUS_DP.dpToPxF)
        }
        root.addView(containerTab)
        // If a state arrived before the view was recreated, the tabs are rebuilt from the stored
        // state here.
        multiScreen?.let {
            createTabs(it, containerTab)
        }
        return root
    }

    private fun createTabs(state: MultiScreen, container: LinearLayout) {
        // Clearing first means a repeated call replaces the tab views instead of adding
        // duplicates.
        container.removeAllViews()
        val count = state.stacks.size
        for (i in 0 until count) {
            val tab = createTabView(i, container)
            // Zero width with weight 1 splits the bar evenly; with five stacks, each tab gets one
            // fifth of the width.
            tab.layoutParams = LinearLayout.LayoutParams(tab.layoutParams).apply {
                width = 0
                weight = 1F
            }
            tab.isSelected = i == state.selectedStack
            container.addView(tab)
        }
    }

    private fun selectTab(index: Int) {
        val container = view?.findViewById<LinearLayout>(TAB_CONTAINER_ID)
        container?.let {
            for (i in 0 until it.childCount) {
                it.getChildAt(i).isSelected = i == index
            }
        }
        val containers = childFragmentManager.fragments
            .filterIsInstance<TalvitixStackContainerFragment>()
            .filter { !it.isDetached }
        val currentFragment = containers.firstOrNull()
        // No transaction is needed when the only attached container already shows the requested
        // index.
        if (currentFragment?.index == index && containers.size == 1) return
        val transaction = childFragmentManager.beginTransaction()
        // Containers are tagged with their index as a string, for example "2", so each one is
        // created only once and reused after that.
        var fragment = childFragmentManager.findFragmentByTag(index.toString())
        if (fragment == null) {
            fragment = TalvitixStackContainerFragment.create(index)
            transaction.add(CONTAINER_ID, fragment, index.toString())
        }
        val count = multiScreen?.stacks?.size ?: 0
        // A container added in this same transaction cannot be found by its tag yet, so it stays
        // attached through add alone; the others are detached, which keeps them in the fragment
        // manager.
        for (i in 0 until count) {
            val f = childFragmentManager.findFragmentByTag(i.toString()) as? TalvitixStackContainerFragment
            f?.let {
                if (it.index == index) {
                    transaction.attach(it)
                } else if (it.index != index) {
                    transaction.detach(it)
                }
            }
        }
        // Runs synchronously and does not throw if the state has already been saved.
        transaction.commitNowAllowingStateLoss()
    }

    private fun createRoundedBackground(
        context: Context,
        colorRes: Int,
        cornerRadiusPx: Float
    ): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.setColor(context.getColor(colorRes))
        // The pairs are x and y radii for the top-left, top-right, bottom-right and bottom-left
        // corners, so only the top of the bar is rounded.
        drawable.cornerRadii = floatArrayOf(
            cornerRadiusPx, cornerRadiusPx,
            cornerRadiusPx, cornerRadiusPx,
            0f, 0f,
            0f, 0f,
        )
        return drawable
    }
}
