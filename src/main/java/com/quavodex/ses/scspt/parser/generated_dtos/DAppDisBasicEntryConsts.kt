/*
 * Holds the JSON name for DAppDisBasicEntry's day field.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object DAppDisBasicEntryConsts {

    const val JSON_PROP_DAY : String = "day"

}
