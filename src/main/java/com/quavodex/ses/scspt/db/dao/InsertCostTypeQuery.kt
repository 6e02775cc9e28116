/*
 * Writes the held cost type through the DAO's INSERT OR REPLACE adapter, so it replaces any row
 * with the same id, and returns Unit.
 */
package com.quavodex.ses.scspt.db.dao

import androidx.sqlite.SQLiteConnection
import com.quavodex.ses.scspt.db.entity.CostTypeEntity

internal class InsertCostTypeQuery(
  private val costType: CostTypeEntity,
  private val dao: BookCostCenterDAO_Impl,
) : Function1<Any?, Any> {
  override operator fun invoke(connection: Any?): Any {
    BookCostCenterDAO_Impl.getInsertCostTypeAdapter(this.dao)
    .insert(connection as SQLiteConnection, this.costType)
    return Unit
  }
}
