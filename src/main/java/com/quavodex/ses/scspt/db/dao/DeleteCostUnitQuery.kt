/*
 * Deletes the cost_unit_table row matching the held entity's id through the DAO's delete adapter,
 * then discards the affected-row count and returns Unit.
 */
package com.quavodex.ses.scspt.db.dao

import androidx.sqlite.SQLiteConnection
import com.quavodex.ses.scspt.db.entity.CostUnitEntity

internal class DeleteCostUnitQuery(
  private val costUnit: CostUnitEntity,
  private val dao: BookCostCenterDAO_Impl,
) : Function1<Any?, Any> {
  override operator fun invoke(connection: Any?): Any {
    BookCostCenterDAO_Impl.getDeleteCostUnitAdapter(this.dao)
    .handle(connection as SQLiteConnection, this.costUnit)
    return Unit
  }
}
