/*
 * Property delegate that keeps a Long in an AtomicLong, so each single read and write is atomic
 * across threads.
 */
package com.quavodex.ses.scspt.utils

import java.util.concurrent.atomic.AtomicLong
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Thread-safe Long delegate, backed by [AtomicLong] */
internal class SafeLong(initial: Long) : ReadWriteProperty<Any?, Long> {
    private val safeVar = AtomicLong(initial)

    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>,
    ): Long = safeVar.get()

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: Long,
    ) {
        // Read-modify-write on the property goes through getValue and setValue separately, so it
        // is not atomic as a whole.
        safeVar.set(value)
    }
}
