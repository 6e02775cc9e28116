/*
 * Declares an entry-marked service point whose suspending loadAppState returns application state
 * as an untyped value.
 */
package com.quavodex.ses.scspt.parser.android_generated_dtos.services

import com.quavodex.ses.scspt.parser.services.AppServicePoint
import com.quavodex.ses.scspt.parser.services.AppServicePointEntry

@AppServicePointEntry
interface AppStateServicePoint : AppServicePoint {
    suspend fun loadAppState(): Any
}
