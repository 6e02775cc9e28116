/*
 * Inserts the held cost unit via the DAO's INSERT OR REPLACE adapter, replacing any row with the
 * same id, and returns Unit.
 */
package com.quavodex.ses.scspt.db.dao

import androidx.sqlite.SQLiteConnection
import com.quavodex.ses.scspt.db.entity.CostUnitEntity

internal class InsertCostUnitQuery(
  private val costUnit: CostUnitEntity,
  private val dao: BookCostCenterDAO_Impl,
) : Function1<Any?, Any> {
  override operator fun invoke(connection: Any?): Any {
    BookCostCenterDAO_Impl.getInsertCostUnitAdapter(this.dao)
    .insert(connection as SQLiteConnection, this.costUnit)
    return Unit
  }
}
