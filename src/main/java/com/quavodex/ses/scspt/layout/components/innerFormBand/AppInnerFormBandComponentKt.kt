package com.quavodex.ses.scspt.layout.components.innerFormBand

import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.ui.compose.withData

/**
 * Folds from the outermost element inward and keeps the last AppInnerFormBandModifier seen, so an
 * inner withIndex wins; -1 means no index was set.
 */
fun Modifier.extractIndex(): Int = foldIn(-1) { acc, element ->
    if (element is AppInnerFormBandModifier) {
        element.data
    } else {
        acc
    }
}

// Tags the modifier with the index of the row its child belongs to
fun Modifier.withIndex(data: Int): Modifier = withData(data) {
    AppInnerFormBandModifier(data)
}
