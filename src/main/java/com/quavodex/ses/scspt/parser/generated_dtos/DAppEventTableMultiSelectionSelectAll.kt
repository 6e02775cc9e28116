/*
 * Event data with a single selectAll flag. It defaults to true, so an event read without that key
 * counts as true.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.DAppEventData
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventTableMultiSelectionSelectAllConsts.JSON_PROP_SELECT_ALL
import com.fasterxml.jackson.annotation.JsonProperty

open class DAppEventTableMultiSelectionSelectAll : DAppEventData() {

    @JsonProperty(JSON_PROP_SELECT_ALL)
    var selectAll = true
}
