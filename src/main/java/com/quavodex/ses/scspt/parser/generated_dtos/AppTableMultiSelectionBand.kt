/*
 * Maps a multi-selection band component that refers to its table by a UUID string. resourceType is
 * a fixed, unannotated string naming the matching resource class.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableMultiSelectionBandConsts.JSON_PROP_TABLE_UUID
import com.fasterxml.jackson.annotation.JsonProperty

open class AppTableMultiSelectionBand() : AppComponent() {

    @JsonProperty(JSON_PROP_TABLE_UUID)
    open var tableUuid: String? = null

    val resourceType: String = "AppTableMultiSelectionBandResource"
}
