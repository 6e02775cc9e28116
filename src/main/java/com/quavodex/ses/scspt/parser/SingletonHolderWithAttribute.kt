package com.quavodex.ses.scspt.parser

/**
 * A singleton holder that allows a single argument to be passed to the
 * creator function while ensuring that only one instance of the object
 * is created, even in a multithreaded environment.
 *
 * @property creator a function that takes a single argument and returns an instance of the desired type.
 * @constructor Creates a new [SingletonHolderWithAttribute] with the given [creator] function.
 */
open class SingletonHolderWithAttribute<in A, T : Any>(private var creator: ((A) -> T)?) {

    // Marked as volatile, ensures that changes to the instance variable are visible to all threads
    @Volatile
    private var instance: T? = null

    /**
     * Replaces the instance without locking and without bringing back the creator, so after the
     * creator has run, setting null makes the next getInstance fail on the null creator.
     */
    fun changeInstance(instance: T?) {
        this.instance = instance
    }

    /**
     * Only the first argument is passed to the creator and later calls ignore their arguments;
     * calling with no arguments before creation throws.
     */
    fun getInstance(vararg args: A): T {
        // First we leverage smart cast, instance is not null by the time of returning
        instance?.let { return it }

        // Double-Checked Locking
        return synchronized(this) {
            // we check again if the instance has been initialized, because other threads may have initialized it since
            // our last null check
            var next = instance

            if (next == null) {
                // Runs at most once per holder while the instance stays set; dropping the creator
                // afterwards frees whatever it captured.
                next = creator!!(args.first())
                instance = next
                // the creator is no longer needed and needs to be set to null
                creator = null
            }
            next
        }
    }
}
