/*
 * Inserts every entity in the list with its id unchanged through the INSERT OR REPLACE adapter,
 * replacing rows with the same id.
 */
package com.quavodex.ses.scspt.db.dao

import androidx.sqlite.SQLiteConnection
import com.quavodex.ses.scspt.db.entity.VCostIdEntity

internal class InsertVCostIdsQuery(
  private val vCostIds: List<VCostIdEntity>,
  private val dao: BookCostCenterDAO_Impl,
) : Function1<Any?, Any> {
  override operator fun invoke(connection: Any?): Any {
    BookCostCenterDAO_Impl.getInsertVCostIdAdapter(this.dao)
    .insert(connection as SQLiteConnection, this.vCostIds)
    return Unit
  }
}
