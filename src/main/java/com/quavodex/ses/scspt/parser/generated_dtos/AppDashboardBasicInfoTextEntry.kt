/*
 * Holds one dashboard basic info text entry: an icon and its colour from AppIconSupport, plus a
 * text, a value and a unit, each a nullable string bound to a key from
 * AppDashboardBasicInfoTextEntryConsts.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppComponent
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Each property declared here defaults to null, so any key missing from the JSON leaves that
 * property null.
 */
open class AppDashboardBasicInfoTextEntry : AppComponent(),
    AppIconSupport {

    @JsonProperty(AppDashboardBasicInfoTextEntryConsts.JSON_PROP_ICON)
    override var icon: String? = null

    @JsonProperty(AppDashboardBasicInfoTextEntryConsts.JSON_PROP_ICON_COLOR)
    override var iconColor: String? = null

    @JsonProperty(AppDashboardBasicInfoTextEntryConsts.JSON_PROP_TEXT)
    var text: String? = null

    @JsonProperty(AppDashboardBasicInfoTextEntryConsts.JSON_PROP_VALUE)
    var value: String? = null

    @JsonProperty(AppDashboardBasicInfoTextEntryConsts.JSON_PROP_VALUE_UNIT)
    var valueUnit: String? = null

}
