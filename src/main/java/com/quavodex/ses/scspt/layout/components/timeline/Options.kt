/*
 * Fields shared by timeline item options: timeline type, selection state and clickability.
 */
package com.quavodex.ses.scspt.layout.components.timeline

sealed interface Options {
    val timeLineType: TimeLineType
    val isSelected: Boolean
    val isClickable: Boolean
}
