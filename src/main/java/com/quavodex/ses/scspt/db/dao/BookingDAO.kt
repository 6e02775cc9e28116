/*
 * Declares access to the booking table. Inserts skip a conflicting row instead of replacing it,
 * and deletes match by primary key. The lookup by id returns null when no row matches. All rows
 * can be read once or as a Flow that re-emits on changes.
 */
package com.quavodex.ses.scspt.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.quavodex.ses.scspt.db.entity.Booking
import kotlinx.coroutines.flow.Flow

@Dao
interface BookingDAO {

    /**
     * Under IGNORE a skipped insert returns -1 instead of a row id, so callers must check for it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertBooking(b: Booking): Long

    @Delete
    suspend fun deleteBooking(b: Booking)

    @Query("Select * from booking where id = :id")
    suspend fun getBookingById(id: Long): Booking?

    @Transaction
    @Query("Select * from booking")
    @JvmSuppressWildcards
    fun getBookingsLive(): Flow<MutableList<Booking>>

    @Transaction
    @Query("Select * from booking")
    @JvmSuppressWildcards
    fun getBookings(): MutableList<Booking>

}
