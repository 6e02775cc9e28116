/*
 * A service request command with the fixed name svcRq. It adds the svc, svcTkn, svcCmd, data and
 * type fields to its JSON.
 */
package com.quavodex.ses.scspt.communication.model

import com.quavodex.ses.scspt.parser.DAppServiceData
import com.fasterxml.jackson.annotation.JsonProperty

open class ServiceArdRequestCommand(
    uuid: String,
    @get:JsonProperty("svc") var svc: String,
    @get:JsonProperty("svcTkn") var svcTkn: String
) : ArdRequestCommand(
    cmdName = "svcRq",
    uuid = uuid,
    cmdData = null
) {
    /**
     * Defaults to getClientsAndRoles and can be reassigned before the command is serialized.
     */
    @get:JsonProperty("svcCmd") var svcCmd = "getClientsAndRoles"
    @get:JsonProperty("data") var data: DAppServiceData? = null

    @Suppress("ClassOrdering")
    @get:JsonProperty("type") var type: String? = null
}
