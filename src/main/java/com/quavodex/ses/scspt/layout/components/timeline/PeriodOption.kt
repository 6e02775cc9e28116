/*
 * Period display options; height starts as a time span, then computePeriodSizes overwrites it with
 * pixels.
 */
package com.quavodex.ses.scspt.layout.components.timeline

data class PeriodOption(
    override var timeLineType: TimeLineType,
    override val isSelected: Boolean,
    override val isClickable: Boolean,
    val label: Label? = null,
    val color: String? = null,
    val from: Int,
    val to: Int,
    var height: Int,
    val periodType : PeriodType = PeriodType.NORMAL
): Options
