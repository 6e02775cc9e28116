/*
 * JSON key that AppViewTransitionBandResource binds to its bindings map.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppViewTransitionBandResourceConsts {
    const val JSON_PROP_ABY_BINDINGS = "abyBindings"
}
