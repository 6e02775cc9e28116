/*
 * A text input component that Jackson fills from JSON with label fields, a layout mold and value
 * constraints. It implements AppLabelSupport, and AppMoldSupport with its own Mold enum as the
 * type argument, so shared code can read labels and mold through those interfaces. Unset fields
 * keep their defaults: STRING value type, maxLength -1, VERTICAL label arrangement and DEFAULT
 * mold.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppDataComponent
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A simple input field for string input
 */
open class AppInput() : AppDataComponent(), AppLabelSupport, AppMoldSupport<AppInput.Mold> {

    /**
     * The type of the value
     */
    enum class ValueType(val value: String) {
        CHARACTER("Character"),
        BYTE("Byte"),
        DOUBLE("Double"),
        FLOAT("Float"),
        INTEGER("Integer"),
        LONG("Long"),
        REAL("Real"),
        SHORT("Short"),
        STRING("String");
    }

    /**
     * The mold specifies a specific layout of the input element
     */
    enum class Mold() {
        DEFAULT,
        LABEL_WITH_ICON
    }

    @JsonProperty("label")
    override var label: String? = null

    @JsonProperty("label2")
    override var label2: String? = null

    @JsonProperty("labelIcon")
    override var labelIcon: String? = null

    @JsonProperty("moldDetails")
    override var moldDetails: String? = null

    /**
     * A fixed string naming the AppInputResource class; as a val with no JsonProperty annotation,
     * JSON input has no setter to change it.
     */
    val resourceType = "AppInputResource"

    /**
     * No JsonValue marks the enum's value field, so with default Jackson settings the JSON must
     * spell constants by name, such as STRING, rather than by value.
     */
    @JsonProperty("valueType")
    open var valueType: ValueType = ValueType.STRING

    @JsonProperty("maxLength")
    open var maxLength: Int = -1

    @JsonProperty("labelArrange")
    override var labelArrange: AppArrangeSupport.ArrangeType = AppArrangeSupport.ArrangeType.VERTICAL

    @JsonProperty("mold")
    override var mold: Mold = Mold.DEFAULT
}
