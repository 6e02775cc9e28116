/*
 * Jackson-mapped request command carrying two nullable employee-number strings, one for the absent
 * person and one for the deputy.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.arc.ArcBinaryRequestCommand
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Both fields stay null when absent from the payload.
 */
open class ArcVerifyDeputyCommand(

    @field:JsonProperty(ArcVerifyDeputyCommandConsts.JSON_PROP_ABSENT_EMPLNO)
    var absentEmplno: String? = null,

    @field:JsonProperty(ArcVerifyDeputyCommandConsts.JSON_PROP_DEPUTY_EMPLNO)
    var deputyEmplno: String? = null

) : ArcBinaryRequestCommand()
