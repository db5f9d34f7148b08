/*
 * Base ViewModel that keeps a screen's immutable state of type S in an AtomicReference, mirrors
 * committed states to LiveData, and carries a separate stream of Event objects. Subclasses change
 * state only through updateState, which reruns a transform until a compare-and-set wins and then
 * posts the result. Coroutines started in vmScopeErrorHandled send uncaught errors to
 * handleException, which turns known exception types into events and logs every error except
 * cancellation. The injected modo must be set before any navigation method runs.
 */
package ru.talvitix.android.presentation.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope

import com.github.terrakok.modo.Modo
import com.github.terrakok.modo.back
import com.github.terrakok.modo.externalForward
import com.github.terrakok.modo.android.launch

import java.util.NoSuchElementException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.plus

import ru.talvitix.android.R
import ru.talvitix.android.presentation.core.lifecycle.LiveEvent
import ru.talvitix.android.presentation.core.navigation.Screens
import ru.talvitix.android.util.BluetoothDisabledException
import ru.talvitix.android.util.ConnectFailed
import ru.talvitix.android.util.Forbidden
import ru.talvitix.android.util.LocationProviderDisabledException
import ru.talvitix.android.util.MattressConnectingFailedException
import ru.talvitix.android.util.MattressIsOfflineStatusException
import ru.talvitix.android.util.MattressNotExistStatusException
import ru.talvitix.android.util.MattressPelrerexServerErrorStatusException
import ru.talvitix.android.util.MattressPelrerexTimeoutStatusException
import ru.talvitix.android.util.MattressUnknownException
import ru.talvitix.android.util.MattressWifiDisabledException
import ru.talvitix.android.util.NoInternetException
import ru.talvitix.android.util.PermissionNotGrantedException
import ru.talvitix.android.util.PreconditionFailedException
import ru.talvitix.android.util.ResultFailed
import ru.talvitix.android.util.ServerUnknownException
import ru.talvitix.android.util.SmartClockWhenPillowConnect
import ru.talvitix.android.util.Unauthorized
import ru.talvitix.android.util.WifiDisabledException

import timber.log.Timber

abstract class BaseViewModel<S: State>(initialState: S) : ViewModel() {
  /**
   * Field-injected lateinit: reading it before injection throws
   * UninitializedPropertyAccessException, so every navigation method depends on injection having
   * run.
   */
  @Inject
  lateinit var modo: Modo
  private val stateLiveData = MutableLiveData(initialState)

  val eventLiveData = LiveEvent<Event>()
  open fun eventLiveData(): LiveData<Event> = eventLiveData
  /**
   * Each call wraps the source in a new distinctUntilChanged LiveData, so a state equal to the
   * last emitted one is not delivered again.
   */
  open fun stateLiveData(): LiveData<S> = stateLiveData.distinctUntilChanged()

  private val atomicState = AtomicReference(initialState)
  /**
   * Reads the latest committed state synchronously; it can be ahead of what stateLiveData
   * observers have received, since posts reach them later on the main thread.
   */
  val state: S get() = atomicState.get()
  /**
   * The transform may run several times under contention, so it must have no side effects.
   * compareAndSet compares by reference: if two threads both read A and one commits B, the other's
   * set fails, its loop rereads B and applies the transform to B, so no update is lost.
   */
  fun updateState(function: (S) -> S) {
    var prevState: S
    var newState: S
    do {
      prevState = state
      newState = function(prevState)
    } while (!atomicState.compareAndSet(prevState, newState))
    // postValue works from any thread; if several posts land before the main thread runs,
    // observers get only the last.
    stateLiveData.postValue(newState)
  }

