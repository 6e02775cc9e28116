package com.quavodex.ses.scspt.utils

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Thread-safe property delegate that can be augmented with a lambda to filter the value
 * when setting. The filter receives the current and new value, and returns true to perform the update.
 */
@Deprecated("Use one of the specialised constructs instead")
internal class SafeVar<T : Any>(
    @Volatile
    private var safeVar: T,
    private val vetoUpdate: (T, T) -> Boolean,
) : ReadWriteProperty<Any?, T> {
    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>,
    ): T =
        synchronized(this) {
            // The lock and @Volatile together mean readers always see the latest value that
            // setValue committed.
            safeVar
        }

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: T,
    ) = synchronized(this) {
        // The filter runs under the lock with (current, new); a false result leaves the value
        // unchanged. The filter must not access this delegate from another thread, or it will
        // deadlock.
        if (vetoUpdate(safeVar, value)) {
            safeVar = value
        }
    }
}
