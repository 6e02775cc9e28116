/*
 * Holds the single JSON name "value" for a date interval type.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object DAppDateIntervalConsts {

    const val JSON_PROP_VALUE : String = "value"

}
