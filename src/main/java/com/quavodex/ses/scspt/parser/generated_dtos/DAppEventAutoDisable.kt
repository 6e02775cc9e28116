/*
 * Event data carrying an AutoDisableSupport.AutoDisableType setting read from the autoDisable key,
 * which stays NONE when the key is missing.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.DAppEventData
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventAutoDisableConsts.JSON_PROP_AUTO_DISABLE
import com.fasterxml.jackson.annotation.JsonProperty

open class DAppEventAutoDisable : DAppEventData() {

    @JsonProperty(JSON_PROP_AUTO_DISABLE)
    var autoDisable: AutoDisableSupport.AutoDisableType = AutoDisableSupport.AutoDisableType.NONE
}
