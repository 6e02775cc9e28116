package com.quavodex.ses.scspt.iconfont

import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName

/* ktlint-disable */
/**
 * Properties of one icon in the font's selection.json: its name and its decimal code point.
 */
data class Properties(
    @JsonProperty("name")
    @SerializedName("name")
    val name: String,
    @JsonProperty("code")
    @SerializedName("code")
    val code: String
)
