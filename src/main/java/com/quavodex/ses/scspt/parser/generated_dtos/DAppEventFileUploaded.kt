/*
 * Event data for an uploaded file that pairs its name with a java.io.InputStream of its content.
 * Both start as null and are bound to keys from DAppEventFileUploadedConsts.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.DAppEventData
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventFileUploadedConsts.JSON_PROP_NAME
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventFileUploadedConsts.JSON_PROP_STREAM
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.InputStream

open class DAppEventFileUploaded : DAppEventData() {

    @JsonProperty(JSON_PROP_NAME)
    var name: String? = null

    @JsonProperty(JSON_PROP_STREAM)
    var stream: InputStream? = null
}
