package com.quavodex.ses.scspt.ui.util

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/** Previews a small composable in the light and the dark theme. */
@Preview(name = "Light", widthDp = 240, showBackground = true)
@Preview(name = "Dark", widthDp = 240, showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class MultipreviewThemesSmall
