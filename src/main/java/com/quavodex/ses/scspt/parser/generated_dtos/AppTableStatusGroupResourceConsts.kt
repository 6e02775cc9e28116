package com.quavodex.ses.scspt.parser.generated_dtos

/**
 * Resource component for [AppTableStatusGroup] giving access to several resource definitions in regard to bindings.
 *
 */
@Suppress("unused")
object AppTableStatusGroupResourceConsts {
  /**
   * Must equal the JsonProperty name on AppTableStatusGroupResource.abyBindings.
   */
  const val JSON_PROP_ABY_BINDINGS = "abyBindings"
}
