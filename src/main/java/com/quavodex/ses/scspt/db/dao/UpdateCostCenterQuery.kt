/*
 * Updates the row whose id matches the held cost center through the DAO's UPDATE OR REPLACE
 * adapter. If no row has that id, nothing changes.
 */
package com.quavodex.ses.scspt.db.dao

import androidx.sqlite.SQLiteConnection
import com.quavodex.ses.scspt.db.entity.CostCenterEntity

internal class UpdateCostCenterQuery(
  private val costCenter: CostCenterEntity,
  private val dao: BookCostCenterDAO_Impl,
) : Function1<Any?, Any> {
  override operator fun invoke(connection: Any?): Any {
    BookCostCenterDAO_Impl.getUpdateCostCenterAdapter(this.dao)
    .handle(connection as SQLiteConnection, this.costCenter)
    return Unit
  }
}
