/*
 * Binds a screen to a view model built by an injected factory: creation restores saved state,
 * observes the view model's state and event streams, and logs whether a Firebase installation
 * token was fetched. Saving writes the current state to the bundle through
 * putParcelableStateIfSmallEnough. Tag-based dialog helpers post work to a lifecycle handler and
 * retry while the fragment manager refuses transactions, and further helpers colour the status and
 * navigation bars.
 */
package ru.talvitix.android.presentation.core

import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.installations.FirebaseInstallations
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import ru.talvitix.android.R
import ru.talvitix.android.di.core.ViewModelFactory
import ru.talvitix.android.presentation.core.dialog.DialogResult
import ru.talvitix.android.presentation.core.lifecycle.LCHandler
import ru.talvitix.android.util.ext.updateNavigationBarColorCompat
import ru.talvitix.android.util.ext.updateStatusBarColorCompat
import timber.log.Timber

private const val BUNDLE_VIEW_STATE = "VIEW_STATE"

abstract class BaseActivity<VM : BaseViewModel<S>, S : State> : DaggerAppCompatActivity, DialogResult {

    /**
     * layoutRes is passed to the AppCompat constructor, which inflates it as the content view;
     * vmClass selects the view model type.
     */
    constructor(layoutRes: Int, vmClass: Class<VM>) : super(layoutRes) {
        this.vmClass = vmClass
    }

    private val vmClass: Class<VM>

    /**
     * Read from the bundle before super.onCreate, so it is available during creation; null on a
     * fresh start.
     */
    var restoredState: S? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * First touched after super.onCreate in onCreate, by which time Dagger has injected
     * viewModelFactory.
     */
    protected val viewModel: VM by lazy {
        initViewModel()
    }

    private val handler by lazy {
        LCHandler(lifecycle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        restoredState = savedInstanceState?.getParcelable(BUNDLE_VIEW_STATE)
        super.onCreate(savedInstanceState)
        viewModel.stateLiveData().observe(this) {
            updateState(it)
        }
        viewModel.eventLiveData().observe(this) {
            event(it)
        }
        logFcmInstanceId()
    }

    private fun logFcmInstanceId() {
        FirebaseInstallations.getInstance().getToken(true)
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Timber.d("Error getting Firebase cloud messaging InstanceId " + task.exception)
                    return@OnCompleteListener
                }
                Timber.d("Firebase cloud messaging InstanceId received")
            })

    }

    protected open fun updateState(state: S) {}

    protected open fun event(event: Event) {
        when (event) {
            is ToastEvent -> Toast.makeText(
                this,
                event.message,
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelableStateIfSmallEnough(
            BUNDLE_VIEW_STATE,
            viewModel.stateLiveData().value as Parcelable?
        )
        super.onSaveInstanceState(outState)
    }

    private fun initViewModel(): VM =
        ViewModelProvider(this, viewModelFactory).get(vmClass)

    private fun getDialogFragment(tag: String): DialogFragment? {
        val dialogFragment = supportFragmentManager.findFragmentByTag(tag)
        // A tag counts as shown only if it names a DialogFragment whose dialog is currently
        // showing.
        return if (dialogFragment is DialogFragment && dialogFragment.dialog?.isShowing == true) dialogFragment else null
    }

    protected fun dismissDialog(tag: String = "NOTIFICATION_DIALOG_TAG"): Unit? {
        val dialogFragment = getDialogFragment(tag)
        return dialogFragment?.dismiss()
    }

    protected fun showDialog(
        tag: String = "NOTIFICATION_DIALOG_TAG",
        dialogFragment: () -> DialogFragment
    ) {
        val dialog = getDialogFragment(tag)
        // Returns early when a dialog with this tag is already visible, so repeated calls do not
        // stack dialogs.
        if (dialog != null) return
        handler.post {
            // A dialog with this tag that became visible before the posted block ran is dismissed
            // and replaced.
            dismissDialog(tag)
            try {
                // showNow commits synchronously, so a state-saved fragment manager throws here
                // instead of failing later.
                dialogFragment().showNow(supportFragmentManager, tag)
            } catch (e: IllegalStateException) {
                // Fragment manager not ready yet, retry later
                handler.post {
                    showDialog(tag, dialogFragment)
                }
            }
        }
    }

    protected open fun setupStatusBar() {
        setupStatusBar(R.color.colorPrimaryDark, false)
    }

    protected fun setupStatusBar(color: Int, light: Boolean) {
        window?.let {
            // Lets the decor view pad its content around the system bars before the bar colour is
            // applied.
            it.decorView.fitsSystemWindows = true
            it.updateStatusBarColorCompat(getColor(color), light)
        }
    }

    protected open fun setupNavigationBar() {
        setupNavigationBar(R.color.colorPrimaryDark)
    }

    protected fun setupNavigationBar(color: Int) {
        window.run {
            updateNavigationBarColorCompat(getColor(color))
        }
    }
}
