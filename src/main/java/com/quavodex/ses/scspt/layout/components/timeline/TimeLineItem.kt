/*
 * Shared identifiers that timeline entries expose, each of which may be null.
 */
package com.quavodex.ses.scspt.layout.components.timeline

interface TimeLineItem {
    val id: String?
    val uuid: String?
    val urid: String?
}
