/*
 * Deletes the favorites row whose id equals the held favorite's id through the DAO's delete
 * adapter. An unknown id removes nothing, and Unit is returned.
 */
package com.quavodex.ses.scspt.db.dao

import androidx.sqlite.SQLiteConnection
import com.quavodex.ses.scspt.db.entity.BookCostCenterFavoriteEntity

internal class DeleteFavoriteQuery(
  private val favorite: BookCostCenterFavoriteEntity,
  private val dao: BookCostCenterDAO_Impl,
) : Function1<Any?, Any> {
  override operator fun invoke(connection: Any?): Any {
    BookCostCenterDAO_Impl.getDeleteFavoriteAdapter(this.dao)
    .handle(connection as SQLiteConnection, this.favorite)
    return Unit
  }
}
