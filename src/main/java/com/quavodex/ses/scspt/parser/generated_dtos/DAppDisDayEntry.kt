/*
 * Jackson-mapped day entry that inherits the day field from DAppDisBasicEntry and adds a color, a
 * label, a time interval and two functional style tokens.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * All five fields default to null when absent; the two token fields use
 * AppFunctionalStyleTokenSupport.FunctionalStyleToken, the nested type of the interface this class
 * also implements.
 */
open class DAppDisDayEntry(

    @field:JsonProperty(DAppDisDayEntryConsts.JSON_PROP_ENTRY_COLOR)
    var entryColor: String? = null,

    @field:JsonProperty(DAppDisDayEntryConsts.JSON_PROP_ENTRY_HIDDEN_TOKEN)
    var entryHiddenToken: AppFunctionalStyleTokenSupport.FunctionalStyleToken? = null,

    @field:JsonProperty(DAppDisDayEntryConsts.JSON_PROP_ENTRY_LABEL)
    var entryLabel: String? = null,

    @field:JsonProperty(DAppDisDayEntryConsts.JSON_PROP_ENTRY_STYLE_TOKEN)
    var entryStyleToken: AppFunctionalStyleTokenSupport.FunctionalStyleToken? = null,

    @field:JsonProperty(DAppDisDayEntryConsts.JSON_PROP_ENTRY_TIME_INTERVAL)
    var entryTimeInterval: DAppTimeInterval? = null

) : DAppDisBasicEntry(),
    AppFunctionalStyleTokenSupport
