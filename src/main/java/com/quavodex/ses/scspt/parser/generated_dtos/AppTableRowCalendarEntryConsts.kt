package com.quavodex.ses.scspt.parser.generated_dtos

/**
 * These constants are the wire names. Changing a value changes the JSON contract, while the Kotlin
 * names are free to change.
 */
@Suppress("ArrayInDataClass", "EnumEntryName", "RemoveRedundantQualifierName", "UnusedImport")
object AppTableRowCalendarEntryConsts {
  /**
   * The key is upper case, unlike every other key here.
   */
  const val JSON_PROP_U_R_I_D = "URID"
  const val JSON_PROP_INFO_EMPLOYEE = "infoEmployee"
  const val JSON_PROP_INFO_ICON_TITLE_TEXT = "infoIconTitleText"
  const val JSON_PROP_MOLD_DETAILS = "moldDetails"
  const val JSON_PROP_PERIOD = "period"
  const val JSON_PROP_TIME_PERIOD = "timePeriod"
  const val JSON_PROP_MORE_ACTIONS_ICON = "moreActionsIcon"
  const val JSON_PROP_MORE_ACTIONS_COLOR = "moreActionsColor"
  const val JSON_PROP_ENTRY_TYPE = "entryType"
  /**
   * The value must be a Mold constant name such as "DEFAULT".
   */
  const val JSON_PROP_MOLD = "mold"
  /**
   * the color of the background
   */
  const val JSON_PROP_BACKGROUND_COLOR = "backgroundColor"
  /**
   * the row header for the title
   */
  const val JSON_PROP_ROW_HEADER = "rowHeader"
  /**
   * the text content of the entry
   */
  const val JSON_PROP_CONTENT = "content"
  /**
   * the additional text field
   */
  const val JSON_PROP_DETAILS = "details"
  /**
   * the color of the font
   */
  const val JSON_PROP_FONT_COLOR = "fontColor"
  /**
   * the dot icon urid
   */
  const val JSON_PROP_DOT_ICON = "dotIcon"
  /**
   * the dot icon color
   */
  const val JSON_PROP_DOT_ICON_COLOR = "dotIconColor"
  /**
   * the dot icon edit urid
   */
  const val JSON_PROP_DOT_ICON_EDIT = "dotIconEdit"
  /**
   * the dot icon edit color
   */
  const val JSON_PROP_DOT_ICON_EDIT_COLOR = "dotIconEditColor"
  /**
   * the urid for the status-icon
   */
  const val JSON_PROP_ICON_STATUS = "iconStatus"
  /**
   * the color for status-icon
   */
  const val JSON_PROP_ICON_STATUS_COLOR = "iconStatusColor"
  /**
   * message shown when entry will be edited during interrupted interval
   */
  const val JSON_PROP_INTERRUPT_MESSAGE = "interruptMessage"
  /**
   * icon of the message shown when entry will be edited during interrupted interval
   */
  const val JSON_PROP_INTERRUPT_ICON = "interruptIcon"
  /**
   * The matching field maps an explicit null to an empty list.
   */
  const val JSON_PROP_INTERRUPT_INTERVAL = "interruptInterval"
  /**
   * Absent means true, because of the field default.
   */
  const val JSON_PROP_ACTIVE = "active"
  /**
   * Holds AppButton components only.
   */
  const val JSON_PROP_ACTIONS = "actions"
}
