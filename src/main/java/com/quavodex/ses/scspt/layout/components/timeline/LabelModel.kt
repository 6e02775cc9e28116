/*
 * Time label; its position starts as a time and handleLabels rewrites it in pixels.
 */
package com.quavodex.ses.scspt.layout.components.timeline

data class LabelModel(
    val label: String?,
    var position: Int?,
)
