package com.quavodex.ses.scspt.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.quavodex.ses.scspt.db.entity.EmployeeEntity
import com.quavodex.ses.scspt.db.entity.EmployeeUseCaseTypeEntity
import com.quavodex.ses.scspt.db.entity.GroupActionsBookingEntity
import kotlinx.coroutines.flow.Flow

/**
 * Bookings are soft-deleted: the delete methods here mostly clear pending rather than removing
 * rows, and the pending queries only see rows with pending = 1.
 */
@Dao
interface GroupActionsDAO {

    // ==================== Bookings ====================

    @Insert
    suspend fun insertBooking(
        booking: GroupActionsBookingEntity
    )

    @Query(
        value = "SELECT * FROM group_actions_bookings WHERE uid = :id",
    )
    /**
     * Non-null return type; calling this for a uid with no row fails instead of returning null.
     */
    fun getBooking(id: Long): GroupActionsBookingEntity

    @Query(
        value = "SELECT * FROM group_actions_bookings WHERE pending = 1 ORDER BY uid DESC",
    )
    fun getPendingBookings(): List<GroupActionsBookingEntity>

    @Query(
        value = "SELECT * FROM group_actions_bookings ORDER BY uid DESC",
    )
    fun getBookings(): List<GroupActionsBookingEntity>

    /**
     * Oldest first by uid, unlike the other booking lists, which are newest first.
     */
    @Query(
        value = "SELECT * FROM group_actions_bookings WHERE bookingType = :type AND pending = 1 ORDER BY uid ASC",
    )
    fun getBookingsByType(type: Int): List<GroupActionsBookingEntity>

    @Query(
        value = "SELECT COUNT(*) FROM group_actions_bookings WHERE pending = 1"
    )
    fun getPendingBookingsCount(): Int

    @Query(
        value = "SELECT COUNT(*) FROM group_actions_bookings WHERE pending = 1"
    )
    /**
     * Emits again whenever the bookings table changes.
     */
    fun getPendingBookingsCountFlow(): Flow<Int>

    @Query(
        value = "UPDATE group_actions_bookings SET pending = 0 WHERE uid = :id"
    )
    /**
     * Keeps the row and only sets pending to 0, so it still shows in getBookings and in
     * countBookingsById.
     */
    fun deleteBooking(id: Long)

    @Query(
        value = "UPDATE group_actions_bookings SET pending = 0 WHERE pending = 1"
    )
    fun deletePendingBookings()

    @Query(
        value = "DELETE FROM group_actions_bookings"
    )
    /**
     * The only query here that physically removes booking rows.
     */
    fun deleteAllBookings()

    @Query(
        value = "SELECT COUNT(*) FROM group_actions_bookings WHERE uid = :id",
    )
    /**
     * Returns 1 or 0 because uid identifies one row; useful to test existence regardless of
     * pending.
     */
    fun countBookingsById(id: Long): Int

    // ==================== Use Case Types ====================

    @Insert
    suspend fun insertUseCaseType(useCaseType: EmployeeUseCaseTypeEntity)

    @Query("SELECT * FROM group_actions_use_case_types WHERE employeeId = :employeeId")
    fun getUseCaseTypes(employeeId: String): List<EmployeeUseCaseTypeEntity>

    // ==================== Employees ====================

    @Insert
    suspend fun insertEmployee(employee: EmployeeEntity)

    /**
     * Both inserts commit together; if the use case insert fails, the employee insert is rolled
     * back too.
     */
    @Transaction
    suspend fun insertEmployeeWithUseCaseType(
        employee: EmployeeEntity,
        useCaseType: EmployeeUseCaseTypeEntity
    ) {
        insertEmployee(employee)
        insertUseCaseType(useCaseType)
    }
}
