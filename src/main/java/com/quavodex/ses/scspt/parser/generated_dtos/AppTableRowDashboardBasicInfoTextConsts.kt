/*
 * JSON key names used in the @JsonProperty annotations of AppTableRowDashboardBasicInfoText.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppTableRowDashboardBasicInfoTextConsts {
    const val JSON_PROP_BASIC_INFO_COMPONENT = "basicInfoComponent"
    const val JSON_PROP_U_R_I_D = "URID"
}
