/*
 * JSON key names for the start and end dates of a date-open event.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object DAppEventDateOpenConsts {
    const val JSON_PROP_START_DATE = "startDate"
    const val JSON_PROP_END_DATE = "endDate"
}
