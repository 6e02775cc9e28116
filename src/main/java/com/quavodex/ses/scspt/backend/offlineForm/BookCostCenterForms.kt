/*
 * Reads and tears down the cost-booking form tree. Table rows are searched for a raw cost value
 * and its display name. Table contents are removed from the container decorator and cut from their
 * parents. Visible account parts are walked in their configured order. The form's controls are
 * found by key, and the interface's finder methods and key predicates use the same keys, so both
 * lookup styles reach the same components.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.findComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppDataValue
import com.quavodex.ses.scspt.parser.generated_dtos.AppDateTime
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount
import com.quavodex.ses.scspt.parser.generated_dtos.AppTable
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRow
import util.ComponentFinder

object BookCostCenterForms : BookCostCenterFormsDSL {
    /**
     * Removes every descendant of the table from the decorator and nulls each parent link, then
     * empties the table's own child list. Deeper child lists keep their entries; only their parent
     * links are cut. The child list is copied before the loop, so clearing happens strictly after
     * the walk.
     */
    fun removeTableChildren(appTable: AppTable, decorator: AppContainerDecorator, removeNestedTables: Boolean) {
        appTable.children.toList().forEach { child ->
            detachContainerTree(child, decorator)
        }
        appTable.children.clear()
    }

    /**
     * Pre-order walk: each container is removed from the decorator by uuid before its children are
     * visited, and the children are iterated from a copy of the list.
     */
    private fun detachContainerTree(container: AppContainer, decorator: AppContainerDecorator) {
        decorator.removeAppContainer(container.uuid)
        container.parent = null
        container.children.toList().forEach { child ->
            detachContainerTree(child, decorator)
        }
    }

    // Rows with at least three cells: cell 1 holds the raw value, cell 2 its display name.
    private fun findCostValue(appTable: AppTable, shouldKeepRecord: (Int, AppTableRow) -> Boolean): BookCostCenterFormsDSL.CostValue {
        // The index passed to the predicate is the position among all table children, including
        // non-row children, not among rows only. The predicate is only asked about rows with at
        // least three cells, so it can read cells 1 and 2 without a bounds check.
        val matchingRows = appTable.children
            .mapIndexedNotNull { index, record ->
                val row = record as? AppTableRow ?: return@mapIndexedNotNull null
                if (row.children.size < 3) return@mapIndexedNotNull null
                row.takeIf { shouldKeepRecord(index, it) }
            }
        val row = matchingRows.firstOrNull() as? AppTableRow
        // Only the first matching row counts. If no row matched, or cell 1 or cell 2 is not an
        // AppDataValue or holds a null value, an empty CostValue is returned.
        val value = (row?.children?.get(1) as? AppDataValue)?.value ?: return BookCostCenterFormsDSL.CostValue("", "")
        val displayValueName = (row.children[2] as? AppDataValue)?.value ?: return BookCostCenterFormsDSL.CostValue("", "")
        // Example: cell 1 "4711" and cell 2 "Sales" give CostValue("4711", "Sales (4711)").
        return BookCostCenterFormsDSL.CostValue(value, "$displayValueName ($value)")
    }

    /**
     * Calls action for each account part whose container is non-null and visible, in
     * accountPartOrder order. The index is the part's position in that order, so skipped parts
     * leave gaps. For example, with costType null, the order CENTER, TYPE, UNIT gives indexes 0
     * and 2. Because the function is inline, action may return from the caller.
     */
    inline fun AppSearchSelectAccount.forEachVisibleCostPart(
        action: (Int, AppSearchSelectAccount.AccountPart, AppContainer) -> Unit,
    ) {
        accountPartOrder.toList().forEachIndexed { index, accountPart ->
            val accountPartContainer = when (accountPart) {
                AppSearchSelectAccount.AccountPart.COST_CENTER -> costCenter
                AppSearchSelectAccount.AccountPart.COST_TYPE -> costType
                AppSearchSelectAccount.AccountPart.COST_UNIT -> costUnit
            } ?: return@forEachIndexed
            if (accountPartContainer.visible) action(index, accountPart, accountPartContainer)
        }
    }

    /**
     * Each finder returns the first component with the given key, or null when none has it or the
     * match is of another type.
     */
    fun AppContainer.bookButton(): AppButton? = findComponent { ComponentFinder.hasKey(it, "cost_book") } as? AppButton
    fun AppContainer.bookingDateTime(): AppDateTime? = findComponent { ComponentFinder.hasKey(it, "bookingDateTime") } as? AppDateTime
    fun AppContainer.closeDialogButton(): AppButton? = findComponent { ComponentFinder.hasKey(it, "_frame_cancel") } as? AppButton
    fun AppContainer.newAccount(): AppSearchSelectAccount? = findComponent { ComponentFinder.hasKey(it, "newAccount") } as? AppSearchSelectAccount

    /**
     * These finders return the match as a plain AppContainer, with no cast, so they never reject a
     * match by type.
     */
    fun AppContainer.offlineBookingNotification(): AppContainer? = findComponent { ComponentFinder.hasKey(it, "offlineBookingNotification") }
    fun AppContainer.offlinePendingBooking(): AppContainer? = findComponent { ComponentFinder.hasKey(it, "caption_scs_bccPendingBooking") }
    fun AppContainer.offlinePendingBookings(): AppContainer? = findComponent { ComponentFinder.hasKey(it, "caption_scs_bccPendingBookings") }
    fun AppContainer.offlineSince(): AppContainer? = findComponent { ComponentFinder.hasKey(it, "caption_scs_ctOfflineSince") }
    fun AppContainer.offlineSince24h(): AppContainer? = findComponent { ComponentFinder.hasKey(it, "caption_scs_ctOfflineSince24h") }
    fun AppContainer.offlineStatePanel(): AppContainer? = findComponent { ComponentFinder.hasKey(it, "offlineState") }
    fun AppContainer.onlineStatePanel(): AppContainer? = findComponent { ComponentFinder.hasKey(it, "onlineState") }

    /**
     * The interface finders delegate to the key-based extensions above, so both share one key per
     * control.
     */
    override fun AppContainer.findBookButton(): AppButton? = bookButton()
    override fun AppContainer.findBookingDateTime(): AppDateTime? = bookingDateTime()
    override fun AppContainer.findCloseDialogButton(): AppButton? = closeDialogButton()
    override fun AppContainer.findNewAccount(): AppSearchSelectAccount? = newAccount()

    /**
     * Each predicate checks the same key as the finder with the same name above, so
     * findAppComponent with it locates the same component.
     */
    override val offlineBookingNotification: (AppContainer) -> Boolean = { ComponentFinder.hasKey(it, "offlineBookingNotification") }
    override val offlinePendingBooking: (AppContainer) -> Boolean = { ComponentFinder.hasKey(it, "caption_scs_bccPendingBooking") }
    override val offlinePendingBookings: (AppContainer) -> Boolean = { ComponentFinder.hasKey(it, "caption_scs_bccPendingBookings") }
    override val offlineSince: (AppContainer) -> Boolean = { ComponentFinder.hasKey(it, "caption_scs_ctOfflineSince") }
    override val offlineSince24h: (AppContainer) -> Boolean = { ComponentFinder.hasKey(it, "caption_scs_ctOfflineSince24h") }
    override val offlineStatePanel: (AppContainer) -> Boolean = { ComponentFinder.hasKey(it, "offlineState") }
    override val onlineStatePanel: (AppContainer) -> Boolean = { ComponentFinder.hasKey(it, "onlineState") }

    /**
     * The index counts every table child, not only rows, as described in findCostValue.
     */
    fun readCostValueByIndex(appTable: AppTable, index: Int): BookCostCenterFormsDSL.CostValue =
        findCostValue(appTable) { rowIndex, _ -> index == rowIndex }

    /**
     * Matches on the row's URID; when several rows share it, the first one wins.
     */
    fun readCostValueByURID(appTable: AppTable, rowURID: String): BookCostCenterFormsDSL.CostValue =
        findCostValue(appTable) { _, row -> row.URID == rowURID }

    /**
     * Matches rows whose cell 1 equals rawCostValue. Reading cell 1 stays in bounds because only
     * rows with three or more cells reach this predicate.
     */
    fun readCostValueByRawCostValue(appTable: AppTable, rawCostValue: String): BookCostCenterFormsDSL.CostValue =
        findCostValue(appTable) { _, row -> (row.children[1] as? AppDataValue)?.value == rawCostValue }
}
