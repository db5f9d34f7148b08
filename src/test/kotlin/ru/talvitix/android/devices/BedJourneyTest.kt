package ru.talvitix.android.devices

import android.widget.EditText
import com.lansatec.ergomotionsdk.data.SimulatedBed
import com.lansatec.ergomotionsdk.data.SimulatedBeds
import com.lansatec.ergomotionsdk.domain.Position
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.talvitix.android.R
import ru.talvitix.android.presentation.autoconnect.ErgomotionConfirmDialog
import ru.talvitix.android.presentation.presetsave.PresetSaveFragment
import ru.talvitix.android.presentation.remotecontrol.RemoteControlFragment

/**
 * An adjustable bed found by the scan: the app blinks its light to have it confirmed, then its
 * remote moves it to a preset, saves that position as a custom preset and brings it back there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class BedJourneyTest {

    private val h = DeviceAppHarness()

    @After
    fun tearDown() = h.stop()

    @Test
    fun `a bed is connected, moved to a preset, and a custom preset saved and applied`() {
        SimulatedBeds.latencyMs = 5
        val bed = SimulatedBeds.add(SimulatedBed(ADDRESS))
        h.start(DeviceAppHarness.LINK + "device")

        h.advertise(ADDRESS, NAME, "EM")
        h.until("the scan lists the bed") { NAME in h.texts() }
        h.clickItem(R.id.devices)
        h.until("the app asks whether the light blinks") { h.shown<ErgomotionConfirmDialog>() != null }
        assertTrue(bed.light)
        h.click(R.id.ergo_633_select)

        h.until("the bed's remote opens") { h.shown<RemoteControlFragment>() != null && NAME in h.texts() }
        // The remote covers the feed under it.
        assertNotNull(h.shown<RemoteControlFragment>()!!.requireView().background)
        assertFalse(bed.light)
        h.click(R.id.tv)
        h.until("the bed reaches the TV preset") { bed.position == TV }
        h.idle(1000)

        h.click(R.id.add_preset)
        h.until("the preset gets a name") { h.shown<PresetSaveFragment>() != null }
        (h.view(R.id.name) as EditText).setText("Reading")
        h.idle()
        h.click(R.id.save_preset)
        h.until("the saved preset is listed") { h.shown<RemoteControlFragment>() != null && "Reading" in h.texts() }

        h.click(R.id.flat)
        h.until("the bed lies flat") { bed.position == Position(0, 0) }
        h.idle(1000)
        h.clickItem(R.id.presets, "Reading")
        h.until("the bed goes back to the saved position") { bed.position == TV }
        assertEquals(TV, bed.position)
    }

    companion object {
        const val ADDRESS = "C8:47:8C:00:77:88"
        const val NAME = "base-i4.00000042"
        val TV = Position(60, 34)
    }
}
