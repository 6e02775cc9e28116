/*
 * Holds the JSON key name for a data value as a constant.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppDataValueConsts {
    const val JSON_PROP_VALUE: String = "value"

}
