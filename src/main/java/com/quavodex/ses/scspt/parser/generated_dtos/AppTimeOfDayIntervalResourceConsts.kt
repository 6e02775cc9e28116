/*
 * Holds the one JSON key that AppTimeOfDayIntervalResource uses for messages.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppTimeOfDayIntervalResourceConsts {
    const val JSON_PROP_MESSAGES = "messages"
}
