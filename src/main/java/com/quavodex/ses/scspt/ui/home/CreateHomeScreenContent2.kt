package com.quavodex.ses.scspt.ui.home

import G.u0_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composable
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Wraps a container so it can be rendered inside a column scope, with a modifier built from that
 * scope.
 */
class CreateHomeScreenContent2(private val component: AppContainer) {
    @Composable
    operator fun invoke(columnScope: u0_2) {
        val footerModifier = c_2
            .i(d_2.e(p0.o_2.c, 1f), columnScope)
        component.asComposable(footerModifier)
    }
}
