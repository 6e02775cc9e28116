/*
 * Holds the single JSON name "value" for the DAppDateType type.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object DAppDateTypeConsts {

    const val JSON_PROP_VALUE : String = "value"

}
