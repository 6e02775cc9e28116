/*
 * Lists the compile-time JSON names that AppSearchSelect's annotations read.
 * AppSearchSelectAccountConsts reuses searchIcon and labelArrange from here, so changing either
 * one renames that key in both components.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

@Suppress(
    "RedundantVisibilityModifier", "unused"
)
object AppSearchSelectConsts
{
    const val JSON_PROP_DYNAMIC_USER_VALUES = "dynamicUserValues"
    const val JSON_PROP_LABEL = "label"
    const val JSON_PROP_LABEL2 = "label2"
    const val JSON_PROP_LABEL_ICON = "labelIcon"
    const val JSON_PROP_SEARCH_CRITERIA = "searchCriteria"
    const val JSON_PROP_SEARCH_RESULTS = "searchResults"
    const val JSON_PROP_SEARCH_ICON = "searchIcon"
    const val JSON_PROP_SHOW_ALL_BUTTON = "showAllButton"
    const val JSON_PROP_LABEL_ARRANGE = "labelArrange"

} /* end of object AppSearchSelectConsts */
