/*
 * Wraps an AppDataValue and reads its nullable id, exactly as DataValueIdAccessor does.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.generated_dtos.AppDataValue

private class DataValueIdAccessorOther(private val receiver: AppDataValue) {
    fun get(): String? = receiver.id
}
