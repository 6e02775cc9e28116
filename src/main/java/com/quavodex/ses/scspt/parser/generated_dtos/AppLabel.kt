/*
 * A label component that Jackson fills from JSON with text, a Mold layout choice and a set of font
 * styles. It implements AppMoldSupport and AppFontStyleSupport, so shared code reads mold and font
 * styles through those interfaces.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppComponent
import com.quavodex.ses.scspt.parser.nonEmittingMutableSetOf
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * A simple label control
 */
open class AppLabel() : AppComponent(), AppMoldSupport<AppLabel.Mold>, AppFontStyleSupport {

    /**
     * The mold specifies a specific layout of the label
     */
    enum class Mold() {
        DEFAULT,
        MULTILINE
    }

    @JsonProperty("moldDetails")
    override var moldDetails: String? = null

    @JsonProperty("text")
    open var text: String? = null

    @JsonProperty("mold")
    override var mold: Mold = Mold.DEFAULT

    /**
     * Nulls.SKIP makes Jackson ignore an explicit JSON null here, so the property keeps its
     * default set instead of receiving null.
     */
    @JsonSetter(nulls = Nulls.SKIP)
    @JsonProperty("fontStyles")
    override var fontStyles: MutableSet<AppFontStyleSupport.FontStyle> = nonEmittingMutableSetOf()
}
