/*
 * Lazy, thread-safe holder: the first read of instance runs creator under a lock on the holder and
 * caches the result, and later reads return the cache without locking.
 */
package com.quavodex.ses.scspt.singletons

/**
 * Делаем Lazy Singleton.
 *
 * @property [creator] функция, которая создает экземпляр;
 * @constructor Создает ленивую синглтонную инициализацию;
 */
open class SingletonHolder<out T>(creator: () -> T) {
    private var creator: (() -> T)? = creator
    @Volatile private var cachedInstance: T? = null
    val instance: T
        get() {
            val cached = cachedInstance
            // If creator returns null, nothing is cached and creator runs again on the next read.
            if (cached != null) {
                return cached
            }
            return synchronized(this) {
                val current = cachedInstance
                // Rechecked under the lock because another thread may have created it meanwhile.
                if (current == null) {
                    val created = creator!!()
                    cachedInstance = created
                    created
                } else {
                    current
                }
            }
        }
}
