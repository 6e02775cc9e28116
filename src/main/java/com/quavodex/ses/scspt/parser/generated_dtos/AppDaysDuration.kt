/*
 * Describes a days-duration data component with label, prefix text and step settings, each bound
 * to a JSON property and overriding a support interface. The label fields default to null.
 * prefixText instead starts as an empty string and step as zero, and those values remain whenever
 * the JSON omits them.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppDataComponent
import com.fasterxml.jackson.annotation.JsonProperty

/**
 *  AppDaysDuration
 */

open class AppDaysDuration : AppDataComponent(), AppLabelSupport, AppPrefixTextSupport, AppSpinnerSupport {

    val resourceType: String = "AppDaysDurationResource"

    @JsonProperty(AppDaysDurationConsts.JSON_PROP_LABEL)
    override var label: String? = null

    @JsonProperty(AppDaysDurationConsts.JSON_PROP_LABEL2)
    override var label2: String? = null

    @JsonProperty(AppDaysDurationConsts.JSON_PROP_LABEL_ARRANGE)
    override var labelArrange: AppArrangeSupport.ArrangeType = AppArrangeSupport.ArrangeType.VERTICAL

    @JsonProperty(AppDaysDurationConsts.JSON_PROP_LABEL_ICON)
    override var labelIcon: String? = null

    @JsonProperty(AppDaysDurationConsts.JSON_PROP_PREFIX_TEXT)
    override var prefixText: String? = ""

    @JsonProperty(AppDaysDurationConsts.JSON_PROP_STEP)
    override var step: Int? = 0

}
