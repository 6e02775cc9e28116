/*
 * Timeline period entry: label uuid, row ids, and the options that size and style it.
 */
package com.quavodex.ses.scspt.layout.components.timeline

data class PeriodItem(
    override val uuid: String? = null,
    override val id: String? = null,
    override val urid: String? = null,
    val periodOption: PeriodOption
) : TimeLineItem
