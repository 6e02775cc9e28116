package com.quavodex.ses.scspt.parser.services

/**
 * Marker interface for all service points.
 */
interface AppServicePoint {
    /**
     * Identifies the service point instance.
     */
    val uuid: String
}
