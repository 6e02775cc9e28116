/*
 * Holds the JSON key names for AppTableDayInfoSelector, one per annotated property. They are const
 * vals because annotation arguments must be compile-time constants. Changing a value changes the
 * key that the property is read from and written to, while renaming a constant affects only the
 * Kotlin references.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

public object AppTableDayInfoSelectorConsts {
  public const val JSON_PROP_AUTO_DISABLE_OTHER: String = "autoDisableOther"

  public const val JSON_PROP_INITIALLY_VISIBLE_START_DATE: String = "initiallyVisibleStartDate"

  public const val JSON_PROP_INTERVAL_TO_LOAD: String = "intervalToLoad"

  public const val JSON_PROP_ROWS: String = "rows"

  public const val JSON_PROP_SCROLLABLE_INTERVAL: String = "scrollableInterval"

  public const val JSON_PROP_SELECTABLE_ENTRIES_ENABLED: String = "selectableEntriesEnabled"

  public const val JSON_PROP_SELECTED_ROW_U_I_DS: String = "selectedRowUIDs"

  public const val JSON_PROP_TIME_SCALE_INTERVAL: String = "timeScaleInterval"

  public const val JSON_PROP_TIME_SCALE_STEP: String = "timeScaleStep"

  public const val JSON_PROP_TODAY_DATE: String = "todayDate"

  public const val JSON_PROP_AUTO_DISABLE: String = "autoDisable"

  public const val JSON_PROP_AUTO_DISABLE_RULE: String = "autoDisableRule"
}
