/*
 * Holds the JSON property names that AppSearchSelectAccount's annotations read. They are const val
 * because annotation arguments must be compile-time constants. Most of them are literals, but the
 * searchIcon and labelArrange keys are taken from AppSearchSelectConsts, so both components share
 * one spelling for them.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

@Suppress(
    "RedundantVisibilityModifier", "unused"
)
object AppSearchSelectAccountConsts
{
    const val JSON_PROP_ACTIVE_ACCOUNT_PART = "activeAccountPart"
    const val JSON_PROP_COST_CENTER = "costCenter"
    const val JSON_PROP_COST_TYPE = "costType"
    const val JSON_PROP_COST_UNIT = "costUnit"
    const val JSON_PROP_DYNAMIC_USER_VALUES = "dynamicUserValues"
    const val JSON_PROP_DYNAMIC_USER_VALUES_DETAIL = "dynamicUserValuesDetail"
    const val JSON_PROP_FAVORITE_BUTTON = "favoriteButton"
    const val JSON_PROP_LABEL = "label"
    const val JSON_PROP_LABEL2 = "label2"
    const val JSON_PROP_LABEL_ICON = "labelIcon"
    const val JSON_PROP_SEARCH_CRITERIA = "searchCriteria"
    const val JSON_PROP_SEARCH_RESULTS_COST_CENTER = "searchResultsCostCenter"
    const val JSON_PROP_SEARCH_RESULTS_COST_TYPE = "searchResultsCostType"
    const val JSON_PROP_SEARCH_RESULTS_COST_UNIT = "searchResultsCostUnit"
    const val JSON_PROP_SHOW_ALL_BUTTON = "showAllButton"
    const val JSON_PROP_VCOSTID_ACTIVE = "vcostidActive"
    const val JSON_PROP_VCOSTID_TABLE = "vcostidTable"
    const val JSON_PROP_ACCOUNT_PART_ORDER = "accountPartOrder"
    // Editing this value in AppSearchSelectConsts also changes the key for AppSearchSelectAccount.
    const val JSON_PROP_SEARCH_ICON = AppSearchSelectConsts.JSON_PROP_SEARCH_ICON
    const val JSON_PROP_LABEL_ARRANGE = AppSearchSelectConsts.JSON_PROP_LABEL_ARRANGE


} /* end of object AppSearchSelectAccountConsts */
