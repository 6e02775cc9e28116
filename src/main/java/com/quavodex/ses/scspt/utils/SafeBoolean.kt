/*
 * Property delegate that keeps a Boolean in an AtomicBoolean, so each read and write is atomic and
 * visible across threads.
 */
package com.quavodex.ses.scspt.utils

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Thread-safe Boolean delegate, backed by [AtomicBoolean] */
internal class SafeBoolean(initial: Boolean) : ReadWriteProperty<Any?, Boolean> {
    private val safeVar = AtomicBoolean(initial)

    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>,
    ): Boolean = safeVar.get()

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: Boolean,
    ) {
        // A plain set: concurrent writers overwrite one another.
        safeVar.set(value)
    }
}
