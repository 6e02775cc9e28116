/*
 * Implements Clock with the JVM wall-clock time in milliseconds since the Unix epoch.
 */
package com.quavodex.ses.scspt.communication.util

class SystemClock : Clock {
    override fun getCurrentTimeMillis(): Long {
        return System.currentTimeMillis()
    }
}
