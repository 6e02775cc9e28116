/*
 * Declares one source of the current time in milliseconds.
 */
package com.quavodex.ses.scspt.communication.util

interface Clock {
    fun getCurrentTimeMillis(): Long
}
