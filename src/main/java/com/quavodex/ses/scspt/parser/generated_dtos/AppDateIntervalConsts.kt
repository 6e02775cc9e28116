/*
 * Key names for AppDateInterval's @JsonProperty annotations. Several repeat AppDateConsts values
 * but are kept separate, so changing one here affects only AppDateInterval.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppDateIntervalConsts {
    const val JSON_PROP_DATE_FROM = "dateFrom"
    const val JSON_PROP_DATE_TO = "dateTo"
    const val JSON_PROP_LABEL = "label"
    const val JSON_PROP_LABEL2 = "label2"
    const val JSON_PROP_LABEL_ICON = "labelIcon"
    const val JSON_PROP_TO_UNLIMITED = "toUnlimited"
    const val JSON_PROP_SELECTABLE_PERIOD_MAX = "selectablePeriodMax"
    const val JSON_PROP_LABEL_ARRANGE = "labelArrange"
}
