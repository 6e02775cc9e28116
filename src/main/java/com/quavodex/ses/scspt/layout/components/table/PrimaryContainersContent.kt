/*
 * Renders a row's first and second primary containers inside a GLScope, each sized to primarySize
 * columns; either one is skipped when it is null.
 */
package com.quavodex.ses.scspt.layout.components.table

import androidx.compose.runtime.Composable
import com.quavodex.ses.scspt.domain.model.TableRow
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.ui.compose.GLScope
import p0.o_2

class PrimaryContainersContent(private val state: TableRow) :
    @Composable (GLScope) -> Unit {
    @Composable
    override fun invoke(scope: GLScope) {
        with(scope) {
            state.primaryOne?.asComposable(
                modifier = o_2.c.columns(
                    size = state.primarySize,
                ),
            )
            // primaryTwo is emitted after primaryOne, so it always follows it within the scope.
            state.primaryTwo?.asComposable(
                modifier = o_2.c.columns(
                    size = state.primarySize,
                ),
            )
        }
    }
}
