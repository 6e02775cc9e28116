package com.quavodex.ses.scspt.iconfont

import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName

/* ktlint-disable */
data class IconFont(
    @JsonProperty("icons")
    @SerializedName("icons")
    val icons: List<Icon> = emptyList()
)
