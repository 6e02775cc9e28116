/*
 * Splits a total into space and remaining parts.
 */
package com.quavodex.ses.scspt.domain.model

data class NowModel(
    val space: Int,
    val remaining: Int
) {
    /**
     * Space 3 and remaining 1 give 0.75; a zero total gives NaN.
     */
    val spaceRatio: Float
        get() = space.toFloat() / (space + remaining)
}
