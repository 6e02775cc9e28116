package com.quavodex.ses.scspt.utils

import kotlin.properties.ReadWriteProperty

/**
 * Each delegate starts at its type's default: false, 0 and 0L.
 */
fun safeBoolean(): ReadWriteProperty<Any?, Boolean> {
    return SafeBoolean(false)
}

fun safeInt(): ReadWriteProperty<Any?, Int> {
    return SafeInt(0)
}

fun safeLong(): ReadWriteProperty<Any?, Long> {
    return SafeLong(0L)
}

fun <T> safeRef(value: T): ReadWriteProperty<Any?, T> {
    return SafeRefNullable(value)
}

/**
 * Usage:
 *
 * var isActive: Boolean by safeVar(false) { _, value ->
 *     value
 * }
 *
 * Without a validator every new value is accepted.
 */
@Suppress("DEPRECATION")
fun <T : Any> safeVar(value: T, validate: (T, T) -> Boolean = { _, _ -> true }): ReadWriteProperty<Any?, T> {
    // The validator gets two values of type T and returns whether the assignment is accepted.
    return SafeVar(value, validate)
}

/**
 * A thread-safe var that takes every value, null included.
 */
fun <T> safeVarAllowAll(value: T): ReadWriteProperty<Any?, T> {
    return SafeRefNullable(value)
}

/**
 * The checker receives the value even when it is null, and the callback runs only if the checker
 * returns true.
 */
inline fun Int?.invokeIf(checker: (Int?) -> Boolean, callback: (Int?) -> Unit) {
    if (checker.invoke(this)) {
        callback.invoke(this)
    }
}
