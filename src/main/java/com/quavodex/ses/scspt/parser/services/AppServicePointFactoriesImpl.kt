/*
 * Keeps a per-instance map from KClass to a factory lambda. A lookup returns the stored lambda or
 * null, and registration keeps whichever factory was registered first for a type, so later ones
 * are ignored.
 */
package com.quavodex.ses.scspt.parser.services

import kotlin.reflect.KClass

/**
 * Factory for registering and retrieving [AppServicePoint] factories.
 *
 */
class AppServicePointFactoriesImpl: AppServicePointFactories {

    private val factories: MutableMap<KClass<*>, (String?) -> AppServicePoint> = mutableMapOf()

    override fun findFactory(type: KClass<*>): ((String?) -> AppServicePoint)? = factories[type]

    override fun registerFactory(
        type: KClass<*>,
        factory: (containerUuid: String?) -> AppServicePoint
    ) {
        if (factories[type] == null) {
            factories[type] = factory
        }
    }
}
