/*
 * Tests BluetoothRepositoryImpl on Robolectric's Bluetooth adapter, scanner and broadcasts. The
 * search test checks the order of failures: Bluetooth off is reported before a missing
 * BLUETOOTH_SCAN permission, and only then does a search run. It then feeds one scan result into
 * the registered scan callback. Other tests check that the on/off state follows
 * ACTION_STATE_CHANGED broadcasts, and that a search with no results completes after its time
 * limit. Each coroutine test starts collection with async and yields a few times before acting, so
 * the collector is subscribed first.
 */
package ru.talvitix.android.data.bluetooth

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.talvitix.android.util.BluetoothDisabledException
import ru.talvitix.android.util.PermissionNotGrantedException
import ru.talvitix.android.util.PermissionNotGrantedExceptionType

/**
 * The device search and the Bluetooth on/off state, through Android's Bluetooth API.
 */
@RunWith(RobolectricTestRunner::class)
class BluetoothRepositoryImplTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    private val adapter: BluetoothAdapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    /**
     * The repository gets the application context, its Bluetooth adapter and its LocationManager,
     * all from Robolectric, so shadowOf can drive the same objects.
     */
    private val repository = BluetoothRepositoryImpl(
        context, adapter, context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    )

    /**
     * Collects the first emission of a one-second search and returns the exception it failed with,
     * or null if an item arrived.
     */
    private suspend fun searchFailure(): Throwable? =
        runCatching { repository.observeSearchDevices(1000).first() }.exceptionOrNull()

    @Test
    fun `the search reports Bluetooth off, then a missing permission, then finds devices`() = runBlocking {
        shadowOf(adapter).setEnabled(false)
        // The disabled adapter is checked first, before any permission, giving the
        // BluetoothDisabledException object.
        assertEquals(BluetoothDisabledException, searchFailure())

        shadowOf(adapter).setEnabled(true)
        assertEquals(PermissionNotGrantedException(PermissionNotGrantedExceptionType.BLUETOOTH_SCAN), searchFailure())

        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_SCAN)
        // take(1) makes the collection finish after the first result, which the final assertion
        // shows also removes the scan callback.
        val found = async { repository.observeSearchDevices(60_000).take(1).toList() }
        // runBlocking runs on one thread, so the async collector runs only when this coroutine
        // yields. Five yields let it start the scan before the callback is looked up.
        repeat(5) { yield() }
        val device = adapter.getRemoteDevice("00:11:22:33:44:55")
        val result = ScanResult(device, null, -40, 0L)
        // single() also asserts that exactly one scan callback is registered before the result is
        // delivered to it.
        shadowOf(adapter.bluetoothLeScanner).scanCallbacks.single().onScanResult(0, result)
        assertEquals(listOf(result), found.await())
        // Taking the result ends the search and stops the scan.
        assertEquals(0, shadowOf(adapter.bluetoothLeScanner).scanCallbacks.size)
    }

    @Test
    fun `the Bluetooth state follows the adapter broadcasts`() = runBlocking {
        shadowOf(adapter).setEnabled(true)
        // take(2) expects the current state, true for the enabled adapter, and then the value from
        // the broadcast sent below.
        val states = async { repository.observeConnectionState().take(2).toList() }
        repeat(5) { yield() }
        context.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF))
        // Running the main looper delivers the broadcast to the repository's receiver. Without
        // this step, the second value would never come.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(true, false), states.await())
    }

    @Test
    fun `a search without a result ends after its time`() = runBlocking {
        shadowOf(adapter).setEnabled(true)
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_SCAN)
        // A 50 ms search with no scan result must complete on its own, so toList returns an empty
        // list instead of waiting.
        val results = async { repository.observeSearchDevices(50).toList() }
        repeat(5) { yield() }
        assertEquals(emptyList<ScanResult>(), results.await())
    }
}
