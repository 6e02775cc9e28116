/*
 * Jackson maps a date field's JSON onto this class, reading and writing each property under the
 * key named in AppDateConsts. The label and prefix properties override members of AppLabelSupport
 * and AppPrefixTextSupport, and every property has a default, so keys the JSON omits still leave a
 * usable object.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppDataComponent
import com.quavodex.ses.scspt.parser.nonEmittingMutableListOf
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

open class AppDate : AppDataComponent(),
    AppLabelSupport,
    AppPrefixTextSupport {

    enum class AppDateEvent {
        ON_OPEN,
        ON_GET_BASICS,
        ON_PREV,
        ON_NEXT
    }

    enum class WeekDay { MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY }

    @JsonProperty(AppDateConsts.JSON_PROP_DATE_TODAY)
    open var dateToday: DAppDateType? = null

    @JsonProperty(AppDateConsts.JSON_PROP_LABEL)
    override var label: String? = null

    @JsonProperty(AppDateConsts.JSON_PROP_LABEL2)
    override var label2: String? = null

    @JsonProperty(AppDateConsts.JSON_PROP_LABEL_ICON)
    override var labelIcon: String? = null

    @JsonProperty(AppDateConsts.JSON_PROP_STEP_SELECTION_ACTIVE)
    open var stepSelectionActive: Boolean = false

    val resourceType: String = "AppDateResource"

    /**
     * Nulls.SKIP makes Jackson ignore an explicit JSON null for this key, so the list keeps its
     * default instead of being set to null, which matches the non-null type.
     */
    @JsonProperty(AppDateConsts.JSON_PROP_DAYS_ATTRIBUTES)
    @JsonSetter(nulls = Nulls.SKIP)
    open var daysAttributes: List<DAppDateDayAttributes> = nonEmittingMutableListOf()

    @JsonProperty(AppDateConsts.JSON_PROP_LABEL_ARRANGE)
    override var labelArrange: AppArrangeSupport.ArrangeType = AppArrangeSupport.ArrangeType.VERTICAL

    /**
     * Unlike the labels this starts non-null, but it has no Nulls.SKIP, so an explicit JSON null
     * still overwrites it.
     */
    @JsonProperty(AppDateConsts.JSON_PROP_PREFIX_TEXT)
    override var prefixText: String? = ""

}
