/*
 * Room data-access interface for the bookings table; the writes are suspend functions, while
 * getBookings blocks and returns every row at once.
 */
package com.quavodex.ses.scspt.repository

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface BookingDAO {
    /**
     * REPLACE makes a booking whose id already exists overwrite that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBooking(booking: Booking)
    /**
     * Update and delete match rows by primary key.
     */
    @Update
    suspend fun updateBooking(booking: Booking)
    @Delete
    suspend fun deleteBooking(booking: Booking)
    @Query("SELECT * FROM bookings")
    fun getBookings(): List<Booking>
}