  // Routes uncaught coroutine errors from vmScopeErrorHandled to handleException
  private val errorHandler = object : AbstractCoroutineContextElement(
    CoroutineExceptionHandler
  ), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) =
      handleException(exception)
  }

  /**
   * Only errors from launched coroutines reach the handler; async failures surface at await
   * instead.
   */
  open val vmScopeErrorHandled = this.viewModelScope + errorHandler
  open fun backPressed() = modo.back()

  open fun handleException(throwable: Throwable) {
    // Branches are checked top-down and the first matching type wins. Cancellation returns before
    // logging, and a type with no branch posts nothing but is still logged. Mattress Wi-Fi errors
    // reuse WifiDisabledEvent with request code 1016 and a mattress message.
    when (throwable) {
      is CancellationException -> return
      is NoInternetException -> {
        eventLiveData.postValue(NoInternetEvent)
      }
      is ServerUnknownException -> eventLiveData.postValue(ServerUnknownErrorEvent)
      is MattressUnknownException -> eventLiveData.postValue(MattressUnknownErrorEvent)
      is MattressIsOfflineStatusException -> eventLiveData.postValue(MattressIsOfflineErrorEvent)
      is MattressPelrerexServerErrorStatusException -> eventLiveData.postValue(
        MattressPelrerexServerErrorEvent
      )
      is MattressPelrerexTimeoutStatusException -> eventLiveData.postValue(
        MattressPelrerexTimeoutErrorEvent
      )
      is MattressNotExistStatusException -> eventLiveData.postValue(MattressNotExistErrorEvent)
      is BluetoothDisabledException -> eventLiveData.postValue(BluetoothDisabledEvent())
      is WifiDisabledException -> eventLiveData.postValue(WifiDisabledEvent())
      is MattressWifiDisabledException -> eventLiveData.postValue(WifiDisabledEvent(
        1016,
        R.string.wifi_disabled_message_mattress
      ))
      is MattressConnectingFailedException ->
        eventLiveData.postValue(MattressConnectingFailedEvent(throwable.pointName))
      is LocationProviderDisabledException -> eventLiveData.postValue(LocationProviderDisabledEvent)
      is PermissionNotGrantedException -> eventLiveData.postValue(
        PermissionNotGrantedEvent(
          throwable.permissionType
        )
      )
      is Unauthorized -> eventLiveData.postValue(ShowUnauthorizedDialog)
      is Forbidden -> eventLiveData.postValue(ShowAuth)
      is ConnectFailed -> eventLiveData.postValue(getConnectFailedEvent())
      is ResultFailed -> handleResultFailedException(throwable)
      is PreconditionFailedException -> eventLiveData.postValue(
        ShowPreconditionFailedDialog(
          throwable.message.toString()
        )
      )
      is SmartClockWhenPillowConnect -> eventLiveData.postValue(SmartClockWhenPillowConnectEvent)
      is NoSuchElementException -> eventLiveData.postValue(NoSuchElementEvent)
    }

    Timber.e(throwable)
  }

  /**
   * Posts a one-button error notification only when description is non-null; otherwise the failure
   * is only logged.
   */
  private fun handleResultFailedException(throwable: ResultFailed) {
    throwable.description?.also { message ->
      eventLiveData.postValue(
        NotificationEvent(
          message = message,
          title = R.string.error,
          firstButtonText = R.string.ok,
          iconResId = R.drawable.ic_attention_alert
        )
      )
    }
  }

  /**
   * Built fresh per ConnectFailed error; unlike the ResultFailed notification it has two buttons
   * and request code 1011.
   */
  private fun getConnectFailedEvent() = NotificationEvent(
    message = R.string.connecting_failed_pillow_message,
    requestCode = 1011,
    title = R.string.connecting_failed_pillow,
    firstButtonText = R.string.connect,
    secondButtonText = R.string.close,
    iconResId = R.drawable.ic_pillow_alert
  )

  open fun openPermissionsSettings(packageName: String) {
    modo.launch(Screens.appDetailsSettings(packageName))
  }

  open fun moveToAuthorizationScreen(){
    modo.externalForward(Screens.Welcome)
  }

  /**
   * Inline and reified so the type check runs at the call site: an R receiver is passed to block
   * and its result returned, any other receiver comes back unchanged.
   */
  inline infix fun <reified R : S> S.applyIfIs(block: R.() -> S): S =
    if (this is R) block(this) else this
}
