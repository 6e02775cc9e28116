/*
 * Deletes the cost_type_table row with the held entity's id through the DAO's delete adapter.
 * Other fields do not matter, and Unit is returned.
 */
package com.quavodex.ses.scspt.db.dao

import androidx.sqlite.SQLiteConnection
import com.quavodex.ses.scspt.db.entity.CostTypeEntity

internal class DeleteCostTypeQuery(
  private val costType: CostTypeEntity,
  private val dao: BookCostCenterDAO_Impl,
) : Function1<Any?, Any> {
  override operator fun invoke(connection: Any?): Any {
    BookCostCenterDAO_Impl.getDeleteCostTypeAdapter(this.dao)
    .handle(connection as SQLiteConnection, this.costType)
    return Unit
  }
}
