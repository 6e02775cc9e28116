package com.quavodex.ses.scspt.layout.components.dateGantt

import androidx.compose.runtime.MutableState
import kotlin.math.roundToInt

/**
 * Stores the reported header size, rounded to whole pixels.
 */
internal class CreateHeaderSizeCallback(
    private val size: MutableState<Int>
) : (Float) -> Unit {

    override fun invoke(height: Float) {
        // Rounding is half up to whole pixels, so 47.5 stores 48.
        size.value = height.roundToInt()
    }
}
