package com.quavodex.ses.scspt.core

/**
 * Alpha levels of the design system, as fractions for Compose's Color.copy(alpha) and alpha().
 */
enum class Opacity(val value: Float) {
    /**
     * Each value is the percentage in the name divided by 100; for example, SIXTY is 0.6.
     */
    TWENTY(0.2f),
    FORTY(0.4f),
    FIFTY(0.5f),
    SIXTY(0.6f),
    SEVENTY(0.7f),
    EIGHTY(0.8f),
    HUNDRED(1f),
}
