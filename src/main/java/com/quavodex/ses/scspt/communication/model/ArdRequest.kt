/*
 * Holds one request: its sid, the desktop uuid and a list of commands, which Jackson writes as
 * sid, dtid and rq. The headers and collaborators are left out of the JSON. toString returns the
 * JSON body and adds an accesstoken field when the config asks for it.
 */
package com.quavodex.ses.scspt.communication.model

import com.quavodex.ses.scspt.communication.ConnConfig
import com.quavodex.ses.scspt.communication.oauth.TokenProvider
import com.quavodex.ses.scspt.parser.serializeObjectToJsonString
import com.quavodex.ses.scspt.singletons.AppContainersManager
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import org.json.JSONObject

/**
 * Scsp simple request object
 */

open class ArdRequest(
    @get:JsonProperty("sid") var sId: String?,
    @get:JsonIgnore var headers: Map<String, String>?,
    @get:JsonIgnore val appContainersManager: AppContainersManager?,
    @get:JsonIgnore val connConfig: ConnConfig?,
    @get:JsonIgnore val tokenProvider: TokenProvider?
) {

    @JsonIgnore
    private var path = "scsp"

    // Uuid of the app desktop, empty when no desktop is set
    @get:JsonProperty("dtid") val dtId = appContainersManager!!.getAppDesktop()?.uuid.orEmpty()

    /**
     * Commands are written to the rq array in the order they were added.
     */
    @get:JsonProperty("rq")
    val mCommands: MutableList<ArdRequestCommand> = mutableListOf()

    fun addCommand(command: ArdRequestCommand) {
        mCommands.add(command)
    }

    @JsonIgnore
    fun isEmpty(): Boolean {
        return mCommands.isEmpty()
    }

    override fun toString(): String {
        // Only an explicit true adds the token, and null or false sends the plain JSON. connConfig
        // must be non-null here, and tokenProvider must be non-null too when the token is added.
        return if (connConfig!!.sendAccessToken == true) {
            JSONObject(serializeObjectToJsonString(this)).apply {
                put("accesstoken", tokenProvider!!.accessToken)
            }.toString()
        } else {
            serializeObjectToJsonString(this)
        }
    }
}
