/*
 * Models a timeline point: its identifiers plus its PointOption.
 */
package com.quavodex.ses.scspt.layout.components.timeline

/**
 * urid has no default and must always be given, though it may be null.
 */
data class PointItem(
    override val uuid: String? = null,
    override val id: String? = null,
    override val urid: String?,
    val pointOption: PointOption
) : TimeLineItem
