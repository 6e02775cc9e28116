/*
 * Keeps one process-wide DTO context. By default the context builds its service point factories
 * lazily and builds a manager that reuses those same factories.
 */
package com.quavodex.ses.scspt.parser.context

import com.quavodex.ses.scspt.parser.currentAppContainerDecorator
import com.quavodex.ses.scspt.parser.services.AppServicePointFactories
import com.quavodex.ses.scspt.parser.services.AppServicePointFactoriesImpl
import com.quavodex.ses.scspt.parser.services.AppServicePointManagerImpl

/**
 * Holds the [AamDTOContext] used by the DTOs.
 */
object AamDTOContextManager {

    /**
     * Any code can read this, but only code inside this object can replace it.
     */
    var context: AamDTOContext = DefaultDTOContext()
        private set

    class DefaultDTOContext : AamDTOContext {

        val lazyFactories by lazy {
            AppServicePointFactoriesImpl()
        }

        override val factories: AppServicePointFactories
            get() = lazyFactories

        /**
         * Built on first read from the container decorator current at that moment and the
         * lazyFactories instance, so the manager and the factories property share one object.
         */
        override val servicePointManager by lazy {
            AppServicePointManagerImpl(currentAppContainerDecorator(), lazyFactories)
        }
    }
}
