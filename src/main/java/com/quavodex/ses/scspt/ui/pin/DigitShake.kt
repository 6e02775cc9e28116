package com.quavodex.ses.scspt.ui.pin

import v.e_2
import v.m

/**
 * Six steps alternate between -10 and +10, each with the argument 50, and the callback gets true
 * only after the last step returns.
 */
suspend fun shakeDigit(offsetX: e_2<Float, *>, animationCallback: (Boolean) -> Unit) {
    val animSize = -10f
    offsetX.c(animSize, m(50))
    offsetX.c(-animSize, m(50))
    offsetX.c(animSize, m(50))
    offsetX.c(-animSize, m(50))
    offsetX.c(animSize, m(50))
    offsetX.c(-animSize, m(50))
    animationCallback(true)
}
