/*
 * Holds the single key name, value, as a compile-time constant.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object DAppTimeIntervalConsts {
    const val JSON_PROP_VALUE: String = "value"
}
