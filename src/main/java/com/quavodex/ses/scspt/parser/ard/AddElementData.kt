/*
 * Element payload read from JSON, holding prop, uuid and type strings, optional props and a value
 * list.
 */
package com.quavodex.ses.scspt.parser.ard

import com.quavodex.ses.scspt.parser.jackson.ElementDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

open class AddElementData {
    @JsonProperty("prop")
    lateinit var prop: String

    @JsonProperty("uuid")
    lateinit var uuid: String

    @JsonProperty("type")
    lateinit var type: String

    /**
     * Built by ElementDeserializer, and stays null when the props key is absent.
     */
    @JsonProperty("props")
    @JsonDeserialize(using = ElementDeserializer::class)
    var props: AddProps? = null

    /**
     * A JSON null becomes an empty list, but a missing key leaves this lateinit field unset.
     */
    @JsonProperty("value")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    lateinit var value: List<Any>
}
