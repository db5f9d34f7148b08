/*
 * Bridges the bed SDK to coroutines: SDK callbacks become suspend results, and SDK listener events
 * are folded into one ErgomotionConnectionState kept in a StateFlow. The instance registers itself
 * as both listeners when it is built, so events update the flow from then on, while connect and
 * version read the flow as a guard. observeState pairs that flow with the Bluetooth link state.
 * SDK calls run on the IO dispatcher.
 */
package ru.talvitix.android.data.ergomotion

import android.bluetooth.BluetoothAdapter
import com.lansatec.ergomotionsdk.domain.Command
import com.lansatec.ergomotionsdk.domain.ConnectionState
import com.lansatec.ergomotionsdk.domain.Ergomotion as ErgomotionSdk
import com.lansatec.ergomotionsdk.domain.ErgomotionState
import com.lansatec.ergomotionsdk.domain.ErgomotionType
import com.lansatec.ergomotionsdk.domain.type
import com.lansatec.ergomotionsdk.domain.listener.ErgomotionConnectionListener
import com.lansatec.ergomotionsdk.domain.listener.ErgomotionStateListener
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import ru.talvitix.android.data.bluetooth.BluetoothRepository
import ru.talvitix.android.domain.ergomotion.Ergomotion
import ru.talvitix.android.domain.ergomotion.ErgomotionConnectionState
import ru.talvitix.android.domain.ergomotion.ErgomotionConnectionState.Connected
import ru.talvitix.android.domain.ergomotion.ErgomotionConnectionState.Connecting
import ru.talvitix.android.domain.ergomotion.ErgomotionConnectionState.Disconnected
import ru.talvitix.android.util.BluetoothDisabledException
import ru.talvitix.android.util.ConnectFailed
import ru.talvitix.android.util.Timeout

/**
 * Ten seconds, in milliseconds; it bounds both the connect wait and the version request.
 */
private const val TIMEOUT = 10000L

class ErgomotionManagerImpl @Inject constructor(
  private val btAdapter: BluetoothAdapter,
  private val bluetoothRepository: BluetoothRepository,
  private val ergomotionSdk: ErgomotionSdk
) : ErgomotionManager,
  ErgomotionStateListener,
  ErgomotionConnectionListener {

  /**
   * Starts as Disconnected with no reason; connect and the SDK listener callbacks write to it.
   */
  private val stateFlow: MutableStateFlow<ErgomotionConnectionState> =
    MutableStateFlow(Disconnected())

  init {
    ergomotionSdk.apply {
      setConnectionListener(this@ErgomotionManagerImpl)
      setStateListener(this@ErgomotionManagerImpl)
    }
  }

  override suspend fun connect(ergomotion: Ergomotion) = withContext(Dispatchers.IO) {
    // A disabled adapter is recorded as Disconnected, with the exception as its reason, before the
    // exception is thrown.
    if (!btAdapter.isEnabled) {
      val reason = BluetoothDisabledException
      stateDisconnected(reason)
      throw reason
    }
    // A caller that is already Connecting or Connected returns at once without error, so a second
    // connect never starts a parallel attempt.
    if (stateFlow.value !is Disconnected) {
      return@withContext
    }
    stateConnecting()
    // The result is null only after ten seconds pass. A false callback throws ConnectFailed out of
    // here, and the isActive check ignores answers that arrive after the wait has ended.
    val result = withTimeoutOrNull(TIMEOUT) {
      suspendCancellableCoroutine<Unit> { continuation ->
        ergomotionSdk.connect(ergomotion.address, false) { connected ->
          if (continuation.isActive) {
            if (connected) {
              // The bed type is set only when the device carries one.
              ergomotion.type?.let { ergomotionSdk.setType(it) }
              continuation.resume(Unit)
            } else {
              continuation.resumeWithException(ConnectFailed)
            }
          }
        }
      }
    }
    if (result != null) {
      return@withContext
    }
    // Only the timeout path reaches here; the pending SDK connection is dropped first.
    disconnect()
    throw ConnectFailed
  }

  // Drops the bed connection whenever Bluetooth reports it is no longer connected
  override fun observeState(): Flow<ErgomotionConnectionState> = combine(
    stateFlow,
    bluetoothRepository.observeConnectionState()
  ) { state, connectionState ->
    if (!connectionState) {
      // This runs on each emission of either flow, so while Bluetooth stays off every state change
      // repeats the disconnect.
      disconnect()
    }
    state
  }

  override suspend fun sendCommand(command: Command) = withContext(Dispatchers.IO) {
    ergomotionSdk.sendCommand(command)
  }

  override suspend fun disconnect() = withContext(Dispatchers.IO) {
    ergomotionSdk.disconnect()
  }

  override suspend fun version(): String = withContext(Dispatchers.IO) {
    if (!btAdapter.isEnabled) {
      throw BluetoothDisabledException
    }
    // Only a Connected state, which already carries bed data, may ask for the version.
    if (stateFlow.value !is Connected) {
      throw ConnectFailed
    }
    // A timeout and a null version from the SDK both end as Timeout.
    withTimeoutOrNull(TIMEOUT) {
      suspendCancellableCoroutine<String?> {
        ergomotionSdk.version { version ->
          it.resume(version)
        }
      }
    } ?: throw Timeout
  }

  override suspend fun setType(ergomotionType: ErgomotionType) = withContext(Dispatchers.IO) {
    ergomotionSdk.setType(ergomotionType)
  }

  override fun ergomotionStateChanged(ergomotionState: ErgomotionState?) {
    stateConnected(ergomotionState)
  }

  override fun connectionStateChanged(state: ConnectionState) {
    when (state) {
      ConnectionState.Disconnected -> stateDisconnected()
      // Ignored because Connected needs bed data that only ergomotionStateChanged supplies; until
      // that arrives the state stays Connecting.
      ConnectionState.Connected -> {}
      ConnectionState.Connecting -> stateConnecting()
    }
  }

  private fun stateDisconnected(reason: Throwable? = null) {
    stateFlow.value = Disconnected(reason)
  }

  private fun stateConnecting() {
    stateFlow.value = Connecting
  }

  private fun stateConnected(ergomotionState: ErgomotionState?) {
    // A null report leaves the flow at Connecting. Otherwise the live values come from the report
    // and the limits come from its bed description.
    stateFlow.value = if (ergomotionState == null) {
      Connecting
    } else {
      Connected(
        type = ergomotionState.bed.type(),
        light = ergomotionState.light,
        headMassage = ergomotionState.headMassage,
        realHeadMassage = ergomotionState.realHeadMassage,
        footMassage = ergomotionState.footMassage,
        realFootMassage = ergomotionState.realFootMassage,
        massageLevels = ergomotionState.bed.maxMassage,
        head = ergomotionState.position.head,
        foot = ergomotionState.position.foot,
        maxHeadPosition = ergomotionState.bed.maxPosition.head,
        maxFootPosition = ergomotionState.bed.maxPosition.foot,
        timer = ergomotionState.timer
      )
    }
  }
}
