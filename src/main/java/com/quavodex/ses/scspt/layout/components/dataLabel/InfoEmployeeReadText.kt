/*
 * Supplies accessibility read texts for an info-employee label: from the element when it casts to
 * DAppInfoEmployee, else a one-item list of the label, empty if null.
 */
package com.quavodex.ses.scspt.layout.components.dataLabel

import android.content.Context
import com.quavodex.ses.scspt.domain.mapper.DataLabel
import com.quavodex.ses.scspt.layout.utils.accessibilityReadText
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoEmployee

private class InfoEmployeeReadText(
    private val dataLabel: DataLabel.InfoEmployee,
    private val context: Context,
) : () -> List<String> {

    override fun invoke(): List<String> {
        return (dataLabel.element as? DAppInfoEmployee)?.accessibilityReadText(context)
            ?: listOf(element = dataLabel.dataLabelModel.label.orEmpty())
    }
}
