/*
 * Binding map for AppTableStatusGroup, keyed by the nested enum and holding string values; it is
 * an empty map when nothing is bound.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppContainer
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Resource component for [AppTableStatusGroup] giving access to several resource definitions in regard to bindings.
 *
 */
class AppTableStatusGroupResource : AppContainer() {
  @JsonProperty("abyBindings")
  val abyBindings: Map<AppTableStatusGroupAbyBindingsKey, String> = emptyMap()

  enum class AppTableStatusGroupAbyBindingsKey {
    @JsonProperty("statusTypeOk") STATUS_TYPE_OK,
    @JsonProperty("statusTypeWarning") STATUS_TYPE_WARNING,
    @JsonProperty("statusTypeError") STATUS_TYPE_ERROR,
    @JsonProperty("collapsed") COLLAPSED,
    @JsonProperty("expanded") EXPANDED,
    @JsonProperty("entryStatus") ENTRY_STATUS
  }
}
