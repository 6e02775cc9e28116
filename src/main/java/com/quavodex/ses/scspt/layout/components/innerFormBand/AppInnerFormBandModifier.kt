/*
 * A modifier element carrying one Int. foldIn and foldOut apply the operation to this element
 * alone, so extractIndex's fold can find it.
 */
package com.quavodex.ses.scspt.layout.components.innerFormBand

import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.ui.compose.DataModifier

class AppInnerFormBandModifier(override val data: Int) : DataModifier<Int> {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R =
        operation(initial, this)

    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R =
        operation(this, initial)
}
