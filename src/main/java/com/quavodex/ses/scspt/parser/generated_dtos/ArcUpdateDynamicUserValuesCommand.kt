/*
 * Jackson-mapped request command wrapping one DAppDynamicUserValues object under the name from its
 * constants object.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.arc.ArcBinaryRequestCommand
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The wrapped value defaults to null when the payload omits it.
 */
open class ArcUpdateDynamicUserValuesCommand(

    @field:JsonProperty(ArcUpdateDynamicUserValuesCommandConsts.JSON_PROP_DYNAMIC_USER_VALUES)
    var dynamicUserValues: DAppDynamicUserValues? = null

) : ArcBinaryRequestCommand()
