/*
 * Renders a row's secondary area: horizontal rows first repeat both primary containers at
 * primarySize, then every child except checkboxes follows at secondarySize columns.
 */
package com.quavodex.ses.scspt.layout.components.table

import androidx.compose.runtime.Composable
import com.quavodex.ses.scspt.domain.model.TableRow
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.parser.generated_dtos.AppCheckbox
import com.quavodex.ses.scspt.ui.compose.GLScope
import p0.o_2

class SecondaryContainersContent(private val state: TableRow) :
    @Composable (GLScope) -> Unit {
    @Composable
    override fun invoke(scope: GLScope) {
        with(scope) {
            if (!state.isVertical) {
                state.primaryOne?.asComposable(
                    modifier = o_2.c.columns(
                        size = state.primarySize,
                    ),
                )
                state.primaryTwo?.asComposable(
                    modifier = o_2.c.columns(
                        size = state.primarySize,
                    ),
                )
            }
            // Checkboxes are left out; if there are no children, or all are checkboxes, nothing
            // follows the primaries.
            val listWithoutCheckboxes =
                state.children.filterNot { it is AppCheckbox }
            listWithoutCheckboxes.forEach {
                // forceTreatAsDpSize = true is passed for each child, unlike for the primaries.
                it.asComposable(
                    modifier = o_2.c.columns(size = state.secondarySize),
                    forceTreatAsDpSize = true,
                )
            }
        }
    }
}
