package com.quavodex.ses.scspt.layout.components.calendar

/** Returns half of the given value. */
private object HalfScale : (Float) -> Float {
    /**
     * Example: 300f becomes 150f. A negative input stays negative.
     */
    override fun invoke(value: Float): Float = value * 0.5f
}
