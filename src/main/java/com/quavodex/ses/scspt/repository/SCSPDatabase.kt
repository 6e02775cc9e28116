/*
 * Room database over the desktopCommands and bookings tables, stored under the name scspDB and
 * shared as one instance. instantiateTheDatabase builds it lazily from the application context, so
 * a passed Activity is not kept alive. destroyDataBase drops the shared reference, and the next
 * instantiateTheDatabase call then builds a new one.
 */
package com.quavodex.ses.scspt.repository

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * Schema version 1 with no exported schema file and no migrations.
 */
@Database(entities = [InitialDesktopCommands::class, Booking::class], version = 1, exportSchema = false)
abstract class SCSPDatabase : RoomDatabase() {
    abstract fun initialDesktopDAO(): InitialDesktopDAO
    abstract fun bookingDAO(): BookingDAO
    companion object {
        /**
         * Volatile so the unlocked first check sees a fully built instance.
         */
        @Volatile
        private var instance: SCSPDatabase? = null
        /**
         * Checks instance again inside the lock, so two callers arriving together cannot each build a
         * database.
         */
        fun instantiateTheDatabase(context: Context): SCSPDatabase? {
            if (instance == null) {
                synchronized(SCSPDatabase::class) {
                    if (instance == null) {
                        instance = Room.databaseBuilder(
                            context.applicationContext,
                            SCSPDatabase::class.java,
                            "scspDB"
                        ).build()
                    }
                }
            }
            return instance
        }
        /**
         * Only clears the reference; it does not close the existing database.
         */
        fun destroyDataBase(){
            instance=null
        }
    }
}
