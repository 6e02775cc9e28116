package com.quavodex.ses.scspt.ui.developersettings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * The activator is kept across recompositions, so the tap count is not lost on redraw.
 */
@Composable
fun rememberDeveloperSettingActivator(): DeveloperSettingActivator {
    val context = LocalContext.current

    return remember<DeveloperSettingActivator> {
        ReleaseDeveloperSettingActivator
    }
}
