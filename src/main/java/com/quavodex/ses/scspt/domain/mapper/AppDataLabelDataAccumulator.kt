/*
 * Fold step over a Modifier chain: an AppDataLabelModifier element replaces the accumulated value
 * with its data, and other elements leave it unchanged, so the last one wins.
 */
package com.quavodex.ses.scspt.domain.mapper

import androidx.compose.ui.Modifier

class AppDataLabelDataAccumulator(private val default: Any?) : (Any?, Modifier.Element) -> Any? {
    override fun invoke(acc: Any?, element: Modifier.Element): Any? {
        return if (element::class.java == AppDataLabelModifier::class.java) {
            (element as AppDataLabelModifier).data
        } else if (acc == default) {
            default
        } else {
            acc
        }
    }
}
