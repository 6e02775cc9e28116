/*
 * Inserts the held entity through the DAO's INSERT OR REPLACE adapter, which stores its id exactly
 * as given, 0 included.
 */
package com.quavodex.ses.scspt.db.dao

import androidx.sqlite.SQLiteConnection
import com.quavodex.ses.scspt.db.entity.VCostIdEntity

internal class InsertVCostIdQuery(
  private val vCostId: VCostIdEntity,
  private val dao: BookCostCenterDAO_Impl,
) : Function1<Any?, Any> {
  override operator fun invoke(connection: Any?): Any {
    BookCostCenterDAO_Impl.getInsertVCostIdAdapter(this.dao)
    .insert(connection as SQLiteConnection, this.vCostId)
    return Unit
  }
}
