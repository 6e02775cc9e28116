package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.generated_dtos.AppInput
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount

/**
 * Collects the cost associated with an accountPart.
 *
 * The cost is taken from [favCosts] at the given index, or an empty string if the index is out of range.
 *
 * @param favCosts A list of costs associated to favorites.
 * @param costs List where the cost elements are stored.
 */
internal class RowCostCollector(
    private val favCosts: List<String>,
    private val costs: MutableList<Pair<AppSearchSelectAccount.AccountPart, String>>,
) : (Int, AppSearchSelectAccount.AccountPart, AppInput) -> Unit {
    /**
     * The input argument is unused here; only the index selects the cost, and each call appends
     * one pair, so duplicates of a part are kept.
     */
    override fun invoke(accountIdx: Int, part: AppSearchSelectAccount.AccountPart, input: AppInput) {
        // Negative or too-large indices give "" instead of throwing; with three favorite costs,
        // index 3 or -1 both produce an empty cost.
        costs += part to (if (accountIdx >= 0 && accountIdx < favCosts.size) favCosts[accountIdx] else "")
    }
}
