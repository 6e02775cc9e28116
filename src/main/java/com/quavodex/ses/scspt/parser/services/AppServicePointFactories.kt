package com.quavodex.ses.scspt.parser.services

import kotlin.reflect.KClass

/**
 * Manages and provides factory functions for creating [AppServicePoint] instances.
 *
 */
interface AppServicePointFactories {

    /**
     * Finds a factory function for creating [AppServicePoint] instances based on the given class type.
     *
     * @param type The [KClass] representing the type of [AppServicePoint] to find a factory for.
     * @return A factory function that takes a nullable [String] containerUuid and returns an [AppServicePoint],
     *         or `null` if no factory is registered for the given type.
     */
    fun findFactory(type: KClass<*>): ((containerUuid: String?) -> AppServicePoint)?

    /**
     * Registers a factory function that creates [AppServicePoint] instances based on a nullable [String] containerUuid.
     * The factory function is registered for the given [type] and can then be used to create [AppServicePoint] instances
     * via [findFactory].
     *
     * @param type The [KClass] representing the type of [AppServicePoint] for which the factory is registered.
     * @param factory A lambda function that accepts an optional [containerUuid] and returns an [AppServicePoint].
     */
    fun registerFactory(type: KClass<*>, factory: (containerUuid: String?) -> AppServicePoint)
}
