/*
 * Builds the app's Material 3 theme from Android color resources and wraps composable content in
 * it. The system dark-mode flag picks the dark or light scheme builder. The chosen scheme is
 * cached across recompositions until that flag changes. MaterialTheme then exposes it to
 * everything inside content.
 */
package com.quavodex.ses.scspt.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.quavodex.ses.scspt.R

@Composable
fun ScspTheme(content: @Composable () -> Unit) {
    // The context resolves each R.color resource to an ARGB int, which Color(Int) then wraps.
    val context = LocalContext.current
    // This is read on each composition, so a system theme switch yields a new value and
    // invalidates the cached scheme below.
    val isDarkMode = isSystemInDarkTheme()

    // Keyed on isDarkMode, so the color resources are re-resolved only when the flag changes, not
    // on every recomposition.
    val colors = remember(isDarkMode) {
        mutableStateOf(
            if (isDarkMode) darkColorScheme(
                primary = Color(context.getColor(R.color.cl_neutral1_500)),
                onPrimary = Color(context.getColor(R.color.cl_neutral1_50)),
                inversePrimary = Color(context.getColor(R.color.cl_neutral1_600)),
                secondary = Color(context.getColor(R.color.cl_neutral1_100)),
                onSecondary = Color(context.getColor(R.color.cl_neutral1_700)),
                tertiary = Color(context.getColor(R.color.cl_neutral1_100)),
                onTertiary = Color(context.getColor(R.color.cl_neutral1_700)),
                background = Color(context.getColor(R.color.cl_neutral2_50)),
                surface = Color(context.getColor(R.color.cl_neutral2_50)),
                surfaceVariant = Color(context.getColor(R.color.cl_success_500))
            ) else {
                // Roles not passed here keep the light builder's defaults, just as the dark branch
                // keeps the dark builder's defaults.
                lightColorScheme(
                    primary = Color(context.getColor(R.color.cl_neutral1_500)),
                    onPrimary = Color(context.getColor(R.color.cl_neutral1_50)),
                    inversePrimary = Color(context.getColor(R.color.cl_neutral1_600)),
                    secondary = Color(context.getColor(R.color.cl_neutral1_100)),
                    onSecondary = Color(context.getColor(R.color.cl_neutral1_700)),
                    tertiary = Color(context.getColor(R.color.cl_neutral1_100)),
                    onTertiary = Color(context.getColor(R.color.cl_neutral1_700)),
                    background = Color(context.getColor(R.color.cl_neutral2_50)),
                    surface = Color(context.getColor(R.color.cl_neutral2_50)),
                    surfaceVariant = Color(context.getColor(R.color.cl_success_500))
                )
            }
        )
    }

    // Descendants read these colors through MaterialTheme.colorScheme.
    MaterialTheme(
        colorScheme = colors.value,
        content = content
    )
}
