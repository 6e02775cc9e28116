/*
 * Stores rows of the initialDesktopCommands table, each with an id, text and an optional binary
 * payload. The constructor sets the database handle and three statement adapters once, and every
 * call shares them. The adapters hold the insert, delete and update SQL and bind an entity's
 * fields to it. clear and insertInitialDesktopCommand are suspending writes that run inside a
 * transaction. getInitialDesktopCommands blocks the caller on a read-only connection and turns
 * each row into an InitialDesktopCommands object.
 */
package com.quavodex.ses.scspt.db.dao

import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import com.quavodex.ses.scspt.db.entity.InitialDesktopCommands
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "SYNTHETIC_PROPERTY_WITHOUT_JAVA_ORIGIN"])
public class InitialDesktopDAO_Impl(
  __db: RoomDatabase,
) : InitialDesktopDAO {
  private val db: RoomDatabase

  private val insertAdapterOfInitialDesktopCommands:
      EntityInsertAdapter<InitialDesktopCommands>

  private val deleteAdapterOfInitialDesktopCommands:
      EntityDeleteOrUpdateAdapter<InitialDesktopCommands>

  private val updateAdapterOfInitialDesktopCommands:
      EntityDeleteOrUpdateAdapter<InitialDesktopCommands>
  init {
    this.db = __db
    // Binds id, text and binaryContent to parameters 1 to 3. With OR REPLACE, a row that collides
    // with an existing row on a unique constraint replaces that row instead of failing the insert.
    this.insertAdapterOfInitialDesktopCommands =
        object : EntityInsertAdapter<InitialDesktopCommands>() {
          protected override fun createQuery(): String =
              "INSERT OR REPLACE INTO `initialDesktopCommands` (`id`,`text`,`binaryContent`) VALUES (?,?,?)"

          protected override fun bind(statement: SQLiteStatement, entity: InitialDesktopCommands) {
            if (entity.id == null) {
              statement.bindNull(1)
            } else {
              statement.bindLong(1, entity.id.toLong())
            }
            statement.bindText(2, entity.text)
            // binaryContent is optional: null is stored as SQL NULL, and anything else is stored
            // as a blob.
            if (entity.binaryContent == null) {
              statement.bindNull(3)
            } else {
              statement.bindBlob(3, entity.binaryContent)
            }
          }
        }
    // Deletes by id only and ignores the entity's other fields. With a null id the clause becomes
    // id = NULL, which SQL never treats as true, so no row is deleted.
    this.deleteAdapterOfInitialDesktopCommands =
        object : EntityDeleteOrUpdateAdapter<InitialDesktopCommands>() {
          protected override fun createQuery(): String =
              "DELETE FROM `initialDesktopCommands` WHERE `id` = ?"

          protected override fun bind(statement: SQLiteStatement, entity: InitialDesktopCommands) {
            if (entity.id == null) {
              statement.bindNull(1)
            } else {
              statement.bindLong(1, entity.id.toLong())
            }
          }
        }
    // Parameter 1 sets the new id and parameter 4 picks the row, and both come from entity.id. An
    // entity with id 7 rewrites row 7 in place, while a null id matches no row. OR ABORT makes a
    // constraint failure undo this statement's changes.
    this.updateAdapterOfInitialDesktopCommands =
        object : EntityDeleteOrUpdateAdapter<InitialDesktopCommands>() {
          protected override fun createQuery(): String =
              "UPDATE OR ABORT `initialDesktopCommands` SET `id` = ?,`text` = ?,`binaryContent` = ? WHERE `id` = ?"

          protected override fun bind(statement: SQLiteStatement, entity: InitialDesktopCommands) {
            if (entity.id == null) {
              statement.bindNull(1)
            } else {
              statement.bindLong(1, entity.id.toLong())
            }
            statement.bindText(2, entity.text)
            if (entity.binaryContent == null) {
              statement.bindNull(3)
            } else {
              statement.bindBlob(3, entity.binaryContent)
            }
            if (entity.id == null) {
              statement.bindNull(4)
            } else {
              statement.bindLong(4, entity.id.toLong())
            }
          }
        }
  }

  /**
   * Removes every row with a single DELETE. Closing the statement in finally frees it even when
   * step throws.
   */
  public override suspend fun clear(): Unit = performSuspending(db, block = object :
      Function1<SQLiteConnection, Unit> {
    public override fun invoke(_connection: SQLiteConnection) {
      val _sql: String = "Delete from initialDesktopCommands"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }, isReadOnly = false, inTransaction = true)

  /**
   * Writes one entity through the insert adapter inside a write transaction, so a colliding row is
   * replaced.
   */
  public override suspend fun insertInitialDesktopCommand(desktop: InitialDesktopCommands): Unit = performSuspending(db, block =
      object : Function1<SQLiteConnection, Unit> {
    public override fun invoke(_connection: SQLiteConnection) {
      insertAdapterOfInitialDesktopCommands.insert(_connection, desktop)
    }
  }, isReadOnly = false, inTransaction = true)

  /**
   * Blocks the calling thread until all rows are read, using a read-only connection with no
   * transaction. An empty table gives an empty list.
   */
  public override fun getInitialDesktopCommands(): List<InitialDesktopCommands> {
    val _result: List<InitialDesktopCommands> = performBlocking(db, true, false,
        object : Function1<SQLiteConnection, List<InitialDesktopCommands>> {
      public override fun invoke(_connection: SQLiteConnection): List<InitialDesktopCommands> {
        val _sql: String =
            "Select `initialDesktopCommands`.`id` AS `id`, `initialDesktopCommands`.`text` AS `text`, `initialDesktopCommands`.`binaryContent` AS `binaryContent` from initialDesktopCommands"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // These fixed indices follow the column order of the SELECT above, so reordering that
          // list means changing them too.
          val _columnIndexOfId: Int = 0
          val _columnIndexOfText: Int = 1
          val _columnIndexOfBinaryContent: Int = 2
          val _result: MutableList<InitialDesktopCommands> = mutableListOf()
          while (_stmt.step()) {
            val _item: InitialDesktopCommands
            val _tmpId: Int?
            if (_stmt.isNull(_columnIndexOfId)) {
              _tmpId = null
            } else {
              // The id is read as a 64-bit value and narrowed to Int for the entity.
              _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            }
            val _tmpText: String
            _tmpText = _stmt.getText(_columnIndexOfText)
            val _tmpBinaryContent: ByteArray?
            if (_stmt.isNull(_columnIndexOfBinaryContent)) {
              _tmpBinaryContent = null
            } else {
              _tmpBinaryContent = _stmt.getBlob(_columnIndexOfBinaryContent)
            }
            _item = InitialDesktopCommands(_tmpId,_tmpText,_tmpBinaryContent)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
    })
    return _result
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
