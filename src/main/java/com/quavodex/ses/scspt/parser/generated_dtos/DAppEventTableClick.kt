/*
 * Event data for a click in a table that identifies the row, column and action by string ids. Each
 * id stays null unless its key from DAppEventTableClickConsts appears in the input.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.DAppEventData
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventTableClickConsts.JSON_PROP_ACTION_I_D
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventTableClickConsts.JSON_PROP_COLUMN_I_D
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventTableClickConsts.JSON_PROP_ROW_U_I_D
import com.fasterxml.jackson.annotation.JsonProperty

open class DAppEventTableClick : DAppEventData() {

    @JsonProperty(JSON_PROP_ROW_U_I_D)
    var rowUID: String? = null

    @JsonProperty(JSON_PROP_COLUMN_I_D)
    var columnID: String? = null

    @JsonProperty(JSON_PROP_ACTION_I_D)
    var actionID: String? = null
}
