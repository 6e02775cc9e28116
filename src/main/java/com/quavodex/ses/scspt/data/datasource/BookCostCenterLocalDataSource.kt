/*
 * Serves book-cost records from a DAO, converted between entity and domain types, and keeps an
 * offline time stamp in a preferences DataStore. The time-stamp flow reads the store and falls
 * back to empty preferences on an IOException. When no stamp is saved, it writes the current time,
 * so collecting it seeds the value on first use.
 */
package com.quavodex.ses.scspt.data.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.longPreferencesKey
import com.quavodex.ses.scspt.db.dao.BookCostCenterDAO
import com.quavodex.ses.scspt.domain.model.bookcostcenter.BookCost
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import java.io.IOException

class BookCostCenterLocalDataSource(
    private val bookCostCenterDAO: BookCostCenterDAO,
    private val dataStore: DataStore<Preferences>
) {

    /**
     * With no saved stamp this emits 0 first; the write below changes the store, so DataStore
     * emits again with the saved time.
     */
    val offlineTimeStampFlow: Flow<Long> = dataStore.data
        // An unreadable store is treated as empty
        .catch { exception ->
            if (exception is IOException) {
                emit(emptyPreferences())
            } else {
                // Errors other than IOException reach the collector.
                throw exception
            }
        }
        .map { preferences ->
            preferences[OFFLINE_TIME_STAMP] ?: 0L
        }
        // Stores the current time when no offline time stamp has been saved yet
        .onEach {
            // 0 also means "unset", so a stamp stored as exactly 0 would be replaced as well.
            if (it == 0L) {
                putAnOfflineTime(System.currentTimeMillis())
            }
        }

    fun deleteBookCost(id: Long) = bookCostCenterDAO.deleteBookCostById(id)

    /**
     * Each list the DAO emits is converted element by element into VCostId values.
     */
    fun getAllVCostIds() = bookCostCenterDAO.getAllVCostIds().transform { list ->
        emit(list.map { it.toVCostId() })
    }

    /**
     * Unlike the flow getters, this returns a one-time snapshot list.
     */
    fun getAllBookingCosts(): List<BookCost> {
        return bookCostCenterDAO.getAllBookingCost().map { it.toBookCost() }
    }

    fun getBookCostCount(): Flow<Int> = bookCostCenterDAO.getBookCostCount()

    /**
     * Returns the Long result of the DAO insert.
     */
    suspend fun saveBookCost(bookingCost: BookCost): Long =
        bookCostCenterDAO.insertBookCost(bookingCost.toEntity())

    suspend fun putAnOfflineTime(timeStamp: Long) {
        // DataStore applies this edit as one atomic update.
        dataStore.edit { preferences ->
            preferences[OFFLINE_TIME_STAMP] = timeStamp
        }
    }

    companion object {

        val OFFLINE_TIME_STAMP = longPreferencesKey("offline_time_stamp")

    }

}
