/*
 * Event data naming the active AppSearchSelectAccount.AccountPart, read from the accountPart key;
 * it stays null when the key is absent.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.DAppEventData
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventSearchSelectAccountActivePartConsts.JSON_PROP_ACCOUNT_PART
import com.fasterxml.jackson.annotation.JsonProperty

open class DAppEventSearchSelectAccountActivePart : DAppEventData() {

    @JsonProperty(JSON_PROP_ACCOUNT_PART)
    var accountPart: AppSearchSelectAccount.AccountPart? = null
}
