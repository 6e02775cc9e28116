package com.quavodex.ses.scspt.domain.model

/**
 * Represents an abstract line pattern such as a dashed or dotted line.
 */
sealed interface LinePatternModel {
    /**
     * The color of the line pattern.
     */
    val color: Int

    /**
     * A dashed line pattern.
     *
     * @property color The color of the line segments.
     */
    data class Dashed(override val color: Int) : LinePatternModel

    /**
     * A dotted line pattern.
     *
     * @property color The color of the dots.
     */
    data class Dotted(override val color: Int) : LinePatternModel
}
