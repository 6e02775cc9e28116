/*
 * Pairs an optional icon name with an optional colour string.
 */
package com.quavodex.ses.scspt.domain.model.infoEmployee

data class OverlayIconUIModel(
    val iconName: String?,
    val iconColor: String?,
)
