/*
 * Wraps an AppDataLabel and reads its nullable id on each get call.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.generated_dtos.AppDataLabel

private class DataLabelIdAccessor(private val receiver: AppDataLabel) {
    fun get(): String? = receiver.id
}
