/*
 * Rewrites value and text of the cost type row with the same id via the DAO's update adapter, and
 * discards the affected-row count.
 */
package com.quavodex.ses.scspt.db.dao

import androidx.sqlite.SQLiteConnection
import com.quavodex.ses.scspt.db.entity.CostTypeEntity

internal class UpdateCostTypeQuery(
  private val costType: CostTypeEntity,
  private val dao: BookCostCenterDAO_Impl,
) : Function1<Any?, Any> {
  override operator fun invoke(connection: Any?): Any {
    BookCostCenterDAO_Impl.getUpdateCostTypeAdapter(this.dao)
    .handle(connection as SQLiteConnection, this.costType)
    return Unit
  }
}
