/*
 * Drives the account search select of an offline cost center form: it keeps the attached account
 * component and turns connection changes and user interactions into calls on the cost value
 * handler and on DynamicUserValuesHandler. attachOfflineComponent must come first, since every
 * other method returns early while no account is attached. processUserInteraction applies any
 * active part change, then runs at most one event branch, always passing OFFLINE status.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.backend.OnlineFormDataManager
import com.quavodex.ses.scspt.backend.offlineForm.costCenterValues.CostCenterValuesHandlerManager
import com.quavodex.ses.scspt.communication.SenderHandler
import com.quavodex.ses.scspt.communication.Status
import com.quavodex.ses.scspt.communication.model.ArdRequestBuilder
import com.quavodex.ses.scspt.data.datasource.AppResourceDataSource
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppDataValue
import com.quavodex.ses.scspt.parser.generated_dtos.AppInput
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount
import com.quavodex.ses.scspt.parser.generated_dtos.AppTable
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRow
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventSearchSelectAccountActivePart
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventTableClick
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventValue

/**
 * Runs the account search select of an offline cost center form on the device: the cost values
 * are searched in the local store, favorites are kept by the [DynamicUserValuesHandler].
 */
class AppSearchSelectAccountOfflineController(
    @Suppress("unused") resourceDataSource: AppResourceDataSource,
    private val dynamicUserValuesHandler: DynamicUserValuesHandler,
    private val costCenterValuesHandlerManager: CostCenterValuesHandlerManager,
    @Suppress("unused") onlineDataManager: OnlineFormDataManager,
    private val appContainerDecorator: AppContainerDecorator,
) {
    /** The account component of the offline form; requests from inside it are routed here. */
    var searchAccount: AppSearchSelectAccount? = null
        private set

    fun attachOfflineComponent(newAccountComponent: AppSearchSelectAccount?) {
        searchAccount = newAccountComponent
    }

    /** A finished desktop lets the cost values be stored locally; one sent by the server also brings its favorites. */
    suspend fun onInitDesktopFinished(triggeredByServer: Boolean) {
        // The cost values are stored on every finished desktop; favorites are merged with ONLINE
        // status only when the server triggered it.
        val account = searchAccount ?: return
        costCenterValuesHandlerManager.store(account)
        if (triggeredByServer) dynamicUserValuesHandler.onOpenSearchSelectAccount(account, Status.ONLINE)
    }

    suspend fun onOffline() {
        // Reports only the ONLINE-to-OFFLINE change, which makes DynamicUserValuesHandler refill
        // the favorites table from the local store.
        searchAccount?.let { dynamicUserValuesHandler.onConnectionStatusChanged(it, Status.ONLINE, Status.OFFLINE) }
    }

    suspend fun onOnline() {
        searchAccount?.let { dynamicUserValuesHandler.onOpenSearchSelectAccount(it, Status.ONLINE) }
    }

    fun resetFields() {
        val account = searchAccount ?: return
        // listOfNotNull skips inputs the form lacks; each present one gets an empty value before
        // any open search is closed.
        listOfNotNull(account.costCenter, account.costType, account.costUnit, account.searchCriteria).forEach {
            it.copyAppComponent { value = "" }
        }
        closeSearch()
    }

    /** Closes an open search: its reading stops and the result tables are emptied. */
    fun closeSearch() {
        val account = searchAccount ?: return
        handler(account)?.unbind()
        listOfNotNull(account.searchResultsCostCenter, account.searchResultsCostType, account.searchResultsCostUnit).forEach {
            BookCostCenterForms.removeTableChildren(it, appContainerDecorator, false)
        }
    }

    /** On logout the favorites stored for this account are deleted. */
    suspend fun onClean() {
        searchAccount?.let { dynamicUserValuesHandler.deleteLocalFavorites(it) }
    }

    /** Takes the server's favorites setup into the kept offline account. */
    fun updateFromAccount(newAccountForm: AppSearchSelectAccount?) {
        val account = searchAccount ?: return
        // Both accounts must be present; only the favorites detail and vcostidActive move over, so
        // inputs and tables keep their state.
        newAccountForm ?: return
        account.dynamicUserValuesDetail = newAccountForm.dynamicUserValuesDetail
        account.vcostidActive = newAccountForm.vcostidActive
    }

    suspend fun processUserInteraction(interaction: ArdRequestBuilder, appComponent: AppContainer, senderHandler: SenderHandler) {
        val account = searchAccount ?: return
        val handler = handler(account)
        // The active part is set before the event branches, so a row click in the same request
        // already fills the newly chosen part.
        interaction.findCommand(HasActiveAccountPartChangeEventFilter)?.let { cmd ->
            account.activeAccountPart = (cmd.cmdData as? DAppEventSearchSelectAccountActivePart)?.accountPart
            handler?.refresh()
        }
        when {
            // Only the first matching branch runs: an ON_CLICK on the show all button starts the
            // handler even if the request also holds a row click.
            interaction.hasEvent("ON_OPEN") -> {
                handler?.onOpen()
                dynamicUserValuesHandler.onOpenSearchSelectAccount(account, Status.OFFLINE)
            }
            interaction.hasEvent("ON_NEXT_PAGE") -> handler?.stop()
            interaction.hasEvent("ON_CLICK") && appComponent == account.showAllButton -> handler?.start()
            interaction.hasEvent("ON_CLICK") && appComponent == account.favoriteButton ->
                dynamicUserValuesHandler.onFavoriteChanged(account, appComponent as AppButton, Status.OFFLINE)
            interaction.findCommand(HasOnRowClickEventFilter) != null -> {
                // A missing row UID, or a component that is not an AppTable, ends the whole call.
                val rowUid = (interaction.findCommand(HasOnRowClickEventFilter)?.cmdData as? DAppEventTableClick)?.rowUID ?: return
                selectRow(account, appComponent as? AppTable ?: return, rowUid)
                // After a row is chosen the handler is unbound and the favorite button is enabled
                // only if the new value is filled in.
                handler?.unbind()
                dynamicUserValuesHandler.onSearchSelectAccountInputValueChanged(account, Status.OFFLINE)
            }
            // Taken for any interaction on the criteria input, even one with neither event, so its
            // changes never reach the branch below; a missing value binds the empty string.
            appComponent == account.searchCriteria -> interaction.findCommand { HasOnChangingEventFilter(it) || HasOnChangeEventFilter(it) }
                ?.let { handler?.bindDesktop((it.cmdData as? DAppEventValue)?.value.orEmpty()) }
            // Any other input takes the changed value, null if the event carries none, and the
            // favorite button follows the new value.
            interaction.findCommand(HasOnChangeEventFilter) != null -> {
                (appComponent as? AppInput)?.value = (interaction.findCommand(HasOnChangeEventFilter)?.cmdData as? DAppEventValue)?.value
                dynamicUserValuesHandler.onSearchSelectAccountInputValueChanged(account, Status.OFFLINE)
            }
        }
    }

    /** A favorite row fills all three parts; a search result row fills the active part. */
    private fun selectRow(account: AppSearchSelectAccount, table: AppTable, rowUid: String) {
        // Favorite rows hold data values in the order cost center, cost type, cost unit, as
        // fillTable builds them; an unknown UID changes nothing.
        if (table == account.dynamicUserValues) {
            val row = table.children.filterIsInstance<AppTableRow>().firstOrNull { it.URID == rowUid } ?: return
            // Values are trimmed and missing ones become empty: data values " A" and "B" give cost
            // center "A", cost type "B", empty cost unit.
            val parts = row.children.map { (it as? AppDataValue)?.value?.trim().orEmpty() }
            listOf(account.costCenter, account.costType, account.costUnit).forEachIndexed { i, input ->
                input?.copyAppComponent { value = parts.getOrNull(i).orEmpty() }
            }
        } else {
            // With no active part nothing is written, though the cost value is still read from the
            // table.
            val input = when (account.activeAccountPart) {
                AppSearchSelectAccount.AccountPart.COST_CENTER -> account.costCenter
                AppSearchSelectAccount.AccountPart.COST_TYPE -> account.costType
                AppSearchSelectAccount.AccountPart.COST_UNIT -> account.costUnit
                null -> null
            }
            val costValue = BookCostCenterForms.readCostValueByURID(table, rowUid)
            input?.copyAppComponent { value = costValue.value }
        }
    }

    /**
     * ensureHandler is an extension declared in the manager, so it needs it as receiver; a null
     * result explains the safe calls.
     */
    private fun handler(account: AppSearchSelectAccount) = with(costCenterValuesHandlerManager) { account.ensureHandler() }
}
