/*
 * Inserts the held favorite through the DAO's nullif adapter, so an id of 0 receives a generated
 * key and any other id replaces the row with that id.
 */
package com.quavodex.ses.scspt.db.dao

import androidx.sqlite.SQLiteConnection
import com.quavodex.ses.scspt.db.entity.BookCostCenterFavoriteEntity

internal class InsertFavoriteQuery(
  private val favorite: BookCostCenterFavoriteEntity,
  private val dao: BookCostCenterDAO_Impl,
) : Function1<Any?, Any> {
  override operator fun invoke(connection: Any?): Any {
    BookCostCenterDAO_Impl.getInsertFavoriteAdapter(this.dao)
    .insert(connection as SQLiteConnection, this.favorite)
    return Unit
  }
}
