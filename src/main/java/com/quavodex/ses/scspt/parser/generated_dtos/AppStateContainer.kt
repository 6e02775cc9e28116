/*
 * Models a container, filled from JSON by Jackson, that holds session-wide data: several panels
 * and alerts, a map of available clients, user roles, the active logging level and a shared-device
 * timeout. Each panel or alert property has a custom setter that stores the value and also appends
 * any non-null value to the inherited subComponents list. As a result, components delivered this
 * way also become children of the container. The nested enums list the container's events and its
 * ordered logging levels.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.jackson.ArdComponentAsMemberDeserializer
import com.quavodex.ses.scspt.parser.nonEmittingMutableListOf
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * The component holds globally available data, i.e. data that relates to the application's session or state.
 */
open class AppStateContainer : AppContainer() {
  /**
   * Simple name of the paired resource class, "AppStateContainerResource".
   */
  val resourceType: String = AppStateContainerResource::class.java.simpleName

  /**
   * Jackson goes through the custom setter below, so the deserialized panel ends up both in the
   * field and in subComponents.
   */
  @JsonProperty(AppStateContainerConsts.JSON_PROP_CURRENT_CLIENT_PANEL)
  @JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
  var currentClientPanel: AppStatePanel? = null
    set(value) {
      // The setter only ever adds to subComponents. Assigning a second non-null panel therefore
      // leaves the earlier one in the list as well, and assigning null removes nothing.
      field = value
      if (value != null) subComponents.add(value)
    }

  /**
   * Maps string keys to string values and stays empty when the JSON omits the property.
   */
  @JsonProperty(AppStateContainerConsts.JSON_PROP_AVAILABLE_CLIENTS)
  var availableClients: MutableMap<String, String> = mutableMapOf()

  @JsonProperty(AppStateContainerConsts.JSON_PROP_DEPUTY_PANEL)
  @JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
  var deputyPanel: AppStatePanel? = null
    set(value) {
      field = value
      if (value != null) subComponents.add(value)
    }

  @JsonProperty(AppStateContainerConsts.JSON_PROP_NO_CONNECTION_PANEL)
  @JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
  var noConnectionPanel: AppStatePanel? = null
    set(value) {
      field = value
      if (value != null) subComponents.add(value)
    }

  @JsonProperty(AppStateContainerConsts.JSON_PROP_MOBILE_LOGGING_PANEL)
  @JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
  var mobileLoggingPanel: AppStatePanel? = null
    set(value) {
      field = value
      if (value != null) subComponents.add(value)
    }

  @JsonProperty(AppStateContainerConsts.JSON_PROP_MOBILE_LOGGING_UPLOAD_PANEL)
  @JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
  var mobileLoggingUploadPanel: AppStatePanel? = null
    set(value) {
      field = value
      if (value != null) subComponents.add(value)
    }

  @JsonProperty(AppStateContainerConsts.JSON_PROP_MOBILE_LOGGING_UPLOAD_ALERT)
  @JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
  var mobileLoggingUploadAlert: AppAlert? = null
    set(value) {
      field = value
      if (value != null) subComponents.add(value)
    }

  @JsonProperty(AppStateContainerConsts.JSON_PROP_MOBILE_LOGGING_UPLOAD_FAILED_ALERT)
  @JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
  var mobileLoggingUploadFailedAlert: AppAlert? = null
    set(value) {
      field = value
      if (value != null) subComponents.add(value)
    }

  @JsonProperty(AppStateContainerConsts.JSON_PROP_MOBILE_CUSTOMER_FEEDBACK_ALERT)
  @JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
  var mobileCustomerFeedbackAlert: AppAlert? = null
    set(value) {
      field = value
      if (value != null) subComponents.add(value)
    }

  @JsonProperty(AppStateContainerConsts.JSON_PROP_MOBILE_LOGOUT_INTERRUPTION_ALERT)
  @JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
  var mobileLogoutInterruptionAlert: AppAlert? = null
    set(value) {
      field = value
      if (value != null) subComponents.add(value)
    }

  /**
   * Defaults to OFF when the JSON omits this key.
   */
  @JsonProperty(AppStateContainerConsts.JSON_PROP_ACTIVE_MOBILE_LOGGING_LEVEL)
  var activeMobileLoggingLevel: MobileLoggingLevel = MobileLoggingLevel.OFF

  /**
   * Defaults to 120 when the JSON omits this key.
   */
  @JsonProperty(AppStateContainerConsts.JSON_PROP_TIMEOUT_SHARED_DEVICE)
  var timeoutSharedDevice: Int = 120

  /**
   * Nulls.AS_EMPTY turns an explicit JSON null into an empty list rather than a null reference,
   * which keeps the non-null type intact.
   */
  @JsonProperty(AppStateContainerConsts.JSON_PROP_AVAILABLE_USER_ROLES)
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  var availableUserRoles: MutableList<DAppUserRole> = nonEmittingMutableListOf()

  enum class AppStateContainerEvent {
    ON_UPDATE_SESSION_PROPERTIES,
    ON_REFRESH_STATE_PROPERTIES
  }

  /**
   * The constants are declared from OFF to ALL, so ordinal comparisons see OFF as 0 and ALL as 7.
   */
  enum class MobileLoggingLevel {
    OFF,
    FATAL,
    ERROR,
    WARN,
    INFO,
    DEBUG,
    TRACE,
    ALL
  }
}
