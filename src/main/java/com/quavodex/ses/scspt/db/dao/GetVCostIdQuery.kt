/*
 * Binds the given string to the SQL's single placeholder and returns every row it yields, so one
 * key can match several rows. The list is empty when none match.
 */
package com.quavodex.ses.scspt.db.dao

import androidx.sqlite.SQLiteConnection
import androidx.room.util.getColumnIndexOrThrow
import com.quavodex.ses.scspt.db.entity.VCostIdEntity

internal class GetVCostIdQuery(
  private val sql: String,
  private val vCostId: String,
) : Function1<Any?, List<VCostIdEntity>> {
  override operator fun invoke(connection: Any?): List<VCostIdEntity> {
    val __stmt = (connection as SQLiteConnection).prepare(this.sql)
    try {
      var _argIndex = 1
      __stmt.bindText(_argIndex, this.vCostId)
      // Columns are resolved by name before stepping; getColumnIndexOrThrow throws if the SQL
      // omits id, costCenter, costType or costUnit.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(__stmt, "id")
      val _columnIndexOfCostCenter: Int = getColumnIndexOrThrow(__stmt, "costCenter")
      val _columnIndexOfCostType: Int = getColumnIndexOrThrow(__stmt, "costType")
      val _columnIndexOfCostUnit: Int = getColumnIndexOrThrow(__stmt, "costUnit")
      val _result: MutableList<VCostIdEntity> = mutableListOf()
      while (__stmt.step()) {
        val _item: VCostIdEntity
        val _tmpId: Long
        // The id stays a Long, and all three cost fields are read as text with no null check.
        _tmpId = __stmt.getLong(_columnIndexOfId)
        val _tmpCostCenter: String
        _tmpCostCenter = __stmt.getText(_columnIndexOfCostCenter)
        val _tmpCostType: String
        _tmpCostType = __stmt.getText(_columnIndexOfCostType)
        val _tmpCostUnit: String
        _tmpCostUnit = __stmt.getText(_columnIndexOfCostUnit)
        _item = VCostIdEntity(_tmpId,_tmpCostCenter,_tmpCostType,_tmpCostUnit)
        _result.add(_item)
      }
      return _result
    } finally {
      __stmt.close()
    }
  }
}
