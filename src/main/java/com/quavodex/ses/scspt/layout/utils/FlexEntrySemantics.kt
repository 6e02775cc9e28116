/*
 * Semantics callback for a group of flex entries, rereading readFlexEntries on each invoke for a
 * count plus label strings. The first string goes to j; when enabled, each later string becomes a
 * custom action, otherwise c is called.
 */
package com.quavodex.ses.scspt.layout.utils

import V0.CustomAccessibilityAction
import V0.SemanticsPropertyReceiver
import V0.c
import V0.f
import V0.j
import V0.k
import V0.r
import V0.s

internal class FlexEntrySemantics(
    private val readFlexEntries: () -> Pair<Int, List<String>>,
    private val enabled: Boolean,
    private val onFlexEntryClicked: (entryIndex: Int) -> Unit,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        with(semantics) {
            r(true)
            val (entryCount, entries) = readFlexEntries()
            // entryCount comes from the pair, not from entries.size, so the two can differ.
            s(entryCount)
            // first() throws NoSuchElementException when the entry list is empty.
            j(entries.first())

            if (enabled) {
                // Every entry after the first becomes a custom action clicking that entry
                k(ArrayList<CustomAccessibilityAction>(entries.size - 1).apply {
                    for ((i, s) in entries.subList(1, entries.size).withIndex()) {
                        add(CustomAccessibilityAction(s) {
                            // i counts from 0 within the sublist, so entries A, B, C give actions
                            // B→0 and C→1.
                            onFlexEntryClicked(i)
                            true
                        })
                    }
                })
            } else {
                c()
            }

            // Runs in both branches, after the action handling.
            f(null) { true }
        }
    }
}
