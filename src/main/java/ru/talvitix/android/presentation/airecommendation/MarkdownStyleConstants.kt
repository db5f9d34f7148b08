package ru.talvitix.android.presentation.airecommendation

/**
 * Styling constants for markdown rendering.
 */
internal object MarkdownStyleConstants {
    // Heading styles
    const val HEADING_SIZE = 1.4f

    // List styles
    const val LIST_ITEM_INDENT = 30

    // Gradient lines
    const val GRADIENT_LINE_OFFSET = 20
    const val GRADIENT_LINE_STROKE_WIDTH = 3f

    // Text sizing
    const val TEXT_SIZE = 14f
    /**
     * Const values are inlined wherever they are used, so a change reaches only code that is
     * recompiled.
     */
    const val LINE_HEIGHT_ASCENT_OFFSET = 100
    const val LINE_HEIGHT_TOP_OFFSET = 50
}
