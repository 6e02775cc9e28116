/*
 * Models one stored user value: its text, a hit count, a visibility flag and an optional
 * timestamp, each mapped through a key from DAppDynamicUserValueConsts.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.DAppBase
import com.quavodex.ses.scspt.parser.generated_dtos.DAppDynamicUserValueConsts.JSON_PROP_HITS
import com.quavodex.ses.scspt.parser.generated_dtos.DAppDynamicUserValueConsts.JSON_PROP_TIMESTAMP
import com.quavodex.ses.scspt.parser.generated_dtos.DAppDynamicUserValueConsts.JSON_PROP_VALUE
import com.quavodex.ses.scspt.parser.generated_dtos.DAppDynamicUserValueConsts.JSON_PROP_VISIBLE
import com.fasterxml.jackson.annotation.JsonProperty

open class DAppDynamicUserValue : DAppBase() {

    @JsonProperty(JSON_PROP_VALUE)
    var value: String? = null

    /**
     * Starts at 1, so a value read without a hits key counts as used once.
     */
    @JsonProperty(JSON_PROP_HITS)
    var hits: Int = 1

    /**
     * Defaults to true, so an absent key leaves the value shown.
     */
    @JsonProperty(JSON_PROP_VISIBLE)
    var visible: Boolean = true

    @JsonProperty(JSON_PROP_TIMESTAMP)
    var timestamp: Long? = null
}
