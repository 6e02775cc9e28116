/*
 * Declares the Room queries for group action bookings, employee use case types and employees.
 * Bookings are inserted with ABORT on conflict and are read, counted or deleted by id or by use
 * case. The count comes both as a plain Int and as a Flow that emits again when the table changes.
 * Employees and their use case types are written with REPLACE, and insertEmployeeWithUseCaseType
 * writes both in one transaction.
 */
package com.quavodex.ses.scspt.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.quavodex.ses.scspt.db.entity.EmployeeEntity
import com.quavodex.ses.scspt.db.entity.EmployeeUseCaseTypeEntity
import com.quavodex.ses.scspt.db.entity.GroupActionsBookingEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface GroupActionsDAO {

    // ==================== Bookings ====================

    /**
     * Returns the new row id; an entity with id 0 gets the next free one.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertGroupActionsBooking(groupActionsBookingEntity: GroupActionsBookingEntity): Long

    /**
     * This method and the other non-suspending, non-Flow queries run on the calling thread, and
     * Room by default rejects such calls on the main thread.
     */
    @Query("SELECT * FROM group_actions_booking WHERE id = :bookingId")
    fun getBookingById(bookingId: Long): GroupActionsBookingEntity

    @Query("SELECT * FROM group_actions_booking")
    fun getBookings(): List<GroupActionsBookingEntity>

    @Query("SELECT * FROM group_actions_booking")
    fun getPendingBookings(): List<GroupActionsBookingEntity>

    /**
     * Bookings with a NULL useCase never match, because a comparison with NULL is never true in
     * SQL; isLegacyBooking is what detects those.
     */
    @Query("SELECT * FROM group_actions_booking WHERE useCase = :useCase")
    fun getBookingsByUseCase(useCase: Int): List<GroupActionsBookingEntity>

    @Query("SELECT COUNT(*) FROM group_actions_booking")
    fun getPendingBookingsCount(): Int

    @Query("SELECT COUNT(*) FROM group_actions_booking")
    fun getPendingBookingsCountFlow(): Flow<Int>

    /**
     * 1 when the booking exists and was stored before use cases existed (useCase NULL), else 0.
     */
    @Query("SELECT EXISTS(SELECT useCase FROM group_actions_booking WHERE id = :bookingId AND useCase is NULL)")
    fun isLegacyBooking(bookingId: Long): Int

    @Query("DELETE FROM group_actions_booking WHERE id = :bookingId")
    fun deleteGroupActionsBookingById(bookingId: Long)

    // ==================== Use Case Types ====================

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEmployeeUseCaseType(employeeUseCaseTypeEntity: EmployeeUseCaseTypeEntity)

    /**
     * Clears all use case types while employees remain, so getEmployees returns nothing until
     * types are inserted again.
     */
    @Query("DELETE FROM employee_usecase_type")
    fun deleteEmployeeUseCaseType()

    // ==================== Employees ====================

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEmployee(employee: EmployeeEntity)

    @Query("DELETE FROM employee")
    fun deleteAllEmployees()

    /**
     * DISTINCT lists an employee only once even when several use case rows match the receptor. The
     * inner join leaves out employees with no matching employee_usecase_type row.
     */
    @Query("SELECT DISTINCT e.id, name, imageUUID, image FROM employee e JOIN employee_usecase_type u ON e.id = u.employeeId WHERE receptorId = :receptorId  ORDER BY name")
    fun getEmployees(receptorId: String): List<EmployeeEntity>

    /**
     * Both inserts commit together; if the second throws, the employee insert is rolled back as
     * well.
     */
    @Transaction
    suspend fun insertEmployeeWithUseCaseType(
        employee: EmployeeEntity,
        employeeUseCaseTypeEntity: EmployeeUseCaseTypeEntity
    ) {
        insertEmployee(employee)
        insertEmployeeUseCaseType(employeeUseCaseTypeEntity)
    }
}
