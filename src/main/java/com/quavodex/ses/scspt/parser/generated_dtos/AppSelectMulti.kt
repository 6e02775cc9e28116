/*
 * Models a multi-select widget in which choiceItems lists the choices and selectedUuids holds a
 * list of strings. Its JSON names are written inline as literals instead of coming from a consts
 * object. It implements AppChoiceItemSupport, AppLabelSupport and AppMoldSupport through override
 * properties, and mold is typed by the nested Mold enum with DEFAULT as its default. Unlike the
 * search components, it has no component setters, so nothing in this class adds to subComponents.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppDataComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppArrangeSupport.ArrangeType
import com.quavodex.ses.scspt.parser.jackson.ArdArrayComponentAsMemberDeserializer
import com.quavodex.ses.scspt.parser.nonEmittingMutableListOf
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * Component AppSelectMulti
 *
 * A widget for selecting multiple items of a list.
 **/
@Suppress(
    "RedundantVisibilityModifier", "unused"
)
/**
 * Both list properties use Nulls.SKIP, so an explicit JSON null keeps the initial empty list
 * instead of setting the property to null.
 */
open class AppSelectMulti : AppDataComponent(), AppChoiceItemSupport, AppLabelSupport, AppMoldSupport<AppSelectMulti.Mold>
{

    /**
     * There are two molds. A JSON mold value that matches neither name fails to map to the enum
     * unless the mapper is set to accept unknown enum values.
     */
    enum class Mold
    {
        DEFAULT,
        SELECTMULTI_COMBOBOX
    }

    enum class AppSelectMultiEvent
    {
        ON_SYNC
    }

    /* Property */
    @field:JsonProperty("label")
    open override var label
        : String? = null

    /* Property */
    @field:JsonProperty("label2")
    open override var label2
        : String? = null

    /* Property */
    @field:JsonProperty("labelIcon")
    open override var labelIcon
        : String? = null

    /** Additional details for the mold attribute. */
    /* Property */
    @field:JsonProperty("moldDetails")
    open override var moldDetails
        : String? = null

    /** Type of the associated 'Resource Component' */
    /* Property */
    val resourceType = "AppSelectMultiResource"


    /* Property */
    @field:JsonProperty("selectedUuids")
    @field:JsonSetter(nulls = Nulls.SKIP)
    open var selectedUuids
        : MutableList<String> = nonEmittingMutableListOf()

    /* Property */
    @field:JsonProperty("choiceItems")
    @field:JsonSetter(nulls = Nulls.SKIP)
    @field:JsonDeserialize(using = ArdArrayComponentAsMemberDeserializer::class)
    open override var choiceItems
        : MutableList<AppChoiceItem> = nonEmittingMutableListOf()

    /* Property */
    @field:JsonProperty("labelArrange")
    open override var labelArrange
        : ArrangeType = ArrangeType.VERTICAL

    /* Property */
    @field:JsonProperty("mold")
    open override var mold
        : Mold = Mold.DEFAULT
} /* end of class AppSelectMulti */
