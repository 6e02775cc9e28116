/*
 * current() calls the stored provider, which starts as the default one.
 */
package com.quavodex.ses.scspt.utils.wrappers

class WrappableHelper<T>(
    private val defaultProvider: () -> T,
) : Wrappable<T> {
    private var currentProvider: () -> T = defaultProvider

    fun current(): T = currentProvider()
}
