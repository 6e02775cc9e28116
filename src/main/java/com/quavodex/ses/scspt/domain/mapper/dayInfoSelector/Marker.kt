/*
 * Per-day display flags: inner top and bottom hidden-entry markers, a day marker and its color,
 * the status icon and its color, the day icon, and the message type.
 */
package com.quavodex.ses.scspt.domain.mapper.dayInfoSelector

import com.quavodex.ses.scspt.parser.generated_dtos.AppMessageTypeSupport

data class Marker(
    val hasInnerTopMarker: Boolean,
    val hasInnerBottomMarker: Boolean,
    val hasDayMarker: Boolean,
    val dayMarkerColor: String?,
    val dayStatusIcon: String?,
    val dayStatusIconColor: String?,
    val dayIcon: String?,
    val type: AppMessageTypeSupport.MessageType?
)
