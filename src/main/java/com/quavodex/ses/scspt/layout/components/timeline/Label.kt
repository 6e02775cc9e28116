/*
 * Text, color resources, icon and visibility for one label of a timeline item.
 */
package com.quavodex.ses.scspt.layout.components.timeline

data class Label(
    val text: String?,
    val color: Int,
    val icon: String?,
    val iconColor: Int?,
    val iconColorString: String? = null,
    val visibility: Boolean = true
)
