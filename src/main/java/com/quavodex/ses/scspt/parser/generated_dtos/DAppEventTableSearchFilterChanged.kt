/*
 * Jackson-mapped event payload extending DAppEventData that carries the UIDs of table rows, read
 * from the JSON key visibleRowUIDs.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.DAppEventData
import com.quavodex.ses.scspt.parser.nonEmittingMutableListOf
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@Suppress("unused")
open class DAppEventTableSearchFilterChanged: DAppEventData() {
  /**
   * A JSON null is skipped here, leaving the initial list in place rather than null.
   */
  @JsonProperty(DAppEventTableSearchFilterChangedConsts.JSON_PROP_VISIBLE_ROW_U_I_DS)
  @JsonSetter(nulls = Nulls.SKIP)
  var visibleRowUIDs: MutableList<String> = nonEmittingMutableListOf()

}
