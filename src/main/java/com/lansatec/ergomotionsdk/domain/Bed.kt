/*
 * Describes each supported bed model's fixed data and how it converts massage values. Each
 * subclass passes a maxPosition and two offsets to the base class, lists its massage values, maps
 * each Preset to a Position, and converts massage values in both directions. A massage level is an
 * index into massageLevels, and the real value is the entry stored at that index. maxMassage is
 * derived from that list.
 */
package com.lansatec.ergomotionsdk.domain

abstract class Bed(
    val maxPosition: Position,
    val offsetLight: Int,
    val offsetTimer: Int
) {

    abstract fun getPresetPosition(preset: Preset): Position

    /**
     * getLevelValue turns a real massage value into its level index. convertLevelToRealValue does
     * the reverse, reading the list at that index.
     */
    abstract fun getLevelValue(realValue: Int): Int
    abstract fun convertLevelToRealValue(level: Int): Int

    abstract val massageLevels: List<Int>
    /**
     * This is the highest valid level index. Ergomotion has seven entries, so it gives 6; the
     * other two models have four entries, so they give 3.
     */
    open val maxMassage: Int
        get() = massageLevels.size - 1


    class Ergomotion : Bed(Position(68, 44), 13, 9) {

        override val massageLevels: List<Int> = listOf(
            MassageLevel.NONE.level,
            MassageLevel.LOW.level,
            2,
            MassageLevel.MID.level,
            4,
            5,
            MassageLevel.HIGH.level
        )

        /**
         * Here the value is returned unchanged rather than looked up, so a real value is treated
         * as its own level.
         */
        override fun getLevelValue(realValue: Int): Int = realValue

        /**
         * A level outside 0..maxMassage throws IndexOutOfBoundsException from the list access.
         */
        override fun convertLevelToRealValue(level: Int): Int = massageLevels[level]

        override fun getPresetPosition(preset: Preset): Position {
            return when (preset) {
                Preset.FLAT -> Position(0, 0)
                Preset.RELAX -> Position(46, 24)
                Preset.ZEROG -> Position(21, 37)
                Preset.TV -> Position(60, 34)
            }
        }
    }

    class Ergomotion180x200 : Bed(Position(64, 22), 13, 9) {

        override val massageLevels: List<Int> = listOf(
            MassageLevel.NONE.level,
            MassageLevel.LOW.level,
            MassageLevel.MID.level,
            MassageLevel.HIGH.level
        )

        override fun getLevelValue(realValue: Int): Int {
            // A value missing from the list falls back to level 0 instead of failing.
            val index = massageLevels.indexOf(realValue)
            return if (index != -1) index else 0
        }

        override fun convertLevelToRealValue(level: Int): Int {
            return massageLevels[level]
        }

        override fun getPresetPosition(preset: Preset): Position {
            return when (preset) {
                Preset.FLAT -> Position(0, 0)
                Preset.RELAX -> Position(44, 12)
                Preset.ZEROG -> Position(21, 20)
                Preset.TV -> Position(55, 17)
            }
        }
    }

    class Element : Bed(Position(100, 36), 14, 10) {

        override val massageLevels: List<Int> = listOf(
            MassageLevel.NONE.level,
            MassageLevel.LOW.level,
            MassageLevel.MID.level,
            MassageLevel.HIGH.level
        )

        override fun getLevelValue(realValue: Int): Int {
            val index = massageLevels.indexOf(realValue)
            return if (index != -1) index else 0
        }

        /**
         * A level outside 0..3 throws IndexOutOfBoundsException.
         */
        override fun convertLevelToRealValue(level: Int): Int {
            return massageLevels[level]
        }

        override fun getPresetPosition(preset: Preset): Position {
            return when (preset) {
                Preset.FLAT -> Position(0, 0)
                Preset.RELAX -> Position(31, 19)
                Preset.ZEROG -> Position(13, 36)
                Preset.TV -> Position(55, 32)
            }
        }
    }
}
