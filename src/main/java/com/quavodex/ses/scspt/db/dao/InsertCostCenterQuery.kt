/*
 * Inserts the one held cost center through the DAO's INSERT OR REPLACE adapter, so an existing row
 * with the same id is replaced; returns Unit.
 */
package com.quavodex.ses.scspt.db.dao

import androidx.sqlite.SQLiteConnection
import com.quavodex.ses.scspt.db.entity.CostCenterEntity

internal class InsertCostCenterQuery(
  private val costCenter: CostCenterEntity,
  private val dao: BookCostCenterDAO_Impl,
) : Function1<Any?, Any> {
  override operator fun invoke(connection: Any?): Any {
    BookCostCenterDAO_Impl.getInsertCostCenterAdapter(this.dao)
    .insert(connection as SQLiteConnection, this.costCenter)
    return Unit
  }
}
