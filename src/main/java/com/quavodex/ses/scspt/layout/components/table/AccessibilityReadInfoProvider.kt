/*
 * Wraps a table row DTO and context as a function, so the row's employee accessibility text is
 * built only when invoked.
 */
package com.quavodex.ses.scspt.layout.components.table

import android.content.Context
import com.quavodex.ses.scspt.layout.utils.accessibilityReadInfoEmployeeText
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRow

class AccessibilityReadInfoProvider(private val dto: AppTableRow, private val context: Context) :
    () -> List<String> {
    override fun invoke(): List<String> {
        return dto.accessibilityReadInfoEmployeeText(context)
    }
}
