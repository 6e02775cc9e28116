/*
 * Removes the row whose id equals the held cost center's id, using the DAO's delete adapter. The
 * other fields are ignored, and the row count is discarded.
 */
package com.quavodex.ses.scspt.db.dao

import androidx.sqlite.SQLiteConnection
import com.quavodex.ses.scspt.db.entity.CostCenterEntity

internal class DeleteCostCenterQuery(
  private val costCenter: CostCenterEntity,
  private val dao: BookCostCenterDAO_Impl,
) : Function1<Any?, Any> {
  override operator fun invoke(connection: Any?): Any {
    BookCostCenterDAO_Impl.getDeleteCostCenterAdapter(this.dao)
    .handle(connection as SQLiteConnection, this.costCenter)
    return Unit
  }
}
