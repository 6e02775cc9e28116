package com.quavodex.ses.scspt.domain.mapper

import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.TableRowFormModel
import com.quavodex.ses.scspt.domain.model.TableRowFormModel.Type
import com.quavodex.ses.scspt.parser.generated_dtos.AppArrangeSupport.ArrangeType
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowForm
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowPanel
import com.quavodex.ses.scspt.ui.compose.ImmutableList

/**
 * Visible panels sit side by side in half-width cells, or one per line when the form is arranged
 * vertically; the mold picks the frame (TYPE_3 draws a separator below every form but the last of its
 * parent).
 */
class TableRowFormMapper {
    fun toFormModel(form: AppTableRowForm, columns: Int, getColumnsForResource: (Int) -> Int) = TableRowFormModel(
        columns = columns,
        childColumns = if (form.arrange == ArrangeType.VERTICAL) columns else getColumnsForResource(R.integer.gridHalf4half8half12),
        type = when (form.mold) {
            AppTableRowForm.Mold.TYPE_2 -> Type.Two(form.label.orEmpty())
            AppTableRowForm.Mold.TYPE_3 -> Type.Three(withLastLineSeparator = form.parent?.children?.lastOrNull() !== form)
            AppTableRowForm.Mold.TYPE_4 -> Type.Four
            else -> Type.One
        },
        children = ImmutableList(form.children.filterIsInstance<AppTableRowPanel>().filter { it.visible }),
    )
}
