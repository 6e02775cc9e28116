/*
 * Defines a closed set of error payload shapes as mutable data classes and one data object under a
 * single sealed parent, so a when over AsesException can cover every case without an else branch.
 * Each field carries the same Jackson and Gson name, so both libraries read and write the same
 * JSON keys.
 */
package com.quavodex.ses.scspt.dto.websocket_exception

import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName

sealed class AsesException {
    /**
     * Property names mirror Throwable's getters, but cause is a plain string and suppressed is a
     * list of strings, not nested exceptions.
     */
    data class AccessDeniedException(
        @JsonProperty("cause" )
        @SerializedName("cause" )
        var cause: String?,

        @JsonProperty("message" )
        @SerializedName("message" )
        var message: String?,

        @JsonProperty("localizedMessage" )
        @SerializedName("localizedMessage" )
        var localizedMessage: String?,

        @JsonProperty("suppressed" )
        @SerializedName("suppressed" )
        var suppressed: List<String>?
    ) : AsesException()

    /**
     * Unlike the other subtypes, suppressed here is declared as a concrete ArrayList rather than a
     * List.
     */
    data class OIDCConfigurationException(
        @JsonProperty("exception" )
        @SerializedName("exception" )
        var exception: String?,

        @JsonProperty("displayMessage" )
        @SerializedName("displayMessage" )
        var displayMessage: String?,

        @JsonProperty("permission" )
        @SerializedName("permission" )
        var permission: String?,

        @JsonProperty("message" )
        @SerializedName("message" )
        var message: String?,

        @JsonProperty("suppressed" )
        @SerializedName("suppressed" )
        var suppressed: ArrayList<String>?,

        @JsonProperty("localizedMessage" )
        @SerializedName("localizedMessage" )
        var localizedMessage: String?
    ) : AsesException()

    /**
     * availableClients is the only non-nullable field in the hierarchy; it maps strings to
     * strings.
     */
    data class ClientNotFoundException(
        @JsonProperty("cause" )
        @SerializedName("cause" )
        var cause: String?,

        @JsonProperty("message")
        @SerializedName("message")
        var message: String?,

        @JsonProperty("availableClients" )
        @SerializedName("availableClients" )
        var availableClients: Map<String, String>,

        @JsonProperty("localizedMessage")
        @SerializedName("localizedMessage")
        var localizedMessage: String?,

        @JsonProperty("suppressed")
        @SerializedName("suppressed")
        var suppressed: List<String>?
    ) : AsesException()

    /**
     * Carries only localizedMessage, the one key that every payload with fields shares.
     */
    data class GenericException(
        @JsonProperty("localizedMessage")
        @SerializedName("localizedMessage")
        var localizedMessage: String?,
    ) : AsesException()

    /**
     * A singleton with no fields; being a data object, its toString prints just its name.
     */
    data object UnknownException : AsesException()
}
