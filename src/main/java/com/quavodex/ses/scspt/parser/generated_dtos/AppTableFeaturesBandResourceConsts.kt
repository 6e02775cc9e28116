/*
 * Holds the JSON keys for the features band resource's bindings and close text.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

public object AppTableFeaturesBandResourceConsts {
  public const val JSON_PROP_ABY_BINDINGS: String = "abyBindings"

  public const val JSON_PROP_CLOSE_TEXT: String = "closeText"
}
