/*
 * Wraps an AppTableRow and reads its id, which is typed as non-null here.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRow

private class RowIdAccessor(private val receiver: AppTableRow) {
    fun get(): String = receiver.id
}
