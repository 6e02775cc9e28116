/*
 * Holds three display strings for the state container, bound from the JSON keys in
 * AppStateContainerResourceConsts, plus a constant holding a fixed feedback address.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppContainer
import com.fasterxml.jackson.annotation.JsonProperty

class AppStateContainerResource : AppContainer() {
  @JsonProperty(AppStateContainerResourceConsts.JSON_PROP_LOADING_TEXT)
  lateinit var loadingText: String

  @JsonProperty(AppStateContainerResourceConsts.JSON_PROP_CONNECTING_TEXT)
  lateinit var connectingText: String

  @JsonProperty(AppStateContainerResourceConsts.JSON_PROP_CUSTOMER_FEEDBACK_EMAIL_SUBJECT)
  lateinit var customerFeedbackEmailSubject: String

  /**
   * A companion const is inlined at compile time and is not bound from JSON.
   */
  companion object {
    const val CUSTOMER_FEEDBACK_EMAIL: String = "feedback@vendor.example"
  }
}
