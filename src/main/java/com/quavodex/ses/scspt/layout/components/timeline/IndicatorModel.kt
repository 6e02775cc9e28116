/*
 * Current-time indicator: display text plus the pixel offset set by handleIndicator.
 */
package com.quavodex.ses.scspt.layout.components.timeline

data class IndicatorModel(
    val label: String?,
    var position: Int?,
)
