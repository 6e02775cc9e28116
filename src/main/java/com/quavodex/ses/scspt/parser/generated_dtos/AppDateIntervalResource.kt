/*
 * Jackson fills this container with the text, format patterns and status messages for date
 * intervals, using the keys in AppDateIntervalResourceConsts. Most properties are lateinit, so
 * each one's key must be present in the JSON before the property is read.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.jackson.ArdMapComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

class AppDateIntervalResource : AppContainer() {

    companion object {

        /**
         * Bridge text between the interval components
         */
        const val INTERVAL_COMPONENT_BRIDGE_TEXT = "^"

        /**
         * Value treated as unlimited
         */
        const val INTERVAL_UNLIMITED_VALUE = "N_Y_HIGH"
    }

    /**
     * If the JSON lacks the key for a lateinit property, reading that property throws
     * UninitializedPropertyAccessException, because Kotlin has no default to fall back on.
     */
    @JsonProperty(AppDateIntervalResourceConsts.JSON_PROP_BL_FORMAT_PATTERN)
    lateinit var blFormatPattern: String

    @JsonProperty(AppDateIntervalResourceConsts.JSON_PROP_OUTPUT_FORMAT_PATTERN)
    lateinit var outputFormatPattern: String

    @JsonProperty(AppDateIntervalResourceConsts.JSON_PROP_UNLIMITED_TEXT)
    lateinit var unlimitedText: String

    @JsonProperty(AppDateIntervalResourceConsts.JSON_PROP_MESSAGES)
    @JsonDeserialize(using = ArdMapComponentAsMemberDeserializer::class)
    val messages: Map<String, AppStatusMessage> = emptyMap()

    @JsonProperty(AppDateIntervalResourceConsts.JSON_PROP_DAY_MONTH_ONLY_OUTPUT_FORMAT_PATTERN)
    lateinit var dayMonthOnlyOutputFormatPattern: String

    @JsonProperty(AppDateIntervalResourceConsts.JSON_PROP_DAY_ONLY_OUTPUT_FORMAT_PATTERN)
    lateinit var dayOnlyOutputFormatPattern: String

    /**
     * These three are plain strings with no default, loaded under their own ec_ keys.
     */
    @JsonProperty(AppDateIntervalResourceConsts.JSON_PROP_EC_Y919)
    lateinit var ec_Y919: String

    @JsonProperty(AppDateIntervalResourceConsts.JSON_PROP_EC_Y923)
    lateinit var ec_Y923: String

    @JsonProperty(AppDateIntervalResourceConsts.JSON_PROP_EC_Y927)
    lateinit var ec_Y927: String

}
