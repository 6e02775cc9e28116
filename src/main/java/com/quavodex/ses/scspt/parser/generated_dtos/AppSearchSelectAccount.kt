/*
 * Models an account search component with cost center, cost type and cost unit inputs, a result
 * table for each of those parts, a favorites button and further tables and buttons, all mapped by
 * Jackson under names from AppSearchSelectAccountConsts. Every property typed as AppInput,
 * AppTable or AppButton has a setter that also hands the assigned child to the inherited
 * subComponents collection. The AccountPart enum ties the parts together: activeAccountPart marks
 * at most one of them, and accountPartOrder holds a sequence of them. Because of its
 * Nulls.AS_EMPTY setting, accountPartOrder becomes an empty list rather than null when the JSON
 * value is null. resourceType is a fixed string equal to the simple name of
 * AppSearchSelectAccountResource, so renaming that class does not update it.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppDataComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppArrangeSupport.ArrangeType
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccountConsts.JSON_PROP_ACCOUNT_PART_ORDER
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccountConsts.JSON_PROP_ACTIVE_ACCOUNT_PART
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccountConsts.JSON_PROP_COST_CENTER
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccountConsts.JSON_PROP_COST_TYPE
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccountConsts.JSON_PROP_COST_UNIT
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccountConsts.JSON_PROP_DYNAMIC_USER_VALUES
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccountConsts.JSON_PROP_DYNAMIC_USER_VALUES_DETAIL
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccountConsts.JSON_PROP_FAVORITE_BUTTON
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccountConsts.JSON_PROP_LABEL
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccountConsts.JSON_PROP_LABEL2
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccountConsts.JSON_PROP_LABEL_ARRANGE
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccountConsts.JSON_PROP_LABEL_ICON
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccountConsts.JSON_PROP_SEARCH_CRITERIA
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccountConsts.JSON_PROP_SEARCH_ICON
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccountConsts.JSON_PROP_SEARCH_RESULTS_COST_CENTER
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccountConsts.JSON_PROP_SEARCH_RESULTS_COST_TYPE
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccountConsts.JSON_PROP_SEARCH_RESULTS_COST_UNIT
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccountConsts.JSON_PROP_SHOW_ALL_BUTTON
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccountConsts.JSON_PROP_VCOSTID_ACTIVE
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccountConsts.JSON_PROP_VCOSTID_TABLE
import com.quavodex.ses.scspt.parser.jackson.ArdComponentAsMemberDeserializer
import com.quavodex.ses.scspt.parser.nonEmittingMutableListOf
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * Component AppSearchSelectAccount
 *
 * Used to search for account objects like cost centers, cost types or cost units. User defined combinations of them can be added to favorites.
 **/
@Suppress(
    "RedundantVisibilityModifier", "unused"
)
/**
 * Both this class and AppSearchSelect extend AppDataComponent directly, so fields they share, such
 * as label, searchCriteria, showAllButton and searchIcon, are declared twice and must be changed
 * in both places. The three searchResults tables here take the place of AppSearchSelect's single
 * searchResults.
 */
open class AppSearchSelectAccount : AppDataComponent(), AppLabelSupport
{

    // The entries carry no @JsonProperty, unlike the binding keys in
    // AppSearchSelectAccountResource. Jackson therefore matches them by entry name unless the
    // mapper is configured otherwise.
    @Suppress("EnumEntryName")
    enum class AccountPart
    {
        COST_CENTER,
        COST_TYPE,
        COST_UNIT
    }

    /* Property */
    @field:JsonProperty(JSON_PROP_ACTIVE_ACCOUNT_PART)
    open var activeAccountPart
        : AccountPart? = null

    /* Property */
    @field:JsonProperty(JSON_PROP_COST_CENTER)
    @field:JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    open var costCenter
        : AppInput? = null
        set(value)
        {
            field = value
            // Each non-null assignment adds the input to subComponents. A later null does not
            // remove the previous one.
            value?.let {subComponents.add(it) }
        }

    /* Property */
    @field:JsonProperty(JSON_PROP_COST_TYPE)
    @field:JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    open var costType
        : AppInput? = null
        set(value)
        {
            field = value
            // The cost type input is registered with the same add-only rule.
            value?.let {subComponents.add(it) }
        }

