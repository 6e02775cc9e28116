/*
 * Binds four required text strings and a map of enum-keyed strings from JSON. Each property's key
 * comes from AppResourceContainerResourceConsts, while map keys are resolved through the
 * @JsonProperty names on the nested enum constants. The strings are lateinit and must be populated
 * before they are read. The map defaults to empty.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppContainer
import com.fasterxml.jackson.annotation.JsonProperty

public class AppResourceContainerResource : AppContainer() {

    @field:JsonProperty(AppResourceContainerResourceConsts.JSON_PROP_ACTION_SHEET_CANCEL_TEXT)
    public lateinit var actionSheetCancelText: String

    @field:JsonProperty(AppResourceContainerResourceConsts.JSON_PROP_EMPTY_PART_TEXT)
    public lateinit var emptyPartText: String

    @field:JsonProperty(AppResourceContainerResourceConsts.JSON_PROP_FILE_SHARE_TEXT)
    public lateinit var fileShareText: String

    @field:JsonProperty(AppResourceContainerResourceConsts.JSON_PROP_SHOW_REPORTS_DOWNLOAD_TEXT)
    public lateinit var showReportsDownloadText: String

    /**
     * A JSON object such as {"backButton": "Back"} becomes an entry keyed by BACK_BUTTON. The
     * property is a val with an empty default, so callers see an empty map unless deserialization
     * fills it.
     */
    @field:JsonProperty(AppResourceContainerResourceConsts.JSON_PROP_ABY_BINDINGS)
    public val abyBindings: Map<AppResourceContainerAbyBindingsKey, String> = emptyMap()

    /**
     * Fifteen keys, each naming its camelCase JSON form explicitly, so renaming a Kotlin constant
     * does not change which text it matches.
     */
    public enum class AppResourceContainerAbyBindingsKey {

        @JsonProperty("mandatoryField")
        MANDATORY_FIELD,

        @JsonProperty("confirmButtonHint")
        CONFIRM_BUTTON_HINT,

        @JsonProperty("backButton")
        BACK_BUTTON,

        @JsonProperty("clearText")
        CLEAR_TEXT,

        @JsonProperty("openClosePickerPrefixAction")
        OPEN_CLOSE_PICKER_PREFIX_ACTION,

        @JsonProperty("doubleTapAction")
        DOUBLE_TAP_ACTION,

        @JsonProperty("doubleTapToSelect")
        DOUBLE_TAP_TO_SELECT,

        @JsonProperty("durationPickerOpen")
        DURATION_PICKER_OPEN,

        @JsonProperty("durationPickerClose")
        DURATION_PICKER_CLOSE,

        @JsonProperty("durationPickerOpenVar")
        DURATION_PICKER_OPEN_VAR,

        @JsonProperty("durationPickerCloseVar")
        DURATION_PICKER_CLOSE_VAR,

        @JsonProperty("intervalEntry")
        INTERVAL_ENTRY,

        @JsonProperty("presentEmployee")
        PRESENT_EMPLOYEE,

        @JsonProperty("absentEmployee")
        ABSENT_EMPLOYEE,

        @JsonProperty("editField")
        EDIT_FIELD,

    }

}
