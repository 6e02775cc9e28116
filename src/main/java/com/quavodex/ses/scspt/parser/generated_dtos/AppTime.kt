/*
 * Describes a time input component as a Jackson-bound data object. Each property is read from the
 * JSON key held in AppTimeConsts, and a key that is missing leaves the property's default in
 * place.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppDataComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppArrangeSupport.ArrangeType
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeConsts.JSON_PROP_LABEL
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeConsts.JSON_PROP_LABEL2
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeConsts.JSON_PROP_LABEL_ARRANGE
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeConsts.JSON_PROP_LABEL_ICON
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeConsts.JSON_PROP_PREFIX_TEXT
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeConsts.JSON_PROP_STEP
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The class is open, so subclasses inherit these JSON bindings and defaults. Each overridden
 * property meets a member required by one of the supported interfaces.
 */
open class AppTime : AppDataComponent(), AppLabelSupport, AppSpinnerSupport, AppPrefixTextSupport, AppTimeTypeBase {
    /**
     * This string is fixed for each instance and no JSON key shown sets it. It equals the simple
     * name of the AppTimeResource class.
     */
    val resourceType: String = "AppTimeResource"

    @JsonProperty(JSON_PROP_LABEL)
    override var label: String? = null

    @JsonProperty(JSON_PROP_LABEL2)
    override var label2: String? = null

    @JsonProperty(JSON_PROP_LABEL_ICON)
    override var labelIcon: String? = null

    /**
     * A missing key keeps the default of 5. An explicit JSON null replaces it with null, which the
     * nullable type allows.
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
