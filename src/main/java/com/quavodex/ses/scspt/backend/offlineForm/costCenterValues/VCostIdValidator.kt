/*
 * Narrows a list of cost search results for one account part to the values some VCostId still
 * permits. Parts are read in the order given by accountPartOrder. A result survives when at least
 * one VCostId matches the current inputs of all earlier parts and also matches the result's title
 * for the requested part. The list is changed in place.
 */
package com.quavodex.ses.scspt.backend.offlineForm.costCenterValues

import com.quavodex.ses.scspt.domain.model.bookcostcenter.CostModel
import com.quavodex.ses.scspt.domain.model.bookcostcenter.VCostId
import com.quavodex.ses.scspt.parser.SearchFilterUtils
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount
import kotlin.text.isBlank

internal object VCostIdValidator {

    /**
     * A blank first argument always matches. So a blank title keeps its result, and a blank input
     * for an earlier part sets no limit.
     */
    private fun matchesPattern(itemField: String, pattern: String): Boolean =
        itemField.isBlank() || SearchFilterUtils.getMatches(pattern, itemField).isNotEmpty()

    // Removes search results that no VCostId allows together with the values of the preceding account parts
    fun filterCostModels(
        ssa: AppSearchSelectAccount,
        vcostIds: List<VCostId>,
        searchResults: MutableList<CostModel>,
        requestPartIdx: Int
    ) {
        // Nothing is removed when the feature is off or the list is empty. It is also skipped when
        // the first id is SHOW_ALL.
        if (!ssa.vcostidActive) return
        if (searchResults.isEmpty()) return
        if (vcostIds.firstOrNull() == VCostId.SHOW_ALL) return

        // requestPartIdx is the requested part's position in accountPartOrder. Any value other
        // than 0, 1 or 2 leaves the list unchanged.
        when (requestPartIdx) {
            0 -> {
                val partC = ssa.accountPartOrder.getOrNull(0) ?: return
                // Walks backwards so that removeAt(i) never shifts the indices still to be
                // visited.
                for (i in searchResults.indices.reversed()) {
                    val cm = searchResults[i]
                    if (vcostIds.none { matchesPattern(cm.title, it.getCostByPart(partC)) }) {
                        searchResults.removeAt(i)
                    }
                }
            }

            1 -> {
                val partT = ssa.accountPartOrder.getOrNull(1) ?: return
                val partC = ssa.accountPartOrder.getOrNull(0) ?: return
                // If the first part's input is hidden, getVisibleInput gives null and no result is
                // removed.
                val patternCC =
                    ssa.getVisibleInput(ssa.accountPartOrder.getOrNull(0))?.value ?: return

                for (i in searchResults.indices.reversed()) {
                    val cm = searchResults[i]
                    // Example: input A1, ids (A1,T1) and (B2,T2). If A1 matches only the first
                    // id's value, then a result titled T2 is removed.
                    if (vcostIds.none {
                            matchesPattern(
                                patternCC,
                                it.getCostByPart(partC)
                            ) && matchesPattern(cm.title, it.getCostByPart(partT))
                        }) {
                        searchResults.removeAt(i)
                    }
                }
            }

            2 -> {
                val partU = ssa.accountPartOrder.getOrNull(2) ?: return
                val partT = ssa.accountPartOrder.getOrNull(1) ?: return
                val partC = ssa.accountPartOrder.getOrNull(0) ?: return

                val patternCT = ssa.getVisibleInput(ssa.accountPartOrder.getOrNull(1))?.value
                    ?: return

                val patternCC =
                    ssa.getVisibleInput(ssa.accountPartOrder.getOrNull(0))?.value ?: return
                // When both earlier inputs are blank, the list is returned unfiltered. Titles are
                // not checked against the third part either.
                if (patternCC.isBlank() && patternCT.isBlank()) return

                for (i in searchResults.indices.reversed()) {
                    val cm = searchResults[i]
                    if (vcostIds.none {
                            matchesPattern(
                                patternCC,
                                it.getCostByPart(partC)
                            ) && matchesPattern(
                                patternCT,
                                it.getCostByPart(partT)
                            ) && matchesPattern(
                                cm.title,
                                it.getCostByPart(partU)
                            )
                        }) {
                        searchResults.removeAt(i)
                    }
                }
            }
        }
    }
}
