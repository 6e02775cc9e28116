/*
 * Carries the error message of a failed registration; the value may be null.
 */
package com.quavodex.ses.scspt.dto.register

import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName

data class RegisterFail(
    @SerializedName("error")
    @JsonProperty("error")
    var error: String?
)
