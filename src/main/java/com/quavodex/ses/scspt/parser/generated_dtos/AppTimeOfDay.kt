package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppDataComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppArrangeSupport.ArrangeType
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDayConsts.JSON_PROP_DAY_SELECTION_ACTIVE
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDayConsts.JSON_PROP_LABEL
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDayConsts.JSON_PROP_LABEL2
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDayConsts.JSON_PROP_LABEL_ARRANGE
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDayConsts.JSON_PROP_LABEL_ICON
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDayConsts.JSON_PROP_PREFIX_TEXT
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDayConsts.JSON_PROP_STEP
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Time of day component. It is used as the from and to members of AppTimeOfDayInterval, and keys
 * absent from the JSON keep the declared defaults.
 */
open class AppTimeOfDay : AppDataComponent(), AppLabelSupport, AppPrefixTextSupport, AppSpinnerSupport, AppTimeTypeBase {
    /**
     * Names the resource type for this component, so it pairs with AppTimeOfDayResource.
     */
    val resourceType: String = "AppTimeOfDayResource"

    /**
     * Default: false
     *
     * set, if minutes should appear after a day is entered or chosen or false, if not
     */
    @JsonProperty(JSON_PROP_DAY_SELECTION_ACTIVE)
    var daySelectionActive: Boolean = false

    /**
     * Every label field stays null unless the JSON supplies it.
     */
    @JsonProperty(JSON_PROP_LABEL)
    override var label: String? = null

    @JsonProperty(JSON_PROP_LABEL2)
    override var label2: String? = null

    @JsonProperty(JSON_PROP_LABEL_ICON)
    override var labelIcon: String? = null

    /**
     * Defaults to 5 when the key is absent, and it can be set to null by an explicit JSON null.
     */
    @JsonProperty(JSON_PROP_STEP)
    override var step: Int? = 5

    /**
     * Default: VERTICAL
     *
     * how the label should be arranged on screen
     */
    @JsonProperty(JSON_PROP_LABEL_ARRANGE)
    override var labelArrange: ArrangeType = ArrangeType.VERTICAL

    /**
     * Default: ""
     *
     * This element will be displayed in front of the value Text
     */
    @JsonProperty(JSON_PROP_PREFIX_TEXT)
    override var prefixText: String? = ""

}
