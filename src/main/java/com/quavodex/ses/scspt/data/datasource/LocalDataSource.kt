/*
 * Gives access to status bar items stored in the database, fetching the status bar DAO from the
 * database on each call.
 */
package com.quavodex.ses.scspt.data.datasource

import com.quavodex.ses.scspt.db.SCSPDatabase
import com.quavodex.ses.scspt.db.entity.StatusBarItemEntity
import kotlinx.coroutines.flow.Flow

class LocalDataSource(private val db: SCSPDatabase) {

  suspend fun clearStatusBarItems() = db.getStatusBarDao().cleanup()

  /**
   * Counts by loading the full list and taking its size.
   */
  suspend fun countStatusBarItems(): Int = db.getStatusBarDao().getAllSync().size

  suspend fun insertStatusBarItem(entity: StatusBarItemEntity) =
    db.getStatusBarDao().add(entity)

  /**
   * Removal is keyed by the entity type's priority, so the other fields of the passed entity are
   * not used.
   */
  suspend fun deleteStatusBarItem(entity: StatusBarItemEntity) =
    db.getStatusBarDao().remove(entity.type.priority)

  fun getStatusBarItems(): Flow<List<StatusBarItemEntity>> = db.getStatusBarDao().getAll()

}
