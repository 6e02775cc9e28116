/*
 * Draws a StickyHeader from the given text, entry count and the two Dp values hazeState and
 * hazeStateInfo, adding the shared dayLabelHeight.
 */
package com.quavodex.ses.scspt.layout.components.dayInfoSelector

import d0.Composer
import d0.MutableIntState

import l1.Dp

internal class StickyHeaderContent(private val dayLabelHeight: MutableIntState) :
    Function6<String, Int, Dp, Dp, Composer, Int, Unit> {
    override fun invoke(
        text: String,
        entryCount: Int,
        hazeState: Dp,
        hazeStateInfo: Dp,
        composer: Composer,
        changed: Int
    ) {
        // dayLabelHeight is read on each call, so the header gets the height current at that call
        // rather than a value fixed when this object was built.
        StickyHeader(
            text = text,
            entryCount = entryCount,
            hazeState = hazeState,
            hazeStateInfo = hazeStateInfo,
            dayLabelHeight = dayLabelHeight.intValue,
            composer = composer
        )
    }
}
