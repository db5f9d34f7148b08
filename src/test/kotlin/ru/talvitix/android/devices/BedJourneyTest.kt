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
import ru.talvitix.android.presentation.ergomotionlegend.ErgomotionLegendFragment
import ru.talvitix.android.presentation.presetsave.PresetSaveFragment
import ru.talvitix.android.presentation.remotecontrol.RemoteControlFragment
import ru.talvitix.android.run.AppHost

/**
 * An adjustable bed found by the scan: the app blinks its light to have it confirmed, then its
 * remote offers to save the position the bed stood in (a tap on the offer opens the preset save),
 * moves it to a preset, saves that position as a custom preset and brings it back there.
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
        // The bed stands where no preset is.
        val bed = SimulatedBeds.add(SimulatedBed(ADDRESS).apply { position = Position(20, 10) })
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
        // Back from the legend, the remote offers to save that position as a preset.
        h.click(R.id.info_label)
        h.until("the legend opens") { h.shown<ErgomotionLegendFragment>() != null }
        h.click(R.id.close)
        h.until("the remote offers to save the position") { h.view(R.id.onboarding_bubble).isShown }
        AppHost.tapInWindow(h.view(R.id.onboarding_bubble)) { h.idle() }
        h.until("the offer opens the preset save") { h.shown<PresetSaveFragment>() != null }
        h.click(R.id.close)
        h.until("the remote is back") { h.shown<RemoteControlFragment>() != null }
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
