/*
 * Lists preset shadows. Each pairs a color lambda from Shadow.kt with x and y offsets and a blur
 * in pixels, plus a spread in dp, and Modifier.shadow consumes them.
 */
package com.quavodex.ses.scspt.layout.utils

import android.content.Context

enum class ShadowsTypes(
    val color: (Context) -> Int,
    val xValue: Int,
    val yValue: Int,
    val blur: Int,
    val spread: Int,
) {
    PROMINENT(
        color = shadowProminentColor,
        xValue = 0,
        yValue = 2,
        blur = 8,
        spread = 0,
    ),
    DEFAULT(
        color = shadowDefaultColor,
        xValue = 0,
        yValue = 2,
        blur = 4,
        spread = 0,
    ),
    /**
     * Has the largest offset and blur of the presets, with the lighter 0.3f-alpha color.
     */
    MODAL(
        color = shadowModalColor,
        xValue = 0,
        yValue = 10,
        blur = 100,
        spread = 0,
    ),
    LIGHT(
        color = shadowLightColor,
        xValue = 0,
        yValue = 1,
        blur = 5,
        spread = 1,
    )
}
