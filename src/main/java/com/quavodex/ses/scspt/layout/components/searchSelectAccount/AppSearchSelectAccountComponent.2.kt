package com.quavodex.ses.scspt.layout.components.searchSelectAccount

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.ui.compose.FontIcon

// Renders a button container as an icon button; other containers render nothing.
internal val searchSelectAccountButton: @Composable (Modifier, AppContainer?) -> Unit = { modifier, container ->
    if (container is AppButton) {
        // The click handler does nothing, so tapping this button triggers no action of its own.
        IconButton(onClick = {}, modifier = modifier) {
            // A missing icon falls back to an empty string rather than null.
            FontIcon(icon = container.icon.orEmpty())
        }
    }
}
