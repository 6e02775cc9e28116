/*
 * JSON keys for the properties of AppResourceContainerResource. They are kept as compile-time
 * constants so its @field:JsonProperty annotations can reference them, and each matches its Kotlin
 * property name.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

public object AppResourceContainerResourceConsts {
    public const val JSON_PROP_ACTION_SHEET_CANCEL_TEXT: String = "actionSheetCancelText"

    public const val JSON_PROP_EMPTY_PART_TEXT: String = "emptyPartText"

    public const val JSON_PROP_FILE_SHARE_TEXT: String = "fileShareText"

    public const val JSON_PROP_SHOW_REPORTS_DOWNLOAD_TEXT: String = "showReportsDownloadText"

    public const val JSON_PROP_ABY_BINDINGS: String = "abyBindings"
}
