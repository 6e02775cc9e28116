/*
 * Defines the JSON key for AppSelectOneResource's bindings map.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppSelectOneResourceConsts {
    const val JSON_PROP_ABY_BINDINGS: String = "abyBindings"
}
