package com.quavodex.ses.scspt.layout.components.button

import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.ui.compose.withData

fun Modifier.extractAppButtonData(): AppButtonModifier.Data {
    val default = AppButtonModifier.Data()
    // The data of the last AppButtonModifier in the chain wins, otherwise the default is returned.
    return foldIn(default) { acc, element ->
        if (element.javaClass == AppButtonModifier::class.java) {
            (element as AppButtonModifier).data
        } else if (acc == default) {
            default
        } else {
            acc
        }
    }
}

fun Modifier.withAppButtonData(
    data: AppButtonModifier.Data
): Modifier {
    // withData builds the AppButtonModifier from the given data through the factory lambda, and
    // extractAppButtonData reads that data back.
    return withData(data) { AppButtonModifier(data) }
}
