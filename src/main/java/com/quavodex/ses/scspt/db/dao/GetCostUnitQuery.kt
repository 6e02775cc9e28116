/*
 * Finds one cost unit by binding the given string to the SQL's single placeholder, and returns the
 * first matching row or null when none exists.
 */
package com.quavodex.ses.scspt.db.dao

import androidx.sqlite.SQLiteConnection
import androidx.room.util.getColumnIndexOrThrow
import com.quavodex.ses.scspt.db.entity.CostUnitEntity

internal class GetCostUnitQuery(
  private val sql: String,
  private val costUnit: String,
) : Function1<Any?, CostUnitEntity?> {
  override operator fun invoke(connection: Any?): CostUnitEntity? {
    val __stmt = (connection as SQLiteConnection).prepare(this.sql)
    try {
      var _argIndex = 1
      __stmt.bindText(_argIndex, this.costUnit)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(__stmt, "id")
      val _columnIndexOfValue: Int = getColumnIndexOrThrow(__stmt, "value")
      val _columnIndexOfText: Int = getColumnIndexOrThrow(__stmt, "text")
      val _result: CostUnitEntity?
      if (__stmt.step()) {
        val _tmpId: Int
        // The id is narrowed from the Long SQLite returns to the entity's Int.
        _tmpId = __stmt.getLong(_columnIndexOfId).toInt()
        val _tmpValue: String
        _tmpValue = __stmt.getText(_columnIndexOfValue)
        // Only text is nullable here; a NULL becomes null.
        val _tmpText: String?
        if (__stmt.isNull(_columnIndexOfText)) {
          _tmpText = null
        } else {
          _tmpText = __stmt.getText(_columnIndexOfText)
        }
        _result = CostUnitEntity(_tmpId,_tmpValue,_tmpText)
      } else {
        _result = null
      }
      return _result
    } finally {
      __stmt.close()
    }
  }
}
