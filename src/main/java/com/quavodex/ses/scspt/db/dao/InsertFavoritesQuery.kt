/*
 * Inserts each favorite in the list through the nullif adapter, so entries with id 0 become new
 * rows and the others replace rows with the same id.
 */
package com.quavodex.ses.scspt.db.dao

import androidx.sqlite.SQLiteConnection
import com.quavodex.ses.scspt.db.entity.BookCostCenterFavoriteEntity

internal class InsertFavoritesQuery(
  private val favorites: List<BookCostCenterFavoriteEntity>,
  private val dao: BookCostCenterDAO_Impl,
) : Function1<Any?, Any> {
  override operator fun invoke(connection: Any?): Any {
    BookCostCenterDAO_Impl.getInsertFavoriteAdapter(this.dao)
    .insert(connection as SQLiteConnection, this.favorites)
    return Unit
  }
}
