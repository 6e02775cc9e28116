/*
 * Inserts each cost type in the list with the DAO's INSERT OR REPLACE adapter, replacing rows with
 * the same id, and returns Unit.
 */
package com.quavodex.ses.scspt.db.dao

import androidx.sqlite.SQLiteConnection
import com.quavodex.ses.scspt.db.entity.CostTypeEntity

internal class InsertCostTypesQuery(
  private val costTypes: List<CostTypeEntity>,
  private val dao: BookCostCenterDAO_Impl,
) : Function1<Any?, Any> {
  override operator fun invoke(connection: Any?): Any {
    BookCostCenterDAO_Impl.getInsertCostTypeAdapter(this.dao)
    .insert(connection as SQLiteConnection, this.costTypes)
    return Unit
  }
}
