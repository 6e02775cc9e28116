/*
 * Jackson-mapped base entry holding only a nullable DAppDateType day.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.DAppBase
import com.fasterxml.jackson.annotation.JsonProperty

open class DAppDisBasicEntry(

    @field:JsonProperty(DAppDisBasicEntryConsts.JSON_PROP_DAY)
    var day: DAppDateType? = null

) : DAppBase()
