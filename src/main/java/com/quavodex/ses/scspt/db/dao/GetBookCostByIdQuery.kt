/*
 * Looks up one booking by id with caller-supplied SQL, binding the id to the first placeholder and
 * mapping the columns by name. It returns the first row as a BookCostCenterEntity, or null when no
 * row matches.
 */
package com.quavodex.ses.scspt.db.dao

import androidx.sqlite.SQLiteConnection
import androidx.room.util.getColumnIndexOrThrow
import com.quavodex.ses.scspt.db.entity.BookCostCenterEntity

internal class GetBookCostByIdQuery(
  private val sql: String,
  private val id: Long,
) : Function1<Any?, BookCostCenterEntity?> {
  override operator fun invoke(connection: Any?): BookCostCenterEntity? {
    val __stmt = (connection as SQLiteConnection).prepare(this.sql)
    try {
      var _argIndex = 1
      __stmt.bindLong(_argIndex, this.id)
      // Column indices are resolved by name, so the SQL may list the columns in any order, but
      // getColumnIndexOrThrow throws if any of the seven is missing.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(__stmt, "id")
      val _columnIndexOfCostCenter: Int = getColumnIndexOrThrow(__stmt, "costCenter")
      val _columnIndexOfCostType: Int = getColumnIndexOrThrow(__stmt, "costType")
      val _columnIndexOfCostUnit: Int = getColumnIndexOrThrow(__stmt, "costUnit")
      val _columnIndexOfDate: Int = getColumnIndexOrThrow(__stmt, "date")
      val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(__stmt, "latitude")
      val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(__stmt, "longitude")
      // Only one step() is taken: if several rows match, just the first is returned, and an
      // unknown id makes step() return false, giving null.
      val _result: BookCostCenterEntity?
      if (__stmt.step()) {
        val _tmpId: Long
        _tmpId = __stmt.getLong(_columnIndexOfId)
        val _tmpCostCenter: String
        _tmpCostCenter = __stmt.getText(_columnIndexOfCostCenter)
        val _tmpCostType: String
        _tmpCostType = __stmt.getText(_columnIndexOfCostType)
        val _tmpCostUnit: String
        _tmpCostUnit = __stmt.getText(_columnIndexOfCostUnit)
        val _tmpDate: String
        _tmpDate = __stmt.getText(_columnIndexOfDate)
        // latitude and longitude may be NULL and map to null. costCenter, costType, costUnit and
        // date are read as text with no null check.
        val _tmpLatitude: String?
        if (__stmt.isNull(_columnIndexOfLatitude)) {
          _tmpLatitude = null
        } else {
          _tmpLatitude = __stmt.getText(_columnIndexOfLatitude)
        }
        val _tmpLongitude: String?
        if (__stmt.isNull(_columnIndexOfLongitude)) {
          _tmpLongitude = null
        } else {
          _tmpLongitude = __stmt.getText(_columnIndexOfLongitude)
        }
        _result =
            BookCostCenterEntity(_tmpId,_tmpCostCenter,_tmpCostType,_tmpCostUnit,_tmpDate,_tmpLatitude,_tmpLongitude)
      } else {
        _result = null
      }
      return _result
    } finally {
      // The statement is closed on both the found and the not-found path, and also when mapping
      // throws.
      __stmt.close()
    }
  }
}
