/*
 * Reads a page of favorites with caller-supplied SQL, binding limit and then offset to the first
 * two placeholders. It returns every row stepped as a list, empty when none match.
 */
package com.quavodex.ses.scspt.db.dao

import androidx.sqlite.SQLiteConnection
import androidx.room.util.getColumnIndexOrThrow
import com.quavodex.ses.scspt.db.entity.BookCostCenterFavoriteEntity

internal class GetFavoritesQuery(
  private val sql: String,
  private val limit: Int,
  private val offset: Int,
) : Function1<Any?, List<BookCostCenterFavoriteEntity>> {
  override operator fun invoke(connection: Any?): List<BookCostCenterFavoriteEntity> {
    val __stmt = (connection as SQLiteConnection).prepare(this.sql)
    try {
      var _argIndex = 1
      // The order matters: with LIMIT ? OFFSET ?, a limit of 10 and an offset of 20 return rows 21
      // to 30.
      __stmt.bindLong(_argIndex, this.limit.toLong())
      _argIndex = 2
      __stmt.bindLong(_argIndex, this.offset.toLong())
      // Columns are found by name, so their order in the SQL does not matter, but a missing column
      // throws before any row is read.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(__stmt, "id")
      val _columnIndexOfCostCenter: Int = getColumnIndexOrThrow(__stmt, "costCenter")
      val _columnIndexOfCostType: Int = getColumnIndexOrThrow(__stmt, "costType")
      val _columnIndexOfCostUnit: Int = getColumnIndexOrThrow(__stmt, "costUnit")
      val _result: MutableList<BookCostCenterFavoriteEntity> = mutableListOf()
      while (__stmt.step()) {
        val _item: BookCostCenterFavoriteEntity
        val _tmpId: Long
        // The favorite id is a Long read unchanged, unlike the cost tables' Int ids; the three
        // cost fields are read as non-null text.
        _tmpId = __stmt.getLong(_columnIndexOfId)
        val _tmpCostCenter: String
        _tmpCostCenter = __stmt.getText(_columnIndexOfCostCenter)
        val _tmpCostType: String
        _tmpCostType = __stmt.getText(_columnIndexOfCostType)
        val _tmpCostUnit: String
        _tmpCostUnit = __stmt.getText(_columnIndexOfCostUnit)
        _item = BookCostCenterFavoriteEntity(_tmpId,_tmpCostCenter,_tmpCostType,_tmpCostUnit)
        _result.add(_item)
      }
      return _result
    } finally {
      __stmt.close()
    }
  }
}
