/*
 * Reads one page of cost units with caller-supplied SQL on the passed connection, maps the id,
 * value and text columns by name, and returns every stepped row, or an empty list.
 */
package com.quavodex.ses.scspt.db.dao

import androidx.sqlite.SQLiteConnection
import androidx.room.util.getColumnIndexOrThrow
import com.quavodex.ses.scspt.db.entity.CostUnitEntity

internal class GetAllCostUnitQuery(
  private val sql: String,
  private val limit: Int,
  private val offset: Int,
) : Function1<Any?, List<CostUnitEntity>> {
  override operator fun invoke(connection: Any?): List<CostUnitEntity> {
    val __stmt = (connection as SQLiteConnection).prepare(this.sql)
    try {
      var _argIndex = 1
      // The SQL must expect limit first and offset second. For example, a limit of 5 and an offset
      // of 5 on LIMIT ? OFFSET ? skip five rows and return the next five.
      __stmt.bindLong(_argIndex, this.limit.toLong())
      _argIndex = 2
      __stmt.bindLong(_argIndex, this.offset.toLong())
      // Lookup by name tolerates any column order in the SQL, but it throws when a column is
      // absent.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(__stmt, "id")
      val _columnIndexOfValue: Int = getColumnIndexOrThrow(__stmt, "value")
      val _columnIndexOfText: Int = getColumnIndexOrThrow(__stmt, "text")
      val _result: MutableList<CostUnitEntity> = mutableListOf()
      while (__stmt.step()) {
        val _item: CostUnitEntity
        val _tmpId: Int
        _tmpId = __stmt.getLong(_columnIndexOfId).toInt()
        val _tmpValue: String
        _tmpValue = __stmt.getText(_columnIndexOfValue)
        // Only text is nullable; value is read with no null check, and the id is narrowed from
        // Long to Int.
        val _tmpText: String?
        if (__stmt.isNull(_columnIndexOfText)) {
          _tmpText = null
        } else {
          _tmpText = __stmt.getText(_columnIndexOfText)
        }
        _item = CostUnitEntity(_tmpId,_tmpValue,_tmpText)
        _result.add(_item)
      }
      return _result
    } finally {
      __stmt.close()
    }
  }
}
