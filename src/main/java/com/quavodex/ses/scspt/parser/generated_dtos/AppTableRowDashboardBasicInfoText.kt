/*
 * Model of a dashboard basic-info cell in a table row, holding a URID string and one nested
 * component read through ArdComponentAsMemberDeserializer.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowDashboardBasicInfoTextConsts.JSON_PROP_BASIC_INFO_COMPONENT
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowDashboardBasicInfoTextConsts.JSON_PROP_U_R_I_D
import com.quavodex.ses.scspt.parser.jackson.ArdComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

open class AppTableRowDashboardBasicInfoText : AppComponent() {
    /**
     * Bound to the JSON key URID, although the Kotlin name is uRID.
     */
    @JsonProperty(JSON_PROP_U_R_I_D)
    var uRID: String? = null

    /**
     * A non-null component is appended to subComponents. Later assignments append again and do not
     * remove the earlier child.
     */
    @JsonProperty(JSON_PROP_BASIC_INFO_COMPONENT)
    @JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    var basicInfoComponent: AppComponent? = null
        set(value) {
            field = value
            basicInfoComponent?.let { subComponents += it }
        }
}
