package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppDataComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppArrangeSupport.ArrangeType
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDayIntervalConsts.JSON_PROP_DAY_SELECTION_OPTION_CALCULATED
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDayIntervalConsts.JSON_PROP_DAY_SELECTION_OPTION_SHOWN
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDayIntervalConsts.JSON_PROP_LABEL
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDayIntervalConsts.JSON_PROP_LABEL2
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDayIntervalConsts.JSON_PROP_LABEL_ARRANGE
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDayIntervalConsts.JSON_PROP_LABEL_ICON
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDayIntervalConsts.JSON_PROP_TIME_OF_DAY_FROM
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDayIntervalConsts.JSON_PROP_TIME_OF_DAY_TO
import com.quavodex.ses.scspt.parser.jackson.ArdComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * Interval built from two AppTimeOfDay members. Each member that is set is also registered as a
 * sub component.
 */
open class AppTimeOfDayInterval : AppDataComponent(), AppLabelSupport {
    val resourceType: String = "AppTimeOfDayIntervalResource"

    /**
     * Default: "BOTH"
     *
     * FrontEnd needs a concrete main day
     */
    @JsonProperty(JSON_PROP_DAY_SELECTION_OPTION_SHOWN)
    var daySelectionOptionShown: AppDaySelectionOptionShown = AppDaySelectionOptionShown.BOTH

    /**
     * Default: "AUTOMATIC"
     *
     * what should happen if you simply enter a time without taking care of the day
     */
    @JsonProperty(JSON_PROP_DAY_SELECTION_OPTION_CALCULATED)
    var daySelectionOptionCalculated: AppDaySelectionOptionCalculated = AppDaySelectionOptionCalculated.AUTOMATIC

    /**
     * Deserialized with ArdComponentAsMemberDeserializer, so the nested component is read as a
     * member of this interval.
     */
    @JsonProperty(JSON_PROP_TIME_OF_DAY_FROM)
    @JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    var timeOfDayFrom: AppTimeOfDay? = null
        set(value) {
            // The field is assigned before the value is added to subComponents. Setting null
            // clears the field but does not remove an earlier value from subComponents.
            field = value
            // A second non null assignment adds another entry to subComponents, and the earlier
            // one is not removed.
            if (value != null) {
                subComponents.add(value)
            }
        }

    /**
     * Same rules as timeOfDayFrom, with a separate entry in subComponents for the end time.
     */
    @JsonProperty(JSON_PROP_TIME_OF_DAY_TO)
    @JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    var timeOfDayTo: AppTimeOfDay? = null
        set(value) {
            // Assign first and then register it, mirroring the setter of timeOfDayFrom.
            field = value
            if (value != null) {
                subComponents.add(value)
            }
        }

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
     * Default: VERTICAL
     *
     * how the label should be arranged on screen
     */
    @JsonProperty(JSON_PROP_LABEL_ARRANGE)
    override var labelArrange: ArrangeType = ArrangeType.VERTICAL


    /**
     * FrontEnd needs a concrete main day
     */
    enum class AppDaySelectionOptionShown {
        /**
         * no day selection will be shown, this only applies if the day selection is deactivated
         */
        NONE,

        /**
         * the first and the last time will be shown
         */
        BOTH,

        /**
         * only the first time will be shown, the last is calculated on first input
         */
        FIRST,

        /**
         * only the first time will be shown, the last is calculated on first input
         *
         * the label will contain the text
         */
        FIRST_AND_LABEL,
    }

    /**
     * what should happen if you simply enter a time without taking care of the day
     */
    enum class AppDaySelectionOptionCalculated {
        /**
         * times without a day get invalid but the focus remains
         */
        NONE,

        /**
         * times get the same day as the main day, item changes its validation state and style first then they get accepted or invalid (cont. of NONE and BOTH)
         */
        AUTOMATIC
    }

}
