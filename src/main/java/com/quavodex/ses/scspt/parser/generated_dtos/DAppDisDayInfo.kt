/*
 * Holds per-day display settings that Jackson fills from JSON, with each property bound to a key
 * name from DAppDisDayInfoConsts. It extends DAppDisBasicEntry and implements
 * AppFunctionalStyleTokenSupport, whose nested FunctionalStyleToken type is used for the period
 * marker style. Flags start as false and optional values as null, so a key missing from the input
 * leaves that default in place.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.generated_dtos.DAppDisDayInfoConsts.JSON_PROP_DAY_ICON
import com.quavodex.ses.scspt.parser.generated_dtos.DAppDisDayInfoConsts.JSON_PROP_DAY_MARKER_COLOR
import com.quavodex.ses.scspt.parser.generated_dtos.DAppDisDayInfoConsts.JSON_PROP_DAY_STATUS_MESSAGE
import com.quavodex.ses.scspt.parser.generated_dtos.DAppDisDayInfoConsts.JSON_PROP_HAS_DAY_MARKER
import com.quavodex.ses.scspt.parser.generated_dtos.DAppDisDayInfoConsts.JSON_PROP_HAS_PERIOD_MARKER
import com.quavodex.ses.scspt.parser.generated_dtos.DAppDisDayInfoConsts.JSON_PROP_MODIFIED
import com.quavodex.ses.scspt.parser.generated_dtos.DAppDisDayInfoConsts.JSON_PROP_PERIOD_MARKER_STYLE_TOKEN
import com.quavodex.ses.scspt.parser.generated_dtos.DAppDisDayInfoConsts.JSON_PROP_SELECTABLE
import com.quavodex.ses.scspt.parser.jackson.ArdComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/** is used for dynamical day configuration (markings / icons / etc) */
open class DAppDisDayInfo : DAppDisBasicEntry(), AppFunctionalStyleTokenSupport {

    @JsonProperty(JSON_PROP_HAS_DAY_MARKER)
    var hasDayMarker = false

    @JsonProperty(JSON_PROP_HAS_PERIOD_MARKER)
    var hasPeriodMarker = false

    /**
     * Jackson uses ArdComponentAsMemberDeserializer for this property instead of its default bean
     * handling, so that class decides how the status message is built from the JSON.
     */
    @JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    @JsonProperty(JSON_PROP_DAY_STATUS_MESSAGE)
    var dayStatusMessage: AppStatusMessage? = null

    @JsonProperty(JSON_PROP_DAY_ICON)
    var dayIcon: String? = null

    /**
     * The type is the token nested in the interface this class implements.
     */
    @JsonProperty(JSON_PROP_PERIOD_MARKER_STYLE_TOKEN)
    var periodMarkerStyleToken: AppFunctionalStyleTokenSupport.FunctionalStyleToken? = null

    @JsonProperty(JSON_PROP_DAY_MARKER_COLOR)
    var dayMarkerColor: String? = null

    @JsonProperty(JSON_PROP_SELECTABLE)
    var selectable = false

    @JsonProperty(JSON_PROP_MODIFIED)
    var modified = false
}
