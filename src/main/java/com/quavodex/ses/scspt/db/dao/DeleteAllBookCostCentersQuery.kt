/*
 * Runs the SQL given at construction once on the passed SQLiteConnection, closes the statement
 * even if stepping fails, and returns Unit.
 */
package com.quavodex.ses.scspt.db.dao

import androidx.sqlite.SQLiteConnection

internal class DeleteAllBookCostCentersQuery(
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
