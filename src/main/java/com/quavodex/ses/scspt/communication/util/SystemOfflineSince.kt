package com.quavodex.ses.scspt.communication.util

import com.quavodex.ses.scspt.communication.ConnectionQualityStatus
import com.quavodex.ses.scspt.communication.Status
import com.quavodex.ses.scspt.utils.safeVarAllowAll
import d2.DataStore
import ui.helpers.edit
import h2.Preferences
import V6.CoroutineScope
import Y6.catch
import Y6.map
import Y6.onEach
import V6.launch
import r4.emptyPreferences
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

class SystemOfflineSince(
    private val connectionQualityStatus: ConnectionQualityStatus,
    private val dataStore: DataStore<Preferences>,
    private val clock: Clock,
    scope: CoroutineScope,
) : OfflineSince {

    /**
     * One formatter per pattern, created on first use.
     */
    private val cachedDateFormats: ConcurrentHashMap<String, SimpleDateFormat> = ConcurrentHashMap()

    /**
     * Holds the current time until the store's first value arrives.
     */
    private var timestamp: Long by safeVarAllowAll(clock.currentTimeMillis)

    init {

        scope.launch {
            connectionQualityStatus.offlineOnlineFlow().collect { statusPair ->
                if (statusPair.current == Status.OFFLINE && statusPair.previous == Status.ONLINE) {
                    putAnOfflineTime(clock.currentTimeMillis)
                }
            }
        }

        scope.launch {
            dataStore.data
                .catch { e ->
                    if (e is IOException) {
                        // A failed read is treated as an empty store, which yields 0 and makes the
                        // current time get stored.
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
                        putAnOfflineTime(clock.currentTimeMillis)
                    }
                }
                .collect {
                    // Writes made by putAnOfflineTime come back through this flow, so this is the
                    // single place timestamp changes after construction.
                    timestamp = it
                }
        }
    }

    private suspend fun putAnOfflineTime(timeStamp: Long) {
        dataStore.edit {
            it[OFFLINE_TIME_STAMP] = timeStamp
        }
    }

    override fun timeStampFormatted(pattern: String): String {
        return cachedDateFormats
            .computeIfAbsent(pattern) { SimpleDateFormat(it) }
            .format(timestamp)
    }

    override fun getOfflineSinceMillis(): Long {
        return timestamp
    }

    // Returns whole hours between the stored offline time and now.
    override fun getOfflineDurationMillis(): Long {

        // Each instant is truncated to whole hours before subtracting, so 10:59 to 11:01 counts as
        // 1 while 10:01 to 10:59 counts as 0.
        return TimeUnit.MILLISECONDS.toHours(clock.currentTimeMillis) -
            TimeUnit.MILLISECONDS.toHours(timestamp)
    }

    companion object {
        val OFFLINE_TIME_STAMP = Preferences.Key<Long>("offline_time_stamp")
    }
}
