package ru.talvitix.android.presentation.core.navigation.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.github.terrakok.modo.NavigationState
import com.github.terrakok.modo.Screen
import com.github.terrakok.modo.android.AppScreen

/**
 * The container of one tab's stack inside TalvitixMultiStackFragment: while its view exists it
 * shows the chain of its stack as child fragments, one per screen, tagged with the screen's place
 * and id. Screens that stay keep their fragment, screens that left are removed and new ones are
 * added on top; a screen stays visible only while the screens above it don't replace it.
 */
class TalvitixStackContainerFragment : Fragment() {

    companion object {
        private const val ARG_INDEX = "STACK_INDEX"
        private const val STACK_CONTAINER_ID = 9285

        fun create(index: Int) = TalvitixStackContainerFragment().apply {
            arguments = bundleOf(ARG_INDEX to index)
        }
    }

    private class Shown(val tag: String, val screen: Screen?, val fragment: Fragment)

    val index: Int
        get() = requireArguments().getInt(ARG_INDEX)

    /**
     * The fragment of the top screen of this stack.
     */
    val currentFragment: Fragment?
        get() = if (isAdded) shown?.lastOrNull()?.fragment ?: childFragmentManager.findFragmentById(STACK_CONTAINER_ID) else null

    // Null until the first render, which takes over the fragments restored with this one.
    private var shown: List<Shown>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext()).apply {
            id = STACK_CONTAINER_ID
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (parentFragment as? TalvitixMultiStackFragment)?.setRender(index, ::render)
    }

    override fun onDestroyView() {
        (parentFragment as? TalvitixMultiStackFragment)?.setRender(index, null)
        super.onDestroyView()
    }

    private fun render(state: NavigationState) {
        if (!isAdded || childFragmentManager.isDestroyed) return
        val chain = state.chain
        val fragmentManager = childFragmentManager
        val tags = chain.mapIndexed { position, screen -> "$position:${screen.id}" }
        val transaction = fragmentManager.beginTransaction()
        val old = shown ?: tags.asSequence()
            .map { fragmentManager.findFragmentByTag(it) }
            .takeWhile { it != null }
            .mapIndexed { position, fragment -> Shown(tags[position], null, fragment!!) }
            .toList()
            .also { restored ->
                fragmentManager.fragments
                    .filter { fragment -> restored.none { it.fragment == fragment } }
                    .forEach { transaction.remove(it) }
            }
        var kept = 0
        while (kept < chain.size && kept < old.size && old[kept].tag == tags[kept] &&
            old[kept].screen.let { it == null || it == chain[kept] }
        ) kept++
        old.drop(kept).forEach { transaction.remove(it.fragment) }

        val firstVisible = chain.indexOfLast { it !is AppScreen || it.replacePreviousScreen }.coerceAtLeast(0)
        val new = old.take(kept).mapIndexed { position, item ->
            if (position >= firstVisible && item.fragment.isDetached) transaction.attach(item.fragment)
            if (position < firstVisible && !item.fragment.isDetached) transaction.detach(item.fragment)
            Shown(item.tag, chain[position], item.fragment)
        } + (kept until chain.size).map { position ->
            val screen = chain[position] as AppScreen
            val item = Shown(tags[position], screen, screen.create())
            transaction.add(STACK_CONTAINER_ID, item.fragment, item.tag)
            if (position < firstVisible) transaction.detach(item.fragment)
            item
        }
        shown = new
        // Committed now: when a tab's view comes back, the screens that left its stack meanwhile are
        // removed before their views would be made again (a view removed before its lifecycle starts
        // never sees ON_DESTROY, so the work it posted would run on a fragment with no activity).
        transaction.commitNowAllowingStateLoss()
    }
}
