package com.quavodex.ses.scspt.ui.showReport

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import java.util.Locale

/**
 * Label content: an upper-cased string resource drawn in a resource color.
 */
internal val showReportLabel: @Composable ColumnScope.() -> Unit = {
    Text(
        text = stringResource(2131886192).uppercase(Locale.ROOT),
        color = colorResource(2131099779)
    )
}
