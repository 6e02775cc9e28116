/*
 * Property delegate that keeps a non-null reference in an AtomicReference, so reads and writes of
 * the reference are atomic across threads.
 */
package com.quavodex.ses.scspt.utils

import java.util.concurrent.atomic.AtomicReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Thread-safe Object delegate, backed by [AtomicReference] */
internal class SafeRef<T : Any>(initial: T) : ReadWriteProperty<Any?, T> {
    private val safeVar = AtomicReference(initial)

    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>,
    ): T = safeVar.get()

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: T,
    ) {
        // Only the reference is swapped; the state inside the referenced object gets no
        // protection.
        safeVar.set(value)
    }
}
