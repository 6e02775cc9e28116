package com.quavodex.ses.scspt.layout.components.dayInfoSelector

import app.ui.Q4_2
import androidx.compose.runtime.Composable
import p0.r_2

internal object DrawSomethingTopOfTheComponentBlock {
    @Composable
    operator fun invoke(modifier: r_2): r_2 {
        Q4_2.b("Something")
        return modifier
    }
}
