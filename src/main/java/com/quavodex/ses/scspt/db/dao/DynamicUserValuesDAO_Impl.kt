/*
 * Stores and reads rows of dynamic_user_values_table one container at a time through a
 * RoomDatabase. Reads (count, getAll, exists) run through performSuspending as read-only calls:
 * each prepares a statement, binds the container and any other keys as text, steps through the
 * result and closes the statement in a finally block. Writes (clear, removeOldest, update,
 * insertAll, remove) run writable and inside a transaction. Two adapters built once in init hold
 * the shared SQL. Update and insertAll share one INSERT OR REPLACE path, and remove deletes by the
 * four-column key of container, v0, v1 and v2.
 */
package com.quavodex.ses.scspt.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.quavodex.ses.scspt.db.entity.DynamicUserValueEntity
import kotlin.reflect.KClass

/**
 * Every query and both adapters run on connections from this one database.
 */
class DynamicUserValuesDAO_Impl(
  private val __db: RoomDatabase,
) : DynamicUserValuesDAO {
  /**
   * Shared by update and insertAll. Because of OR REPLACE, a row that conflicts on a key or unique
   * constraint replaces the stored one instead of failing.
   */
  private val __insertAdapterOfDynamicUserValueEntity: EntityInsertAdapter<DynamicUserValueEntity>

  /**
   * Used only by remove. It matches rows on container, v0, v1 and v2 and ignores every other field
   * of the passed entity.
   */
  private val __deleteAdapterOfDynamicUserValueEntity: EntityDeleteOrUpdateAdapter<DynamicUserValueEntity>

  init {
    this.__insertAdapterOfDynamicUserValueEntity = object :
        EntityInsertAdapter<DynamicUserValueEntity>() {
      // The column order here must match the bind indices in bind below, from 1 for container to
      // 14 for synced; reordering one side alone shifts values into the wrong columns.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `dynamic_user_values_table` (`container`,`v0`,`v1`,`v2`,`d0`,`d1`,`d2`,`delim1`,`delim2`,`indexOrder`,`timestamp`,`hits`,`markedForRemoval`,`synced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DynamicUserValueEntity) {
        statement.bindText(1, entity.container)
        statement.bindText(2, entity.v0)
        statement.bindText(3, entity.v1)
        statement.bindText(4, entity.v2)
        statement.bindText(5, entity.d0)
        statement.bindText(6, entity.d1)
        statement.bindText(7, entity.d2)
        statement.bindText(8, entity.delim1)
        statement.bindText(9, entity.delim2)
        statement.bindText(10, entity.indexOrder)
        statement.bindLong(11, entity.timestamp)
        statement.bindLong(12, entity.hits.toLong())
        // Booleans are stored as integers 0 or 1, and getAll reads any nonzero value back as true.
        val _tmp: Int = if (entity.markedForRemoval) 1 else 0
        statement.bindLong(13, _tmp.toLong())
        val _tmp_1: Int = if (entity.synced) 1 else 0
        statement.bindLong(14, _tmp_1.toLong())
      }
    }
    this.__deleteAdapterOfDynamicUserValueEntity = object :
        EntityDeleteOrUpdateAdapter<DynamicUserValueEntity>() {
      protected override fun createQuery(): String =
          "DELETE FROM `dynamic_user_values_table` WHERE `container` = ? AND `v0` = ? AND `v1` = ? AND `v2` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DynamicUserValueEntity) {
        statement.bindText(1, entity.container)
        statement.bindText(2, entity.v0)
        statement.bindText(3, entity.v1)
        statement.bindText(4, entity.v2)
      }
    }
  }

  /**
   * Counts only rows whose markedForRemoval is 0. Flagged rows still exist in the table but are
   * left out of the count.
   */
  public override suspend fun count(container: String): Int {
    val _sql: String =
        "SELECT COUNT(*) FROM dynamic_user_values_table WHERE container = ? AND markedForRemoval = 0"
    // The flags true, false mean read-only with no transaction. COUNT(*) always returns one row,
    // so the 0 fallback below only covers a step that yields nothing.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, container)
        val _result: Int
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row of the container, newest timestamp first, including rows marked for removal.
   * A container with no rows yields an empty list.
   */
  public override suspend fun getAll(container: String): List<DynamicUserValueEntity> {
    val _sql: String = "SELECT * FROM dynamic_user_values_table WHERE container = ? ORDER BY timestamp DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, container)
        // Column positions are looked up by name once, before the row loop. A missing column
        // throws here instead of reading the wrong field.
        val _columnIndexOfContainer: Int = getColumnIndexOrThrow(_stmt, "container")
        val _columnIndexOfV0: Int = getColumnIndexOrThrow(_stmt, "v0")
        val _columnIndexOfV1: Int = getColumnIndexOrThrow(_stmt, "v1")
        val _columnIndexOfV2: Int = getColumnIndexOrThrow(_stmt, "v2")
        val _columnIndexOfD0: Int = getColumnIndexOrThrow(_stmt, "d0")
        val _columnIndexOfD1: Int = getColumnIndexOrThrow(_stmt, "d1")
        val _columnIndexOfD2: Int = getColumnIndexOrThrow(_stmt, "d2")
        val _columnIndexOfDelim1: Int = getColumnIndexOrThrow(_stmt, "delim1")
        val _columnIndexOfDelim2: Int = getColumnIndexOrThrow(_stmt, "delim2")
        val _columnIndexOfIndexOrder: Int = getColumnIndexOrThrow(_stmt, "indexOrder")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfHits: Int = getColumnIndexOrThrow(_stmt, "hits")
        val _columnIndexOfMarkedForRemoval: Int = getColumnIndexOrThrow(_stmt, "markedForRemoval")
        val _columnIndexOfSynced: Int = getColumnIndexOrThrow(_stmt, "synced")
        val _result: MutableList<DynamicUserValueEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DynamicUserValueEntity
          val _tmpContainer: String
          _tmpContainer = _stmt.getText(_columnIndexOfContainer)
          val _tmpV0: String
          _tmpV0 = _stmt.getText(_columnIndexOfV0)
          val _tmpV1: String
          _tmpV1 = _stmt.getText(_columnIndexOfV1)
          val _tmpV2: String
          _tmpV2 = _stmt.getText(_columnIndexOfV2)
          val _tmpD0: String
          _tmpD0 = _stmt.getText(_columnIndexOfD0)
          val _tmpD1: String
          _tmpD1 = _stmt.getText(_columnIndexOfD1)
          val _tmpD2: String
          _tmpD2 = _stmt.getText(_columnIndexOfD2)
          val _tmpDelim1: String
          _tmpDelim1 = _stmt.getText(_columnIndexOfDelim1)
          val _tmpDelim2: String
          _tmpDelim2 = _stmt.getText(_columnIndexOfDelim2)
          val _tmpIndexOrder: String
          _tmpIndexOrder = _stmt.getText(_columnIndexOfIndexOrder)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpHits: Int
          _tmpHits = _stmt.getLong(_columnIndexOfHits).toInt()
          val _tmpMarkedForRemoval: Boolean
          val _tmp: Int
          // The flag is read as an integer and any nonzero value becomes true, so 1 gives true and
          // 0 gives false.
          _tmp = _stmt.getLong(_columnIndexOfMarkedForRemoval).toInt()
          _tmpMarkedForRemoval = _tmp != 0
          val _tmpSynced: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfSynced).toInt()
          _tmpSynced = _tmp_1 != 0
          _item = DynamicUserValueEntity(_tmpContainer,_tmpV0,_tmpV1,_tmpV2,_tmpD0,_tmpD1,_tmpD2,_tmpDelim1,_tmpDelim2,_tmpIndexOrder,_tmpTimestamp,_tmpHits,_tmpMarkedForRemoval,_tmpSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row of the container, synced or not. Other containers are untouched.
   */
  public override suspend fun clear(container: String) {
    val _sql: String = "DELETE FROM dynamic_user_values_table WHERE container = ?"
    // The flags false, true mean a writable call run inside a transaction.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, container)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row whose timestamp equals the container's smallest, so ties all go: timestamps
   * 5, 5, 9 leave only the row at 9. Rows marked for removal also count toward the minimum. For an
   * empty container MIN gives NULL, no timestamp equals NULL, and nothing is deleted.
   */
  public override suspend fun removeOldest(container: String) {
    val _sql: String =
        "DELETE FROM dynamic_user_values_table WHERE container = ? AND timestamp = (SELECT MIN(timestamp) FROM dynamic_user_values_table WHERE container = ?)"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, container)
        // The container is bound twice, once for the outer DELETE and once for the subquery, so
        // the minimum is taken within the same container whose rows are deleted.
        _argIndex = 2
        _stmt.bindText(_argIndex, container)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Goes through the INSERT OR REPLACE adapter, so an entity with no stored row is inserted rather
   * than skipped.
   */
  public override suspend fun update(value: DynamicUserValueEntity) {
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfDynamicUserValueEntity.insert(_connection, value)
    }
  }

  /**
   * Matches on the same four columns the delete adapter uses. EXISTS yields 1 or 0, which becomes
   * true or false below.
   */
  public override suspend fun exists(
    container: String,
    v0: String,
    v1: String,
    v2: String,
  ): Boolean {
    val _sql: String =
        "SELECT EXISTS(SELECT * FROM dynamic_user_values_table WHERE container = ? AND v0 = ? AND v1 = ? AND v2 = ?)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, container)
        _argIndex = 2
        _stmt.bindText(_argIndex, v0)
        _argIndex = 3
        _stmt.bindText(_argIndex, v1)
        _argIndex = 4
        _stmt.bindText(_argIndex, v2)
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes all entities through the shared adapter in one transaction. Each entity that conflicts
   * with a stored row replaces it.
   */
  public override suspend fun insertAll(all: List<DynamicUserValueEntity>) {
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfDynamicUserValueEntity.insert(_connection, all)
    }
  }

  /**
   * Deletes by container, v0, v1 and v2 only. If no row matches, the table is unchanged.
   */
  public override suspend fun remove(value: DynamicUserValueEntity) {
    return performSuspending(__db, false, true) { _connection ->
      __deleteAdapterOfDynamicUserValueEntity.handle(_connection, value)
    }
  }

  public companion object {
    /**
     * Lists no type converters, since every column binds as plain text or integer.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
