/*
 * Inserts each booking in the list through the DAO's nullif adapter, so a booking with id 0 gets a
 * generated key and any other id replaces that row.
 */
package com.quavodex.ses.scspt.db.dao

import androidx.sqlite.SQLiteConnection
import com.quavodex.ses.scspt.db.entity.BookCostCenterEntity

internal class InsertBookCostsQuery(
  private val bookCosts: List<BookCostCenterEntity>,
  private val dao: BookCostCenterDAO_Impl,
) : Function1<Any?, Any> {
  override operator fun invoke(connection: Any?): Any {
    BookCostCenterDAO_Impl.getInsertBookCostAdapter(this.dao)
    .insert(connection as SQLiteConnection, this.bookCosts)
    return Unit
  }
}
