/*
 * Drives table rows: it builds row UI models and rebuilds them when the row, the column count or
 * an action emits. It forwards clicks and selection changes to the data manager and sends
 * style-clearing commands to the sender. Each table shares its swipe state through a
 * MutableStateFlow kept in its technical attributes: updateTableSelection writes it and
 * closeSwipeFlow lets the table's other rows react.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.parser.generated_dtos.AppTable
import kotlinx.coroutines.flow.MutableStateFlow
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.communication.Sender
import com.quavodex.ses.scspt.communication.model.ArdRequestCommand
import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.domain.mapper.AppTableRowMapper
import com.quavodex.ses.scspt.domain.model.AppTableRowUIModel
import com.quavodex.ses.scspt.model.flow
import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppCheckbox
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFeaturesBand
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.emptyFlow
import com.quavodex.ses.scspt.parser.AppContainer

private const val NO_ROW_SWIPED_UUID = ""

// Lazily creates the flow of the swiped row's uuid and keeps it in the table's technical attributes.
fun AppTable.getSwipedRowUuidFlow(): MutableStateFlow<String> = technicalAttributes
    .computeIfAbsent("swipedRowUuidFlow") { MutableStateFlow(NO_ROW_SWIPED_UUID) } as MutableStateFlow<String>

class AppTableRowInteractor(
    private val mapper: AppTableRowMapper,
    private val applicationStatus: ApplicationStatus,
    private val dataManagerProvider: DataManagerProvider,
    private val appContainerInteractor: AppContainerInteractor,
    private val sender: Sender
) {
    // Resets the styles on the local row first, then gives the sender a setAttr command for the
    // same uuid that carries an empty style set.
    fun clearRowStyles(appTableRow: AppTableRow) {
        appTableRow.styles = emptySet()
        val command = ArdRequestCommand("setAttr", appTableRow.uuid, DAppStylesEventData(emptySet()))
        // The command is sent without a command type
        val declaredField = ArdRequestCommand::class.java.getDeclaredField("cmdType")
        declaredField.isAccessible = true
        declaredField.set(command, null)
        declaredField.isAccessible = false
        sender.addCommand(command)
    }

    fun isRowClickable(appTableRow: AppTableRow): Boolean = mapper.isRowInteractive(appTableRow)

    // An emission from the row, the column count or any of the row's actions rebuilds the whole
    // model from the row's current state, and the emitted values are ignored. With no actions,
    // only two sources are merged.
    fun getTableRow(appTableRow: AppTableRow): Flow<AppTableRowUIModel> {
        val dependentFlow = mutableListOf(
            appTableRow.flow(),
            applicationStatus.numberOfColumnsFlow
        ) +
                appTableRow.actions.orEmpty()
                    .map { it.flow() }

        return merge(*dependentFlow.toTypedArray())
            .map { toUiModel(appTableRow) }
    }

    fun toUiModel(appTableRow: AppTableRow): AppTableRowUIModel = mapper.createRowUiModel(appTableRow, applicationStatus.numberOfColumns)

    // A TYPE_3 row clicked through a button reports a plain button click. In every other case the
    // parent table gets a row click whose identifier is the button id, or, with no button, the
    // row's position as text: position 3 becomes "3".
    suspend fun executeRowAction(appTableRow: AppTableRow, appButton: AppButton?) {
        if (appTableRow.mold == AppTableRow.Mold.TYPE_3 && appButton != null) {
            dataManagerProvider.dataManager.onClick(appButton)
        } else {
            // A row without a parent reports nothing. The position cast throws if the attribute is
            // missing or is not an Int. A missing URID is sent as an empty string.
            appTableRow.parent?.let {
                dataManagerProvider.dataManager
                    .onTableRowClick(it, appTableRow.URID ?: "", appButton?.id ?: (appTableRow.technicalAttributes["position"] as Int).toString(), appButton?.id)
            }
        }
    }

    suspend fun handleSelectionChanged(appTable: AppTable?, appTableRow: AppTableRow) {
        if (appTable == null) {
            return
        }
        // Both selection events must be registered; if only one is, neither the backend nor the
        // checkbox is touched.
        if (appTable.registeredEvents.orEmpty().contains("ON_ROW_SELECTION_CHANGED") &&
            appTable.registeredEvents.orEmpty().contains("ON_MULTI_SELECTION_CHANGED")) {
            val urid = appTableRow.URID ?: return
            dataManagerProvider.dataManager.onTableRowSelectionChanged(appTable.uuid, urid)
            dataManagerProvider.dataManager.onTableRowMultiSelectionChanged(appTable.uuid, urid)

            // The method stops here if the uuid names no features band, or if the band has no
            // select-all checkbox.
            val container = appContainerInteractor.findAppContainer(appTable.tableFeaturesBandUuid.orEmpty())
            val tableFeaturesBand = container as? AppTableFeaturesBand
            tableFeaturesBand?.selectAllCheckbox?.let { checkbox ->
                val allSelected = appTable.children.filterIsInstance<AppTableRow>().all { it.multiSelected }
                val valueString = allSelected.toString()
                val latestCheckbox = checkbox.latest() ?: checkbox
                val appContainerDecorator = JSONParser.getInstance().appContainerDecorator
                // The checkbox holds "true" or "false" as text, and the decorator receives the
                // checkbox only when that text actually changes.
                if ((latestCheckbox as AppCheckbox).value != valueString) {
                    (latestCheckbox as AppCheckbox).value = valueString
                    appContainerDecorator.addAppContainer(latestCheckbox)
                }
            }
        }
    }

    /** Whether the row is clickable, recomputed on every emission of source. */
    fun getIsClickable(source: Flow<AppContainer>, row: AppTableRow): Flow<Boolean> = GetIsClickableFlow(source, this, row)

    /** Emits true whenever another row of the same table becomes the swiped one. */
    fun closeSwipeFlow(row: AppTableRow): Flow<Boolean> =
        (row.parent as? AppTable)?.let { CloseSwipeFilterFlow(it.getSwipedRowUuidFlow(), row).map { true } } ?: emptyFlow()

    companion object {
        // A click stores the row's uuid and a release clears it. Rows without an AppTable parent
        // are ignored. Because this is a StateFlow, setting the same value again emits nothing
        // new.
        fun updateTableSelection(appTableRow: AppTableRow, isClicked: Boolean) {
            ((appTableRow.parent as? AppTable))?.let { table ->
                val swipedRowUuidFlow = table.getSwipedRowUuidFlow()
                swipedRowUuidFlow.value = if (isClicked) appTableRow.uuid else ""
            }
        }
    }
}
