/*
 * Reads dynamic_user_values_table rows as a function of a SQLiteConnection and builds one
 * DynamicUserValueEntity per row, in the order the query returns them. The caller must set sql and
 * container before invoke, because both are lateinit and reading either while unset throws. The
 * container is bound to the first placeholder of sql, and the query must return all fourteen
 * columns looked up below. The statement is closed in finally, so a missing column or a failing
 * step still releases it.
 */
package com.quavodex.ses.scspt.db.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.quavodex.ses.scspt.db.entity.DynamicUserValueEntity
import kotlin.jvm.internal.Lambda

internal class GetAllFlowLambda protected constructor() :
    Lambda<List<DynamicUserValueEntity>>(0),
    Function1<SQLiteConnection, List<DynamicUserValueEntity>> {
  /**
   * The query text prepared on each invoke.
   */
  lateinit var sql: String

  /**
   * Bound as text to placeholder 1 of sql.
   */
  lateinit var container: String

  override fun invoke(_connection: SQLiteConnection): List<DynamicUserValueEntity> {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, container)
      // Each column index is found by name, so the query may list columns in any order, but
      // leaving one out throws before any row is read.
      val _columnIndexOfContainer: Int = getColumnIndexOrThrow(_stmt, "container")
      val _columnIndexOfV0: Int = getColumnIndexOrThrow(_stmt, "v0")
      val _columnIndexOfV1: Int = getColumnIndexOrThrow(_stmt, "v1")
      val _columnIndexOfV2: Int = getColumnIndexOrThrow(_stmt, "v2")
      val _columnIndexOfD0: Int = getColumnIndexOrThrow(_stmt, "d0")
      val _columnIndexOfD1: Int = getColumnIndexOrThrow(_stmt, "d1")
      val _columnIndexOfD2: Int = getColumnIndexOrThrow(_stmt, "d2")
      val _columnIndexingDelim1: Int = getColumnIndexOrThrow(_stmt, "delim1")
      val _columnIndexingDelim2: Int = getColumnIndexOrThrow(_stmt, "delim2")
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
        _tmpDelim1 = _stmt.getText(_columnIndexingDelim1)
        val _tmpDelim2: String
        _tmpDelim2 = _stmt.getText(_columnIndexingDelim2)
        val _tmpIndexOrder: String
        _tmpIndexOrder = _stmt.getText(_columnIndexOfIndexOrder)
        val _tmpTimestamp: Long
        _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
        val _tmpHits: Int
        _tmpHits = _stmt.getLong(_columnIndexOfHits).toInt()
        val _tmpMarkedForRemoval: Boolean
        val _tmp: Int
        // Integer flags become booleans, with any nonzero value read as true.
        _tmp = _stmt.getLong(_columnIndexOfMarkedForRemoval).toInt()
        _tmpMarkedForRemoval = _tmp != 0
        val _tmpSynced: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfSynced).toInt()
        _tmpSynced = _tmp_1 != 0
        _item = DynamicUserValueEntity(_tmpContainer,_tmpV0,_tmpV1,_tmpV2,_tmpD0,_tmpD1,_tmpD2,_tmpDelim1,_tmpDelim2,_tmpIndexOrder,_tmpTimestamp,_tmpHits,_tmpMarkedForRemoval,_tmpSynced)
        _result.add(_item)
      }
      // An empty result set yields an empty list.
      return _result
    } finally {
      _stmt.close()
    }
  }
}
