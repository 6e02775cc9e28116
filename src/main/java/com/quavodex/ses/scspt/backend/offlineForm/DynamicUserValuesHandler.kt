package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.communication.Sender
import com.quavodex.ses.scspt.communication.Status
import com.quavodex.ses.scspt.communication.util.Clock
import com.quavodex.ses.scspt.data.datasource.AppResourceDataSource
import com.quavodex.ses.scspt.data.datasource.DetectedChanges
import com.quavodex.ses.scspt.data.datasource.LocalDynamicUserValuesDataSource
import com.quavodex.ses.scspt.data.datasource.LocalDynamicUserValuesDataSourceMerger
import com.quavodex.ses.scspt.domain.model.dynamicValues.DynamicUserValue
import com.quavodex.ses.scspt.domain.model.dynamicValues.toCompoundValue
import com.quavodex.ses.scspt.layout.components.searchSelect.createLocalUUID
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppDataValue
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccountResource
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRow
import com.quavodex.ses.scspt.parser.generated_dtos.DAppDynamicUserValuesResource

/**
 * Keeps the favorite accounts (dynamic user values) of a search select account in the local
 * store, so they can be shown and changed while offline, and merges them with the values the
 * server sends while online.
 */
class DynamicUserValuesHandler(
    private val appContainersManager: AppContainerDecorator,
    private val ldvDataSource: LocalDynamicUserValuesDataSource,
    private val resDataSource: AppResourceDataSource,
    private val clock: Clock,
    @Suppress("unused") sender: Sender,
) {

    /** Switching to offline shows the stored favorites; switching back keeps the table as the server sends it. */
    suspend fun onConnectionStatusChanged(account: AppSearchSelectAccount, previousStatus: Status, currentStatus: Status) {
        if (previousStatus != currentStatus && currentStatus == Status.OFFLINE) fillTable(account)
    }

    /**
     * Toggles the account's current value: a stored favorite is removed (offline only marked, so
     * the removal still reaches the server), any other value is stored.
     */
    suspend fun onFavoriteChanged(newAccount: AppSearchSelectAccount, @Suppress("UNUSED_PARAMETER") appButton: AppButton, formStatus: Status) {
        // Without a container name there is no store to keep favorites in, so nothing is toggled.
        val container = newAccount.containerName() ?: return
        val value = currentValue(newAccount)
        // A blank value is never stored as a favorite.
        if (value.value.isBlank()) return
        val online = formStatus == Status.ONLINE
        val stored = ldvDataSource.findByValue(value, container)
        when {
            // Online, a removal is deleted at once; offline, the value keeps its hits and is
            // marked and unsynced so the removal can be sent later. A value already marked for
            // removal takes the else branch and is inserted anew.
            stored != null && !stored.markedForRemoval && online -> ldvDataSource.delete(value, container)
            stored != null && !stored.markedForRemoval ->
                ldvDataSource.insert(value.copy(hits = stored.hits, markedForRemoval = true, synced = false), container)
            else -> ldvDataSource.insert(value.copy(synced = online), container)
        }
        // Online the table is left as the server sends it.
        if (!online) fillTable(newAccount)
    }

    /** Online the server's values are merged into the store; offline the stored ones fill the table. */
    suspend fun onOpenSearchSelectAccount(newAccount: AppSearchSelectAccount, formStatus: Status) {
        val container = newAccount.containerName() ?: return
        if (formStatus != Status.ONLINE) {
            fillTable(newAccount)
            return
        }
        val config = config()
        // Hidden entries and entries without a value are dropped; a missing timestamp counts as
        // now.
        val remotes = newAccount.dynamicUserValuesDetail?.values.orEmpty().filter { it.visible && it.value != null }.map {
            val compound = it.value!!.toCompoundValue(config)
            DynamicUserValue(compound, it.timestamp ?: clock.getCurrentTimeMillis(), compound, it.hits)
        }
        // The merge gets the stored-value limit and a newest-timestamp-first ordering.
        val changes = LocalDynamicUserValuesDataSourceMerger.merge(
            ldvDataSource.getAll(container), remotes, config, DAppDynamicUserValuesResource.MAX_STORED_VALUES,
            compareByDescending<DynamicUserValue> { it.timestamp },
        )
        // The store is only rewritten when the merge has local changes to apply; other results
        // leave it untouched.
        if (changes is DetectedChanges.ApplyLocal || changes is DetectedChanges.ApplyBoth) {
            ldvDataSource.replace(container, changes.values)
        }
    }

    suspend fun deleteLocalFavorites(account: AppSearchSelectAccount) {
        account.containerName()?.let { ldvDataSource.clear(it) }
    }

    /** A favorite can only be set for a value that is filled in. */
    suspend fun onSearchSelectAccountInputValueChanged(account: AppSearchSelectAccount, connectionStatus: Status) {
        val filled = !currentValue(account).value.isBlank()
        account.favoriteButton?.copyAppComponent { enabled = filled }
        if (connectionStatus != Status.ONLINE) fillTable(account)
    }

    /** Replaces the rows of the account's favorites table by the stored values not marked for removal. */
    private suspend fun fillTable(account: AppSearchSelectAccount) {
        val table = account.dynamicUserValues ?: return
        // Values marked for removal stay in the store but are not shown.
        val values = ldvDataSource.getAll(account.containerName() ?: return).filter { !it.markedForRemoval }
        // Old rows are removed first, so a refill never duplicates rows.
        BookCostCenterForms.removeTableChildren(table, appContainersManager, false)
        table.children += values.map { value ->
            AppTableRow().apply {
                uuid = createLocalUUID()
                // selectRow finds a clicked row by this URID and takes the first match, so rows
                // with equal display strings resolve to the first one.
                URID = ROW_URID_PREFIX + DynamicUserValue.toDisplayString(value)
                // The three parts are written in the order that selectRow reads back by index.
                children += listOf(value.value.v0, value.value.v1, value.value.v2).map { AppDataValue().apply { this.value = it } }
                // Cells and row get parent links so that lookups upward through the tree work.
                children.forEach { it.parent = this }
                parent = table
            }
        }
        // The table is added to the manager again after its children changed.
        appContainersManager.addAppContainer(table)
    }

    private fun AppSearchSelectAccount.containerName() = dynamicUserValuesDetail?.containerName

    private suspend fun config(): DynamicUserValue.Config {
        val resource = resDataSource.getResource(AppSearchSelectAccountResource::class.java) as AppSearchSelectAccountResource
        // Parts are joined with the resource's first and second delimiters, in the normal value
        // order.
        return DynamicUserValue.Config(DynamicUserValue.Config.NORMAL_VALUE_ORDER, resource.firstDelimiter to resource.secondDelimiter)
    }

    private suspend fun currentValue(account: AppSearchSelectAccount): DynamicUserValue {
        val compound = DynamicUserValue.CompoundValue.create(account.costCenter?.value, account.costType?.value, account.costUnit?.value, config())
        // A fresh value counts one hit, is stamped now and is unsynced.
        return DynamicUserValue(compound, clock.getCurrentTimeMillis(), compound, hits = 1, synced = false)
    }

    companion object {
        const val ROW_URID_PREFIX = "dynamicUserValue_"
    }
}
