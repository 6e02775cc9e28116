/*
 * Wraps an AppDataValue and reads its nullable id on each get call.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.generated_dtos.AppDataValue

private class DataValueIdAccessor(private val receiver: AppDataValue) {
    fun get(): String? = receiver.id
}
