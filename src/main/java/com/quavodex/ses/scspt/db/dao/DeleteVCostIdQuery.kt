/*
 * Removes the v_cost_id_table row with the held entity's id through the DAO's delete adapter,
 * ignores the row count and returns Unit.
 */
package com.quavodex.ses.scspt.db.dao

import androidx.sqlite.SQLiteConnection
import com.quavodex.ses.scspt.db.entity.VCostIdEntity

internal class DeleteVCostIdQuery(
  private val vCostId: VCostIdEntity,
  private val dao: BookCostCenterDAO_Impl,
) : Function1<Any?, Any> {
  override operator fun invoke(connection: Any?): Any {
    BookCostCenterDAO_Impl.getDeleteVCostIdAdapter(this.dao)
    .handle(connection as SQLiteConnection, this.vCostId)
    return Unit
  }
}
