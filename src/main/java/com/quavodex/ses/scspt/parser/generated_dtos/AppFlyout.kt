/*
 * Jackson-mapped flyout component holding an alert text, a title, a target component identifier
 * and a target position, plus a variant from its own Mold enum.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppComponent
import com.fasterxml.jackson.annotation.JsonProperty

open class AppFlyout : AppComponent(), AppMoldSupport<AppFlyout.Mold> {

    @JsonProperty("alertText")
    var alertText: String? = null

    @JsonProperty("targetPosition")
    var targetPosition: TargetPosition? = null

    @JsonProperty("targetUuid")
    var targetUuid: String? = null

    @JsonProperty("title")
    var title: String? = null

    /**
     * Defaults to true, so a flyout whose JSON omits modal is modal.
     */
    @JsonProperty("modal")
    var modal: Boolean = true

    @JsonProperty("moldDetails")
    override var moldDetails: String? = null

    /**
     * Starts as Mold.DEFAULT, but being nullable, an explicit JSON null can still clear it.
     */
    @JsonProperty("mold")
    override var mold: Mold? = Mold.DEFAULT

    enum class Mold {
        DEFAULT,
        DETAILS,
        ALERT
    }

    enum class TargetPosition {
        BOTTOM,
        RIGHT,
        RIGHT_TIMELINE
    }
}
