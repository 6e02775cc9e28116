/*
 * Updates the three cost fields of the row with the held entity's id through the DAO's
 * five-placeholder update adapter, and returns Unit.
 */
package com.quavodex.ses.scspt.db.dao

import androidx.sqlite.SQLiteConnection
import com.quavodex.ses.scspt.db.entity.VCostIdEntity

internal class UpdateVCostIdQuery(
  private val vCostId: VCostIdEntity,
  private val dao: BookCostCenterDAO_Impl,
) : Function1<Any?, Any> {
  override operator fun invoke(connection: Any?): Any {
    BookCostCenterDAO_Impl.getUpdateVCostIdAdapter(this.dao)
    .handle(connection as SQLiteConnection, this.vCostId)
    return Unit
  }
}
