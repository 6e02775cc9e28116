/*
 * Reads one page of cost centers with caller-supplied SQL on the passed connection. It maps
 * columns by name and returns the rows in the order the SQL yields them, or an empty list when
 * none match.
 */
package com.quavodex.ses.scspt.db.dao

import androidx.sqlite.SQLiteConnection
import androidx.room.util.getColumnIndexOrThrow
import com.quavodex.ses.scspt.db.entity.CostCenterEntity

internal class GetAllCostCenterQuery(
  private val sql: String,
  private val limit: Int,
  private val offset: Int,
) : Function1<Any?, List<CostCenterEntity>> {
  override operator fun invoke(connection: Any?): List<CostCenterEntity> {
    val __stmt = (connection as SQLiteConnection).prepare(this.sql)
    try {
      var _argIndex = 1
      // limit fills the first placeholder and offset the second, so the SQL must put them in that
      // order. For LIMIT ? OFFSET ?, a limit of 20 and an offset of 40 return rows 41 to 60.
      __stmt.bindLong(_argIndex, this.limit.toLong())
      _argIndex = 2
      __stmt.bindLong(_argIndex, this.offset.toLong())
      // getColumnIndexOrThrow resolves columns by name, so column order in the SQL does not
      // matter, but a missing column throws before any row is read.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(__stmt, "id")
      val _columnIndexOfValue: Int = getColumnIndexOrThrow(__stmt, "value")
      val _columnIndexOfText: Int = getColumnIndexOrThrow(__stmt, "text")
      val _result: MutableList<CostCenterEntity> = mutableListOf()
      while (__stmt.step()) {
        val _item: CostCenterEntity
        val _tmpId: Int
        _tmpId = __stmt.getLong(_columnIndexOfId).toInt()
        val _tmpValue: String
        _tmpValue = __stmt.getText(_columnIndexOfValue)
        // text may be NULL and becomes null; the id is read as Long and narrowed to Int.
        val _tmpText: String?
        if (__stmt.isNull(_columnIndexOfText)) {
          _tmpText = null
        } else {
          _tmpText = __stmt.getText(_columnIndexOfText)
        }
        _item = CostCenterEntity(_tmpId,_tmpValue,_tmpText)
        _result.add(_item)
      }
      return _result
    } finally {
      __stmt.close()
    }
  }
}
