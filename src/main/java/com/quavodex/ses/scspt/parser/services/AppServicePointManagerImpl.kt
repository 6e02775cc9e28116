/*
 * Resolves service points for one container by asking the shared factories for a factory of the
 * requested type and calling it with a null container UUID. It also drops per-statement providers
 * when the container decorator reports a removal.
 */
package com.quavodex.ses.scspt.parser.services

import com.quavodex.ses.scspt.parser.AppContainerDecorator

import kotlin.reflect.KClass

/**
 * Manages the service points in one container.
 *
 */
class AppServicePointManagerImpl(
    contextDecorator: AppContainerDecorator,
    private val appServicePointFactories: AppServicePointFactories
): AppServicePointManager, AppServicePointProvider {

    private val delegateProvider: AppServicePointProvider =
        AppServicePointProviderImpl(
            appServicePointFactories = appServicePointFactories
        )

    private val localManagers = mutableMapOf<String, AppServicePointProvider>()

    override fun findServicePoint(type: KClass<*>): AppServicePoint? {
        val factory = appServicePointFactories.findFactory(type)
        // Unknown types yield null; otherwise each call invokes the factory again.
        return factory?.invoke(null)
    }

    /**
     * Runs after the property initializers above, so localManagers exists before the listener can
     * fire.
     */
    init {
        contextDecorator.addOnRemoveListener(this::removeLocalManager)
    }

    private fun removeLocalManager(statementUuid: String) {
        localManagers.remove(statementUuid)
    }
}
