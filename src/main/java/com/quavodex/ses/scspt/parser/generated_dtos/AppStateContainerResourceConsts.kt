/*
 * Defines the three JSON keys that the @JsonProperty annotations of AppStateContainerResource use
 * for its text properties.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppStateContainerResourceConsts {
    const val JSON_PROP_CONNECTING_TEXT: String = "connectingText"
    const val JSON_PROP_LOADING_TEXT: String = "loadingText"
    const val JSON_PROP_CUSTOMER_FEEDBACK_EMAIL_SUBJECT: String = "customerFeedbackEmailSubject"
}
