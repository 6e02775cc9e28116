/*
 * Holds the JSON key under which AppCheckboxResource reads its abyBindings map.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppCheckboxResourceConsts {
    const val JSON_PROP_ABY_BINDINGS: String = "abyBindings"

}
