/*
 * Holds a creator function and a volatile instance, initially null.
 */
package com.quavodex.ses.scspt.singletons

open class SingletonHolderWithAttribute<out A, out T>(
    private var creator: ((A) -> T)
) {

    @Volatile
    private var instance: T? = null
}
