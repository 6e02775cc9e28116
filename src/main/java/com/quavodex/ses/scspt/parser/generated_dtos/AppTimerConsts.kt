/*
 * Compile-time key names for delay and running JSON properties.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppTimerConsts {
    const val JSON_PROP_DELAY = "delay"
    const val JSON_PROP_RUNNING = "running"
}
