/*
 * Stores and reads employees, the employee_usecase_type rows that link employees to a receptor id,
 * and group action bookings, implementing GroupActionsDAO on a Room database. Inserts go through
 * three insert adapters that bind entity fields to positional SQL parameters. Reads prepare a
 * statement, bind any arguments, step through the rows and build entities column by column,
 * closing the statement in a finally block. Suspend inserts and the blocking deletes run as write
 * transactions, while blocking reads run read-only without one. getEmployees finds only employees
 * that have a matching employee_usecase_type row, so an employee needs both inserts before it
 * shows up there.
 */
package com.quavodex.ses.scspt.db.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import com.quavodex.ses.scspt.db.entity.EmployeeEntity
import com.quavodex.ses.scspt.db.entity.EmployeeUseCaseTypeEntity
import com.quavodex.ses.scspt.db.entity.GroupActionsBookingEntity
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * The insert lambdas name their connection parameter __db, which shadows the constructor property
 * of the same name; this suppression silences that warning.
 */
@Suppress("NAME_SHADOWING")
public class GroupActionsDAO_Impl(
    private val __db: RoomDatabase,
) : GroupActionsDAO {
    /**
     * Writes employees with INSERT OR REPLACE, so SQLite deletes any existing row that conflicts
     * on a unique or primary key constraint and inserts the new one, instead of failing.
     */
    private val __insertAdapterOfEmployeeEntity: EntityInsertAdapter<EmployeeEntity> = object :
        EntityInsertAdapter<EmployeeEntity>() {
        public override fun createQuery(): String = "INSERT OR REPLACE INTO `employee` (`id`,`name`,`imageUUID`,`image`) VALUES (?,?,?,?)"

        public override
        // Parameter indexes are 1-based and follow the column list in createQuery, so a column
        // added to the query needs its bind step at the matching position.
        fun bind(statement: SQLiteStatement, entity:EmployeeEntity) {
            // The id is a non-null String and is bound without a null check; each nullable field
            // below binds an explicit NULL instead.
            statement.bindText(1, entity.id)
            val _tmpName: String? = entity.name
            if (_tmpName == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _tmpName)
            }
            val _tmpImageUUID: String? = entity.imageUUID
            if (_tmpImageUUID == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmpImageUUID)
            }
            val _tmpImage: ByteArray? = entity.image
            if (_tmpImage == null) {
                statement.bindNull(4)
            } else {
                // The image bytes are stored as a BLOB and come back from getEmployees through
                // getBlob.
                statement.bindBlob(4, _tmpImage)
            }
        }
    }

    /**
     * Writes the link rows that join an employee id to a receptor id, replacing any row that
     * conflicts on a unique or primary key constraint.
     */
    private val __insertAdapterOfEmployeeUseCaseTypeEntity: EntityInsertAdapter<EmployeeUseCaseTypeEntity> =
        object : EntityInsertAdapter<EmployeeUseCaseTypeEntity>() {
            public override
            // nullif(?, 0) turns a bound id of 0 into NULL; if id is an INTEGER PRIMARY KEY,
            // SQLite then picks a new rowid, so an entity with id 0 gets a fresh key while id 5 is
            // stored as 5.
            fun createQuery(): String = "INSERT OR REPLACE INTO `employee_usecase_type` (`id`,`receptorId`,`employeeId`) VALUES (nullif(?, 0),?,?)"

            public override fun bind(statement: SQLiteStatement, entity: EmployeeUseCaseTypeEntity) {
                statement.bindLong(1, entity.id)
                statement.bindText(2, entity.receptorId)
                // A NULL employeeId never satisfies the join in getEmployees, so such a row links
                // no employee to its receptor.
                val _tmpEmployeeId: String? = entity.employeeId
                if (_tmpEmployeeId == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpEmployeeId)
                }
            }
        }

    /**
     * Writes bookings with INSERT OR ABORT, so a constraint conflict aborts the statement and
     * makes the insert throw instead of overwriting a row.
     */
    private val __insertAdapterOfGroupActionsBookingEntity: EntityInsertAdapter<GroupActionsBookingEntity> =
        object : EntityInsertAdapter<GroupActionsBookingEntity>() {
            // The same nullif(?, 0) step applies to the id, so a booking built with id 0 is stored
            // under a key SQLite chooses.
            public override fun createQuery(): String = "INSERT OR ABORT INTO `group_actions_booking` (`id`,`type1`,`type2`,`type3`,`date`,`latitude`,`longitude`,`employeeIds`,`useCase`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

            public override
            fun bind(statement: SQLiteStatement, entity: GroupActionsBookingEntity) {
                statement.bindLong(1, entity.id)
                val _tmpType1: String? = entity.type1
                if (_tmpType1 == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpType1)
                }
                val _tmpType2: String? = entity.type2
                if (_tmpType2 == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpType2)
                }
                val _tmpType3: String? = entity.type3
                if (_tmpType3 == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpType3)
                }
                val _tmpDate: String? = entity.date
                if (_tmpDate == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpDate)
                }
                val _tmpLatitude: String? = entity.latitude
                if (_tmpLatitude == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpLatitude)
                }
                val _tmpLongitude: String? = entity.longitude
                if (_tmpLongitude == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmpLongitude)
                }
                // employeeIds is a non-null String and is bound without a null check; the read
                // methods likewise read it with getText and no null test.
                statement.bindText(8, entity.employeeIds)
                val _tmpUseCase: Int? = entity.useCase
                if (_tmpUseCase == null) {
                    statement.bindNull(9)
                } else {
                    // The Int useCase is widened to Long for binding and narrowed back with toInt
                    // when read; a NULL here is what isLegacyBooking tests for.
                    statement.bindLong(9, _tmpUseCase.toLong())
                }
            }
        }

    /**
     * Runs the employee insert in a write transaction on a suspending connection; a second insert
     * with the same id replaces the first.
     */
    public override suspend fun insertEmployee(employee: EmployeeEntity): Unit =
        performSuspending(__db, block = { __db ->
        this@GroupActionsDAO_Impl.__insertAdapterOfEmployeeEntity.insert(__db, employee)
        }, isReadOnly = false, inTransaction = true)

    /**
     * Blocking write transaction that empties the employee table; link rows in
     * employee_usecase_type are left in place, but getEmployees then returns nothing because its
     * join finds no employees.
     */
    public override fun deleteAllEmployees() {
        performBlocking(__db, false, true, { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM employee")
            // One step runs the delete; the finally block closes the statement even if step
            // throws.
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        })
    }

    /**
     * Adds one link row in a write transaction; with id 0 the row gets a new key rather than
     * replacing another one.
     */
    public override suspend fun insertEmployeeUseCaseType(employeeUseCaseTypeEntity: EmployeeUseCaseTypeEntity): Unit =
        performSuspending(__db, block = { __db ->
        this@GroupActionsDAO_Impl.__insertAdapterOfEmployeeUseCaseTypeEntity.insert(__db, employeeUseCaseTypeEntity)
        }, isReadOnly = false, inTransaction = true)

    /**
     * Blocking read-only query with no transaction, returning the employees linked to one receptor
     * id.
     */
    public override fun getEmployees(receptorId: String): List<EmployeeEntity> {
        // DISTINCT collapses duplicates from the join, for example an employee with two link rows
        // for the same receptor gives two joined rows but one result; ORDER BY name puts NULL
        // names first in SQLite's ascending order.
        val _sql: String =
            "SELECT DISTINCT e.id, name, imageUUID, image FROM employee e JOIN employee_usecase_type u ON e.id = u.employeeId WHERE receptorId = ?  ORDER BY name"
        return performBlocking(__db, true, false, { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // receptorId fills the single placeholder at index 1.
                _stmt.bindText(_argIndex, receptorId)
                val _result: MutableList<EmployeeEntity> = mutableListOf<EmployeeEntity>()
                while (_stmt.step()) {
                    val _item: EmployeeEntity
                    val _tmpId: String
                    // Result columns are read by position (0 to 3) in the order of the SELECT
                    // list, and the id is read without a null check.
                    _tmpId = _stmt.getText(0)
                    val _tmpName: String?
                    if (_stmt.isNull(1)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(1)
                    }
                    val _tmpImageUUID: String?
                    if (_stmt.isNull(2)) {
                        _tmpImageUUID = null
                    } else {
                        _tmpImageUUID = _stmt.getText(2)
                    }
                    val _tmpImage: ByteArray?
                    if (_stmt.isNull(3)) {
                        _tmpImage = null
                    } else {
                        _tmpImage = _stmt.getBlob(3)
                    }
                    _item =
                        EmployeeEntity(_tmpId,_tmpName,_tmpImageUUID,_tmpImage)
                    _result.add(_item)
                }
                // An unknown receptor id yields an empty list, not an error.
                _result
            } finally {
                _stmt.close()
            }
        })
    }

    /**
     * Returns the rowid SQLite assigned to the new booking, which is how a caller learns the key
     * when the entity was built with id 0.
     */
    public override suspend fun insertGroupActionsBooking(groupActionsBookingEntity: GroupActionsBookingEntity): Long =
        performSuspending(__db, block = { __db ->
        this@GroupActionsDAO_Impl.__insertAdapterOfGroupActionsBookingEntity.insertAndReturnId(__db, groupActionsBookingEntity)
        }, isReadOnly = false, inTransaction = true)

    public override suspend fun insertEmployeeWithUseCaseType(
        employee: EmployeeEntity,
        employeeUseCaseTypeEntity: EmployeeUseCaseTypeEntity,
    ): Unit {
        // Runs the interface's default implementation inside a database transaction, so both
        // inserts of the default body commit or roll back together.
        performInTransactionSuspending(__db) {
            // super@ targets the interface's default body rather than this override, so the call
            // does not loop back into this transaction wrapper.
            super@GroupActionsDAO_Impl.insertEmployeeWithUseCaseType(employee, employeeUseCaseTypeEntity)
        }
    }

    /**
     * Blocking write transaction that deletes every link row; afterwards getEmployees returns an
     * empty list for any receptor id even though the employees remain.
     */
    public override fun deleteEmployeeUseCaseType() {
        performBlocking(__db, false, true, { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM employee_usecase_type")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        })
    }

    /**
     * Returns every booking row; the query has no WHERE or ORDER BY, so the order of the list is
     * whatever SQLite yields.
     */
    public override fun getBookings(): List<GroupActionsBookingEntity> {
        // Each column is aliased in a fixed order, which lets the loop read them by position 0 to
        // 8 without looking up names.
        val _sql: String =
            "SELECT `group_actions_booking`.`id` AS `id`, `group_actions_booking`.`type1` AS `type1`, `group_actions_booking`.`type2` AS `type2`, `group_actions_booking`.`type3` AS `type3`, `group_actions_booking`.`date` AS `date`, `group_actions_booking`.`latitude` AS `latitude`, `group_actions_booking`.`longitude` AS `longitude`, `group_actions_booking`.`employeeIds` AS `employeeIds`, `group_actions_booking`.`useCase` AS `useCase` FROM group_actions_booking"
        return performBlocking(__db, true, false, { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<GroupActionsBookingEntity> =
                    mutableListOf<GroupActionsBookingEntity>()
                while (_stmt.step()) {
                    val _item: GroupActionsBookingEntity
                    val _tmpId: Long
                    // The id is read as a Long without a null check.
                    _tmpId = _stmt.getLong(0)
                    val _tmpType1: String?
                    if (_stmt.isNull(1)) {
                        _tmpType1 = null
                    } else {
                        _tmpType1 = _stmt.getText(1)
                    }
                    val _tmpType2: String?
                    if (_stmt.isNull(2)) {
                        _tmpType2 = null
                    } else {
                        _tmpType2 = _stmt.getText(2)
                    }
                    val _tmpType3: String?
                    if (_stmt.isNull(3)) {
                        _tmpType3 = null
                    } else {
                        _tmpType3 = _stmt.getText(3)
                    }
                    val _tmpDate: String?
                    if (_stmt.isNull(4)) {
                        _tmpDate = null
                    } else {
                        _tmpDate = _stmt.getText(4)
                    }
                    val _tmpLatitude: String?
                    if (_stmt.isNull(5)) {
                        _tmpLatitude = null
                    } else {
                        _tmpLatitude = _stmt.getText(5)
                    }
                    val _tmpLongitude: String?
                    if (_stmt.isNull(6)) {
                        _tmpLongitude = null
                    } else {
                        _tmpLongitude = _stmt.getText(6)
                    }
                    val _tmpEmployeeIds: String
                    _tmpEmployeeIds = _stmt.getText(7)
                    val _tmpUseCase: Int?
                    if (_stmt.isNull(8)) {
                        _tmpUseCase = null
                    } else {
                        // The stored integer is read as Long and narrowed to Int, keeping only its
                        // low 32 bits if it were larger.
                        _tmpUseCase = _stmt.getLong(8).toInt()
                    }
                    _item =
                        GroupActionsBookingEntity(_tmpId,_tmpType1,_tmpType2,_tmpType3,
                            _tmpDate,_tmpLatitude,_tmpLongitude,_tmpEmployeeIds,_tmpUseCase)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        })
    }

    /**
     * Runs the same unfiltered query as getBookings, so it returns every booking row in the table,
     * mapped the same way.
     */
    public override fun getPendingBookings(): List<GroupActionsBookingEntity> {
        val _sql: String =
            "SELECT `group_actions_booking`.`id` AS `id`, `group_actions_booking`.`type1` AS `type1`, `group_actions_booking`.`type2` AS `type2`, `group_actions_booking`.`type3` AS `type3`, `group_actions_booking`.`date` AS `date`, `group_actions_booking`.`latitude` AS `latitude`, `group_actions_booking`.`longitude` AS `longitude`, `group_actions_booking`.`employeeIds` AS `employeeIds`, `group_actions_booking`.`useCase` AS `useCase` FROM group_actions_booking"
        return performBlocking(__db, true, false, { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<GroupActionsBookingEntity> =
                    mutableListOf<GroupActionsBookingEntity>()
                while (_stmt.step()) {
                    val _item: GroupActionsBookingEntity
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(0)
                    val _tmpType1: String?
                    if (_stmt.isNull(1)) {
                        _tmpType1 = null
                    } else {
                        _tmpType1 = _stmt.getText(1)
                    }
                    val _tmpType2: String?
                    if (_stmt.isNull(2)) {
                        _tmpType2 = null
                    } else {
                        _tmpType2 = _stmt.getText(2)
                    }
                    val _tmpType3: String?
                    if (_stmt.isNull(3)) {
                        _tmpType3 = null
                    } else {
                        _tmpType3 = _stmt.getText(3)
                    }
                    val _tmpDate: String?
                    if (_stmt.isNull(4)) {
                        _tmpDate = null
                    } else {
                        _tmpDate = _stmt.getText(4)
                    }
                    val _tmpLatitude: String?
                    if (_stmt.isNull(5)) {
                        _tmpLatitude = null
                    } else {
                        _tmpLatitude = _stmt.getText(5)
                    }
                    val _tmpLongitude: String?
                    if (_stmt.isNull(6)) {
                        _tmpLongitude = null
                    } else {
                        _tmpLongitude = _stmt.getText(6)
                    }
                    val _tmpEmployeeIds: String
                    _tmpEmployeeIds = _stmt.getText(7)
                    val _tmpUseCase: Int?
                    if (_stmt.isNull(8)) {
                        _tmpUseCase = null
                    } else {
                        _tmpUseCase = _stmt.getLong(8).toInt()
                    }
                    _item =
                        GroupActionsBookingEntity(_tmpId,_tmpType1,_tmpType2,_tmpType3,
                            _tmpDate,_tmpLatitude,_tmpLongitude,_tmpEmployeeIds,_tmpUseCase)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        })
    }

    /**
     * Counts all rows in group_actions_booking; there is no condition, so this equals the size of
     * getBookings.
     */
    public override fun getPendingBookingsCount(): Int {
        val _sql: String = "SELECT COUNT(*) FROM group_actions_booking"
        return performBlocking(__db, true, false, { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: Int
                // COUNT(*) always yields one row, so the 0 branch is only a fallback; a count
                // above Int.MAX_VALUE would be narrowed by toInt.
                if (_stmt.step()) {
                    _result = _stmt.getLong(0).toInt()
                } else {
                    _result = 0
                }
                _result
            } finally {
                _stmt.close()
            }
        })
    }

    /**
     * Emits the booking row count and recomputes it when Room sees the group_actions_booking table
     * change, so collectors follow inserts and deletes on that table.
     */
    public override fun getPendingBookingsCountFlow(): Flow<Int> {
        val _sql: String = "SELECT COUNT(*) FROM group_actions_booking"
        // false runs each query outside a transaction, and the table array names which table's
        // invalidation triggers a new emission.
        return createFlow(__db, false, arrayOf("group_actions_booking"), { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: Int
                if (_stmt.step()) {
                    _result = _stmt.getLong(0).toInt()
                } else {
                    _result = 0
                }
                _result
            } finally {
                _stmt.close()
            }
        })
    }

    /**
     * Returns 1 when the booking exists and its useCase is NULL, and 0 otherwise.
     */
    public override fun isLegacyBooking(bookingId: Long): Int {
        // EXISTS gives 0 or 1, so a missing id and a booking with a non-null useCase both give 0;
        // for example id 7 with useCase NULL gives 1, id 7 with useCase 2 gives 0.
        val _sql: String =
            "SELECT EXISTS(SELECT useCase FROM group_actions_booking WHERE id = ? AND useCase is NULL)"
        return performBlocking(__db, true, false, { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, bookingId)
                val _result: Int
                if (_stmt.step()) {
                    _result = _stmt.getLong(0).toInt()
                } else {
                    _result = 0
                }
                _result
            } finally {
                _stmt.close()
            }
        })
    }

    /**
     * Returns the bookings whose useCase equals the argument, in no defined order.
     */
    public override fun getBookingsByUseCase(useCase: Int): List<GroupActionsBookingEntity> {
        // SELECT * leaves the column order to the table, so the indexes below are looked up by
        // name instead of assumed.
        val _sql: String = "SELECT * FROM group_actions_booking WHERE useCase = ?"
        return performBlocking(__db, true, false, { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // In SQL, useCase = ? is never true for a NULL useCase, so bookings with a NULL
                // useCase never appear here whatever number is passed.
                _stmt.bindLong(_argIndex, useCase.toLong())
                // getColumnIndexOrThrow throws if the named column is absent from the result,
                // before any row is read.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfType1: Int = getColumnIndexOrThrow(_stmt, "type1")
                val _columnIndexOfType2: Int = getColumnIndexOrThrow(_stmt, "type2")
                val _columnIndexOfType3: Int = getColumnIndexOrThrow(_stmt, "type3")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
                val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
                val _columnIndexOfEmployeeIds: Int = getColumnIndexOrThrow(_stmt, "employeeIds")
                val _columnIndexOfUseCase: Int = getColumnIndexOrThrow(_stmt, "useCase")
                val _result: MutableList<GroupActionsBookingEntity> =
                    mutableListOf<GroupActionsBookingEntity>()
                while (_stmt.step()) {
                    val _item: GroupActionsBookingEntity
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpType1: String?
                    if (_stmt.isNull(_columnIndexOfType1)) {
                        _tmpType1 = null
                    } else {
                        _tmpType1 = _stmt.getText(_columnIndexOfType1)
                    }
                    val _tmpType2: String?
                    if (_stmt.isNull(_columnIndexOfType2)) {
                        _tmpType2 = null
                    } else {
                        _tmpType2 = _stmt.getText(_columnIndexOfType2)
                    }
                    val _tmpType3: String?
                    if (_stmt.isNull(_columnIndexOfType3)) {
                        _tmpType3 = null
                    } else {
                        _tmpType3 = _stmt.getText(_columnIndexOfType3)
                    }
                    val _tmpDate: String?
                    if (_stmt.isNull(_columnIndexOfDate)) {
                        _tmpDate = null
                    } else {
                        _tmpDate = _stmt.getText(_columnIndexOfDate)
                    }
                    val _tmpLatitude: String?
                    if (_stmt.isNull(_columnIndexOfLatitude)) {
                        _tmpLatitude = null
                    } else {
                        _tmpLatitude = _stmt.getText(_columnIndexOfLatitude)
                    }
                    val _tmpLongitude: String?
                    if (_stmt.isNull(_columnIndexOfLongitude)) {
                        _tmpLongitude = null
                    } else {
                        _tmpLongitude = _stmt.getText(_columnIndexOfLongitude)
                    }
                    val _tmpEmployeeIds: String
                    _tmpEmployeeIds = _stmt.getText(_columnIndexOfEmployeeIds)
                    val _tmpUseCase: Int?
                    if (_stmt.isNull(_columnIndexOfUseCase)) {
                        _tmpUseCase = null
                    } else {
                        _tmpUseCase = _stmt.getLong(_columnIndexOfUseCase).toInt()
                    }
                    _item =
                        GroupActionsBookingEntity(_tmpId,_tmpType1,_tmpType2,_tmpType3,
                            _tmpDate,_tmpLatitude,_tmpLongitude,_tmpEmployeeIds,_tmpUseCase)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        })
    }

    /**
     * Blocking write transaction that removes one booking; an id with no row deletes nothing and
     * raises no error.
     */
    public override fun deleteGroupActionsBookingById(bookingId: Long) {
        val _sql: String = "DELETE FROM group_actions_booking WHERE id = ?"
        performBlocking(__db, false, true, { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, bookingId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        })
    }

    /**
     * Returns exactly one booking and never null, reading only the first row the query yields.
     */
    public override fun getBookingById(bookingId: Long): GroupActionsBookingEntity {
        val _sql: String = "SELECT * FROM group_actions_booking WHERE id = ?"
        return performBlocking(__db, true, false, { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, bookingId)
                // Column positions come from names because SELECT * does not fix their order.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfType1: Int = getColumnIndexOrThrow(_stmt, "type1")
                val _columnIndexOfType2: Int = getColumnIndexOrThrow(_stmt, "type2")
                val _columnIndexOfType3: Int = getColumnIndexOrThrow(_stmt, "type3")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
                val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
                val _columnIndexOfEmployeeIds: Int = getColumnIndexOrThrow(_stmt, "employeeIds")
                val _columnIndexOfUseCase: Int = getColumnIndexOrThrow(_stmt, "useCase")
                val _result: GroupActionsBookingEntity
                // When no row has this id, error throws IllegalStateException, so callers must
                // pass an id that exists, for example one from insertGroupActionsBooking or
                // getBookings.
                if (!_stmt.step()) {
                    error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.quavodex.ses.scspt.db.entity.GroupActionsBookingEntity>.")
                }
                val _tmpId: Long
                _tmpId = _stmt.getLong(_columnIndexOfId)
                val _tmpType1: String?
                if (_stmt.isNull(_columnIndexOfType1)) {
                    _tmpType1 = null
                } else {
                    _tmpType1 = _stmt.getText(_columnIndexOfType1)
                }
                val _tmpType2: String?
                if (_stmt.isNull(_columnIndexOfType2)) {
                    _tmpType2 = null
                } else {
                    _tmpType2 = _stmt.getText(_columnIndexOfType2)
                }
                val _tmpType3: String?
                if (_stmt.isNull(_columnIndexOfType3)) {
                    _tmpType3 = null
                } else {
                    _tmpType3 = _stmt.getText(_columnIndexOfType3)
                }
                val _tmpDate: String?
                if (_stmt.isNull(_columnIndexOfDate)) {
                    _tmpDate = null
                } else {
                    _tmpDate = _stmt.getText(_columnIndexOfDate)
                }
                val _tmpLatitude: String?
                if (_stmt.isNull(_columnIndexOfLatitude)) {
                    _tmpLatitude = null
                } else {
                    _tmpLatitude = _stmt.getText(_columnIndexOfLatitude)
                }
                val _tmpLongitude: String?
                if (_stmt.isNull(_columnIndexOfLongitude)) {
                    _tmpLongitude = null
                } else {
                    _tmpLongitude = _stmt.getText(_columnIndexOfLongitude)
                }
                val _tmpEmployeeIds: String
                _tmpEmployeeIds = _stmt.getText(_columnIndexOfEmployeeIds)
                val _tmpUseCase: Int?
                if (_stmt.isNull(_columnIndexOfUseCase)) {
                    _tmpUseCase = null
                } else {
                    _tmpUseCase = _stmt.getLong(_columnIndexOfUseCase).toInt()
                }
                _result =
                    GroupActionsBookingEntity(_tmpId,_tmpType1,_tmpType2,_tmpType3,
                        _tmpDate,_tmpLatitude,_tmpLongitude,_tmpEmployeeIds,_tmpUseCase)
                _result
            } finally {
                _stmt.close()
            }
        })
    }

    /**
     * Reports the type converter classes this DAO needs; the list is empty because every field
     * maps directly to TEXT, INTEGER or BLOB.
     */
    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList<KClass<Any>>()
    }
}
