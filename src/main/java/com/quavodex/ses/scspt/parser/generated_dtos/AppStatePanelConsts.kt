/*
 * JSON key names used as compile-time constants by AppStatePanel's @JsonProperty annotations.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

@Suppress("unused")
object AppStatePanelConsts {
    const val JSON_PROP_CANCEL_BUTTON = "cancelButton"
    const val JSON_PROP_LABEL = "label"
    const val JSON_PROP_LOADING_ANIMATION = "loadingAnimation"
    const val JSON_PROP_STYLE_COLOR = "styleColor"
}
