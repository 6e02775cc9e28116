package com.quavodex.ses.scspt.ui.home

import G.u0_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composable
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Renders the container inside the given column scope, sharing the same modifier construction as
 * its sibling.
 */
class CreateHomeScreenContent4(private val component: AppContainer) {
    @Composable
    operator fun invoke(columnScope: u0_2) {
        val modifier = c_2
            .i(d_2.e(p0.o_2.c, 1f), columnScope)
        component.asComposable(modifier)
    }
}
