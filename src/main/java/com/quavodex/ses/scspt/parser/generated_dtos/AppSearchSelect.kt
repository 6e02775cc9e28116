/*
 * Describes a search-and-select component as a mutable model whose fields carry Jackson JSON names
 * taken from AppSearchSelectConsts. It extends AppDataComponent and implements AppLabelSupport
 * through the label, label2, labelIcon and labelArrange overrides. The child components are the
 * criteria input, the result table, the dynamic-value table and the show-all button. Each one's
 * property setter registers it in the inherited subComponents collection when it is assigned.
 * Plain strings and the arrange enum are stored without any registration.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppDataComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppArrangeSupport.ArrangeType
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectConsts.JSON_PROP_DYNAMIC_USER_VALUES
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectConsts.JSON_PROP_LABEL
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectConsts.JSON_PROP_LABEL2
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectConsts.JSON_PROP_LABEL_ARRANGE
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectConsts.JSON_PROP_LABEL_ICON
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectConsts.JSON_PROP_SEARCH_CRITERIA
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectConsts.JSON_PROP_SEARCH_ICON
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectConsts.JSON_PROP_SEARCH_RESULTS
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectConsts.JSON_PROP_SHOW_ALL_BUTTON
import com.quavodex.ses.scspt.parser.jackson.ArdComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * Component AppSearchSelect
 **/
@Suppress(
    "RedundantVisibilityModifier"
)
/**
 * Because the class and its members are open, they can be overridden. An override of a component
 * setter that does not call super loses the subComponents registration.
 */
open class AppSearchSelect : AppDataComponent(), AppLabelSupport
{

    

    /* Property */
    @field:JsonProperty(JSON_PROP_DYNAMIC_USER_VALUES)
    @field:JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    open var dynamicUserValues
        : AppTable? = null
        set(value)
        {
            field = value
            // A non-null value is passed to subComponents.add. Assigning null leaves subComponents
            // unchanged, and replacing an earlier table does not remove that table from
            // subComponents, so this setter only ever adds.
            value?.let {subComponents.add(it) }
        }

    /* Property */
    @field:JsonProperty(JSON_PROP_LABEL)
    open override var label
        : String? = null

    /* Property */
    @field:JsonProperty(JSON_PROP_LABEL2)
    open override var label2
        : String? = null

    /* Property */
    @field:JsonProperty(JSON_PROP_LABEL_ICON)
    open override var labelIcon
        : String? = null

    /* Property */
    @field:JsonProperty(JSON_PROP_SEARCH_CRITERIA)
    @field:JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    open var searchCriteria
        : AppInput? = null
        set(value)
        {
            field = value
            // The search input joins subComponents once per non-null assignment, so setting it
            // twice calls add twice.
            value?.let {subComponents.add(it) }
        }

    /* Property */
    @field:JsonProperty(JSON_PROP_SEARCH_RESULTS)
    @field:JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    open var searchResults
        : AppTable? = null
        set(value)
        {
            field = value
            value?.let {subComponents.add(it) }
        }

    /** Icon SearchIcon (Default ICON_SEARCH) */
    /* Property */
    @field:JsonProperty(JSON_PROP_SEARCH_ICON)
    open var searchIcon : String? = "ICON_SEARCH"
    
    /* Property */
    @field:JsonProperty(JSON_PROP_SHOW_ALL_BUTTON)
    @field:JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    open var showAllButton
        : AppButton? = null
        set(value)
        {
            field = value
            // The show-all button follows the same add-only rule as the other component setters in
            // this class.
            value?.let {subComponents.add(it) }
        }

    /* Property */
    @field:JsonProperty(JSON_PROP_LABEL_ARRANGE)
    open override var labelArrange
        : ArrangeType = ArrangeType.VERTICAL

} /* end of class AppSearchSelect */
