/*
 * Jackson-mapped event payload extending DAppEventData that adds one property, the list of row
 * UIDs.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.DAppEventData
import com.quavodex.ses.scspt.parser.nonEmittingMutableListOf
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@Suppress("unused")
open class DAppEventTableRowSelectionChanged: DAppEventData() {
  /**
   * Nulls.SKIP ignores an explicit JSON null, so rowUIDs keeps its initial list and is never set
   * to null.
   */
  @JsonProperty(DAppEventTableRowSelectionChangedConsts.JSON_PROP_ROW_U_I_DS)
  @JsonSetter(nulls = Nulls.SKIP)
  var rowUIDs: MutableList<String> = nonEmittingMutableListOf()

}
