/*
 * Holds the JSON key names for AppTableFileAttachments as compile-time constants usable in
 * @JsonProperty. The rows and auto-disable keys carry the same strings as the day-info selector's,
 * so both components read those properties from identically named JSON keys.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

public object AppTableFileAttachmentsConsts {
  public const val JSON_PROP_ADD_BUTTON: String = "addButton"

  public const val JSON_PROP_ALLOWED_FILE_TYPES: String = "allowedFileTypes"

  public const val JSON_PROP_AUTO_DISABLE_OTHER: String = "autoDisableOther"

  public const val JSON_PROP_LABEL: String = "label"

  public const val JSON_PROP_LABEL2: String = "label2"

  public const val JSON_PROP_LABEL_ICON: String = "labelIcon"

  public const val JSON_PROP_MAX_SIZE: String = "maxSize"

  public const val JSON_PROP_ROWS: String = "rows"

  public const val JSON_PROP_LABEL_ARRANGE: String = "labelArrange"

  public const val JSON_PROP_AUTO_DISABLE: String = "autoDisable"

  public const val JSON_PROP_AUTO_DISABLE_RULE: String = "autoDisableRule"
}
