/*
 * Holds the JSON key for the selector resource's bindings map.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

public object AppTableDayInfoSelectorResourceConsts {
  public const val JSON_PROP_ABY_BINDINGS: String = "abyBindings"
}