    /* Property */
    @field:JsonProperty(JSON_PROP_COST_UNIT)
    @field:JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    open var costUnit
        : AppInput? = null
        set(value)
        {
            field = value
            // The cost unit input is registered with the same add-only rule.
            value?.let {subComponents.add(it) }
        }

    /* Property */
    @field:JsonProperty(JSON_PROP_DYNAMIC_USER_VALUES)
    @field:JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    open var dynamicUserValues
        : AppTable? = null
        set(value)
        {
            field = value
            // This table is registered like the other components. dynamicUserValuesDetail, below
            // it, is a plain DAppDynamicUserValues field with no setter and is never added to
            // subComponents.
            value?.let {subComponents.add(it) }
        }

    /* Property */
    @field:JsonProperty(JSON_PROP_DYNAMIC_USER_VALUES_DETAIL)
    open var dynamicUserValuesDetail
        : DAppDynamicUserValues? = null

    /* Property */
    @field:JsonProperty(JSON_PROP_FAVORITE_BUTTON)
    @field:JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    open var favoriteButton
        : AppButton? = null
        set(value)
        {
            field = value
            // The favorites button joins subComponents whenever a non-null value is assigned.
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
            // The criteria input is registered again on every non-null assignment.
            value?.let {subComponents.add(it) }
        }

    /* Property */
    @field:JsonProperty(JSON_PROP_SEARCH_RESULTS_COST_CENTER)
    @field:JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    open var searchResultsCostCenter
        : AppTable? = null
        set(value)
        {
            field = value
            // The three result tables are registered independently. On an instance with all three
            // set, subComponents.add has therefore been called once for each, one call per setter
            // run.
            value?.let {subComponents.add(it) }
        }

    /* Property */
    @field:JsonProperty(JSON_PROP_SEARCH_RESULTS_COST_TYPE)
    @field:JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    open var searchResultsCostType
        : AppTable? = null
        set(value)
        {
            field = value
            value?.let {subComponents.add(it) }
        }

    /* Property */
    @field:JsonProperty(JSON_PROP_SEARCH_RESULTS_COST_UNIT)
    @field:JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    open var searchResultsCostUnit
        : AppTable? = null
        set(value)
        {
            field = value
            value?.let {subComponents.add(it) }
        }

    /* Property */
    @field:JsonProperty(JSON_PROP_SHOW_ALL_BUTTON)
    @field:JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    open var showAllButton
        : AppButton? = null
        set(value)
        {
            field = value
            // The show-all button joins subComponents like the other buttons.
            value?.let {subComponents.add(it) }
        }

    /* Property */
    @field:JsonProperty(JSON_PROP_VCOSTID_ACTIVE)
    open var vcostidActive
        : Boolean = false

    /* Property */
    @field:JsonProperty(JSON_PROP_VCOSTID_TABLE)
    @field:JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    open var vcostidTable
        : AppTable? = null
        set(value)
        {
            field = value
            // This table is registered like the others. vcostidActive, above it, is a plain
            // Boolean that stays false when the JSON leaves it out.
            value?.let {subComponents.add(it) }
        }

    /** Type of the associated 'Resource Component' */
    /* Property */
    val resourceType = "AppSearchSelectAccountResource"


    /* Property */
    @field:JsonProperty(JSON_PROP_ACCOUNT_PART_ORDER)
    @field:JsonSetter(nulls = Nulls.AS_EMPTY)
    open var accountPartOrder
        : MutableList<AccountPart> = nonEmittingMutableListOf()

    /** Icon SearchIcon (Default ICON_SEARCH) */
    /* Property */
    @field:JsonProperty(JSON_PROP_SEARCH_ICON)
    open var searchIcon : String? = "ICON_SEARCH"
    
    /* Property */
    @field:JsonProperty(JSON_PROP_LABEL_ARRANGE)
    open override var labelArrange
        : ArrangeType = ArrangeType.VERTICAL

    enum class AppSearchSelectAccountEvent
    {
        ON_ACTIVE_ACCOUNT_PART_CHANGE
    }
} /* end of class AppSearchSelectAccount */
