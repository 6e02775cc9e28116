/*
 * Holds the prop and uuid strings of a cleared element, and both are lateinit.
 */
package com.quavodex.ses.scspt.parser.ard

import com.fasterxml.jackson.annotation.JsonProperty

open class ClrElementData {
    @JsonProperty("prop")
    lateinit var prop: String

    @JsonProperty("uuid")
    lateinit var uuid: String
}
