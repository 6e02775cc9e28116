/*
 * Declares offline time as a start moment and a duration in milliseconds, plus text formatting.
 */
package com.quavodex.ses.scspt.communication.util

interface OfflineSince {
    fun getOfflineSinceMillis(): Long
    fun getOfflineDurationMillis(): Long
    fun formatOfflineSince(text: String): String
}
