/*
 * An input for whole-minute durations that Jackson fills with label, prefix text and spinner step
 * fields. AppMinutesDurationInterval holds two of these as its minimum and maximum bounds.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppDataComponent
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * An input that accepts whole minute durations
 */
open class AppMinutesDuration() : AppDataComponent(), AppLabelSupport, AppPrefixTextSupport, AppSpinnerSupport {

    @JsonProperty("label")
    override var label: String? = null

    @JsonProperty("label2")
    override var label2: String? = null

    @JsonProperty("labelIcon")
    override var labelIcon: String? = null

    /**
     * A fixed string naming the AppMinutesDurationResource type; it has no JsonProperty
     * annotation.
     */
    val resourceType = "AppMinutesDurationResource"

    @JsonProperty("labelArrange")
    override var labelArrange: AppArrangeSupport.ArrangeType = AppArrangeSupport.ArrangeType.VERTICAL

    /**
     * Defaults to an empty string, not null, when the JSON omits prefixText; step likewise
     * defaults to 0.
     */
    @JsonProperty("prefixText")
    override var prefixText: String? = ""

    @JsonProperty("step")
    override var step: Int? = 0
}
