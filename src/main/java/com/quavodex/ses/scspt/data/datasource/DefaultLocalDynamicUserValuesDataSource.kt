/*
 * Stores dynamic user values per container string through the DAO. The companion's private mappers
 * convert between domain objects and entities. Reads load a container's rows and map each one to a
 * domain value. Writes attach the container to each entity before handing it to the DAO. Removing
 * marked values and finding by value both load the container's full list and filter it in memory.
 */
package com.quavodex.ses.scspt.data.datasource

import com.quavodex.ses.scspt.db.dao.DynamicUserValuesDAO
import com.quavodex.ses.scspt.db.entity.DynamicUserValueEntity
import com.quavodex.ses.scspt.domain.model.dynamicValues.DynamicUserValue

class DefaultLocalDynamicUserValuesDataSource(private val dao: DynamicUserValuesDAO) :
  LocalDynamicUserValuesDataSource {

  override suspend fun getCount(container: String): Int {
    return dao.count(container)
  }

  override suspend fun getAll(container: String): List<DynamicUserValue> {
    return dao.getAll(container).map { it.toDomain() }
  }

  override suspend fun replace(container: String, values: List<DynamicUserValue>) {
    // Clearing before inserting means rows that are not in the new list disappear.
    dao.clear(container)
    dao.insertAll(values.map { it.toEntity(container) })
  }

  override suspend fun clear(container: String) {
    dao.clear(container)
  }

  override suspend fun removeMarked(container: String) {
    // Each marked row is removed with its own DAO call.
    dao.getAll(container).filter { it.markedForRemoval }.forEach { dao.remove(it) }
  }

  override suspend fun findByValue(
    value: DynamicUserValue,
    container: String,
  ): DynamicUserValueEntity? {
    // Only the three value parts are compared; description, config and other fields are ignored,
    // and the first match wins.
    return dao.getAll(container).firstOrNull {
      it.v0 == value.value.v0 && it.v1 == value.value.v1 && it.v2 == value.value.v2
    }
  }

  override suspend fun insert(value: DynamicUserValue, container: String) {
    dao.update(value.toEntity(container))
  }

  override suspend fun delete(value: DynamicUserValue, container: String) {
    dao.remove(value.toEntity(container))
  }

  companion object {
    private const val INDEX_SEPARATOR = "-"

    // The index order is stored as a single string of integers joined by INDEX_SEPARATOR.
    private fun DynamicUserValueEntity.toDomain(): DynamicUserValue {
      // Only the first character of each delimiter string is kept, and an empty string here would
      // throw.
      val delimiters = delim1[0] to delim2[0]
      // For example, "2-0-1" becomes {2, 0, 1}; toSet keeps that order but drops duplicates, and a
      // non-numeric part throws.
      val vIndexOrder = indexOrder.split(INDEX_SEPARATOR).map { it.toInt() }.toSet()
      val config = DynamicUserValue.Config(vIndexOrder = vIndexOrder, delimiters = delimiters)

      return DynamicUserValue(
        value = DynamicUserValue.CompoundValue(
          v0 = v0,
          v1 = v1,
          v2 = v2,
          config = config,
        ),
        timestamp = timestamp,
        description = DynamicUserValue.CompoundValue(
          v0 = d0,
          v1 = d1,
          v2 = d2,
          config = config,
        ),
        hits = hits,
        markedForRemoval = markedForRemoval,
        synced = synced,
      )
    }

    private fun DynamicUserValue.toEntity(container: String): DynamicUserValueEntity {
      val vIndexOrder = value.config.vIndexOrder.joinToString(INDEX_SEPARATOR)

      return DynamicUserValueEntity(
        container = container,
        v0 = value.v0,
        v1 = value.v1,
        v2 = value.v2,
        d0 = description.v0,
        d1 = description.v1,
        d2 = description.v2,
        delim1 = value.config.delimiters.first.toString(),
        delim2 = value.config.delimiters.second.toString(),
        indexOrder = vIndexOrder,
        timestamp = timestamp,
        hits = hits,
        markedForRemoval = markedForRemoval,
        synced = synced,
      )
    }
  }
}
