/*
 * Updates the cost unit row matching the held entity's id through the UPDATE OR REPLACE adapter. A
 * missing id leaves the table unchanged.
 */
package com.quavodex.ses.scspt.db.dao

import androidx.sqlite.SQLiteConnection
import com.quavodex.ses.scspt.db.entity.CostUnitEntity

internal class UpdateCostUnitQuery(
  private val costUnit: CostUnitEntity,
  private val dao: BookCostCenterDAO_Impl,
) : Function1<Any?, Any> {
  override operator fun invoke(connection: Any?): Any {
    BookCostCenterDAO_Impl.getUpdateCostUnitAdapter(this.dao)
    .handle(connection as SQLiteConnection, this.costUnit)
    return Unit
  }
}
