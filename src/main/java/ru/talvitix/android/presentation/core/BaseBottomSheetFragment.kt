/*
 * Gives a bottom sheet a view model that is built lazily from the injected factory and observed
 * for the view's lifetime. Injection in onAttach must run before anything reads viewModel, because
 * the factory is a lateinit field. The state saved under VIEW_STATE is read back into
 * restoredState in onCreate. Subclasses draw state in updateState and handle failures through the
 * abstract show methods.
 */
package ru.talvitix.android.presentation.core

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.talvitix.android.di.core.ViewModelFactory
import ru.talvitix.android.presentation.core.analytics.firebase.Analytics
import ru.talvitix.android.presentation.core.lifecycle.LCHandler

/**
 * The bottom-sheet counterpart of BaseFragment: a view model from the injected factory, its state
 * and events observed with the view lifecycle, and the state kept across recreation.
 */
abstract class BaseBottomSheetFragment<VM : BaseViewModel<S>, S : State>(
    @LayoutRes private val layoutRes: Int
) : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var analytics: Analytics

    val viewModel: VM by lazy {
        ViewModelProvider(this, viewModelFactory)[viewModelClass()]
    }

    abstract fun viewModelClass(): Class<out VM>

    protected lateinit var handler: LCHandler

    var restoredState: S? = null

    protected open fun updateState(state: S) {}

    /**
     * Called for a lost connection; the sheet shows its own failure view.
     */
    abstract fun showNoInternetState()

    /**
     * Called for an unknown server error; the sheet shows its own failure view.
     */
    abstract fun showServerErrorState()

    override fun onAttach(context: Context) {
        // Runs before super, so the factory and analytics are set before any later callback reads
        // them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate; this is null on a first start, when savedInstanceState is
        // null.
        restoredState = savedInstanceState?.getParcelable("VIEW_STATE")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(layoutRes, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new handler for each view, tied to the view's lifecycle rather than the fragment's,
        // because the fragment can outlive its view.
        handler = LCHandler(viewLifecycleOwner.lifecycle)
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not add duplicates.
        viewModel.stateLiveData().observe(viewLifecycleOwner, ::updateState)
        viewModel.eventLiveData().observe(viewLifecycleOwner, ::event)
    }

    protected open fun event(event: Event) {
        when (event) {
            // Events not matched here are ignored unless a subclass overrides event.
            NoInternetEvent -> showNoInternetState()
            ServerUnknownErrorEvent -> showServerErrorState()
            is ToastEvent -> Toast.makeText(requireContext(), event.message, Toast.LENGTH_SHORT).show()
            else -> Unit
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's current state, which may be null if no state has been posted yet.
        outState.putParcelableStateIfSmallEnough("VIEW_STATE", viewModel.stateLiveData().value)
        super.onSaveInstanceState(outState)
    }

    /**
     * Throws IllegalArgumentException when the sheet has no arguments or they hold no
     * INITIAL_ARGS.
     */
    fun <A : Parcelable> initialArguments() =
        arguments?.getParcelable<A>("INITIAL_ARGS")
            ?: throw IllegalArgumentException("Required argument INITIAL_ARGS is missing")
}
