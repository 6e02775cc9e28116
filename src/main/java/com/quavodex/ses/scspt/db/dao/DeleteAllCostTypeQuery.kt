/*
 * Executes the constructor's SQL in a single step on the passed SQLiteConnection, closes the
 * statement in finally and returns Unit.
 */
package com.quavodex.ses.scspt.db.dao

import androidx.sqlite.SQLiteConnection

internal class DeleteAllCostTypeQuery(
  private val sql: String,
) : Function1<Any?, Any> {
  override operator fun invoke(connection: Any?): Any {
    val __stmt = (connection as SQLiteConnection).prepare(this.sql)
    try {
      __stmt.step()
    } finally {
      __stmt.close()
    }
    return Unit
  }
}
