package com.quavodex.ses.scspt.db.dao

import K5.v0_2
import V6.M_2
import Y2.c_2
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import com.quavodex.ses.scspt.db.entity.EmployeeEntity
import com.quavodex.ses.scspt.db.entity.EmployeeUseCaseTypeEntity
import com.quavodex.ses.scspt.db.entity.GroupActionsBookingEntity
import ui.helpers.i
import m3.r_2
import kotlin.reflect.KClass

@Suppress("NAME_SHADOWING")
public class GroupActionsDAO_Impl(
    private val __db: RoomDatabase,
) : GroupActionsDAO {
    private val __insertAdapterOfEmployeeEntity: EntityInsertAdapter<EmployeeEntity> = object :
        EntityInsertAdapter<EmployeeEntity>() {
        // OR REPLACE turns a second insert with the same id into an overwrite of name, imageUUID
        // and image, so repeated syncs of one employee never duplicate rows.
        public override fun createQuery(): String = "INSERT OR REPLACE INTO `employee` (`id`,`name`,`imageUUID`,`image`) VALUES (?,?,?,?)"

        public override
        fun bind(statement: c_2, entity:EmployeeEntity) {
            // id is bound without a null check because it is the non-null key. The remaining
            // columns bind SQL NULL when the Kotlin value is null.
            statement.i(1, entity.id)
            val _tmpName: String? = entity.name
            if (_tmpName == null) {
                statement.f(2)
            } else {
                statement.i(2, _tmpName)
            }
            val _tmpImageUUID: String? = entity.imageUUID
            if (_tmpImageUUID == null) {
                statement.f(3)
            } else {
                statement.i(3, _tmpImageUUID)
            }
            val _tmpImage: ByteArray? = entity.image
            if (_tmpImage == null) {
                statement.f(4)
            } else {
                statement.e(4, _tmpImage)
            }
        }
    }

    private val __insertAdapterOfEmployeeUseCaseTypeEntity: EntityInsertAdapter<EmployeeUseCaseTypeEntity> =
        object : EntityInsertAdapter<EmployeeUseCaseTypeEntity>() {
            public override
            // nullif(?, 0) makes an id of 0 mean "let SQLite pick the rowid", so new rows need no
            // id of their own. OR REPLACE makes a row with an existing nonzero id overwrite the
            // old one.
            fun createQuery(): String = "INSERT OR REPLACE INTO `employee_usecase_type` (`id`,`receptorId`,`employeeId`) VALUES (nullif(?, 0),?,?)"

            public override fun bind(statement: c_2, entity: EmployeeUseCaseTypeEntity) {
                statement.d(1, entity.id)
                statement.i(2, entity.receptorId)
                val _tmpEmployeeId: String? = entity.employeeId
                if (_tmpEmployeeId == null) {
                    statement.f(3)
                } else {
                    statement.i(3, _tmpEmployeeId)
                }
            }
        }

    private val __insertAdapterOfGroupActionsBookingEntity: EntityInsertAdapter<GroupActionsBookingEntity> =
        object : EntityInsertAdapter<GroupActionsBookingEntity>() {
            // The id is bound as 0 for a new entity, and nullif(?, 0) turns it into NULL so SQLite
            // assigns the next rowid. INSERT OR ABORT means a clash on an existing id fails the
            // statement instead of overwriting the queued booking.
            public override fun createQuery(): String = "INSERT OR ABORT INTO `group_actions_booking` (`id`,`type1`,`type2`,`type3`,`date`,`latitude`,`longitude`,`employeeIds`,`useCase`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

            public override
            fun bind(statement: c_2, entity: GroupActionsBookingEntity) {
                statement.d(1, entity.id)
                val _tmpType1: String? = entity.type1
                if (_tmpType1 == null) {
                    statement.f(2)
                } else {
                    statement.i(2, _tmpType1)
                }
                val _tmpType2: String? = entity.type2
                if (_tmpType2 == null) {
                    statement.f(3)
                } else {
                    statement.i(3, _tmpType2)
                }
                val _tmpType3: String? = entity.type3
                if (_tmpType3 == null) {
                    statement.f(4)
                } else {
                    statement.i(4, _tmpType3)
                }
                val _tmpDate: String? = entity.date
                if (_tmpDate == null) {
                    statement.f(5)
                } else {
                    statement.i(5, _tmpDate)
                }
                val _tmpLatitude: String? = entity.latitude
                if (_tmpLatitude == null) {
                    statement.f(6)
                } else {
                    statement.i(6, _tmpLatitude)
                }
                val _tmpLongitude: String? = entity.longitude
                if (_tmpLongitude == null) {
                    statement.f(7)
                } else {
                    statement.i(7, _tmpLongitude)
                }
                statement.i(8, entity.employeeIds)
                val _tmpUseCase: Int? = entity.useCase
                if (_tmpUseCase == null) {
                    statement.f(9)
                } else {
                    // useCase is widened to Long for binding and narrowed back with toInt() when
                    // read. A NULL stored here is what isLegacyBooking treats as a legacy row.
                    statement.d(9, _tmpUseCase.toLong())
                }
            }
        }

    public override suspend fun insertEmployee(employee: EmployeeEntity): Unit =
        v0_2.H(__db, { __db ->
        this@GroupActionsDAO_Impl.__insertAdapterOfEmployeeEntity.d(__db, employee)
        }, false, true)

    public override fun deleteAllEmployees() {
        // The flags mark this as a write outside a transaction. Unlike the suspend inserts, it
        // blocks the calling thread.
        v0_2.G(__db, false, true, { _connection ->
            val _stmt: c_2 = _connection.c("DELETE FROM employee")
            try {
                _stmt.n()
            } finally {
                _stmt.close()
            }
        })
    }

    public override suspend fun insertEmployeeUseCaseType(employeeUseCaseTypeEntity: EmployeeUseCaseTypeEntity): Unit =
        v0_2.H(__db, { __db ->
        this@GroupActionsDAO_Impl.__insertAdapterOfEmployeeUseCaseTypeEntity.d(__db, employeeUseCaseTypeEntity)
        }, false, true)

    public override fun getEmployees(receptorId: String): List<EmployeeEntity> {
        val _sql: String =
            "SELECT DISTINCT e.id, name, imageUUID, image FROM employee e JOIN employee_usecase_type u ON e.id = u.employeeId WHERE receptorId = ?  ORDER BY name"
        // The flags mark this as a read-only call. It blocks the caller until every row has been
        // copied into the list.
        return v0_2.G(__db, true, false, { _connection ->
            val _stmt: c_2 = _connection.c(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.i(_argIndex, receptorId)
                // An unmatched receptorId gives an empty list, never null.
                val _result: MutableList<EmployeeEntity> = mutableListOf<EmployeeEntity>()
                while (_stmt.n()) {
                    val _item: EmployeeEntity
                    val _tmpId: String
                    _tmpId = _stmt.l(0)
                    val _tmpName: String?
                    if (_stmt.j(1)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.l(1)
                    }
                    val _tmpImageUUID: String?
                    if (_stmt.j(2)) {
                        _tmpImageUUID = null
                    } else {
                        _tmpImageUUID = _stmt.l(2)
                    }
                    val _tmpImage: ByteArray?
                    if (_stmt.j(3)) {
                        _tmpImage = null
                    } else {
                        _tmpImage = _stmt.g(3)
                    }
                    _item =
                        EmployeeEntity(_tmpId,_tmpName,_tmpImageUUID,_tmpImage)
                    _result.add(_item)
                }
                _result
            } finally {
                // The statement is closed in finally, so a failed read still releases it back to
                // the connection.
                _stmt.close()
            }
        })
    }

    /**
     * Returns the rowid produced by the insert, which for an entity with id 0 is the value SQLite
     * assigned. Callers can keep it for deleteGroupActionsBookingById or getBookingById.
     */
    public override suspend fun insertGroupActionsBooking(groupActionsBookingEntity: GroupActionsBookingEntity): Long =
        v0_2.H(__db, { __db ->
        this@GroupActionsDAO_Impl.__insertAdapterOfGroupActionsBookingEntity.e(__db, groupActionsBookingEntity)
        }, false, true)

    public override suspend fun insertEmployeeWithUseCaseType(
        employee: EmployeeEntity,
        employeeUseCaseTypeEntity: EmployeeUseCaseTypeEntity,
    ): Unit {
        // Runs the interface's default implementation inside a database transaction
        val _emittedCode: suspend () -> Unit = {
            super@GroupActionsDAO_Impl.insertEmployeeWithUseCaseType(employee, employeeUseCaseTypeEntity)
        }
        // When the database runs queries on a worker thread, the default body is wrapped in a
        // transaction and run through __db; otherwise it is blocked on the database coroutine
        // scope's context. Either way both inserts of the default body commit or roll back
        // together.
        if (__db.o()) {
            i.Y(__db, V2.f_2(__db, null, _emittedCode))
        } else {
            M_2.p(__db.getCoroutineScope().coroutineContext, V2.i(__db, null, _emittedCode))
        }
    }

    public override fun deleteEmployeeUseCaseType() {
        v0_2.G(__db, false, true, { _connection ->
            val _stmt: c_2 = _connection.c("DELETE FROM employee_usecase_type")
            try {
                _stmt.n()
            } finally {
                _stmt.close()
            }
        })
    }

    public override fun getBookings(): List<GroupActionsBookingEntity> {
        val _sql: String =
            "SELECT `group_actions_booking`.`id` AS `id`, `group_actions_booking`.`type1` AS `type1`, `group_actions_booking`.`type2` AS `type2`, `group_actions_booking`.`type3` AS `type3`, `group_actions_booking`.`date` AS `date`, `group_actions_booking`.`latitude` AS `latitude`, `group_actions_booking`.`longitude` AS `longitude`, `group_actions_booking`.`employeeIds` AS `employeeIds`, `group_actions_booking`.`useCase` AS `useCase` FROM group_actions_booking"
        return v0_2.G(__db, true, false, { _connection ->
            val _stmt: c_2 = _connection.c(_sql)
            try {
                val _result: MutableList<GroupActionsBookingEntity> =
                    mutableListOf<GroupActionsBookingEntity>()
                while (_stmt.n()) {
                    val _item: GroupActionsBookingEntity
                    val _tmpId: Long
                    _tmpId = _stmt.h(0)
                    val _tmpType1: String?
                    if (_stmt.j(1)) {
                        _tmpType1 = null
                    } else {
                        _tmpType1 = _stmt.l(1)
                    }
                    val _tmpType2: String?
                    if (_stmt.j(2)) {
                        _tmpType2 = null
                    } else {
                        _tmpType2 = _stmt.l(2)
                    }
                    val _tmpType3: String?
                    if (_stmt.j(3)) {
                        _tmpType3 = null
                    } else {
                        _tmpType3 = _stmt.l(3)
                    }
                    val _tmpDate: String?
                    if (_stmt.j(4)) {
                        _tmpDate = null
                    } else {
                        _tmpDate = _stmt.l(4)
                    }
                    val _tmpLatitude: String?
                    if (_stmt.j(5)) {
                        _tmpLatitude = null
                    } else {
                        _tmpLatitude = _stmt.l(5)
                    }
                    val _tmpLongitude: String?
                    if (_stmt.j(6)) {
                        _tmpLongitude = null
                    } else {
                        _tmpLongitude = _stmt.l(6)
                    }
                    val _tmpEmployeeIds: String
                    // employeeIds is read without a null check, so the column must never hold
                    // NULL. The insert adapter binds it unconditionally for the same reason.
                    _tmpEmployeeIds = _stmt.l(7)
                    val _tmpUseCase: Int?
                    if (_stmt.j(8)) {
                        _tmpUseCase = null
                    } else {
                        // useCase is stored as a 64-bit integer and narrowed to Int here. Values
                        // outside the Int range would wrap, so only Int values written by the
                        // insert adapter round-trip exactly.
                        _tmpUseCase = _stmt.h(8).toInt()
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

    public override fun getPendingBookings(): List<GroupActionsBookingEntity> {
        // This is the same query as getBookings with no filter, so every stored booking counts as
        // pending. getPendingBookingsCount counts exactly this set.
        val _sql: String =
            "SELECT `group_actions_booking`.`id` AS `id`, `group_actions_booking`.`type1` AS `type1`, `group_actions_booking`.`type2` AS `type2`, `group_actions_booking`.`type3` AS `type3`, `group_actions_booking`.`date` AS `date`, `group_actions_booking`.`latitude` AS `latitude`, `group_actions_booking`.`longitude` AS `longitude`, `group_actions_booking`.`employeeIds` AS `employeeIds`, `group_actions_booking`.`useCase` AS `useCase` FROM group_actions_booking"
        return v0_2.G(__db, true, false, { _connection ->
            val _stmt: c_2 = _connection.c(_sql)
            try {
                val _result: MutableList<GroupActionsBookingEntity> =
                    mutableListOf<GroupActionsBookingEntity>()
                while (_stmt.n()) {
                    val _item: GroupActionsBookingEntity
                    val _tmpId: Long
                    _tmpId = _stmt.h(0)
                    val _tmpType1: String?
                    if (_stmt.j(1)) {
                        _tmpType1 = null
                    } else {
                        _tmpType1 = _stmt.l(1)
                    }
                    val _tmpType2: String?
                    if (_stmt.j(2)) {
                        _tmpType2 = null
                    } else {
                        _tmpType2 = _stmt.l(2)
                    }
                    val _tmpType3: String?
                    if (_stmt.j(3)) {
                        _tmpType3 = null
                    } else {
                        _tmpType3 = _stmt.l(3)
                    }
                    val _tmpDate: String?
                    if (_stmt.j(4)) {
                        _tmpDate = null
                    } else {
                        _tmpDate = _stmt.l(4)
                    }
                    val _tmpLatitude: String?
                    if (_stmt.j(5)) {
                        _tmpLatitude = null
                    } else {
                        _tmpLatitude = _stmt.l(5)
                    }
                    val _tmpLongitude: String?
                    if (_stmt.j(6)) {
                        _tmpLongitude = null
                    } else {
                        _tmpLongitude = _stmt.l(6)
                    }
                    val _tmpEmployeeIds: String
                    _tmpEmployeeIds = _stmt.l(7)
                    val _tmpUseCase: Int?
                    if (_stmt.j(8)) {
                        _tmpUseCase = null
                    } else {
                        _tmpUseCase = _stmt.h(8).toInt()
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

    public override fun getPendingBookingsCount(): Int {
        val _sql: String = "SELECT COUNT(*) FROM group_actions_booking"
        return v0_2.G(__db, true, false, { _connection ->
            val _stmt: c_2 = _connection.c(_sql)
            try {
                val _result: Int
                // COUNT(*) always returns one row, so the 0 fallback is only a guard. An empty
                // table already reads as 0.
                if (_stmt.n()) {
                    _result = _stmt.h(0).toInt()
                } else {
                    _result = 0
                }
                _result
            } finally {
                _stmt.close()
            }
        })
    }

    public override fun getPendingBookingsCountFlow(): Y6.i<Int> {
        val _sql: String = "SELECT COUNT(*) FROM group_actions_booking"
        // The flow re-runs the count whenever group_actions_booking is written, so observers see
        // the queue size after each insert or delete without polling.
        return r_2.l(__db, arrayOf("group_actions_booking"), { _connection ->
            val _stmt: c_2 = _connection.c(_sql)
            try {
                val _result: Int
                if (_stmt.n()) {
                    _result = _stmt.h(0).toInt()
                } else {
                    _result = 0
                }
                _result
            } finally {
                _stmt.close()
            }
        })
    }

    public override fun isLegacyBooking(bookingId: Long): Int {
        // EXISTS always yields exactly one row, holding 1 or 0. The result is 1 only when the id
        // exists and its useCase is NULL. A missing id and a row with a set useCase both give 0,
        // so callers cannot tell them apart.
        val _sql: String =
            "SELECT EXISTS(SELECT useCase FROM group_actions_booking WHERE id = ? AND useCase is NULL)"
        return v0_2.G(__db, true, false, { _connection ->
            val _stmt: c_2 = _connection.c(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.d(_argIndex, bookingId)
                val _result: Int
                if (_stmt.n()) {
                    _result = _stmt.h(0).toInt()
                } else {
                    _result = 0
                }
                _result
            } finally {
                _stmt.close()
            }
        })
    }

    public override fun getBookingsByUseCase(useCase: Int): List<GroupActionsBookingEntity> {
        // SELECT * leaves the column order to the table, so each column position is looked up by
        // name before the loop rather than assumed.
        val _sql: String = "SELECT * FROM group_actions_booking WHERE useCase = ?"
        return v0_2.G(__db, true, false, { _connection ->
            val _stmt: c_2 = _connection.c(_sql)
            try {
                var _argIndex: Int = 1
                // If useCase is NULL, the comparison `useCase = ?` is never true, so rows with
                // NULL useCase are never returned here. isLegacyBooking checks for those rows
                // instead.
                _stmt.d(_argIndex, useCase.toLong())
                val _columnIndexOfId: Int = a.a_2.z(_stmt, "id")
                val _columnIndexOfType1: Int = a.a_2.z(_stmt, "type1")
                val _columnIndexOfType2: Int = a.a_2.z(_stmt, "type2")
                val _columnIndexOfType3: Int = a.a_2.z(_stmt, "type3")
                val _columnIndexOfDate: Int = a.a_2.z(_stmt, "date")
                val _columnIndexOfLatitude: Int = a.a_2.z(_stmt, "latitude")
                val _columnIndexOfLongitude: Int = a.a_2.z(_stmt, "longitude")
                val _columnIndexOfEmployeeIds: Int = a.a_2.z(_stmt, "employeeIds")
                val _columnIndexOfUseCase: Int = a.a_2.z(_stmt, "useCase")
                val _result: MutableList<GroupActionsBookingEntity> =
                    mutableListOf<GroupActionsBookingEntity>()
                while (_stmt.n()) {
                    val _item: GroupActionsBookingEntity
                    val _tmpId: Long
                    _tmpId = _stmt.h(_columnIndexOfId)
                    val _tmpType1: String?
                    if (_stmt.j(_columnIndexOfType1)) {
                        _tmpType1 = null
                    } else {
                        _tmpType1 = _stmt.l(_columnIndexOfType1)
                    }
                    val _tmpType2: String?
                    if (_stmt.j(_columnIndexOfType2)) {
                        _tmpType2 = null
                    } else {
                        _tmpType2 = _stmt.l(_columnIndexOfType2)
                    }
                    val _tmpType3: String?
                    if (_stmt.j(_columnIndexOfType3)) {
                        _tmpType3 = null
                    } else {
                        _tmpType3 = _stmt.l(_columnIndexOfType3)
                    }
                    val _tmpDate: String?
                    if (_stmt.j(_columnIndexOfDate)) {
                        _tmpDate = null
                    } else {
                        _tmpDate = _stmt.l(_columnIndexOfDate)
                    }
                    val _tmpLatitude: String?
                    if (_stmt.j(_columnIndexOfLatitude)) {
                        _tmpLatitude = null
                    } else {
                        _tmpLatitude = _stmt.l(_columnIndexOfLatitude)
                    }
                    val _tmpLongitude: String?
                    if (_stmt.j(_columnIndexOfLongitude)) {
                        _tmpLongitude = null
                    } else {
                        _tmpLongitude = _stmt.l(_columnIndexOfLongitude)
                    }
                    val _tmpEmployeeIds: String
                    _tmpEmployeeIds = _stmt.l(_columnIndexOfEmployeeIds)
                    val _tmpUseCase: Int?
                    if (_stmt.j(_columnIndexOfUseCase)) {
                        _tmpUseCase = null
                    } else {
                        _tmpUseCase = _stmt.h(_columnIndexOfUseCase).toInt()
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

    public override fun deleteGroupActionsBookingById(bookingId: Long) {
        val _sql: String = "DELETE FROM group_actions_booking WHERE id = ?"
        v0_2.G(__db, false, true, { _connection ->
            val _stmt: c_2 = _connection.c(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.d(_argIndex, bookingId)
                // Deleting an id that does not exist changes no rows and raises no error.
                _stmt.n()
            } finally {
                _stmt.close()
            }
        })
    }

    public override fun getBookingById(bookingId: Long): GroupActionsBookingEntity {
        val _sql: String = "SELECT * FROM group_actions_booking WHERE id = ?"
        return v0_2.G(__db, true, false, { _connection ->
            val _stmt: c_2 = _connection.c(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.d(_argIndex, bookingId)
                val _columnIndexOfId: Int = a.a_2.z(_stmt, "id")
                val _columnIndexOfType1: Int = a.a_2.z(_stmt, "type1")
                val _columnIndexOfType2: Int = a.a_2.z(_stmt, "type2")
                val _columnIndexOfType3: Int = a.a_2.z(_stmt, "type3")
                val _columnIndexOfDate: Int = a.a_2.z(_stmt, "date")
                val _columnIndexOfLatitude: Int = a.a_2.z(_stmt, "latitude")
                val _columnIndexOfLongitude: Int = a.a_2.z(_stmt, "longitude")
                val _columnIndexOfEmployeeIds: Int = a.a_2.z(_stmt, "employeeIds")
                val _columnIndexOfUseCase: Int = a.a_2.z(_stmt, "useCase")
                val _result: GroupActionsBookingEntity
                if (!_stmt.n()) {
                    // A missing id throws IllegalStateException rather than returning null.
                    // Callers must know the id exists, for example from getBookings or
                    // insertGroupActionsBooking.
                    error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.quavodex.ses.scspt.db.entity.GroupActionsBookingEntity>.")
                }
                val _tmpId: Long
                _tmpId = _stmt.h(_columnIndexOfId)
                val _tmpType1: String?
                if (_stmt.j(_columnIndexOfType1)) {
                    _tmpType1 = null
                } else {
                    _tmpType1 = _stmt.l(_columnIndexOfType1)
                }
                val _tmpType2: String?
                if (_stmt.j(_columnIndexOfType2)) {
                    _tmpType2 = null
                } else {
                    _tmpType2 = _stmt.l(_columnIndexOfType2)
                }
                val _tmpType3: String?
                if (_stmt.j(_columnIndexOfType3)) {
                    _tmpType3 = null
                } else {
                    _tmpType3 = _stmt.l(_columnIndexOfType3)
                }
                val _tmpDate: String?
                if (_stmt.j(_columnIndexOfDate)) {
                    _tmpDate = null
                } else {
                    _tmpDate = _stmt.l(_columnIndexOfDate)
                }
                val _tmpLatitude: String?
                if (_stmt.j(_columnIndexOfLatitude)) {
                    _tmpLatitude = null
                } else {
                    _tmpLatitude = _stmt.l(_columnIndexOfLatitude)
                }
                val _tmpLongitude: String?
                if (_stmt.j(_columnIndexOfLongitude)) {
                    _tmpLongitude = null
                } else {
                    _tmpLongitude = _stmt.l(_columnIndexOfLongitude)
                }
                val _tmpEmployeeIds: String
                _tmpEmployeeIds = _stmt.l(_columnIndexOfEmployeeIds)
                val _tmpUseCase: Int?
                if (_stmt.j(_columnIndexOfUseCase)) {
                    _tmpUseCase = null
                } else {
                    _tmpUseCase = _stmt.h(_columnIndexOfUseCase).toInt()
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

    public companion object {
        /**
         * No type converters are declared, so every column maps directly to a String, Long, Int or
         * ByteArray.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList<KClass<Any>>()
    }
}
