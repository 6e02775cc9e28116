package com.quavodex.ses.scspt.iconfont

import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName

/* ktlint-disable */
data class Icon(
    @JsonProperty("properties")
    @SerializedName("properties")
    val properties: Properties
)
