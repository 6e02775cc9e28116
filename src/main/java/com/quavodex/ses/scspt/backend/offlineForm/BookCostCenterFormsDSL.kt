/*
 * Declares the contract for locating parts of the cost-booking form: extension finders for its
 * controls, key predicates for findAppComponent, service prefix constants, and the CostValue pair
 * of raw and display text. Two helpers sit beside it. One is a typed component lookup. The other
 * edits the newest version of a component and registers it again with the parser's decorator.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.findComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppDateTime
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount

interface BookCostCenterFormsDSL {

    fun AppContainer.findBookButton(): AppButton?
    fun AppContainer.findBookingDateTime(): AppDateTime?
    fun AppContainer.findCloseDialogButton(): AppButton?
    fun AppContainer.findNewAccount(): AppSearchSelectAccount?

    /** Predicates for [findAppComponent]. */
    val offlineBookingNotification: (AppContainer) -> Boolean
    val offlinePendingBooking: (AppContainer) -> Boolean
    val offlinePendingBookings: (AppContainer) -> Boolean
    val offlineSince: (AppContainer) -> Boolean
    val offlineSince24h: (AppContainer) -> Boolean
    val offlineStatePanel: (AppContainer) -> Boolean
    val onlineStatePanel: (AppContainer) -> Boolean
    companion object {
        const val BOOK_COST_CENTER_SERVICE_PREFIX = "BOOK_COST_CENTRE_SERVICE"
        const val GROUP_ACTIONS_SERVICE_PREFIX = "GROUP_ACTIONS_SERVICE"
    }

    /**
     * value holds the raw cost value and displayValue the text shown for it; EMPTY has both blank.
     */
    data class CostValue(val value: String, val displayValue: String) {
        companion object {
            val EMPTY = CostValue("", "")
        }
    }
}

/** The first component matching [id], or null when none matches or it is no [T]. */
internal inline fun <reified T : AppContainer> AppContainer.findAppComponent(noinline id: (AppContainer) -> Boolean): T? =
    findComponent(filter = id) as? T

/** Applies [block] to the newest version of this component and publishes it through the decorator. */
internal inline fun <T : AppContainer> T.copyAppComponent(block: T.() -> Unit) {
    // Falls back to this instance when no newer version exists. The block runs before
    // registration, so the decorator receives the changed state.
    val latest = latest() ?: this
    latest.block()
    JSONParser.getInstance().appContainerDecorator.addAppContainer(latest)
}
