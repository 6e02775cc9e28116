/*
 * JSON key names for the start and end of a table load interval.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object DAppEventTableDisLoadIntervalChangedConsts {
    const val JSON_PROP_DATE_FROM = "dateFrom"
    const val JSON_PROP_DATE_TO = "dateTo"
}
