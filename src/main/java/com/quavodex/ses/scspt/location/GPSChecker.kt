/*
 * Declares a single check for whether location is switched on.
 */
package com.quavodex.ses.scspt.location

interface GPSChecker {
    fun isEnabled(): Boolean
}
