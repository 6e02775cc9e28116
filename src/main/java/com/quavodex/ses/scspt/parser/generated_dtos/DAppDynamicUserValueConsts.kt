/*
 * JSON key names for the four properties of DAppDynamicUserValue, used in its annotations.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object DAppDynamicUserValueConsts {
    const val JSON_PROP_VALUE = "value"
    const val JSON_PROP_HITS = "hits"
    const val JSON_PROP_VISIBLE = "visible"
    const val JSON_PROP_TIMESTAMP = "timestamp"
}
