package com.quavodex.ses.scspt.parser.context

import com.quavodex.ses.scspt.parser.services.AppServicePointFactories
import com.quavodex.ses.scspt.parser.services.AppServicePointManagerImpl

/**
 * Context that gives the DTOs access to the service point factories and the service point manager.
 */
interface AamDTOContext {

    /**
     * The service point factories.
     */
    val factories: AppServicePointFactories

    /**
     * The service point manager.
     */
    val servicePointManager: AppServicePointManagerImpl
}
