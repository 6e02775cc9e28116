/*
 * Binds a timetable entry from JSON: a time range given as two strings, a dot icon with its color,
 * text lines and a mold. Keys come from DAppInfoTimeTableEntryConsts. AppMoldSupport, typed with
 * the nested Mold enum, exposes mold and moldDetails.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoTimeTableEntryConsts.JSON_PROP_DOT_ICON
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoTimeTableEntryConsts.JSON_PROP_DOT_ICON_COLOR
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoTimeTableEntryConsts.JSON_PROP_MOLD
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoTimeTableEntryConsts.JSON_PROP_MOLD_DETAILS
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoTimeTableEntryConsts.JSON_PROP_TEXT
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoTimeTableEntryConsts.JSON_PROP_TIME_FROM
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoTimeTableEntryConsts.JSON_PROP_TIME_TO
import com.quavodex.ses.scspt.parser.nonEmittingMutableListOf
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

open class DAppInfoTimeTableEntry : DAppInfoElement(), AppMoldSupport<DAppInfoTimeTableEntry.Mold> {

    @JsonProperty(JSON_PROP_DOT_ICON)
    var dotIcon: String? = null

    @JsonProperty(JSON_PROP_DOT_ICON_COLOR)
    var dotIconColor: String? = null

    @JsonProperty(JSON_PROP_MOLD_DETAILS)
    override var moldDetails: String? = null

    /**
     * timeFrom and timeTo are raw strings; nothing here checks their format or that timeFrom comes
     * before timeTo.
     */
    @JsonProperty(JSON_PROP_TIME_FROM)
    var timeFrom: String? = null

    @JsonProperty(JSON_PROP_TIME_TO)
    var timeTo: String? = null

    /**
     * Nulls.SKIP keeps the starting list when text is null in the JSON.
     */
    @JsonProperty(JSON_PROP_TEXT)
    @JsonSetter(nulls = Nulls.SKIP)
    var text: MutableList<String> = nonEmittingMutableListOf()

    /**
     * Remains DEFAULT when the key is absent.
     */
    @JsonProperty(JSON_PROP_MOLD)
    override var mold: Mold = Mold.DEFAULT

    /**
     * This enum is separate from DAppInfoIconTitleText.Mold, so a string that is valid there, such
     * as TYPE_1, does not match here.
     */
    enum class Mold {
        DEFAULT,
        BREAK,
        DAY_CHANGE
    }
}
