/*
 * Grants load permission once per desktop id. The current id and a locked flag are persisted
 * through a LockStore, which by default is backed by preferences under prefixed keys.
 */
package com.quavodex.ses.scspt.backend.offlineForm.costCenterValues

import com.quavodex.ses.scspt.ui.util.IScspPreference
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Will do checks and store id and lock state in [PREFIX] keys.
 */
class CostCenterValuesWriteLock(private val lockStore: LockStore) {

    /**
     * Seeded with the persisted id, so a desktop recorded by an earlier lock instance counts as
     * already checked in.
     */
    private val lockedDtIds = CopyOnWriteArraySet<String>().apply { add(lockStore.dtId) }
    private val mutex = Mutex()

    /**
     * Data access layer for the lock state.
     */
    interface LockStore {
        var dtId: String
        fun isLocked(): Boolean
        fun setLocked(locked: Boolean)
    }

    constructor(preferences: IScspPreference) : this(object : LockStore {
        override fun isLocked() = preferences.getBoolean(IS_LOCKED, false)
        override fun setLocked(locked: Boolean) = preferences.putBoolean(IS_LOCKED, locked)
        override var dtId: String
            get() = preferences.getStringWithDefault(DT_ID, "")
            set(value) = preferences.putString(DT_ID, value)
    })

    fun checkIn(dtId: String) {
        Timber.d("[CostCenterLoading]/Manager - Desktop $dtId checked in locked dtIds $lockedDtIds")
        // Only an id new to this set replaces the stored id and clears the lock; for example, with
        // A stored and locked, acquiring for A returns false, for B returns true, then for A again
        // returns false.
        if (lockedDtIds.add(dtId)) {
            lockStore.dtId = dtId
            lockStore.setLocked(false)
        }
    }

    suspend fun bindDesktopAndAcquire(dtId: String): Boolean {
        // The mutex makes the check-in, the lock test and the lock set one atomic step across
        // coroutines.
        mutex.withLock {
            checkIn(dtId)
            return if (lockStore.isLocked()) {
                false
            } else {
                lockStore.setLocked(true)
                true
            }
        }
    }

    companion object {

        private const val PREFIX = "costCentreValuesWriteLock-"
        private const val IS_LOCKED = PREFIX + "isLocked"
        private const val DT_ID = PREFIX + "dtid"
    }
}
