/*
 * Collects the JSON keys of AppStateContainer as compile-time constants. Each one is referenced by
 * a @JsonProperty annotation there, so its value is the exact key Jackson reads. Changing a value
 * therefore changes the wire format without any compile error, and every key string equals the
 * name of the Kotlin property it binds.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppStateContainerConsts {
  const val JSON_PROP_MOBILE_LOGGING_UPLOAD_PANEL: String = "mobileLoggingUploadPanel"

  const val JSON_PROP_NO_CONNECTION_PANEL: String = "noConnectionPanel"

  const val JSON_PROP_DEPUTY_PANEL: String = "deputyPanel"

  const val JSON_PROP_CURRENT_CLIENT_PANEL: String = "currentClientPanel"

  const val JSON_PROP_MOBILE_LOGOUT_INTERRUPTION_ALERT: String = "mobileLogoutInterruptionAlert"

  const val JSON_PROP_MOBILE_LOGGING_UPLOAD_ALERT: String = "mobileLoggingUploadAlert"

  const val JSON_PROP_MOBILE_LOGGING_PANEL: String = "mobileLoggingPanel"

  const val JSON_PROP_ACTIVE_MOBILE_LOGGING_LEVEL: String = "activeMobileLoggingLevel"

  const val JSON_PROP_MOBILE_CUSTOMER_FEEDBACK_ALERT: String = "mobileCustomerFeedbackAlert"

  const val JSON_PROP_AVAILABLE_USER_ROLES: String = "availableUserRoles"

  const val JSON_PROP_MOBILE_LOGGING_UPLOAD_FAILED_ALERT: String = "mobileLoggingUploadFailedAlert"

  const val JSON_PROP_AVAILABLE_CLIENTS: String = "availableClients"

  const val JSON_PROP_TIMEOUT_SHARED_DEVICE: String = "timeoutSharedDevice"
}
