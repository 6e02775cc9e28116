/*
 * Holds the JSON key strings that AppTimeOfDayInterval binds its day-selection options, its two
 * nested times and its label properties to.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppTimeOfDayIntervalConsts {
    const val JSON_PROP_DAY_SELECTION_OPTION_SHOWN = "daySelectionOptionShown"
    const val JSON_PROP_DAY_SELECTION_OPTION_CALCULATED = "daySelectionOptionCalculated"
    /**
     * These two keys hold nested component objects. AppTimeOfDayInterval reads them with a custom
     * deserializer and adds each non-null one to subComponents.
     */
    const val JSON_PROP_TIME_OF_DAY_FROM = "timeOfDayFrom"
    const val JSON_PROP_TIME_OF_DAY_TO = "timeOfDayTo"
    const val JSON_PROP_LABEL = "label"
    const val JSON_PROP_LABEL2 = "label2"
    const val JSON_PROP_LABEL_ICON = "labelIcon"
    const val JSON_PROP_LABEL_ARRANGE = "labelArrange"
}
