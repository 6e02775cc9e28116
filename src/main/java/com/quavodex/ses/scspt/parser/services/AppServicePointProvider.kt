package com.quavodex.ses.scspt.parser.services

import kotlin.reflect.KClass

/**
 * A service provider interface for retrieving [AppServicePoint] instances based on their type.
 *
 */
interface AppServicePointProvider {

    /**
     * Finds an [AppServicePoint] instance for the specified [type].
     */
    fun findServicePoint(type: KClass<*>): AppServicePoint?
}
