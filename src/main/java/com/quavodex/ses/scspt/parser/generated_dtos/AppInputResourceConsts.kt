/*
 * JSON key names matching AppInputResource's messages and abyBindings annotations.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppInputResourceConsts {
    const val JSON_PROP_MESSAGES = "messages"
    const val JSON_PROP_ABY_BINDINGS = "abyBindings"
}
