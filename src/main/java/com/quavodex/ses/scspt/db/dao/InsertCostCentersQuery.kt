/*
 * Inserts every cost center in the list through the shared INSERT OR REPLACE adapter, so rows with
 * the same id are replaced; an empty list writes nothing.
 */
package com.quavodex.ses.scspt.db.dao

import androidx.sqlite.SQLiteConnection
import com.quavodex.ses.scspt.db.entity.CostCenterEntity

internal class InsertCostCentersQuery(
  private val costCenters: List<CostCenterEntity>,
  private val dao: BookCostCenterDAO_Impl,
) : Function1<Any?, Any> {
  override operator fun invoke(connection: Any?): Any {
    BookCostCenterDAO_Impl.getInsertCostCenterAdapter(this.dao)
    .insert(connection as SQLiteConnection, this.costCenters)
    return Unit
  }
}
