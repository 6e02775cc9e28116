/*
 * Event holding a uuid and a type string, both required and never null.
 */
package com.quavodex.ses.scspt.ui.event

import com.quavodex.ses.scspt.ScsptEvent

data class OpenReportRequest(val uuid: String, val type: String) : ScsptEvent
