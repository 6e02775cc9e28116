/*
 * Inserts all cost units in the list through the DAO's INSERT OR REPLACE adapter; a duplicate id
 * keeps the last entity written.
 */
package com.quavodex.ses.scspt.db.dao

import androidx.sqlite.SQLiteConnection
import com.quavodex.ses.scspt.db.entity.CostUnitEntity

internal class InsertCostUnitsQuery(
  private val costUnits: List<CostUnitEntity>,
  private val dao: BookCostCenterDAO_Impl,
) : Function1<Any?, Any> {
  override operator fun invoke(connection: Any?): Any {
    BookCostCenterDAO_Impl.getInsertCostUnitAdapter(this.dao)
    .insert(connection as SQLiteConnection, this.costUnits)
    return Unit
  }
}
