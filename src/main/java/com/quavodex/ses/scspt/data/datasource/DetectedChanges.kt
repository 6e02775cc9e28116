/*
 * A sealed result type that says where a list of dynamic user values should be applied: locally,
 * remotely, on both sides, or nowhere.
 */
package com.quavodex.ses.scspt.data.datasource

import com.quavodex.ses.scspt.domain.model.dynamicValues.DynamicUserValue

sealed interface DetectedChanges {

  val values: List<DynamicUserValue>

  data class ApplyLocal(override val values: List<DynamicUserValue>) : DetectedChanges

  data class ApplyRemote(override val values: List<DynamicUserValue>) : DetectedChanges

  data class ApplyBoth(override val values: List<DynamicUserValue>) : DetectedChanges

  /**
   * None always reports an empty list, so every variant can be read through values without a type
   * check.
   */
  object None : DetectedChanges {
    override val values = emptyList<DynamicUserValue>()
  }

}
