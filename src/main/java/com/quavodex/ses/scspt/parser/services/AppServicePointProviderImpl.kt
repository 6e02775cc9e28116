/*
 * Implements AppServicePointProvider on top of an injected AppServicePointFactories, holding a
 * per-instance map from KClass to AppServicePoint and a container UUID fixed at null.
 */
package com.quavodex.ses.scspt.parser.services

import kotlin.reflect.KClass

/**
 * Provides and caches [AppServicePoint] instances for a specific container.
 *
 */
internal class AppServicePointProviderImpl(
    private val appServicePointFactories: AppServicePointFactories
): AppServicePointProvider {

    private val containerUuid: String? = null
    private val servicePoints = mutableMapOf<KClass<*>, AppServicePoint>()

    override fun findServicePoint(type: KClass<*>): AppServicePoint? {
        throw NullPointerException() // TODO!!!
    }
}
