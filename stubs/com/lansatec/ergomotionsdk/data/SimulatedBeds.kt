// Stand-in: the adjustable beds within Bluetooth reach. There is no bed here, so a run or a test
// puts simulated beds in SimulatedBeds; ErgomotionBtService talks to them instead of the hardware.
package com.lansatec.ergomotionsdk.data

import com.lansatec.ergomotionsdk.domain.Bed
import com.lansatec.ergomotionsdk.domain.Command
import com.lansatec.ergomotionsdk.domain.ErgomotionType
import com.lansatec.ergomotionsdk.domain.MassageLevel
import com.lansatec.ergomotionsdk.domain.Position
import com.lansatec.ergomotionsdk.domain.Preset
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object SimulatedBeds {
    /** Delay of every answer of a simulated bed, in milliseconds. */
    @Volatile
    @JvmStatic
    var latencyMs = 50L

    private val beds = ConcurrentHashMap<String, SimulatedBed>()

    @JvmStatic
    fun add(bed: SimulatedBed) = bed.also { beds[it.address] = it }

    @JvmStatic
    fun get(address: String): SimulatedBed? = beds[address]

    @JvmStatic
    fun all(): List<SimulatedBed> = beds.values.toList()

    @JvmStatic
    fun clear() = beds.clear()
}

/**
 * One simulated bed: its model, firmware version, head/foot position, raw massage values, light and
 * massage timer. It takes the packets that ErgomotionBtService writes and reports its status as the
 * bed's status bytes.
 */
class SimulatedBed(
    val address: String,
    val type: ErgomotionType = ErgomotionType.ERGOMOTION_633,
    var version: String = "1.0.0"
) {
    @Volatile
    var inRange = true
    @Volatile
    var position = Position(0, 0)
    @Volatile
    var headMassage = MassageLevel.NONE.level
    @Volatile
    var footMassage = MassageLevel.NONE.level
    @Volatile
    var light = false
    @Volatile
    var timerMs = 0L

    /** Every packet written to the bed, in order. */
    val packets: MutableList<ByteArray> = CopyOnWriteArrayList()

    val model: Bed
        get() = when (type) {
            ErgomotionType.ERGOMOTION_633 -> Bed.Ergomotion()
            ErgomotionType.ERGOMOTION_180_x_200 -> Bed.Ergomotion180x200()
            ErgomotionType.ERGOMOTION_ELEMENT -> Bed.Element()
        }

    @Synchronized
    fun receive(command: Command, packet: ByteArray) {
        packets.add(packet)
        val bed = model
        when (command) {
            Command.FlatPreset -> moveTo(bed.getPresetPosition(Preset.FLAT))
            Command.LoungePreset -> moveTo(bed.getPresetPosition(Preset.RELAX))
            Command.TVPCPreset -> moveTo(bed.getPresetPosition(Preset.TV))
            Command.ZeroGPreset -> moveTo(bed.getPresetPosition(Preset.ZEROG))
            Command.HeadUpPreset -> moveTo(Position(bed.maxPosition.head, position.foot))
            Command.LiftHead -> moveTo(Position(position.head + 1, position.foot))
            Command.LowerHead -> moveTo(Position(position.head - 1, position.foot))
            Command.LiftFoot -> moveTo(Position(position.head, position.foot + 1))
            Command.LowerFoot -> moveTo(Position(position.head, position.foot - 1))
            is Command.HeadUp -> moveTo(Position(position.head + command.count, position.foot))
            is Command.HeadDown -> moveTo(Position(position.head - command.count, position.foot))
            is Command.FootUp -> moveTo(Position(position.head, position.foot + command.count))
            is Command.FootDown -> moveTo(Position(position.head, position.foot - command.count))
            is Command.CustomPreset -> moveTo(command.position)
            is Command.CustomPresetWithCount -> moveTo(command.position)
            Command.MassageHeadAdd -> headMassage = step(bed, headMassage, 1)
            Command.MassageHeadMin -> headMassage = step(bed, headMassage, -1)
            Command.MassageFootAdd -> footMassage = step(bed, footMassage, 1)
            Command.MassageFootMin -> footMassage = step(bed, footMassage, -1)
            Command.MassageHeadAndFootOn -> {
                // The massage button steps both zones through the named levels, from LOW when
                // they differ.
                val named = MassageLevel.values().map { it.level }
                val next = if (headMassage != footMassage || headMassage !in named) {
                    MassageLevel.LOW.level
                } else {
                    named[(named.indexOf(headMassage) + 1) % named.size]
                }
                headMassage = next
                footMassage = next
            }
            Command.MassageTimer -> timerMs = (timerMs / TIMER_STEP_MS + 1) % TIMER_STEPS * TIMER_STEP_MS
            Command.LightToggle -> light = !light
        }
    }

    /** The status notification as the bed sends it (19 bytes for Element, 16 otherwise). */
    @Synchronized
    fun statusBytes(): ByteArray {
        val bed = model
        val size = if (bed is Bed.Element) Const.ELEMENT_RESPONSE_BYTES_SIZE else Const.RESPONSE_BYTES_SIZE
        val bytes = ByteArray(size)
        bytes[4] = position.head.toByte()
        bytes[6] = position.foot.toByte()
        bytes[7] = headMassage.toByte()
        bytes[8] = footMassage.toByte()
        val timer = timerMs / 10
        for (i in 0..3) bytes[bed.offsetTimer + i] = (timer shr (8 * i)).toByte()
        bytes[bed.offsetLight] = if (light) 0x40 else 0
        return bytes
    }

    private fun moveTo(target: Position) {
        position = target.coerceIn(model.maxPosition)
    }

    // Add/min step through the model's massage values and wrap around between off and the top.
    private fun step(bed: Bed, real: Int, by: Int): Int {
        val levels = bed.massageLevels
        return levels[Math.floorMod(bed.getLevelValue(real) + by, levels.size)]
    }

    private companion object {
        const val TIMER_STEP_MS = 10 * 60 * 1000L
        const val TIMER_STEPS = 4
    }
}
