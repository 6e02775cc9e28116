package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppDataComponent
import com.fasterxml.jackson.annotation.JsonProperty

open class AppCheckbox : AppDataComponent(),
    AppMoldSupport<AppCheckbox.Mold>, 
    AppInfoIconTitleTextSupport, 
    AppSizeStyleSupport {

    /**
     * Fixed name of the companion resource type, AppCheckboxResource; it is a val with no JSON
     * annotation, so input cannot change it.
     */
    val resourceType: String = "AppCheckboxResource"

    /**
     * Left null when the JSON has no iconToggle entry; the value is only present when the payload
     * supplies it.
     */
    @JsonProperty(AppCheckboxConsts.JSON_PROP_ICON_TOGGLE)
    var iconToggle: DAppIconToggle? = null

    /**
     * Mold values mapping:
     * default                => DEFAULT use this type as default for materially used control styling
     * infoIconToggle         => INFO_ICON_TOGGLE use this type with information Text and a toggle Button
     * infoIconTitleText      => INFO_ICON_TITLE_TEXT use this type with title, description and an icon
     * multiSelection         => MULTI_SELECTION use this type for multi selection instead of separated check boxes. This will add "select all" to the list for example.
     */
    enum class Mold {
        /**
         * The mold is matched on the enum constant names, so renaming or removing a constant
         * breaks parsing of payloads that use it.
         */
        DEFAULT,
        INFO_ICON_TITLE_TEXT,
        INFO_ICON_TOGGLE,
        MULTI_SELECTION,
        /**
         * PANEL_BUTTON has no entry in the mapping comment above, but it is still a valid mold
         * value.
         */
        PANEL_BUTTON

    }

    /**
     * Defines the mold of the checkbox.
     */
    @JsonProperty(AppCheckboxConsts.JSON_PROP_MOLD)
    override var mold: Mold = Mold.DEFAULT

    /**
     * Plain text shown next to the box; null means no label was sent.
     */
    @JsonProperty(AppCheckboxConsts.JSON_PROP_LABEL_TEXT)
    var labelText: String? = null

    @JsonProperty(AppCheckboxConsts.JSON_PROP_MOLD_DETAILS)
    override var moldDetails: String? = null

    @JsonProperty(AppCheckboxConsts.JSON_PROP_SIZE_STYLE)
    override var sizeStyle: AppSizeStyleSupport.SizeStyleType = AppSizeStyleSupport.SizeStyleType.DEFAULT

    @JsonProperty(AppCheckboxConsts.JSON_PROP_INFO_ICON_TITLE_TEXT)
    override var infoIconTitleText: DAppInfoIconTitleText? = null

}
