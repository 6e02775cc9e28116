/*
 * Property delegate that keeps an Int in an AtomicInteger, so each single read and write is atomic
 * across threads.
 */
package com.quavodex.ses.scspt.utils

import java.util.concurrent.atomic.AtomicInteger
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Thread-safe Int delegate, backed by [AtomicInteger] */
internal class SafeInt(initial: Int) : ReadWriteProperty<Any?, Int> {
    private val safeVar = AtomicInteger(initial)

    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>,
    ): Int = safeVar.get()

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: Int,
    ) {
        // x++ on the delegated property calls getValue and then setValue, so the increment as a
        // whole is not atomic.
        safeVar.set(value)
    }
}
