/*
 * A modifier element that carries a typed data value for layout code to read.
 */
package com.quavodex.ses.scspt.ui.compose

import androidx.compose.ui.Modifier

interface DataModifier<T> : Modifier.Element {
    val data: T

    /**
     * Folding inward applies the operation once, to this element alone.
     */
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = operation(initial, this)

    @Suppress("RedundantOverride")
    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R = super.foldOut(initial, operation)
}
