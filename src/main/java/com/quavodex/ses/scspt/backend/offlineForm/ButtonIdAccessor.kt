/*
 * Wraps an AppButton and reads its nullable id on each get call.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.generated_dtos.AppButton

private class ButtonIdAccessor(private val receiver: AppButton) {
    fun get(): String? = receiver.id
}
