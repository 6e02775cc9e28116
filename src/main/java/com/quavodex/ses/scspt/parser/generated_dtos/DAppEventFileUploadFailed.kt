/*
 * Event data for a failed upload, holding the file name and error text as nullable strings. Both
 * are read from keys in DAppEventFileUploadFailedConsts and stay null when absent.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.DAppEventData
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventFileUploadFailedConsts.JSON_PROP_ERROR_TEXT
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventFileUploadFailedConsts.JSON_PROP_NAME
import com.fasterxml.jackson.annotation.JsonProperty

open class DAppEventFileUploadFailed : DAppEventData() {

    @JsonProperty(JSON_PROP_NAME)
    var name: String? = null

    @JsonProperty(JSON_PROP_ERROR_TEXT)
    var errorText: String? = null
}
