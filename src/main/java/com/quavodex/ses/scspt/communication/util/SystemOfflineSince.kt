/*
 * Tracks when the system went offline by keeping the start time in DataStore and exposing it as
 * milliseconds, elapsed duration or a formatted string. Two coroutines start at construction. One
 * writes the current time whenever the status flips from ONLINE to OFFLINE. The other copies each
 * stored value into the in-memory timestamp, writing the current time first if nothing is stored
 * yet. All getters read only that in-memory copy.
 */
package com.quavodex.ses.scspt.communication.util

import com.quavodex.ses.scspt.communication.ConnectionQualityStatus
import com.quavodex.ses.scspt.communication.Status
import com.quavodex.ses.scspt.utils.safeVarAllowAll
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.concurrent.ConcurrentHashMap

class SystemOfflineSince(
    private val connectionQualityStatus: ConnectionQualityStatus,
    private val dataStore: DataStore<Preferences>,
    private val clock: Clock,
    scope: CoroutineScope,
) : OfflineSince {

    /**
     * Holds one formatter per pattern string, created the first time that pattern is requested.
     */
    private val cachedDateFormats: ConcurrentHashMap<String, SimpleDateFormat> = ConcurrentHashMap()

    /**
     * Starts at construction time, so getters have a value before DataStore first emits.
     */
    private var timestamp: Long by safeVarAllowAll(clock.getCurrentTimeMillis())

    init {

        scope.launch {
            connectionQualityStatus.offlineOnlineFlow().collect { statusPair ->
                if (statusPair.current == Status.OFFLINE && statusPair.previous == Status.ONLINE) {
                    putAnOfflineTime(clock.getCurrentTimeMillis())
                }
            }
        }

        scope.launch {
            dataStore.data
                .catch { e ->
                    if (e is IOException) {
                        // An IOException while reading is treated as empty preferences, which maps
                        // to 0 and so triggers seeding; any other error ends this collection.
                        emit(emptyPreferences())
                    } else {
                        throw e
                    }
                }
                .map { preferences ->
                    val time =
                        preferences[OFFLINE_TIME_STAMP] ?: 0L
                    time
                }
                .onEach {
                    // Nothing stored yet: record the current time as the offline start.
                    if (it == 0L) {
                        putAnOfflineTime(clock.getCurrentTimeMillis())
                    }
                }
                .collect {
                    // A stored 0 briefly sets the timestamp to 0 until the write from onEach makes
                    // DataStore emit the new time.
                    timestamp = it
                }
        }
    }

    private suspend fun putAnOfflineTime(timeStamp: Long) {
        dataStore.edit {
            it[OFFLINE_TIME_STAMP] = timeStamp
        }
    }

    override fun formatOfflineSince(pattern: String): String {
        return cachedDateFormats
            .computeIfAbsent(pattern) { SimpleDateFormat(it) }
            .format(timestamp)
    }

    override fun getOfflineSinceMillis(): Long {
        return timestamp
    }

    // Returns milliseconds between the stored offline time and now.
    override fun getOfflineDurationMillis(): Long {

        // For example, a stored 1,000 with the clock at 61,000 gives 60,000.
        return clock.getCurrentTimeMillis() - timestamp
    }

    companion object {
        val OFFLINE_TIME_STAMP = longPreferencesKey("offline_time_stamp")
    }
}
