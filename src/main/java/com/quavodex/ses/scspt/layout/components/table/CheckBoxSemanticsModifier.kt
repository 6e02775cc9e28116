/*
 * Adds checkbox accessibility semantics to a row modifier from the checkbox model, the row's
 * selection, the DTO's enabled flag and a read-info provider passed as a function rather than
 * precomputed text.
 */
package com.quavodex.ses.scspt.layout.components.table

import android.content.Context
import com.quavodex.ses.scspt.domain.model.AppTableRowMultiSelected
import com.quavodex.ses.scspt.domain.model.TableRow
import com.quavodex.ses.scspt.domain.model.accessibility.CheckBoxA11yModel
import com.quavodex.ses.scspt.layout.utils.accessibilityCheckBoxNonComposable
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRow
import p0.r_2

class CheckBoxSemanticsModifier(
    private val state: TableRow,
    private val accessibilityCheckBoxModel: CheckBoxA11yModel,
    private val dto: AppTableRow,
    private val context: Context,
) : (r_2) -> r_2 {
    /**
     * State must be an AppTableRowMultiSelected or the cast throws; selection is read each time
     * invoke runs.
     */
    override fun invoke(modifier: r_2): r_2 =
        modifier.accessibilityCheckBoxNonComposable(
            AccessibilityReadInfoProvider(dto, context),
            accessibilityCheckBoxModel,
            (state as AppTableRowMultiSelected).isSelected(),
            dto.enabled,
        )
}
