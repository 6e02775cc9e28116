/*
 * A contract for storing dynamic user values locally, where every call is scoped to a container
 * string.
 */
package com.quavodex.ses.scspt.data.datasource

import com.quavodex.ses.scspt.db.entity.DynamicUserValueEntity
import com.quavodex.ses.scspt.domain.model.dynamicValues.DynamicUserValue

interface LocalDynamicUserValuesDataSource {

  suspend fun getCount(container: String): Int

  suspend fun getAll(container: String): List<DynamicUserValue>

  /**
   * Returns the stored entity rather than a domain value, or null when nothing matches.
   */
  suspend fun findByValue(value: DynamicUserValue, container: String): DynamicUserValueEntity?

  suspend fun removeMarked(container: String)

  suspend fun insert(value: DynamicUserValue, container: String)

  suspend fun delete(value: DynamicUserValue, container: String)

  /**
   * In the DAO-backed implementation, the container is cleared first and then receives the given
   * list.
   */
  suspend fun replace(container: String, values: List<DynamicUserValue>)

  suspend fun clear(container: String)
}
