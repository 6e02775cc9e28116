package com.quavodex.ses.scspt.ui.developersettings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.quavodex.ses.scspt.BuildConfig

/**
 * The activator is kept across recompositions, so the tap count is not lost on redraw. Only
 * non-release builds count taps, as the toolbar taps of the older MainActivity did.
 */
@Composable
fun rememberDeveloperSettingActivator(): DeveloperSettingActivator {
    val context = LocalContext.current

    return remember<DeveloperSettingActivator> {
        if ("release" != BuildConfig.BUILD_TYPE) DebugDeveloperSettingActivator(context) else ReleaseDeveloperSettingActivator
    }
}
