/*
 * Holds the JSON key names for AppTableFeaturesBand as compile-time constants, so they can be
 * passed to @JsonProperty. Editing a value changes the JSON key of the matching property.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

public object AppTableFeaturesBandConsts {
  public const val JSON_PROP_ADD_BUTTON: String = "addButton"

  public const val JSON_PROP_PRIMARY_COMPONENT: String = "primaryComponent"

  public const val JSON_PROP_PRIMARY_SELECT_ONE: String = "primarySelectOne"

  public const val JSON_PROP_SEARCH_FILTER: String = "searchFilter"

  public const val JSON_PROP_SELECT_ALL_CHECKBOX: String = "selectAllCheckbox"

  public const val JSON_PROP_SUB_VIEW_ACTION_TEXT: String = "subViewActionText"

  public const val JSON_PROP_SUB_VIEW_TITLE: String = "subViewTitle"

  public const val JSON_PROP_TABLE_UUID: String = "tableUuid"
}
